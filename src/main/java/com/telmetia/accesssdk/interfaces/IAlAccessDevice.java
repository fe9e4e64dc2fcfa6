/*
 * Contract for a discovered lock. connect and sendPayload both return void, so their outcomes
 * reach the caller only through the listener given to setAccessDeviceListener.
 */
package com.telmetia.accesssdk.interfaces;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlBleDevice;

/** A lock found by AlDeviceSearchUtility. */
public interface IAlAccessDevice {
  AlDeviceType getDeviceType();

  AlBleDevice getCurrentDevice();

  void setAccessDeviceListener(IAlAccessDeviceListener listener);

  void connect();

  void sendPayload(AlAccessRequest request);

  void clearCache();
}
