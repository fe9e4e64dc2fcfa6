/*
 * When a snackbar is dismissed, navigates back from the settings fragment's activity, unless that
 * activity is already finishing.
 */
package com.garlero.riseliving.ui.common.settings

import com.garlero.riseliving.utils.views.SnackbarUtil

class SettingsFragmentObserveLiveDataClosure1x1x1x1(
    private val fragment: SettingsFragment
) : SnackbarUtil.OnSnackbarDismissListener {
    override fun onSnackbarDismissed() {
        if (!(fragment.activity?.isFinishing == true))
            fragment.activity?.onBackPressed()
    }
}
