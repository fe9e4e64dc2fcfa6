/*
 * Shows a bottom sheet with three ways to add guests: pick from contacts, enter manually or add
 * several at once. Each tap is forwarded to the Listener set by the host. The listener is cleared
 * on both dismissal paths, so the sheet keeps no reference to the host afterwards. The contacts
 * option is hidden when DataManager reports that the user is not a resident.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AddGuestFragment : Hilt_AddGuestFragment() {

    /**
     * Set through setListener before the sheet is shown and cleared in onDismiss and dismiss;
     * every call through it is null-safe.
     */
    var mListener: Listener? = null

    @Inject
    lateinit var dataManager: DataManager


    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Open the bottom sheet fully expanded once it is shown
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet: View? =
                bottomSheetDialog.findViewById(com.garlero.riseliving.R.id.design_bottom_sheet)
            val behavior = bottomSheet?.let { it1 ->
                BottomSheetBehavior.from(
                    it1
                )
            }
            // If the sheet view is not found, behavior is null and the sheet keeps its default
            // state.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return inflater.inflate(R.layout.fragment_add_guest, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isUserResident = dataManager.isResident()
        // Only the visibility changes; the click listener below is still attached to llSelect.
        if(!isUserResident) getView()?.findViewById<View>(R.id.llSelect)!!.gone()
        requireView().findViewById<LinearLayout>(R.id.btnCancel).setOnClickListener { dismiss() }
        requireView().findViewById<LinearLayout>(R.id.llSelect).setOnClickListener {
            mListener?.onSelectContacts()
        }
        requireView().findViewById<LinearLayout>(R.id.llAdd).setOnClickListener {
            mListener?.onEnterManually()
        }
        requireView().findViewById<LinearLayout>(R.id.llAddMultiply).setOnClickListener {
            mListener?.onAddMulti()
        }
    }

    /**
     * Runs for every close of the dialog, including ones that do not go through dismiss(), such as
     * a cancel, so the listener is cleared here as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mListener = null
        super.onDismiss(dialog)
        Timber.d("onDismiss")
    }

    override fun dismiss() {
        Timber.d("override dismiss")
        mListener = null
        super.dismiss()
    }


    interface Listener {
        fun onSelectContacts()
        fun onEnterManually()
        fun onAddMulti()
    }

    companion object {
        const val TAG = "add_guest_picker"
    }
}
