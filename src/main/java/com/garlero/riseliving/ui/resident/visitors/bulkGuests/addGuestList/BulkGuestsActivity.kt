/*
 * Keeps the guest rows in guests, which BulkGuestAdapter is given at creation, so every change to
 * it is followed by a notify call and usually updateEmptyState. The list is loaded from
 * DBGuestsHelper in onCreate. It is written back on Next, on back and in onSaveInstanceState, so
 * unsubmitted guests survive leaving the screen or recreating the activity. Adding goes from the
 * picker sheet either to the contacts flow (permission, then the system picker) or straight to the
 * manual form; both end in NewBulkGuestFragment, whose fields readGuest reads before the guest is
 * appended.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.ValidGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * Collects several guests before they are submitted together.
 *
 * Guests come from the phone's contacts or are typed in ([NewBulkGuestFragment]); rows can be
 * edited ([GuestEditFragment]) or deleted from the swipe menu of [BulkGuestAdapter]. "Next" hands
 * the list to ValidGuestsActivity through [DBGuestsHelper.setBulkGuestList] (ValidGuestsActivity
 * submits and then clears it). Extras from the caller (staff flow: "resident_id",
 * "unit_id_extra", "unit_number_extra", ...) are passed on unchanged.
 */
class BulkGuestsActivity : BaseActivity() {

