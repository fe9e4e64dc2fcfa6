/*
 * When a snackbar is dismissed, sends a back press to the fragment's activity unless that activity
 * is null or already finishing.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.utils.views.SnackbarUtil

class EditProfileFragmentObserveLivedataClosure2x1x1x1(private val fragment: EditProfileFragment) :
    SnackbarUtil.OnSnackbarDismissListener {
    override fun onSnackbarDismissed() {
        val activity = fragment.activity
        if (!(activity != null && activity.isFinishing)) {
            fragment.activity?.onBackPressed()
        }
    }

}
