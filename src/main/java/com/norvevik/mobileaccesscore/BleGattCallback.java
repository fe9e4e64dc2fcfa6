package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.Random;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

class BleGattCallback extends BleManager<TitaniumBleManager.BleManagerListener>.BleManagerGattCallback {

  TitaniumBleManager manager;

  BleGattCallback(TitaniumBleManager manager) {
    manager.super();
    this.manager = manager;
  }

  /**
   * The first byte is the message type. Packets that are empty or shorter than their type requires
   * are dropped.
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
        // The reported payload size gets 3 added back for the header bytes. For example, a
        // reported 20 gives an override of 23.
        manager.overrideMtu(mtu + 3);
        TitaniumBleManager.BleManagerListener listener = manager.mCallbacks;
        listener.onMtuResponse(mtu);
        break;
      }
      case 4: {
        // Handshake response
        if (data.size() < 4) {
          break;
        }
        int length = data.getIntValue(Data.FORMAT_UINT16, 1);
        boolean publicKey = data.getByte(3) == 1;
        TitaniumBleManager.BleManagerListener listener = manager.mCallbacks;
        listener.onHandshakeResponse(length, publicKey);
        break;
      }
      case 5: {
        // Disconnect request
        TitaniumBleManager.BleManagerListener listener = manager.mCallbacks;
        listener.onDisconnectRequest();
        break;
      }
      case 10:
      {
        // Touch event, with a random message id unless the reader sends one
        int rand = new Random().nextInt();
        // Masking the sign bit keeps the random id non-negative. A 5-byte packet replaces it with
        // the reader's 32-bit id.
        int messageId = (rand & 0x7FFFFFFF);
        if (data.size() == 5) {
          messageId = data.getIntValue(Data.FORMAT_UINT32, 1);
        }
        TitaniumBleManager.BleManagerListener listener = manager.mCallbacks;
        listener.onTouch(messageId, true);
        break;
      }
      case 20:
      {
        // TLS data packet
        if (data.size() < 3) {
          break;
        }
        // Bytes 1 and 2 hold the message id, and bytes 3 onward are the payload. A 3-byte packet
        // yields an empty payload.
        int messageId = data.getIntValue(Data.FORMAT_UINT16, 1);
        byte[] bytes = new byte[data.size() - 3];
        for (int i=0; i < bytes.length; i++) {
          bytes[i] = data.getByte(i + 3);
        }
        TitaniumBleManager.BleManagerListener listener = manager.mCallbacks;
        listener.onTlsDataReceived(messageId, bytes);
      }
    }
  };

  @Override
  protected void initialize() {
    // The notification callback is registered before notifications are enabled, so early packets
    // are not missed.
    manager.setNotificationCallback(manager.notifyCharacteristic).with(dataReceivedCallback);
    manager.enableNotifications(manager.notifyCharacteristic)
        .done(device -> manager.mCallbacks.onNotificationsEnabled(device))
        .enqueue();
  }

  @Override
  public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
    final BluetoothGattService service = gatt.getService(TitaniumBleManager.SERVICE_UUID);
    if (service != null) {
      manager.writeCharacteristic = service.getCharacteristic(TitaniumBleManager.RX_UUID);
      manager.notifyCharacteristic = service.getCharacteristic(TitaniumBleManager.TX_UUID);
    }

    int rxProperties = 0;
    if (manager.writeCharacteristic != null) {
      rxProperties = manager.writeCharacteristic.getProperties();
    }
    // A characteristic that supports only write-without-response clears writeWithResponse.
    final boolean writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
    final boolean writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

    if (writeRequest) {
      manager.writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    } else if (manager.writeCharacteristic != null) {
      manager.writeWithResponse = false;
    }

    // Both characteristics are required, and at least one write mode must be available.
    return manager.writeCharacteristic != null && manager.notifyCharacteristic != null &&
        (writeRequest || writeCommand);
  }

  @Override
  protected void onDeviceDisconnected() {
    // Reset the state
    manager.writeCharacteristic = null;
    manager.notifyCharacteristic = null;
    manager.writeWithResponse = true;
  }
}
