/*
 * Starts the OAuth flow through IntegrationHelper, obtained from the stored context, and hands it
 * the fragment's own context; requireContext throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.content.Context
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper

internal class StartSollarixOAuthAction(
    private val applicationContext: Context,
    private val sollarixFragment: SollarixSmartHomeFragment
) : () -> Unit {
    override fun invoke() {
        IntegrationHelper.getInstance(applicationContext).startSollarixOAuth(sollarixFragment.requireContext())
    }
}
