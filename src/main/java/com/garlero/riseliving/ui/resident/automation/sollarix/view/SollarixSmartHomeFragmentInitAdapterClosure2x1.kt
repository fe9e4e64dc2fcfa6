/*
 * Wraps the fragment's device fetch as a no-argument callback run on each invocation.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

internal class SollarixSmartHomeFragmentInitAdapterClosure2x1(
    private val sollarixFragment: SollarixSmartHomeFragment
) : () -> Unit {
    override fun invoke() {
        sollarixFragment.fetchSollarixDevices()
    }
}
