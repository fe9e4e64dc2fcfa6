package com.garlero.riseliving.ui.resident.automation.vingcard

import com.garlero.riseliving.ui.resident.automation.common.LockTrigger

/**
 * [LockTrigger.LockInRangeListener] used by the VingCard scan configuration; it ignores range changes.
 */
class VingCardHelperSetupScanConfigClosure3 internal constructor() : LockTrigger.LockInRangeListener {
    /**
     * Intentionally empty, so range changes have no effect during a VingCard scan.
     */
    override fun onLockInRange(lockInRange: Boolean) {
    }
}
