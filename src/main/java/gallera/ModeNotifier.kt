/*
 * Holds at most one ModeListener and forwards stop and mode-change notifications to it. Calls made
 * while no listener is set are silently dropped.
 */
package gallera

import com.assaabloy.mobilekeys.api.ble.BluetoothMode

class ModeNotifier {

    private var listener: ModeListener? = null

    fun notifyStopped() {
        listener?.onStopped()
    }

    fun clearListener() {
        listener = null
    }

    fun notifyModeChange(oldMode: BluetoothMode, newMode: BluetoothMode) {
        listener?.onModeChanged(oldMode = oldMode, newMode = newMode)
    }

    /**
     * Replaces any earlier listener; only the latest one receives later notifications.
     */
    fun setListener(listener: ModeListener) {
        this.listener = listener
    }

    interface ModeListener {
        fun onStopped()
        fun onModeChanged(oldMode: BluetoothMode, newMode: BluetoothMode)
    }
}
