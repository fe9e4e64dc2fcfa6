/*
 * Immutable snapshot of one scan result: the platform Bluetooth device plus the name, serial, RSSI
 * and device kind captured when it was seen.
 */
package com.telmetia.accesssdk.models;

import android.bluetooth.BluetoothDevice;

import com.telmetia.accesssdk.enums.AlDeviceType;

/** What a scan saw of a device: its name, address, advertised serial (base64) and RSSI. */
public class AlBleDevice {
  private final BluetoothDevice bluetoothDevice;
  private final String name;
  private final String serialNumber;
  /**
   * Holds the RSSI as it was at construction; nothing here updates it, so it can go stale after
   * the scan.
   */
  private final int rssiSearchValue;
  private final AlDeviceType deviceType;

  public AlBleDevice(BluetoothDevice bluetoothDevice, String name, String serialNumber, int rssi,
      AlDeviceType deviceType) {
    this.bluetoothDevice = bluetoothDevice;
    this.name = name;
    this.serialNumber = serialNumber;
    this.rssiSearchValue = rssi;
    this.deviceType = deviceType;
  }

  public BluetoothDevice getBluetoothDevice() {
    return bluetoothDevice;
  }

  public String getName() {
    return name;
  }

  public String getUuid() {
    // Not a UUID: this returns the Bluetooth hardware address, read live from the wrapped device,
    // and throws NullPointerException if that device is null.
    return bluetoothDevice.getAddress();
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public int getRssiSearchValue() {
    return rssiSearchValue;
  }

  public AlDeviceType getDeviceType() {
    return deviceType;
  }
}
