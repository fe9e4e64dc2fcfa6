/*
 * Shows one user contact in a dialog, loading the record from dbHelper by the "service_id"
 * argument and choosing the name suffix and unit display by the "user_type_id" argument.
 * onViewCreated fills the shared contact field first and then binds every view from it. Tapping
 * the phone asks for confirmation before opening the dialer, tapping the email opens a mail app
 * chooser, and the close control dismisses the dialog. onStart fixes the window size, and
 * onActivityCreated sets the window animation and a transparent background.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import kotlinx.android.synthetic.main.fragment_contact_details.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.topPadding

class ContactDetailsFragment : BaseDialogFragment() {

    companion object {

        const val TAG = "contact_details"
    }

    /**
     * Starts as an empty UserContact so the views still bind if the lookup finds nothing.
     */
    var contact: UserContact = UserContact()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_details, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its width is fixed at 270dp here while the
        // height wraps the content.
        dialog?.window?.setLayout(resources.getDimensionPixelSize(R.dimen.dimen_270dp), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvUnitView.text = (BaseUtil.getUnitString(context))

        // If the lookup returns null, contact keeps its previous value.
        dbHelper.getUserContactIdById(arguments?.getString("service_id"))?.apply {
            contact = this
        }
        // A missing argument gives null, which matches neither branch, so the name keeps its
        // layout text. Type 3 gets the staff role title and type 4 the resident role title, for
        // example "Ann(Manager)".
        when (arguments?.getInt("user_type_id")) {
            3 -> {
                tvName.text = "${contact.userDisplayName}${if (contact.staffRole != null) "(${contact.staffRole?.title})" else ""}"
                tvPhoneView.topPadding = activity?.resources?.getDimension(R.dimen.dimen_10dp)?.toInt() ?: 0
            }
            4 -> {
                tvName.text = "${contact.userDisplayName}${if (contact.residentRole != null) "(${contact.residentRole?.title})" else ""}"
                contact.unit?.unitNumber?.let {
                    // For the "living" app type, unit number 12 shows as "#12"; otherwise it shows
                    // as "12". The unit views are made visible only when a unit number exists.
                    tvUnit.text = if (context?.resources?.
                            getString(R.string.rise_app_type).equals("living")) "#$it" else it
                    tvUnit.visible()
                    tvUnitView.visible()
                }
            }
        }
        // A null or empty phone number hides both the label and the value.
        if (contact.phoneNo.isNullOrEmpty().not()) {
            try {
                tvPhone.text = contact.phoneNo
            } catch (e: Exception) {
            }
        } else {
            tvPhoneView.gone()
            tvPhone.gone()
        }
        tvEmail.text = contact.email
        // The avatar loads at 60dp square only when a profile image is set and the fragment has a
        // context.
        contact.profileImg?.let {
            context?.let { context ->
                ViewUtil.loadAvatarImage(it, contact.symbolName, ivAvatar, context, null,
                    width = context.resources.getDimensionPixelSize(R.dimen.dimen_60dp),
                    height = context.resources.getDimensionPixelSize(R.dimen.dimen_60dp))
            }
        }

        tvPhone.setOnClickListener {
            showRunCallConfirmDialog(view)
        }
        tvEmail.setOnClickListener {
            sendMessage(tvEmail.text.toString())
        }
        tvCloseWindow.setOnClickListener {
            dismiss()
        }
    }

    private fun showRunCallConfirmDialog(v: View) {
        val message = resources.getString(R.string.make_call)
        val title = resources.getString(R.string.common_attention)

        requireActivity().alert(message, title) {
            positiveButton(android.R.string.yes) { dialog ->
                dialog.dismiss()
                // The number dialled is the displayed tvPhone text, not contact.phoneNo.
                runCall(v, tvPhone.text.toString())
            }
            negativeButton(android.R.string.no) {
            }
        }.show()
    }

    fun runCall(v: View, phoneNo: String) {
        // An empty number shows an alert instead of starting the dialer.
        if (phoneNo.isEmpty()) {
            context?.let {
                Utils.showAlertMessage(getString(R.string.common_no_phone_number), it)
            }
        } else {
            // ACTION_DIAL only fills in the number in the dialer and does not place the call. The
            // new-task flag lets the start work from a context that is not an Activity.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNo"))
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(v.context, callIntent, null)
        }
    }

    private fun sendMessage(receiverId: String) {
        // The email text becomes the mailto recipient, with an empty subject and body.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", receiverId, null))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(intent, Utils.getStringWithEllipsize(context, R.string.common_send_email)))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation is set through the window attributes, and the transparent drawable
        // replaces the default dialog background.
        val wlp: WindowManager.LayoutParams? = dialog?.window?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