    /**
     * This list is only changed in place (add, set, removeAt) and is never replaced.
     */
    private val guests = ArrayList<AddBulkGuestData>()
    /**
     * It is null until onCreate sets it; the ?. calls tolerate that.
     */
    private var adapter: BulkGuestAdapter? = null
    /**
     * It is set in onCreate before updateEmptyState first runs; any earlier read of this lateinit
     * property would throw.
     */
    private lateinit var tvEmpty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bulk_guests)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.bulk_guests_title)

        // Guests left from an earlier visit that was not submitted are shown again.
        guests.addAll(DBGuestsHelper.getBulkGuestList())

        tvEmpty = findViewById(R.id.tvBulkGuestsEmpty)
        val rvGuests = findViewById<RecyclerView>(R.id.rvBulkGuests)
        rvGuests.layoutManager = WrapContentLinearLayoutManager(this)
        adapter = BulkGuestAdapter(guests, this).also { bulkAdapter ->
            bulkAdapter.setListener(object : BulkGuestAdapter.Listener {
                override fun onClickEdit(position: Int) = showEditGuest(position)
                override fun onClickDelete(position: Int) = deleteGuest(position)
            })
        }
        rvGuests.adapter = adapter

        findViewById<Button>(R.id.btnBulkGuestsAdd).setOnClickListener { showAddGuestPicker() }
        findViewById<Button>(R.id.btnBulkGuestsNext).setOnClickListener { goToConfirmation() }
        // Shows or hides the empty text for the list just loaded from DBGuestsHelper.
        updateEmptyState()

        // The picker opens by itself only on a fresh start with no guests; a recreated activity
        // has savedInstanceState, so it does not open another picker.
        if (guests.isEmpty() && savedInstanceState == null) showAddGuestPicker()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes through onBackPressed, so it also saves the list.
        onBackPressed()
        return true
    }

    private fun updateEmptyState() {
        tvEmpty.setVisible(guests.isEmpty())
    }

    /* ------------------------------------------------------------------ add */

    private fun showAddGuestPicker() {
        val picker = AddBulkGuestFragment()
        picker.setListener(object : AddBulkGuestFragment.Listener {
            override fun onSelectContacts() {
                // The sheet is dismissed before the next step, so only one dialog is shown at a
                // time.
                picker.dismiss()
                pickContact()
            }

            override fun onEnterManually() {
                picker.dismiss()
                showNewGuest(null)
            }
        })
        picker.show(supportFragmentManager, AddBulkGuestFragment.TAG)
    }

    private fun pickContact() {
        // Without READ_CONTACTS the picker is not started; onRequestPermissionsResult calls
        // pickContact again once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS_PERMISSION)
            return
        }
        try {
            // If no app handles ACTION_PICK for contacts, the catch opens the empty manual form,
            // so a guest can still be added.
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CONTACT_PICKER)
        } catch (e: Exception) {
            Timber.d("BulkGuestsActivity, no contact picker: ${e.message}")
            showNewGuest(null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CONTACTS_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                displayErrorSnackBar(getString(R.string.bulk_guests_contacts_permission))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing Intent does nothing; the picker sheet was already
        // dismissed.
        if (requestCode == REQUEST_CONTACT_PICKER && resultCode == RESULT_OK && data != null) {
            val contact = try {
                // A failed read gives null, so the form opens empty instead of the screen failing.
                BaseUtil.getContactBundle(contentResolver, data)
            } catch (e: Exception) {
                Timber.d("BulkGuestsActivity, contact read failed: ${e.message}")
                null
            }
            // The contact only prefills the form: the user checks it and taps Next.
            showNewGuest(contact)
        }
    }

    private fun showNewGuest(prefill: Bundle?) {
        val dialog = NewBulkGuestFragment()
        if (prefill != null) {
            // These are the keys of the contact Bundle; a key missing from the Bundle leaves its
            // field null.
            dialog.firstName = prefill.getString("first_name")
            dialog.lastName = prefill.getString("last_name")
            dialog.email = prefill.getString("email")
            dialog.phoneNumber = prefill.getString("phone")
            // This is set only when the form is prefilled from a contact; a manual form keeps the
            // dialog's default.
            dialog.isVerificationNeeded = true
        }
        dialog.setListener(object : NewBulkGuestFragment.Listener {
            override fun onClickNext() {
                // readGuest returns null when a name is missing, and then nothing is added.
                readGuest(dialog)?.let { guest ->
                    guests.add(guest)
                    // The new guest is at the last index: with 3 guests before the add, the
                    // notified position is 3.
                    adapter?.notifyItemInserted(guests.size - 1)
                    updateEmptyState()
                }
            }
        })
        dialog.show(supportFragmentManager, NewBulkGuestFragment.TAG)
    }

    /* ------------------------------------------------------------------ edit / delete */

    private fun showEditGuest(position: Int) {
        // A stale position outside the list opens nothing.
        val guest = guests.getOrNull(position) ?: return
        val dialog = GuestEditFragment()
        dialog.firstName = guest.firstname
        dialog.lastName = guest.lastname
        dialog.email = guest.email
        dialog.phoneNumber = guest.phoneNo
        // The position is stored on the dialog so the confirm callback writes to the row that was
        // opened.
        dialog.position = position
        dialog.setListener(object : GuestEditFragment.Listener {
            override fun onClickConfirm() {
                val edited = readGuest(dialog) ?: return
                // The index is checked again at confirm time; one that no longer fits the list
                // drops the edit instead of throwing.
                if (dialog.position in guests.indices) {
                    // Only the four fields read by readGuest come from the dialog; nothing else is
                    // copied from the old entry.
                    guests[dialog.position] = edited
                    adapter?.notifyItemChanged(dialog.position)
                }
            }
        })
        dialog.show(supportFragmentManager, GuestEditFragment.TAG)
    }

    private fun deleteGuest(position: Int) {
        // An out-of-range position from a stale swipe is ignored.
        if (position !in guests.indices) return
        guests.removeAt(position)
        // Positions captured by the remaining rows shift, so every row is rebound.
        adapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    /**
     * The guest dialogs validate their fields but report only "done": the values are read from
     * their inputs here (the dismiss is still pending, so the views exist).
     */
    private fun readGuest(dialog: Fragment): AddBulkGuestData? {
        // With no view (dialog not shown yet or already destroyed) the result is null, which
        // callers treat as nothing to save.
        val root = dialog.view ?: return null
        // A missing EditText and an empty input both give an empty, trimmed string.
        fun text(id: Int): String = root.findViewById<EditText>(id)?.text?.toString()?.trim().orEmpty()
        val firstName = text(R.id.etFirstName)
        val lastName = text(R.id.etLastName)
        // Only the first and last names are required; email and phone may be empty. A first name
        // typed as "  A " is stored as "A".
        if (firstName.isEmpty() || lastName.isEmpty()) return null
        return AddBulkGuestData(
            email = text(R.id.etEmail),
            phoneNo = text(R.id.etPhoneNumber),
            firstname = firstName,
            lastname = lastName
        )
    }

    /* ------------------------------------------------------------------ next */

    private fun goToConfirmation() {
        // Next with an empty list shows an error instead of opening the confirmation screen.
        if (guests.isEmpty()) {
            displayErrorSnackBar(getString(R.string.bulk_guests_required))
            return
        }
        // This must happen before startActivity so that the next screen finds the current list.
        DBGuestsHelper.setBulkGuestList(guests)
        val intent = Intent(this, ValidGuestsActivity::class.java)
        // this.intent is this activity's own Intent, as distinct from the new local intent; all
        // its extras are copied unchanged.
        this.intent.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        // finish() takes this screen off the back stack, so going back from the confirmation
        // screen does not return here.
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current list is kept so a recreated activity shows it again.
        DBGuestsHelper.setBulkGuestList(guests)
    }

    override fun onBackPressed() {
        // Leaving without submitting keeps the typed guests for the next visit.
        DBGuestsHelper.setBulkGuestList(guests)
        super.onBackPressed()
    }

    companion object {
        /**
         * These codes only need to differ from each other and from other request codes this
         * activity uses, so the two results are told apart.
         */
        private const val REQUEST_CONTACT_PICKER = 4201
        private const val REQUEST_CONTACTS_PERMISSION = 4202
    }
}
