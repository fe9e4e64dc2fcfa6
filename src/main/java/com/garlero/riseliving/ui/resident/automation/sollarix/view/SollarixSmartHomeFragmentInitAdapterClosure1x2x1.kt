/*
 * Reacts to a login result wrapped in a Resource<Boolean>. Progress is hidden first for every
 * status. An ERROR shows a message with a retry action. Any other status whose data equals true
 * records the user as authorized and then loads devices.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.content.Context
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.garlero.riseliving.R
import timber.log.Timber

internal class SollarixSmartHomeFragmentInitAdapterClosure1x2x1(
    private val sollarixFragment: SollarixSmartHomeFragment,
    private val applicationContext: Context
) : (Resource<Boolean>) -> Unit {
    override fun invoke(authLoginResponseResource: Resource<Boolean>) {
        sollarixFragment.hideProgress()

        val authLoginResponse = authLoginResponseResource.data

        when (authLoginResponseResource.status) {
            Status.ERROR -> {

                Timber.d(
                    "SollarixSmartHomeFragment - authorizeUser - Error logging in: " +
                            authLoginResponseResource.message
                )

                // A null message falls back to a string resource, which is itself null when the
                // fragment has no context; the action restarts OAuth.
                sollarixFragment.displayErrorWithActionListener(
                    authLoginResponseResource.message
                        ?: sollarixFragment.context?.resources?.getString(R.string.operation_failed_try_again),
                    StartSollarixOAuthAction(applicationContext, sollarixFragment)
                )
            }
            else -> {

                // False or null data, as in a status that carries no value yet, changes nothing
                // beyond the hidden progress.
                if (authLoginResponse == true) {

                    sollarixFragment.dataManager.setUserAuthorizedOnSollarix(true)

                    sollarixFragment.fetchSollarixDevices()
                }
            }
        }
    }
}
