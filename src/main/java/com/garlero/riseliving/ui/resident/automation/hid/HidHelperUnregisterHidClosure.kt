/*
 * Turns the mobile-keys progress callback into an unregister result. Completion calls
 * unregisterSuccessful, and failure passes the exception message, possibly null, to
 * unregisterError. Both outcomes are logged; with a null UnregisterCallBack they are only logged.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack

import timber.log.Timber

class HidHelperUnregisterHidClosure internal constructor(private val unregisterCallBack: UnregisterCallBack?) :
    OrigoMobileKeysProgressCallback {
    /**
     * Intermediate progress events are deliberately ignored; only the final outcome matters.
     */
    override fun handleMobileKeysTransactionProgress(event: OrigoProgressEvent?) {}
    override fun handleMobileKeysTransactionCompleted() {
        Timber.d("HidHelper: unregister Completed")
        unregisterCallBack?.unregisterSuccessful()
    }

    override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException?) {
        Timber.d("HidHelper: unregister Failed " + exception?.message)
        unregisterCallBack?.unregisterError(exception?.message)
    }
}
