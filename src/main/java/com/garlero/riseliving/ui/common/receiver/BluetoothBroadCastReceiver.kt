/*
 * Ignores every broadcast except ACTION_STATE_CHANGED and maps the adapter's new state to an RxBus
 * event. Intermediate states such as turning on or turning off post nothing. Events are skipped
 * while the injected DataManager's isActive is anything but true.
 */
package com.garlero.riseliving.ui.common.receiver

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Turns Bluetooth adapter on/off broadcasts into RxBus events (EVENT_BLUETOOTH_ON / _OFF) for the
 * door, beacon and mobile-key screens of a logged-in user.
 */
@AndroidEntryPoint
class BluetoothBroadCastReceiver : Hilt_BluetoothBroadCastReceiver() {

    @Inject
    lateinit var dataManager: DataManager

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's base receiver injects dataManager in this call, so it must run before the field
        // is read.
        super.onReceive(context, intent)
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // An isActive of false or null stops here. When dataManager has not been injected, the
        // check is skipped and events still pass.
        if (this::dataManager.isInitialized && dataManager.isActive != true) return
        // ERROR is the fallback when EXTRA_STATE is missing, and it matches neither branch, so no
        // event is posted.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_OFF -> {
                Timber.d("BluetoothBroadCastReceiver: bluetooth off")
                EventBus.passEvent(Event().bluetoothOffEvent)
            }
            BluetoothAdapter.STATE_ON -> {
                Timber.d("BluetoothBroadCastReceiver: bluetooth on")
                EventBus.passEvent(Event().bluetoothOnEvent)
            }
        }
    }
}
