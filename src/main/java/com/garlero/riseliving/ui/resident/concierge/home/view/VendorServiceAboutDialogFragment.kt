/*
 * Shows a title and a long text in a plain alert dialog with one OK button. newInstance stores
 * both strings in the fragment arguments, and onCreateDialog reads them back each time the dialog
 * is built, so the text is still there when the fragment is recreated.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R

/** Dialog with the full "about" text of a vendor or amenity (opened from "Read more"). */
class VendorServiceAboutDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(ARG_TITLE)
        val about = arguments?.getString(ARG_ABOUT).orEmpty()
        // A missing about text becomes an empty message. A null or blank title is passed to the
        // builder as null, which leaves the dialog without a title.
        return AlertDialog.Builder(requireContext())
            .setTitle(title?.takeIf { it.isNotBlank() })
            .setMessage(about)
            .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_ABOUT = "about"

        @JvmStatic
        fun newInstance(title: String, about: String): VendorServiceAboutDialogFragment =
            VendorServiceAboutDialogFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_ABOUT to about)
            }
    }
}
