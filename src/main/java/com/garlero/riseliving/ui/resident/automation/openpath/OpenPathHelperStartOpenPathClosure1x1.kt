/*
 * Starts the mobile access core; startOpenPath runs it on a new thread after a 1.5 second delay.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore

internal object OpenPathHelperStartOpenPathClosure1x1 : () -> Unit {

    override fun invoke() {
        OpenpathMobileAccessCore.getInstance()?.start()
    }
}
