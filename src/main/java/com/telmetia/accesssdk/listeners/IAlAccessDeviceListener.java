/*
 * Callbacks for one access attempt. Implementers must handle the payload timeout, state and error
 * callbacks, while connection-state and service updates default to doing nothing.
 */
package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.models.AlAccessResponse;

/** Events of one access attempt on a device. */
public interface IAlAccessDeviceListener {
  void onPayloadTimeout(AlAccessResponse response);

  void onPayloadStateChange(AlAccessResponse response);

  void onPayloadError(Throwable error);

  /** One of AlDeviceConnectionState's values. */
  default void onConnectionStateChange(int connectionState) {
  }

  default void onServiceUpdate() {
  }
}
