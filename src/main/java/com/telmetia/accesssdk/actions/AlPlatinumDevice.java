/*
 * Drives one lock over GATT. sendPayload stores the request as pending and arms a timeout, and
 * connect opens the link. Service discovery then enables status notifications, and only after that
 * is the device marked ready and the pending payload written. The pending, ready and gatt fields
 * are shared between the public methods and the GATT callbacks. Those callbacks hand most of their
 * work to the main-looper handler. The timeout is a single Runnable instance so that it can be
 * cancelled by reference.
 */
package com.telmetia.accesssdk.actions;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlBleDevice;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * A Platinum lock. sendPayload writes the payload to the lock's access characteristic (connecting
 * first when needed); the lock answers with a status byte notification (AlPayloadState.fromStatus).
 * No answer within PAYLOAD_TIMEOUT_MS is reported as onPayloadTimeout.
 */
public class AlPlatinumDevice implements IAlAccessDevice {
  public static final UUID SERVICE = UUID.fromString("0000fd41-0000-1000-8000-00805f9b34fb");
  public static final UUID ACCESS_CHARACTERISTIC = UUID.fromString("0000fd42-0000-1000-8000-00805f9b34fb");
  public static final UUID STATUS_CHARACTERISTIC = UUID.fromString("0000fd43-0000-1000-8000-00805f9b34fb");
  private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  /**
   * Counted from the latest sendPayload, so connection and discovery time use up part of the 10
   * seconds.
   */
  static final long PAYLOAD_TIMEOUT_MS = 10_000L;

  /**
   * Fields marked transient are skipped by Java serialization, leaving only currentDevice and
   * ready.
   */
  private final transient Context context;
  private final AlBleDevice currentDevice;
  private final transient Handler handler = new Handler(Looper.getMainLooper());
  private transient IAlAccessDeviceListener listener;
  private transient BluetoothGatt gatt;
  private boolean ready;
  private transient AlAccessRequest pending;
  /**
   * Clears the pending request so that a later ready transition writes nothing; the reported state
   * is IDLE.
   */
  private final transient Runnable timeout = () -> {
    pending = null;
    if (listener != null) {
      listener.onPayloadTimeout(new AlAccessResponse(AlPayloadState.IDLE));
    }
  };

  public AlPlatinumDevice(Context context, AlBleDevice currentDevice) {
    this.context = context;
    this.currentDevice = currentDevice;
  }

  @Override
  public AlDeviceType getDeviceType() {
    return AlDeviceType.BLE_Platinum;
  }

  @Override
  public AlBleDevice getCurrentDevice() {
    return currentDevice;
  }

  @Override
  public void setAccessDeviceListener(IAlAccessDeviceListener listener) {
    this.listener = listener;
  }

  @SuppressLint("MissingPermission")
  @Override
  public void connect() {
    // At most one connection per instance; the disconnect handling resets gatt to null, which
    // allows a new connect. autoConnect false makes a direct connection attempt.
    if (gatt == null) {
      gatt = currentDevice.getBluetoothDevice().connectGatt(context, false, gattCallback);
    }
  }

  @Override
  public void sendPayload(AlAccessRequest request) {
    // A newer request replaces one still pending, and the timeout restarts for it; e.g. two sends
    // 4 s apart time out 10 s after the second.
    pending = request;
    handler.removeCallbacks(timeout);
    handler.postDelayed(timeout, PAYLOAD_TIMEOUT_MS);
    // When not ready, the write happens later from markReady, and connect() does nothing if a
    // connection object already exists.
    if (ready) {
      writePending();
    } else {
      connect();
    }
  }

  /** Forgets the connection and the GATT cache of the lock. */
  @SuppressLint("MissingPermission")
  @Override
  public void clearCache() {
    // Drops any pending request without reporting it to the listener.
    handler.removeCallbacks(timeout);
    pending = null;
    ready = false;
    if (gatt != null) {
      try {
        // refresh is not part of the public BluetoothGatt API, so it is reached by reflection; if
        // it is absent the failure is ignored and the link is still closed.
        Method refresh = gatt.getClass().getMethod("refresh");
        refresh.invoke(gatt);
      } catch (Exception ignored) {
        // not offered by this platform
      }
      gatt.disconnect();
      gatt.close();
      // Nulling gatt lets the next connect() open a fresh connection, and the disconnect handler
      // compares against gatt, so it won't close that newer one.
      gatt = null;
    }
  }

