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

class TitaniumBleManager extends BleManager<TitaniumBleManager.BleManagerListener> {

  static final UUID SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
  static final UUID RX_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
  static final UUID TX_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

  BluetoothGattCharacteristic writeCharacteristic, notifyCharacteristic;
  boolean writeWithResponse = true;

  /**
   * Adds a 3-byte header to each chunk: type 20, then the sequence low byte and high byte. For
   * example, data of 50 bytes with mtu 20 gives chunks of 20, 20 and 10 payload bytes.
   */
  private class ChunkSplitter implements DataSplitter {
    int sequence;

    ChunkSplitter(int sequence) {
      this.sequence = sequence;
    }

    @Override
    public byte[] chunk(byte[] data, int index, int mtu) {
      // Returns null once the index passes the end of the data, which ends the split.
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

  public TitaniumBleManager(Context context, Handler handler) {
    super(context);
    // set the handler to process BLE events in a different thread
    try {
      // Reflection swaps the superclass handler so BLE events run on the given thread. If the
      // field is missing, the error is only printed and the default handler stays.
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
    // Only messages at WARN level or above are forwarded.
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
   * Uses writeCharacteristic, which is set during service discovery. It is null after a
   * disconnect.
   */
  void writeChunked(int sequence, byte[] data, WriteProgressCallback callback) {
    writeCharacteristic(writeCharacteristic, new Data(data))
        .split(new ChunkSplitter(sequence), callback)
        .enqueue();
  }

  @Override
  protected boolean shouldClearCacheWhenDisconnected() {
    return true;
  }

  /**
   * Sends a handshake request.
   */
  void sendHandshakeRequest(int port, boolean connectionReliability) {
    // The layout is type 3, a reliability flag, then 1 and 'p', followed by the port as a 4-byte
    // big-endian value in bytes 4 to 7.
    byte[] output = new byte[8];
    output[0] = 3;
    output[1] = (byte) (connectionReliability ? 1 : 0);
    output[2] = 1;
    output[3] = 'p';
    System.arraycopy(ByteBuffer.allocate(4).putInt(port).array(), 0, output, 4, 4);
    writeCharacteristic(writeCharacteristic, new Data(output)).enqueue();
  }
}
