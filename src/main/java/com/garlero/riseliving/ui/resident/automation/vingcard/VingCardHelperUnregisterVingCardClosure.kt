package com.garlero.riseliving.ui.resident.automation.vingcard

import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack

import timber.log.Timber

/**
 * Represents a [MobileKeysCallback] for unregistering a registered Vingcard.
 */
class VingCardHelperUnregisterVingCardClosure internal constructor(private val unregisterCallBack: UnregisterCallBack?) : MobileKeysCallback {

    /**
     * Called when the unregister transaction with the MobileKey SDK is finished.
     */
    override fun handleMobileKeysTransactionCompleted() {
         // A null callback only skips the notification; the completion is still logged.
         Timber.d("VingCardHelper: unregisterVingCard Completed")

                unregisterCallBack?.unregisterSuccessful()
    }

    /**
     * Called when the unregister transaction with the MobileKey SDK failed.
     * @param exception MobileKeysException
     */
    override fun handleMobileKeysTransactionFailed(exception: MobileKeysException?) {
       // The exception and its message may both be null, so unregisterError can receive null.
       Timber.d("VingCardHelper: unregisterVingCard Failed ${exception?.message}")

            unregisterCallBack?.unregisterError(exception?.message)
    }
}
