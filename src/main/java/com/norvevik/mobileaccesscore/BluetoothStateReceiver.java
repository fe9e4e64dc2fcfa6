/*
 * Reacts to Bluetooth adapter state broadcasts for a BleScanner. It restarts scanning once the
 * adapter is on and tells the scanner when the adapter is turning off. During an adapter restart
 * it schedules a single re-enable after the adapter goes off.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothStateReceiver extends BroadcastReceiver {
  final BleScanner scanner;

  BluetoothStateReceiver(BleScanner scanner) {
    this.scanner = scanner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A broadcast without the state extra is treated as off.
    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
    switch(state) {
      case BluetoothAdapter.STATE_ON:
        OpenpathLogging.v("bluetooth adapter on");
        scanner.restartingAdapter = false;
        // The scan starts one second after the on broadcast, on the scanner's handler.
        scanner.handler.postDelayed(scanner::startScan, 1000);
        break;
      case BluetoothAdapter.STATE_TURNING_OFF:
        scanner.onAdapterTurningOff();
        break;
      case BluetoothAdapter.STATE_OFF:
        OpenpathLogging.v("bluetooth adapter off");
        // awaitingAdapterReenable stops repeated off broadcasts from scheduling more than one
        // re-enable; this receiver never clears it.
        if (scanner.restartingAdapter && !scanner.awaitingAdapterReenable) {
          scanner.awaitingAdapterReenable = true;
          // Re-enable the adapter if it is still off after the delay
          scanner.handler.postDelayed(() -> {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
              OpenpathLogging.v("starting bluetooth adapter");
              bluetoothAdapter.enable();
            }
          }, 10 * 1000);
        }
        break;
      case BluetoothAdapter.STATE_TURNING_ON:
        break;
    }
  }
}
