/*
 * Wraps the BleManager library class for a reader's GATT service. Service discovery picks the
 * write and notify characteristics, initialize subscribes to notifications, and each incoming
 * packet is decoded by its first byte into a call on the BleManagerListener. Outgoing traffic is
 * an 8-byte handshake request or chunked data writes framed with a 3-byte header. The
 * characteristic fields and write mode are shared between discovery, writes and the disconnect
 * reset.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.data.DataSplitter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import java.util.Random;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;

class TitaniumBleManager extends BleManager<TitaniumBleManager.BleManagerListener> {

  static final UUID SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
  static final UUID RX_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
  static final UUID TX_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

  BluetoothGattCharacteristic writeCharacteristic, notifyCharacteristic;
  /**
   * False when the write characteristic lacks write-with-response; onDeviceDisconnected resets it
   * to true.
   */
  boolean writeWithResponse = true;

  /**
   * Splits a payload into pieces of at most mtu bytes, each prefixed by type 20 and the 16-bit
   * sequence, low byte first.
   */
  private class ChunkSplitter implements DataSplitter {
    int sequence;

    ChunkSplitter(int sequence) {
      this.sequence = sequence;
    }

    @Override
    public byte[] chunk(byte[] data, int index, int mtu) {
      // Example: 50 bytes at mtu 20 give payloads of 20, 20 and 10 bytes (23, 23 and 13 with
      // header). At index 3 the size is -10, so null ends the split.
      int chunkSize = Math.min(mtu, data.length - mtu * index);
      if (chunkSize <= 0) return null;

      byte[] chunk = new byte[chunkSize + 3];
      chunk[0] = 20; // message type 20 (secure tx/rx data)
      chunk[1] = (byte) (sequence);
      chunk[2] = (byte) (sequence >>> 8);
      System.arraycopy(data, mtu * index, chunk, 3, chunkSize);
      return chunk;
    }
  }

  interface BleManagerListener extends BleManagerCallbacks {
    void onMtuResponse(int mtu);
    void onTouch(int messageId, boolean timeAvailable);
    void onHandshakeResponse(int length, boolean keyExchange);
    void onDisconnectRequest();
    void onTlsDataReceived(int messageId, byte[] bytes);
    void onNotificationsEnabled(BluetoothDevice device);
  }

  /**
   * BLE events run on the handler passed in, which reflection installs into the library. If
   * reflection fails, the stack trace is printed and the library keeps its own handler.
   */
  public TitaniumBleManager(Context context, Handler handler) {
    super(context);
    // set the handler to process BLE events in a different thread
    try {
      Field f = getClass().getSuperclass().getDeclaredField("mHandler");
      f.setAccessible(true);
      f.set(this, handler);

    } catch (NoSuchFieldException | IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  private final BleManagerGattCallback mGattCallback = new BleGattCallback(this);

  /**
   * Returns the GATT callback handler.
   */
  @Override
  protected BleManagerGattCallback getGattCallback() {
    return mGattCallback;
  }

  @Override
  public void log(int priority, String message) {
    // Messages below WARN are dropped; the rest go to the verbose log tagged with their level.
    if (priority < Log.WARN)
      return;
    String exceptionString = "Ble Manager(";
    switch (priority) {
      case Log.WARN:
        exceptionString += "WARN";
        break;
      case Log.ERROR:
        exceptionString += "ERROR";
        break;
      case Log.ASSERT:
        exceptionString += "ASSERT";
        break;
      default:
        exceptionString += "";
        break;
    }
    exceptionString += "): " + message;
    OpenpathLogging.v(exceptionString);
  }

  /**
   * Enqueues one write of the whole payload. The library asks the splitter for each chunk and
   * reports progress to callback, and every chunk carries the same sequence.
   */
  void writeChunked(int sequence, byte[] data, WriteProgressCallback callback) {
    writeCharacteristic(writeCharacteristic, new Data(data))
        .split(new ChunkSplitter(sequence), callback)
        .enqueue();
  }

  /**
   * Returning true asks the library to refresh the device's cached services on disconnect.
   */
  @Override
  protected boolean shouldClearCacheWhenDisconnected() {
    return true;
  }

  /**
   * Sends a handshake request.
   */
  void sendHandshakeRequest(int port, boolean connectionReliability) {
    // Layout: type 3, reliability flag, 1, 'p', then port as a big-endian 32-bit int; port 443
    // becomes 00 00 01 BB.
    byte[] output = new byte[8];
    output[0] = 3;
    output[1] = (byte) (connectionReliability ? 1 : 0);
    output[2] = 1;
    output[3] = 'p';
    System.arraycopy(ByteBuffer.allocate(4).putInt(port).array(), 0, output, 4, 4);
    writeCharacteristic(writeCharacteristic, new Data(output)).enqueue();
  }

  /**
   * Static nested class bound to its manager through manager.super(); it reads and sets the
   * manager's characteristic fields and listener.
   */
  static class BleGattCallback extends BleManager<TitaniumBleManager.BleManagerListener>.BleManagerGattCallback {

    TitaniumBleManager manager;

    BleGattCallback(TitaniumBleManager manager) {
      manager.super();
      this.manager = manager;
    }

    /**
     * Packets are dispatched on their first byte, and empty packets, too-short packets and unknown
     * types are ignored. Data.getIntValue reads multi-byte fields little-endian.
     */
    DataReceivedCallback dataReceivedCallback = (BluetoothDevice device, Data data) -> {
      if (data.size() < 1) {
        return;
      }
      int messageType = data.getByte(0);
      switch (messageType) {
        case 2: {
          // MTU response
          if (data.size() < 2) {
            break;
          }
          int mtu = data.getIntValue(Data.FORMAT_UINT8, 1);
          // Example: a reported 244 sets the library's MTU to 247, while the listener receives
          // 244.
          manager.overrideMtu(mtu + 3);
          TitaniumBleManager.BleManagerListener listener = manager.callbacks;
          listener.onMtuResponse(mtu);
          break;
        }
        case 4: {
          // Handshake response
          if (data.size() < 4) {
            break;
          }
          // Bytes 1-2 carry the length, and the key-exchange flag is true only when byte 3 equals
          // 1.
          int length = data.getIntValue(Data.FORMAT_UINT16, 1);
          boolean publicKey = data.getByte(3) == 1;
          TitaniumBleManager.BleManagerListener listener = manager.callbacks;
          listener.onHandshakeResponse(length, publicKey);
          break;
        }
        case 5: {
          // Disconnect request
          TitaniumBleManager.BleManagerListener listener = manager.callbacks;
          listener.onDisconnectRequest();
          break;
        }
        case 10:
        {
          // Touch event, with a random message id unless the reader sends one
          int rand = new Random().nextInt();
          // Masking the sign bit keeps the random id non-negative; only a packet of exactly 5
          // bytes supplies its own 32-bit id.
          int messageId = (rand & 0x7FFFFFFF);
          if (data.size() == 5) {
            messageId = data.getIntValue(Data.FORMAT_UINT32, 1);
          }
          TitaniumBleManager.BleManagerListener listener = manager.callbacks;
          listener.onTouch(messageId, true);
          break;
        }
        case 20:
        {
          // TLS data packet
          if (data.size() < 3) {
            break;
          }
          // Example: a 10-byte packet yields an id from bytes 1-2 and a 7-byte payload; a 3-byte
          // packet yields an empty payload.
          int messageId = data.getIntValue(Data.FORMAT_UINT16, 1);
          byte[] bytes = new byte[data.size() - 3];
          for (int i=0; i < bytes.length; i++) {
            bytes[i] = data.getByte(i + 3);
          }
          TitaniumBleManager.BleManagerListener listener = manager.callbacks;
          listener.onTlsDataReceived(messageId, bytes);
        }
      }
    };

    @Override
    protected void initialize() {
      // The callback is registered before notifications are enabled, and onNotificationsEnabled
      // fires once the enable request completes.
      manager.setNotificationCallback(manager.notifyCharacteristic).with(dataReceivedCallback);
      manager.enableNotifications(manager.notifyCharacteristic)
          .done(device -> manager.callbacks.onNotificationsEnabled(device))
          .enqueue();
    }

    @Override
    public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
      // RX becomes the write characteristic and TX the notify one.
      final BluetoothGattService service = gatt.getService(TitaniumBleManager.SERVICE_UUID);
      if (service != null) {
        manager.writeCharacteristic = service.getCharacteristic(TitaniumBleManager.RX_UUID);
        manager.notifyCharacteristic = service.getCharacteristic(TitaniumBleManager.TX_UUID);
      }

      int rxProperties = 0;
      if (manager.writeCharacteristic != null) {
        rxProperties = manager.writeCharacteristic.getProperties();
      }
      final boolean writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
      final boolean writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

      // With write-with-response available, the default write type is used; otherwise an existing
      // characteristic is marked for writes without response.
      if (writeRequest) {
        manager.writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
      } else if (manager.writeCharacteristic != null) {
        manager.writeWithResponse = false;
      }

      // Discovery succeeds only when both characteristics exist and RX supports at least one write
      // type.
      return manager.writeCharacteristic != null && manager.notifyCharacteristic != null &&
          (writeRequest || writeCommand);
    }

    /**
     * Nulls the characteristics and restores write-with-response, so the next connection depends
     * on fresh discovery.
     */
    @Override
    protected void onDeviceDisconnected() {
      // Reset the state
      manager.writeCharacteristic = null;
      manager.notifyCharacteristic = null;
      manager.writeWithResponse = true;
    }
  }
}
