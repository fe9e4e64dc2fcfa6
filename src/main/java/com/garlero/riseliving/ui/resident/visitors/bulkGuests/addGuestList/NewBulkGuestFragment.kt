/*
 * Shows a full-screen dialog that collects a guest's first and last name plus an optional email
 * and phone number. When Next is tapped, the fields are checked in order, and the first failure
 * shows an alert. If all pass, the dialog dismisses itself and calls the listener's onClickNext,
 * which carries no arguments. To prefill the inputs, callers set the name, email and phone
 * properties and isVerificationNeeded before showing; otherwise onStart clears them.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.Utils
import kotlinx.android.synthetic.main.add_new_bulk_guest_fragment.*
import org.jetbrains.anko.support.v4.alert
import timber.log.Timber

class NewBulkGuestFragment : BaseDialogFragment() {

    /**
     * Stays null until setListener is called; a successful Next then dismisses without notifying
     * anyone.
     */
    var mListener : Listener? = null
    fun setListener(listener : Listener) {
        this.mListener = listener
    }

    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var isVerificationNeeded: Boolean = false
    private var fieldsPrepared = false

    companion object {
        const val TAG = "newBulkGuestFragment"
    }

    /**
     * Committing with state loss allowed lets the dialog be added even after the host saved its
     * state. An IllegalStateException is only logged, and the dialog then does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.d("IllegalStateException, $e")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_new_bulk_guest_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored view already holds the user's text, so onStart is told to skip clearing and
        // prefilling. A brand-new view starts unprepared.
        fieldsPrepared = savedInstanceState != null

        ivBack.setOnClickListener {
            // Both exits reset the flag, so the next show starts with empty fields unless the
            // caller sets it again.
            isVerificationNeeded = false
            dismiss()
        }

        tvNext.setOnClickListener {
            if(isGuestDetailsValid()){
                isVerificationNeeded = false
                dismiss()
                // The dialog is dismissed before the listener runs.
                mListener?.onClickNext()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is copied to a local value so the null check holds for the calls below.
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            context?.let { context -> dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.themeBackgroundColor))) }
        }

        // Fields are prepared once per new view; later starts keep what the user typed.
        if (fieldsPrepared) return
        fieldsPrepared = true

        // Clear old values
        etFirstName.setText("")
        etLastName.setText("")
        etEmail.setText("")
        etPhoneNumber.setPhoneNumberText("")

        // The name fields are always overwritten here, and a null name shows as empty. Email and
        // phone are written only when non-null, so a null value leaves that field blank.
        if(isVerificationNeeded){
            etFirstName.setText(firstName)
            etLastName.setText(lastName)
            email?.let { etEmail.setText(it) }
            phoneNumber?.let { etPhoneNumber.setPhoneNumberText(it) }
        }
    }

    /**
     * The first and last names must be non-blank after trimming, so a name of "  " fails. The
     * email and phone are optional, but any text entered must pass the Utils checks. The email is
     * trimmed only to test for emptiness and is validated untrimmed. The phone is not trimmed, so
     * a single space still goes to the validator.
     */
    private fun isGuestDetailsValid() :Boolean {
        if (etFirstName.text?.trim().isNullOrEmpty()) {
            val msg =context?.resources?.getString(R.string.common_firstname_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(msg,title)
            return false
        }
        if (etLastName.text?.trim().isNullOrEmpty()) {
            val msg =
                context?.resources?.getString(R.string.common_lastname_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(msg,title)
            return false
        }
        if (etEmail.text.trim().toString().isNotEmpty()) {
            if(!Utils.isEmailAddressValid(etEmail.text.toString())) {
                val msg =
                    context?.resources?.getString(R.string.common_email_validation).toString()
                val title = context?.resources?.getString(R.string.common_alert).toString()
                showDialogAlert(msg, title)
                return false
            }
        }
        if (etPhoneNumber.text.toString().isNotEmpty()) {
            if (!Utils.isPhoneNumberValid(etPhoneNumber.text.toString())) {
                val msg =
                    context?.resources?.getString(R.string.visitor_phone_validation).toString()
                val title = context?.resources?.getString(R.string.common_alert).toString()
                showDialogAlert(msg,title)
                return false
            }
        }
        return true
    }

    fun showDialogAlert(alertText :String, title: String){
        val alertDialog = alert(alertText,
            title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
            }
        }
        // The alert is always built but shown only while the fragment is attached.
        if(isAdded) alertDialog.show()
    }

    interface Listener {
        fun onClickNext()
    }
}
