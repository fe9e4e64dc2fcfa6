/*
 * Shows a chooser for how to add bulk guests: cancel dismisses it, and the select-from-contacts
 * and enter-manually rows are passed on to the Listener set through setListener. The injected
 * DataManager decides whether the contacts row stays visible. The click handlers read mListener
 * only when tapped, so a listener set after the view is created still receives the taps.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddBulkGuestFragment : Hilt_AddBulkGuestFragment() {

    @Inject lateinit var dataManager: DataManager

    /**
     * When this is null, tapping either choice row does nothing and the chooser stays open.
     */
    var mListener: Listener? = null

    interface Listener {
        fun onSelectContacts()
        fun onEnterManually()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    companion object {
        const val TAG = "add_bulk_guest_picker"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_bulk_guest, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener{
            dismiss()
        }

        // Picking from contacts is only offered to residents
        if(!dataManager.isResident()) {
            requireView().findViewById<View>(R.id.llSelect).gone()
        }

        // The handler is attached even when llSelect was hidden above; a gone view takes no taps,
        // so it only fires for residents.
        requireView().findViewById<LinearLayout>(R.id.llSelect).setOnClickListener{
            mListener?.onSelectContacts()
        }

        requireView().findViewById<LinearLayout>(R.id.llAdd).setOnClickListener{
            mListener?.onEnterManually()
        }
    }

}
