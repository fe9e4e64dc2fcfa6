/*
 * Tracks BLE readers by id and decides from scan results when to connect to them. start creates a
 * dedicated "ble" handler thread, a BleScanner that reports beacons to onBeaconFound, and a
 * background timeout thread; stop tears all of these down and forgets every reader. The readers
 * map is shared by callers, scan callbacks and the timeout thread, and is read and changed under
 * lock.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.content.PermissionChecker;

import java.util.HashMap;

import javax.net.ssl.SSLContext;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;

class ReaderManager implements BleScanner.ScanListener, ManagerCallbacks {

  interface ReaderEnvironment {
    String getAuthToken();
    int getRetryCount();
    boolean isReaderEnabled(int readerId);
    boolean isReaderTrusted(int readerId);
    String getReaderKey(int readerId);
    SSLContext getSslContext();
  }

  /**
   * Guards the readers map and the start/stop state.
   */
  private final Object lock = new Object();
  private KpiTracker telemetry;
  private Context context;
  private boolean started;
  private Handler bleHandler;
  private HandlerThread bleThread;
  private BleScanner scanner;
  private HashMap<Integer, TitaniumBleReader> readers = new HashMap<>();

  private volatile Thread timeoutThread;
  private ReaderDispatcher dispatcher;

  private ReaderEnvironment environment;
  /**
   * RSSI thresholds in dBm. A beacon must beat nearRssi (-80) to bring a reader into range or
   * start a connection, and minRssi (-95) to update its signal, token and busy flag.
   */
  private int nearRssi = -80;
  private int minRssi = -95;
  private boolean timeoutActive = false;

  ReaderManager(Context context, ReaderDispatcher dispatcher, ReaderEnvironment environment) {
    this.context = context;
    this.dispatcher = dispatcher;
    this.environment = environment;
    telemetry = KpiTracker.getInstance();
  }

  /**
   * Stops any running timeout thread first, so only the newest thread passes the loop's identity
   * check.
   */
  private void startTimeoutThread() {
    stopTimeoutThread();
    OpenpathLogging.v("reader timeout thread started");
    timeoutActive = true;
    timeoutThread = new Thread(timeoutRunnable);
    timeoutThread.start();
  }

  private Runnable timeoutRunnable = () -> {
    // Every three seconds, a reader still marked in range gets an RSSI update of 0 while the
    // scanner is disabled. A reader with no GATT connection drops out of range once its last
    // activity is more than 15000 ms old. A thread replaced by a newer timeoutThread fails this
    // check and exits.
    while (timeoutActive && Thread.currentThread() == timeoutThread) {
      synchronized (lock) {
        for (TitaniumBleReader reader: readers.values()) {
          if (reader.isInRange() && !scanner.isEnabled()) {
            reader.onRssiUpdate(0);
          }
          if (!reader.isGattConnected()
              && reader.isInRange()
              && (System.currentTimeMillis() - reader.getLastActivityTime()) > 15000) {
            reader.setInRange(false);
          }
        }
      }
      try {
        Thread.sleep(3000);
      }
      catch (InterruptedException e) {
        // An interrupt while still active starts a fresh thread, but only from the current
        // timeout thread. If stop cleared the flag first, or a newer thread took over, the loop
        // just ends.
        if (timeoutActive && Thread.currentThread() == timeoutThread) {
          startTimeoutThread();
        }
      }
    }
  };

  /**
   * The interrupt ends the thread's sleep at once, and the cleared flag then makes its loop exit.
   */
  private void stopTimeoutThread() {
    if (timeoutActive) {
      OpenpathLogging.v("reader timeout thread stopped");
      timeoutActive = false;
      timeoutThread.interrupt();
    }
  }

  /**
   * Takes no lock itself; clearReaders calls it while holding lock.
   */
  void disconnectReaders() {
    for (TitaniumBleReader reader: readers.values()) {
      reader.disconnect();
    }
  }

  boolean isStarted() {
    return started;
  }

  /**
   * True only while a scanner exists and reports that it is restarting the adapter.
   */
  boolean isScannerActive() {
    BleScanner scanner = this.scanner;
    return scanner != null && scanner.isRestartingAdapter();
  }

  /**
   * Creates the reader if needed and stores level with setMtuSize; onBeaconFound later compares
   * the RSSI against that value before reporting a touch.
   */
  void setReaderLevel(int readerId, int level) {
    synchronized (lock) {
      ensureReader(readerId);
      readers.get(readerId).setMtuSize(level);
    }
  }

  void clearReaders() {
    synchronized (lock) {
      disconnectReaders();
      readers.clear();
    }
  }

  void updateReaderState(int readerId, boolean autoUnlock, int autoUnlockRange) {
    synchronized (lock) {
      ensureReader(readerId);
      readers.get(readerId).setAutoUnlock(autoUnlock, autoUnlockRange);
    }
  }

  TitaniumBleReader getReader(int readerId) {
    synchronized (lock) {
      return readers.get(readerId);
    }
  }

  /**
   * The scanner is disabled and flushed before readers disconnect, and pending handler work is
   * dropped before the BLE thread quits. The timeout thread is stopped after the lock is released.
   */
  void stop() {
    synchronized (lock) {
      if (started) {
        OpenpathLogging.v("ble stop");
        scanner.disable();
        scanner.flushScanResults();
        scanner = null;
        for (TitaniumBleReader reader : readers.values()) {
          reader.disconnect();
        }
        readers.clear();
        bleHandler.removeCallbacksAndMessages(null);
        bleThread.quit();
        started = false;
      }
    }
    stopTimeoutThread();
  }

  void resumeScan() {
    synchronized (lock) {
      if (started) {
        telemetry.startSession();
        scanner.enable();
      }
    }
  }

  void pauseScan() {
    synchronized (lock) {
      if (started) {
        telemetry.stopSession();
        scanner.disable();
      }
    }
  }

  /**
   * Needs the handler and scanner that start creates; the adapter restart runs on the BLE thread.
   */
  void retryScan() {
    bleHandler.post(scanner::restartBluetoothAdapter);
  }

  boolean isScannerBusy() {
    return scanner.isEnabled();
  }

  /**
   * Does nothing if already started. Readers created earlier by setReaderLevel or
   * updateReaderState get the new handler here, because ensureReader attaches one only once it
   * exists.
   */
  void start(String auth) {
    synchronized (lock) {
      if (!started) {
        OpenpathLogging.v("ble start");
        bleThread = new HandlerThread("ble", Thread.MAX_PRIORITY);
        bleThread.start();
        bleHandler = new Handler(bleThread.getLooper());
        for (TitaniumBleReader reader : readers.values()) {
          reader.setHandler(bleHandler);
        }
        scanner = new BleScanner(context, bleHandler, auth, this, this);
        scanner.enable();
        startTimeoutThread();
        started = true;
      }
    }
  }

  /**
   * Caller must hold lock.
   */
  private void ensureReader(int readerId) {
    if (!readers.containsKey(readerId)) {
      readers.put(readerId,
          new TitaniumBleReader(context, dispatcher, environment, readerId));
      if (bleHandler != null) {
        readers.get(readerId).setHandler(bleHandler);
      }
    }
  }

  /**
   * A reader may connect if it allows reconnection or if the environment marks its id as trusted.
   */
  private boolean canConnect(TitaniumBleReader reader) {
    return reader.isReconnectAllowed() || environment.isReaderTrusted(reader.getReaderId());
  }

  /**
   * Fine location must be granted; API 23 and later use the platform check, older versions use
   * PermissionChecker.
   */
  @Override
  public boolean isEnabled() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ? context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        : PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * noneReady is computed under lock across all readers, this one included, before this beacon
   * changes anything. Example: at -85 dBm the token, signal and busy flag are updated because -85
   * is above -95. The reader takes the in-range branch only if it is already in range, and no
   * connection starts because -85 is not above -80.
   */
  @Override
  public void onBeaconFound(BleScanner.ParsedBeacon scanResult) {
    telemetry.incrementSkipCount();
    int id = scanResult.headerId;
    if (environment.isReaderEnabled(id)) {
      String name = scanResult.deviceName;
      int rssi = scanResult.rssi;
      TitaniumBleReader reader;
      boolean noneReady = true;
      synchronized (lock) {
        ensureReader(id);
        reader = readers.get(id);
        for (TitaniumBleReader otherReader : readers.values()) {
          if (otherReader.isReady()) {
            noneReady = false;
          }
        }
      }
      if (rssi > minRssi) {
        reader.recordUnlockToken(scanResult.middleId);
        reader.onRssiUpdate(rssi);
        reader.setBusy(scanResult.flag3);
      }
      if (reader.isInRange() || rssi > nearRssi) {
        if (reader.setInRange(true)) {
          OpenpathLogging.v(
              "reader " + id
                  + " " + rssi
                  + " " + scanResult.flag0
                  + " " + noneReady
                  + " " + !reader.isGattConnected()
                  + " " + canConnect(reader)
          );
        }
        // A connection starts only when no tracked reader is ready, this one has no GATT
        // connection and may connect, flag0 is set and the signal beats -80 dBm. The connect
        // callback flushes the scanner's results.
        if (noneReady
            && !reader.isGattConnected()
            && canConnect(reader)
            && scanResult.flag0
            && rssi > nearRssi) {
          OpenpathLogging.d("connecting to reader " + id + " " + rssi + " " + name);
          telemetry.beginSession();
          reader.connect(
              scanResult.device,
              (device, status) -> scanner.flushScanResults()
          );
        }
        // A touch is reported when the beacon carries an optional value and the RSSI beats the
        // value stored by setReaderLevel.
        if (scanResult.optionalValue != -1 && rssi > reader.getMtuSize()) {
          reader.onTouch(scanResult.optionalValue, false);
        }
      }
    }
  }

  /**
   * Only a registration failure posts a begin task; other error codes are ignored.
   */
  @Override
  public void onScanError(int errorCode) {
    if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
      dispatcher.postBeginTask();
    }
  }

  /**
   * True only when a default adapter exists and is enabled.
   */
  @Override
  public boolean isInside() {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
      return true;
    }
    return false;
  }
}
