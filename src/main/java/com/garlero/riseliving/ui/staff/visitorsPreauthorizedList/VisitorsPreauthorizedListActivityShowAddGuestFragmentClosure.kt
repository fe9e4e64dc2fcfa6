/*
 * Handles the three choices of the add-guest sheet for the preauthorized list, dismissing the
 * sheet first in each case. Bulk and manual entry both open resident selection, and bulk also
 * sends IS_BULK_ADD as true. For contacts, the permission request and the system contact picker
 * both use request code 7, so the activity can receive code 7 from either path.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.SelectResidentForVisitorsActivity

import org.jetbrains.anko.startActivity

class VisitorsPreauthorizedListActivityShowAddGuestFragmentClosure(private val fragment: AddGuestFragment, private val activity: VisitorsPreauthorizedListActivity, private val permissions: Array<String>) : AddGuestFragment.Listener {

    override fun onAddMulti() {
        fragment.dismiss()
        activity.startActivity<SelectResidentForVisitorsActivity>(IS_BULK_ADD to true)
    }

    override fun onSelectContacts() {
        fragment.dismiss()
        try {
            // Only read-contacts is checked, but when it is missing the whole permission list is
            // requested.
            if (ContextCompat.checkSelfPermission(activity.applicationContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                ActivityCompat.requestPermissions(activity, permissions, 7)
            } else {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                activity.startActivityForResult(intent, 7)
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    override fun onEnterManually() {
        fragment.dismiss()
        activity.startActivity<SelectResidentForVisitorsActivity>()
    }
}
