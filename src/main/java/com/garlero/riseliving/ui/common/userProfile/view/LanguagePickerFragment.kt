/*
 * Shows a bottom sheet with two language choices and reports the tapped one to a listener as an
 * index, 0 for the English row and 1 for the French row, then dismisses itself. A show listener
 * forces the sheet fully expanded as soon as it appears. The host must set the listener before the
 * user taps; with no listener, a tap only closes the sheet.
 */
package com.garlero.riseliving.ui.common.userProfile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R

class LanguagePickerFragment: BottomSheetDialogFragment() {

    /**
     * call back interface
     */
    interface Listener {
        /**
         * Receives the index of the chosen row: 0 or 1.
         */
        fun onSelectLanguage(position: Int)
    }

    /**
     * Listener instance
     */
    var mListener: Listener? = null

    /**
     * initialise listener
     */
    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the view is returned, so it runs when the dialog is shown and the
        // internal sheet view exists.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet)

            // The sheet view can be missing, so the behaviour stays null and the expand step is
            // skipped.
            val behaviour: BottomSheetBehavior<View>? = bottomSheet?.let {
                BottomSheetBehavior.from(
                    it
                )
            }

            // Opens the sheet fully instead of at its peek height, so both options are visible.
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return inflater.inflate(R.layout.choose_locale_bottom_sheet, container, false)
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.view?.findViewById<TextView>(R.id.tvEnglish))!!.setOnClickListener {
            // A null listener is tolerated; the sheet still dismisses.
            mListener?.onSelectLanguage(0)
            this.dismiss()
        }
        (this.view?.findViewById<TextView>(R.id.tvFrench))!!.setOnClickListener {
            mListener?.onSelectLanguage(1)
            this.dismiss()
        }
    }
}
