/*
 * Runs a BLE scan filtered to one service UUID and turns each matching advertisement into an
 * AlPlatinumDevice handed to the listener. A static map shared by all instances records which
 * instance owns the search for each device kind. Starting a search for a kind therefore stops any
 * other instance searching it, and cancelSearch can reach that instance. A delayed task on the
 * main looper ends the scan after the timeout. stop() is the single teardown path, used by the
 * timeout, scan failures, a restart, cancelSearch and dispose.
 */
package com.telmetia.accesssdk.actions;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Base64;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;
import com.telmetia.accesssdk.models.AlBleDevice;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * BLE search for access devices. A device kind has at most one search running; cancelSearch stops
 * it from any instance. Platinum devices advertise their service UUID with their serial number as
 * service data.
 */
public class AlDeviceSearchUtility {
  public static final ParcelUuid PLATINUM_SERVICE_UUID =
      ParcelUuid.fromString("0000fd41-0000-1000-8000-00805f9b34fb");

  /**
   * Iterating this synchronized map's views needs an explicit lock on the map, which stop() takes.
   */
  private static final Map<AlDeviceType, AlDeviceSearchUtility> running =
      Collections.synchronizedMap(new EnumMap<>(AlDeviceType.class));

  /**
   * Main-looper handler for the timeout task, so a timed-out stop() runs on the main thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private IAlDeviceSearchListener listener;
  private BluetoothLeScanner scanner;
  private ScanCallback scanCallback;
  private Runnable stopTask;

  public void setDeviceSearchListener(IAlDeviceSearchListener listener) {
    this.listener = listener;
  }

  /** Searches for the given kinds for timeoutSeconds, then reports onScanStateChange(false). */
  @SuppressLint("MissingPermission")
  public void searchForDevices(AlDeviceType[] types, int timeoutSeconds) {
    try {
      // Ends any earlier scan of this instance first, so calling again restarts the scan instead
      // of leaving a second callback running. It also drops this instance's entries from the
      // running map.
      stop();
      Context context = AlSdkConfiguration.getCurrentConfiguration().getApplication();
      BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
      BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
      // A missing manager or adapter, or a disabled adapter, reaches the listener through onError
      // via the catch below; nothing is thrown to the caller.
      if (adapter == null || !adapter.isEnabled()) {
        throw new IllegalStateException("Bluetooth is off");
      }
      scanner = adapter.getBluetoothLeScanner();
      if (scanner == null) {
        throw new IllegalStateException("BLE scanning is not available");
      }
      // Claims each kind for this instance. E.g. if A searches BLE_Platinum and B starts the same
      // kind, put returns A, which is stopped and reports onScanStateChange(false) to its own
      // listener. A's stop() removes only entries still pointing at A, so the entry B just claimed
      // survives.
      for (AlDeviceType type : types) {
        AlDeviceSearchUtility previous = running.put(type, this);
        if (previous != null && previous != this) {
          previous.stop();
        }
      }
      scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
          // Advertisements without the platinum service data give null and are dropped.
          AlPlatinumDevice device = toDevice(context, result);
          if (device != null && listener != null) {
            listener.onAccessDeviceFound(device);
          }
        }

        @Override
        public void onScanFailed(int errorCode) {
          // The failed scan is torn down before the error is reported, so the listener sees
          // onScanStateChange(false) and then onError.
          stop();
          if (listener != null) {
            listener.onError(new IllegalStateException("BLE scan failed: " + errorCode));
          }
        }
      };
      scanner.startScan(
          Collections.singletonList(new ScanFilter.Builder().setServiceUuid(PLATINUM_SERVICE_UUID).build()),
          new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
          scanCallback);
      if (listener != null) {
        listener.onScanStateChange(true);
      }
      stopTask = this::stop;
      // timeoutSeconds is widened to long before multiplying, so large values don't overflow int;
      // e.g. 30 gives 30000 ms. A zero or negative delay is treated by Handler as no delay.
      handler.postDelayed(stopTask, timeoutSeconds * 1000L);
    } catch (Exception e) {
      if (listener != null) {
        listener.onError(e);
      }
    }
  }

  /** A device of the platinum service, or null if the advertisement is not one. */
  static AlPlatinumDevice toDevice(Context context, ScanResult result) {
    // Only an advertisement carrying service data under the platinum UUID yields a device. The
    // serial is that raw data, Base64-encoded without line breaks.
    ScanRecord record = result.getScanRecord();
    byte[] serial = record == null ? null : record.getServiceData(PLATINUM_SERVICE_UUID);
    if (serial == null) {
      return null;
    }
    // Prefers the name in the advertisement and falls back to the name the system holds for the
    // device, which may also be null.
    String name = record.getDeviceName() != null ? record.getDeviceName() : result.getDevice().getName();
    return new AlPlatinumDevice(context, new AlBleDevice(result.getDevice(), name,
        Base64.encodeToString(serial, Base64.NO_WRAP), result.getRssi(), AlDeviceType.BLE_Platinum));
  }

  /**
   * Stops whichever instance owns each kind, which may be a different instance from this one;
   * kinds with no search are skipped.
   */
  public void cancelSearch(AlDeviceType[] types) {
    for (AlDeviceType type : types) {
      AlDeviceSearchUtility search = running.get(type);
      if (search != null) {
        search.stop();
      }
    }
  }

  /**
   * The listener is cleared only after stop(), so the final onScanStateChange(false) still reaches
   * it.
   */
  public void dispose() {
    stop();
    listener = null;
  }

  @SuppressLint("MissingPermission")
  private void stop() {
    // Cancels the pending timeout so it can't stop a later scan. A repeated stop() does nothing
    // because scanCallback is already null, so the state change is reported once.
    if (stopTask != null) {
      handler.removeCallbacks(stopTask);
      stopTask = null;
    }
    synchronized (running) {
      running.values().removeIf(search -> search == this);
    }
    // The state change is reported only when a scan was started, so the stop() at the start of
    // searchForDevices stays silent for an idle instance.
    if (scanner != null && scanCallback != null) {
      try {
        scanner.stopScan(scanCallback);
      } catch (Exception ignored) {
        // adapter turned off meanwhile
      }
      scanCallback = null;
      if (listener != null) {
        listener.onScanStateChange(false);
      }
    }
  }
}
