/*
 * Starts the mobile access core; restartOpenPath runs it at once on a new thread.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore

internal object OpenPathHelperRestartOpenPathClosure : () -> Unit {

    override fun invoke() {
        OpenpathMobileAccessCore.getInstance()?.start()
    }
}