  @SuppressLint("MissingPermission")
  private void writePending() {
    // Reads pending without clearing it. Only the status answer, a failure or the timeout clears
    // it, so a write that succeeds still waits for the status byte.
    AlAccessRequest request = pending;
    if (request == null || gatt == null) {
      return;
    }
    BluetoothGattService service = gatt.getService(SERVICE);
    BluetoothGattCharacteristic access = service == null ? null : service.getCharacteristic(ACCESS_CHARACTERISTIC);
    // A missing service, characteristic or payload fails the request at once instead of waiting
    // for the timeout.
    if (access == null || request.getPayload() == null) {
      fail(new IllegalStateException("Access characteristic or payload missing"));
      return;
    }
    access.setValue(request.getPayload().getData());
    // A false return means the stack did not start the write.
    if (!gatt.writeCharacteristic(access)) {
      fail(new IllegalStateException("Payload write refused"));
    }
  }

  /**
   * Ends the request the way onStatus does, but reports onPayloadError.
   */
  private void fail(Throwable error) {
    handler.removeCallbacks(timeout);
    pending = null;
    if (listener != null) {
      listener.onPayloadError(error);
    }
  }

  /**
   * Runs on the main looper. Empty values are ignored, so the timeout keeps running, and a status
   * arriving with nothing pending is still reported. Only the first byte counts, read unsigned:
   * e.g. 0xF0 gives 240 rather than -16 before AlPayloadState.fromStatus maps it.
   */
  void onStatus(byte[] value) {
    if (value == null || value.length == 0) {
      return;
    }
    handler.removeCallbacks(timeout);
    pending = null;
    if (listener != null) {
      listener.onPayloadStateChange(new AlAccessResponse(AlPayloadState.fromStatus(value[0] & 0xFF)));
    }
  }

  private final transient BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
    @SuppressLint("MissingPermission")
    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
      // Discovery starts on connect; the listener hears STATE_CONNECTED only later, from
      // markReady.
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        g.discoverServices();
      } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        // ready is cleared right away, before the posted block runs, so a sendPayload made
        // meanwhile goes through connect() rather than writing.
        ready = false;
        handler.post(() -> {
          // Closes only when gatt is still this connection, so a disconnect of an older object,
          // e.g. one replaced after clearCache, doesn't close a newer connection.
          if (gatt == g) {
            g.close();
            gatt = null;
          }
          if (listener != null) {
            listener.onConnectionStateChange(newState);
          }
        });
      }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
      // Subscribes to status notifications by enabling them locally and then writing the CCC
      // descriptor; completing that write in onDescriptorWrite marks the device ready.
      BluetoothGattService service = g.getService(SERVICE);
      BluetoothGattCharacteristic statusChar = service == null ? null : service.getCharacteristic(STATUS_CHARACTERISTIC);
      if (statusChar != null) {
        g.setCharacteristicNotification(statusChar, true);
        BluetoothGattDescriptor ccc = statusChar.getDescriptor(CCC_DESCRIPTOR);
        if (ccc != null) {
          ccc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
          if (g.writeDescriptor(ccc)) {
            return;
          }
        }
      }
      // Without a status characteristic or descriptor, or if the descriptor write is refused, the
      // device is marked ready at once. The payload is still written, and if no status arrives
      // only the timeout ends the request.
      markReady();
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
      // Readiness follows the descriptor write whatever its status, so a failed subscription still
      // lets the payload go out.
      if (CCC_DESCRIPTOR.equals(descriptor.getUuid())) {
        markReady();
      }
    }

    private void markReady() {
      // Posted so that setting ready, the listener calls and the write all happen on the main
      // looper; writePending does nothing when nothing is pending.
      handler.post(() -> {
        ready = true;
        if (listener != null) {
          listener.onServiceUpdate();
          listener.onConnectionStateChange(BluetoothProfile.STATE_CONNECTED);
        }
        writePending();
      });
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
      if (STATUS_CHARACTERISTIC.equals(characteristic.getUuid())) {
        // The value is taken on the callback thread before posting, since the characteristic may
        // be updated again before the main looper runs the task.
        byte[] value = characteristic.getValue();
        handler.post(() -> onStatus(value));
      }
    }
  };
}
