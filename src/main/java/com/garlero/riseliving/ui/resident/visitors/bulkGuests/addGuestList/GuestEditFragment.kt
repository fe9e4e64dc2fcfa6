/*
 * Shows a full-screen dialog without a title bar where one guest's names, email and phone can be
 * edited, checks the entries, and notifies a listener when they pass. The caller sets the public
 * fields and the listener before the dialog is shown. onCreateDialog removes the title bar,
 * onViewCreated fills the inputs and wires the buttons, and onStart stretches the window and sets
 * its background. On confirm, isGuestDetailsValid alerts and stops at the first failed check. The
 * dialog is dismissed and onClickConfirm, which takes no arguments, is called only if every check
 * passes.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils

import kotlinx.android.synthetic.main.edit_guest_fragment.*

import org.jetbrains.anko.support.v4.alert

/**
 * Full-screen dialog for editing one guest. The caller sets the fields before it is shown, and
 * onViewCreated copies them into the inputs.
 */
class GuestEditFragment : DialogFragment() {
    var firstName : String? = null
    var lastName : String? = null
    var email : String? = null
    var phoneNumber : String? = null
    var position : Int = 0
    /**
     * Nullable; with no listener set, a valid confirm only dismisses the dialog.
     */
    var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    companion object {
        const val TAG = "editValidGuestFragment"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.edit_guest_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled once when the view is made, not on every onStart, so text typed before the app is
        // backgrounded stays when the dialog comes back.
        etFirstName.setText(firstName)
        etLastName.setText(lastName)
        // The name fields get setText even when their value is null, while email and phone are
        // written only when a value is present.
        email?.let {
            etEmail.setText(it)
        }
        phoneNumber?.let {
            etPhoneNumber.setPhoneNumberText(it)
        }
        ivBack.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            if (isGuestDetailsValid()) {
                // The dismiss request comes before the listener call, so the callback runs while
                // the dialog is already on its way out.
                dismiss()
                mListener?.onClickConfirm()
            }
        }
    }

    fun showDialogAlert(alertText: String, title: String) {
        val alertBuilder = alert(alertText, title) {
            positiveButton(R.string.common_ok) { it.dismiss() }
        }
        // The builder is always created, but it is shown only while the fragment is attached;
        // otherwise the message is silently dropped.
        if (isAdded) {
            alertBuilder.show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The title feature has to be requested before the dialog gets its content, which is why
        // it happens here, right after super returns the bare dialog.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the dialog becomes visible, so the full-screen size and
        // background are applied again after each return to the foreground.
        dialog?.let { dialog ->
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            context?.let { context ->
                dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.themeBackgroundColor)))
            }
        }
    }

    /**
     * Checks run as first name, last name, email and then phone, and the first failure returns
     * false. For example, a first name of three spaces trims to empty and brings up the first-name
     * alert. Email and phone are optional: an empty box skips its format check.
     */
    private fun isGuestDetailsValid(): Boolean {
        if (etFirstName.text?.trim().isNullOrEmpty()) {
            val alertMsg = context?.resources?.getString(R.string.common_firstname_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(alertMsg, title)
            return false
        }

        if (etLastName.text?.trim().isNullOrEmpty()) {
            val alertMsg = context?.resources?.getString(R.string.common_lastname_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(alertMsg, title)
            return false
        }

        if (etEmail.text.trim().toString().isNotEmpty()) {
            if (!Utils.isEmailAddressValid(etEmail.text.toString())) {
                val alertMsg = context?.resources?.getString(R.string.common_email_validation).toString()
                val title = context?.resources?.getString(R.string.common_alert).toString()
                showDialogAlert(alertMsg, title)
                return false
            }
        }

        // The phone text is not trimmed, so input made only of spaces counts as non-empty and is
        // passed to the validator.
        if (etPhoneNumber.text.toString().isNotEmpty()) {
            if (!Utils.isPhoneNumberValid(etPhoneNumber.text.toString())) {
                val alertMsg = context?.resources?.getString(
                        R.string.visitor_phone_validation
                ).toString()
                val title = context?.resources?.getString(R.string.common_alert).toString()
                showDialogAlert(alertMsg, title)
                return false
            }
        }

        return true
    }

    interface Listener {
        fun onClickConfirm()
    }
}
