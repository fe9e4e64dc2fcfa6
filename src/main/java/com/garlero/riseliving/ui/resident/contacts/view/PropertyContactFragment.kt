/*
 * Shows the property's contacts in a scrolling list and lets the user dial or email one of them.
 * The base class drives loading through getListData, which observes the view model's LiveData and
 * then starts the fetch. A successful result refills propertyContactsList in place and refreshes
 * the adapter, and a failure shows an error message. The adapter's click callback passes a type
 * string and a contact, and that choice decides whether a dial intent or an email intent is built.
 */
package com.garlero.riseliving.ui.resident.contacts.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.FragmentPropertyContactBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class PropertyContactFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * The adapter holds this same list instance, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private val propertyContactsList = arrayListOf<PropertyContact>()
    private val propertyContactViewModel by viewModels<PropertyContactViewModel>()
    /**
     * Stays null until onCreateView runs, so every use goes through a safe call.
     */
    private var binding: FragmentPropertyContactBinding? = null

    companion object {
        fun newInstance(args: Bundle?) = PropertyContactFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPropertyContactBinding.inflate(
            inflater,
            container,
            false
        )
        // Both branches return the same inflated root view.
        return if (context == null) {
            binding?.root
        } else {
            binding?.root
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * Only the type strings "call" and "email" lead to an action; any other type is ignored.
     */
    override fun initAdapter() {
        recyclerViewAdapter = PropertyContactAdapter(
            propertyContactsList
        ) { type, propertyContact ->
            if (type == "call") {
                runCall(propertyContact.contact)
            } else if (type == "email") {
                sendMail(propertyContact)
            }
        }
    }

    override fun getListData(page: Int) {
        // The observer is tied to the view lifecycle, so it stops getting updates once the view is
        // destroyed; the page argument is not used and the whole list is requested.
        propertyContactViewModel.getPropertyContactListEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    onContentLoadEnd()
                    // Uses the exception's message when it has one, or the generic string resource
                    // when it is null.
                    displayError(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
                // Loading changes nothing on screen.
                Result.Loading -> {
                }
                is Result.Success -> {
                    onContentLoadEnd()
                    // Each success replaces the contents instead of appending, so a null or empty
                    // list leaves it empty and shows the no-results view.
                    propertyContactsList.clear()
                    it.data.propertyContactList?.let { it1 -> propertyContactsList.addAll(it1) }
                    recyclerViewAdapter?.notifyDataSetChanged()
                    binding?.tvNoResults?.apply {
                        setVisible(propertyContactsList.isEmpty())
                    }
                }
            }
        }
        // Registered after the observer, so the Loading and final results reach it.
        propertyContactViewModel.getPropertyContactList()
    }

    override fun getDataListSize() = propertyContactsList.size

    override fun isLoadMoreInProgress() = true

    //Call to mobile number.
    private fun runCall(number: String?) {
        // A null or empty number shows an alert instead of opening the dialer.
        if (!number.isNullOrEmpty()) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Returns without doing anything if the fragment has no context, for example when it
            // is detached.
            val context = context ?: return
            try {
                ContextCompat.startActivity(context, callIntent, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showDialogAlert(getString(R.string.empty_phone_number_msg), getString(R.string.common_alert))
        }
    }

    //send mail.
    private fun sendMail(propertyContact: PropertyContact) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The URI is just the scheme from the string resource plus a colon; recipients are passed
        // through EXTRA_EMAIL rather than in the URI.
        intent.data = Uri.parse(context?.resources?.getString(R.string.mailto) + ":")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(propertyContact.contactEmail))
        // The CC extra is added only when there is at least one CC address.
        if (!propertyContact.ccEmailList.isNullOrEmpty()) {
            intent.putExtra(
                Intent.EXTRA_CC,
                propertyContact.ccEmailList?.toTypedArray<String>()
            )
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // The chooser lets the user pick a mail app; if none can be started, the exception is
            // only logged.
            startActivity(
                Intent.createChooser(
                    intent,
                    Utils.getStringWithEllipsize(context, R.string.common_send_email).capitalizeFirstCharacter()
                )
            )

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
