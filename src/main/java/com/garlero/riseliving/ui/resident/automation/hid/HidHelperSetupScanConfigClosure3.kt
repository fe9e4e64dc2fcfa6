/*
 * A range listener that ignores both in-range and out-of-range reports from LockTrigger.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.garlero.riseliving.ui.resident.automation.common.LockTrigger

class HidHelperSetupScanConfigClosure3 internal constructor() : LockTrigger.LockInRangeListener {
    override fun onLockInRange(lockInRange: Boolean) {}
}
