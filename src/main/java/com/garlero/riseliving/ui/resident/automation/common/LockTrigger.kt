/*
 * Reports reader proximity to listeners while never asking a reader to open. Each scan from a
 * reader in motion range stamps the current time and reports in-range to the range listener, then
 * calls the open-success listener. Stopping the trigger reports out of range. The open-fail
 * listener runs only when the success callback throws.
 */
package com.garlero.riseliving.ui.resident.automation.common

import android.content.Context

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader
import com.garlero.riseliving.utils.TimeUtil

import timber.log.Timber

class LockTrigger(
    private val listener: LockInRangeListener?,
    private val listenerOpens: LockOpenListener?,
    val context: Context,
) : OpeningTrigger() {
    // property / accessor forms the callers use
    @JvmName("getLastCommunicationTime_k") fun getLastCommunicationTime() = lastCommunicationTime
    /**
     * Minute-precision time text from the latest in-range scan, read through the accessor above.
     */
    var lastCommunicationTime = ""
    override fun onScanReceived(reader: Reader): OpeningTriggerAction {
        Timber.d("LockTrigger: onScanReceived, reader: $reader")
        // Scans outside motion range change nothing here and fire no callbacks.
        if (reader.isInMotionRange()) {
            lastCommunicationTime =
                TimeUtil.msToFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            updateLockInRangeStatus(true)
        }
        // Every scan returns this, so this trigger itself never opens a lock.
        return OpeningTriggerAction.noOpening()
    }

    override fun onStop() {
        super.onStop()
        // The parent stop runs first, then listeners hear out-of-range; no open callback follows
        // on this path.
        updateLockInRangeStatus(false)
    }

    private fun updateLockInRangeStatus(lockInRange: Boolean) {
        listener?.onLockInRange(lockInRange)
        if (lockInRange) {
            Timber.d("updateLockInRangeStatus lockInRange %s", lockInRange)
            // An exception thrown by the success listener is caught and passed to the fail
            // callback as its message, which may be null.
            try {
                listenerOpens?.onLockOpenSuccess()
            } catch (e: Exception) {
                listenerOpens?.onLockOpenFail(e.message)
            }
        }
    }

    interface LockInRangeListener {
        fun onLockInRange(lockInRange: Boolean)
    }

    interface LockOpenListener {
        fun onLockOpenSuccess()
        fun onLockOpenFail(message: String?)
    }
}
