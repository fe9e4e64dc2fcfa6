package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;

public interface IAlDeviceSearchListener {
  void onAccessDeviceFound(IAlAccessDevice device);

  void onScanStateChange(Boolean scanning);

  void onError(Throwable error);
}
