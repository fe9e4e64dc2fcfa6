/*
 * Shows a dialog where a resident edits one guest's name, email and phone, checks the input, and
 * sends the changes to the server only when something differs from the values it was given.
 * Callers fill the fields through the setters before the dialog starts. onStart copies them into
 * the inputs, and the confirm button validates, compares, and then either dismisses or calls
 * updateGuestInfo. Server replies go back through the Listener, whose callbacks separate success,
 * a watch-list rejection and other errors, while transport failures show a snackbar and keep the
 * dialog open.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import kotlinx.android.synthetic.main.edit_valid_guest_fragment.*
import org.jetbrains.anko.support.v4.alert
import retrofit2.Call

class EditValidGuestFragment : BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("getGuestId_k") fun getGuestId() = guestId
    @JvmName("getPosition_k") fun getPosition() = position
    @JvmName("isValidGuestEdit_k") fun isValidGuestEdit() = isValidGuestEdit
    @JvmName("setEmail_k") fun setEmail(value: String?) { email = value }
    @JvmName("setExistingGuestIdsList_k") fun setExistingGuestIdsList(value: ArrayList<String>) { existingGuestIdsList = value }
    @JvmName("setFirstName_k") fun setFirstName(value: String?) { firstName = value }
    @JvmName("setGuestId_k") fun setGuestId(value: String?) { guestId = value }
    @JvmName("setLastName_k") fun setLastName(value: String?) { lastName = value }
    @JvmName("setPhone_k") fun setPhone(value: String?) { phone = value }
    @JvmName("setPosition_k") fun setPosition(value: Int) { position = value }
    @JvmName("setValidGuestEdit_k") fun setValidGuestEdit(value: Boolean) { isValidGuestEdit = value }

    /**
     * These hold the guest's values as they were before editing; the confirm handler compares them
     * with the inputs to decide whether an update is needed.
     */
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var guestId: String? = null
    var position: Int = 0
    var isValidGuestEdit : Boolean = true
    var residentId : String? = null
    /**
     * Copied into the request's existingBulkIds when the update is sent.
     */
    var existingGuestIdsList: ArrayList<String> = arrayListOf()

    /**
     * All calls on it use ?., so if no listener is set, results are dropped without error.
     */
    var mListener: Listener? = null

    interface Listener {
        /**
         * isEdited is false with both other arguments null when nothing changed, and true with the
         * server's scheduleId and guestData after a 200 reply.
         */
        fun onClickConfirm(isEdited: Boolean, scheduleId: String?, guestData : AddSingleGuestResponse.GuestData?)
        fun onVisitorWatchListError(errorMessage: String?)
        fun onGuestUpdateError(errorMessage: String?)
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.edit_valid_guest_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivBack.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            if (isGuestDetailsValid()) {
                val formattedPhone =
                    BaseUtil.getPhoneNumberFormattedString(etPhoneNumber.text?.toString())
                // The stored phone goes through the same formatter as the input, so an unedited
                // number compares equal; the field itself is overwritten with the formatted value.
                phone = BaseUtil.getPhoneNumberFormattedString(phone)
                // Nothing changed: close without calling the server
                if (firstName?.trim() == etFirstName.text?.toString()?.trim() && lastName?.trim() == etLastName.text?.toString()
                        ?.trim() && email?.trim() == etEmailName.text?.toString()
                        ?.trim() && phone?.trim() == formattedPhone?.trim()
                ) {
                    dismiss()
                    // The listener is notified only after dismiss has been called.
                    mListener?.onClickConfirm(false, null, null)
                } else {
                    updateGuestInfo()
                }
            }
        }
    }

    fun setGuestsResidentId(text : String?){
        residentId = text
    }

    fun showDialogAlert(alertText: String, title: String) {
        val builder = alert(alertText, title) {
            positiveButton(R.string.common_ok) { it.dismiss() }
        }
        // The alert is shown only while the fragment is attached, so a validation message raised
        // after detaching is skipped.
        if (isAdded)
            builder.show()
    }

    override fun onStart() {
        super.onStart()
        // A null email becomes "" because an empty input yields "", and comparing null with "" at
        // confirm would count an untouched blank email as a change.
        if (email.isNullOrEmpty()) {
            email = ""
        }
        etFirstName.setText(firstName)
        etLastName.setText(lastName)
        etPhoneNumber.setPhoneNumberText(phone)
        etEmailName.setText(email)
    }

    /**
     * Checks run in order, and the first failure shows its alert and returns false. For example, a
     * blank first name shows only the first-name message. Email and phone are optional and are
     * checked for format only when non-empty.
     */
    private fun isGuestDetailsValid(): Boolean {
        return if (etFirstName.text?.trim().isNullOrEmpty()) {
            val alertMsg =
                context?.resources?.getString(R.string.common_firstname_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(alertMsg, title)
            false
        } else if (etLastName.text?.trim().isNullOrEmpty()) {
            val alertMsg =
                context?.resources?.getString(R.string.common_lastname_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(alertMsg, title)
            false
        } else if (etEmailName.text.trim().toString().isNotEmpty() && !Utils.isEmailAddressValid(
                etEmailName.text.toString()
            )
        ) {
            val alertMsg =
                context?.resources?.getString(R.string.common_email_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(alertMsg, title)
            false
        } else if ((etPhoneNumber.text.toString().isNotEmpty() && !Utils.isPhoneNumberValid(
                etPhoneNumber.text.toString()
            ))
        ) {
            val alertMsg =
                context?.resources?.getString(R.string.visitor_phone_validation).toString()
            val title = context?.resources?.getString(R.string.common_alert).toString()
            showDialogAlert(alertMsg, title)
            false
        } else {
            true
        }
    }

    /**
     * Builds the request from the current input values, not the stored fields, and sends it. The
     * progress indicator shown here is hidden in both callbacks.
     */
    private fun updateGuestInfo() {
        showProgress()
        context?.let {
            hideKeyboard(it, etFirstName)
        }

        val service = App.appResidentComponent.serverResidentAPI
        val call: Call<AddSingleGuestResponse> = service.updateGuestData(
                body = UpdateGuestDataRequest().apply {
                    propertyId = getDataManager().propertyId
                    this.residentId = this@EditValidGuestFragment.residentId
                    this.guestId = this@EditValidGuestFragment.guestId
                    firstname = etFirstName.text?.toString()
                    lastname = etLastName.text?.toString()
                    this.email = etEmailName.text?.toString()
                    phoneNo = BaseUtil.getPhoneNumberFormattedString(etPhoneNumber.text.toString())
                    editedOnce = false
                    forced = true
                    updateConfirm = true
                    // Clearing before addAll makes the request carry exactly existingGuestIdsList,
                    // with no ids left from the request's defaults.
                    existingBulkIds.clear()
                    existingBulkIds.addAll(existingGuestIdsList)
                }
                )

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddSingleGuestResponse> {
            override fun onResponse(bodyResponse: AddSingleGuestResponse?) {
                hideProgress()
                // Any reply, successful or not, closes the dialog before the listener hears the
                // outcome.
                dismiss()
                // Only code 200 counts as success. Otherwise isWatched == true routes to
                // onVisitorWatchListError, and everything else, including a null body, goes to
                // onGuestUpdateError with a possibly null message.
                if (bodyResponse?.code == 200) {
                    mListener?.onClickConfirm(true, bodyResponse.scheduleId,bodyResponse.guestData)
                } else {
                    if (bodyResponse?.isWatched == true) {
                        mListener?.onVisitorWatchListError(bodyResponse.message)
                    } else {
                        mListener?.onGuestUpdateError(bodyResponse?.message)
                    }
                }
            }

            override fun onFailure(
                call: Call<AddSingleGuestResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // On failure the dialog stays open so the user can retry. A snackbar appears on
                // etFirstName only when the error model and its msg are both non-null.
                hideProgress()
                errorModel?.let {
                    it.msg?.let {
                        SnackbarUtil.displaySnackbarLongTime(
                            etFirstName, it
                        )
                    }
                }
            }

        })
    }

    companion object {
        const val TAG = "editValidGuestFragment"
    }
}
