package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;

import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Owns the background handler thread and the scanners chosen by the scanning mode, and starts and
 * stops them together. All state changes are synchronized on this instance.
 */
public class KSBluetoothScanManager implements KSBLEDeviceScanCallback,
    KSBLEScannerHandler {

  private static final String TAG = KSBluetoothScanManager.class.getName();

  private List<KSBLEScanner> scanners;
  private boolean enabled = true;
  private Handler handler;
  private int scanningMode = 0;

  private KSBLEDallanexScanner dallanexScanner;
  private KSBLETelmetiaScanner telmetiaScanner;

  /**
   * Create the handler thread.
   */
  private synchronized void ensureHandlerThread() {
    if (enabled && handler == null) {
      HandlerThread thread = new HandlerThread("Background Scanner");
      // A new HandlerThread is never alive yet, so this always starts it and builds the handler on
      // its looper.
      if (!thread.isAlive()) {
        thread.start();
        handler = new Handler(thread.getLooper());
      }
    }
  }

  public synchronized void release() {
    stopScanning();

    // Set scanning in progress to false.
    KSBLEServiceDataModel.getInstance().setScanningInProgress(false);

    // Clearing the list makes the next start rebuild the scanners, but once disabled it returns
    // before using them.
    scanners = null;

    if (handler != null && handler.getLooper() != null) {
      handler.getLooper().quit();
    }
    handler = null;
    // Nothing here sets enabled back to true, so after release no handler is created and every
    // start fails.
    enabled = false;
    telmetiaScanner = null;
    dallanexScanner = null;
    scanningMode = 0;
  }

  public synchronized boolean startScanning() {

    ensureHandlerThread();

    // Mode 0, or any value other than 1 to 3, leaves the list empty, so the loop starts nothing
    // and false is returned.
    if (scanners == null) {
      initScanners();
    }

    boolean result = false;
    if (!enabled){
      KSLogger.i(null, TAG, "KSBluetoothScanManager initialization failed. starting Scanning Failed");
      return result;
    }
    KSLogger.i(null, TAG, "Dallanex System : Start BLE Scanning");

    // Non-zero when the previous scanner was started, so the next one waits briefly
    int scanCount = 0;
    for(KSBLEScanner scanner : scanners) {

      if(scanCount != 0){
        pauseBriefly();
      }

      // The Telmetia scanner starts only when it is idle and at least 3000 ms have passed since
      // the last reader-credentials write; e.g. a write at t=10000 blocks it until t=13000.
      if(scanner instanceof KSBLETelmetiaScanner) {
        if (! scanner.isScanningInProgress()
                &&  (KSBLEServiceDataModel.getInstance().getLastKaslteReaderCredentialsWriteTime() + 3000L) <=
                        System.currentTimeMillis()) {
          KSLogger.i(null, TAG, "Dallanex System : Start Telmetia Scanning");
          scanCount++;
          result = scanner.startScan(32000L);
        } else {
          KSLogger.d(null, TAG, "Dallanex System : No need to start Telmetia Scanning as already running");
          // Resetting the count means the next scanner starts without the 50 ms pause, as if this
          // one had not been started.
          scanCount = 0;
        }
      } else {
        scanCount++;
        result = scanner.startScan();
      }
      // The shared flag is only ever set here, never cleared, so the last scanner's failure does
      // not undo an earlier success.
      if (result) {
        KSBLEServiceDataModel.getInstance().setScanningInProgress(result);
      }
    }
    return result;
  }

  public synchronized boolean stopScanning() {

    KSBLEServiceDataModel model = KSBLEServiceDataModel.getInstance();
    boolean isScanning = model.isScanningInProgress();
    KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning");

    // Without a running scan or once released, the scanners are not touched, which also keeps a
    // null list from being iterated.
    if (isScanning && enabled) {
      for(KSBLEScanner scanner : scanners) {
        scanner.stopScan();
      }
      model.setScanningInProgress(false);
      KSBLEServiceEngine.getInstance().adjustScanTimeForScreen();
    }
    // The credentials write time is cleared on every call, even when nothing was scanning, so the
    // next Telmetia start is not held back by the 3000 ms wait.
    KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(0L);
    return isScanning;
  }

  public synchronized boolean stopScanningFromTimer() {

    KSBLEServiceDataModel model = KSBLEServiceDataModel.getInstance();
    KSLogger.i(null, TAG, "Dallanex System : Stop BLE Scanning from Timer");

    boolean result = false;

    boolean isTimerFired = model.isScanningInProgress();
    if (isTimerFired && enabled) {
      int stopCount = 0;
      // True when the previous running scanner was stopped, so the next one waits briefly
      boolean stoppedPrevious = false;

      Iterator<KSBLEScanner> scannerIterator = scanners.iterator();
      while (scannerIterator.hasNext()) {
        KSBLEScanner scanner = scannerIterator.next();
        if(scanner.isScanningInProgress()){
          if(stoppedPrevious){
            pauseBriefly();
          }

          if(scanner instanceof KSBLETelmetiaScanner) {
            // An Telmetia scan is stopped only after its 32000 ms window since its last start has
            // passed; a younger scan keeps running and is not counted as stopped.
            if(System.currentTimeMillis() > (scanner.getLastBLEScannedStartTime() + 32000L)) {
              KSLogger.i(null, TAG, "Dallanex System: Stop Telmetia Scanning from timer as BLE Scanning need to be restart as per timer logic");
              scanner.stopScan();
            } else {
              KSLogger.d(null, TAG, "Dallanex System: Skip Stop Telmetia Scanning as per timer logic");
              stoppedPrevious = false;
              continue;
            }
          } else {
            KSLogger.i(null, TAG, "Dallanex System: Stop Other Scanner Scanning");
            scanner.stopScan();
          }
          stopCount++;
          stoppedPrevious = true;
        } else {
          stopCount++;
        }
      }

      // Scanning is marked finished only when every scanner in the list was stopped in this pass
      // or was already idle; one skipped scanner leaves the flag set and the result false.
      if(model.isScanningInProgress() && (stopCount == scanners.size())) {
        model.setScanningInProgress(false);
        result = true;
      }
      KSBLEServiceEngine.getInstance().adjustScanTimeForScreen();
    }
    return result;
  }

  private synchronized void initScanners() {

    KSLogger.d(null, TAG, "Initialize Scanners : " + scanningMode);

    // The running scanners are stopped before the list is replaced, so none keeps scanning
    // unreachable.
    if (scanners != null) {
      stopScanning();
    }
    scanners = new ArrayList<>();

    switch (scanningMode) {
      case 1: {
        if (dallanexScanner == null) {
          dallanexScanner = new KSBLEDallanexScanner(this, this);
        }
        scanners.add(dallanexScanner);
        break;
      }

      case 2: {
        if (telmetiaScanner == null) {
          telmetiaScanner = new KSBLETelmetiaScanner(this, this);
        }
        scanners.add(telmetiaScanner);
        break;
      }

      case 3: {
        if (dallanexScanner == null) {
          dallanexScanner = new KSBLEDallanexScanner(this, this);
        }

        if (telmetiaScanner == null) {
          telmetiaScanner = new KSBLETelmetiaScanner(this, this);
        }

        scanners.add(dallanexScanner);
        scanners.add(telmetiaScanner);
        break;
      }
    }

    // The start times are cleared so the 32000 ms timer check treats a reused scanner as stoppable
    // at once.
    if(dallanexScanner != null) {
      dallanexScanner.updateLastBLEScannedStartTime(0L);
    }

    if(telmetiaScanner != null) {
      telmetiaScanner.updateLastBLEScannedStartTime(0L);
    }
  }

  @Override
  public void onScanBLEDevice(KSBLEDevice bleDevice) {
    //Interface method.
    KSBLEServiceDataModel model = KSBLEServiceDataModel.getInstance();
    if (bleDevice != null) {
      bleDevice.setScanTime(System.currentTimeMillis());
      model.addScannedReaderInfoItem(bleDevice);
      KSBLEServiceDataModel.getInstance().addBLEDeviceMapping(bleDevice);
    }
  }

  @Override
  public synchronized Handler getHandler() {
    if(enabled && handler != null) {
      return handler;
    }
    return null;
  }

  /**
   * Set the scanning mode and reinitialize the scanners when it changes.
   */
  public synchronized void setScanningMode(int scanningMode) {
    KSLogger.i(null, TAG, "Previous Scanning Mode : " + this.scanningMode);
    KSLogger.i(null, TAG, "Current Scanning Mode : " + scanningMode);

    // Setting the same mode again keeps the current scanners and their scans.
    if(this.scanningMode != scanningMode){
      this.scanningMode = scanningMode;
      initScanners();
    }
  }

  private void pauseBriefly() {
    try {
      Thread.sleep(50L);
    } catch (InterruptedException ex) {
      KSLogger.exception(KSBluetoothScanManager.class, TAG, ex);
    }
  }
}
