/*
 * Plain int constants rather than an enum, so listeners receive bare ints; the private constructor
 * blocks instantiation.
 */
package com.telmetia.accesssdk.enums;

/** Connection states passed to IAlAccessDeviceListener.onConnectionStateChange (GATT values). */
public final class AlDeviceConnectionState {
  public static final int DISCONNECTED = 0;
  public static final int CONNECTING = 1;
  public static final int CONNECTED = 2;

  private AlDeviceConnectionState() {
  }
}
