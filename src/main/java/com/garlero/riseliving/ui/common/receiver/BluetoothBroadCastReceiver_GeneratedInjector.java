/*
 * Declares one method for injecting the dependencies of a BluetoothBroadCastReceiver.
 */
package com.garlero.riseliving.ui.common.receiver;

public interface BluetoothBroadCastReceiver_GeneratedInjector {
  void injectBluetoothBroadCastReceiver(BluetoothBroadCastReceiver bluetoothBroadCastReceiver);
}
