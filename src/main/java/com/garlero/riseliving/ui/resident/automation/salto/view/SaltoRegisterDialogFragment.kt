/*
 * Collects an email and asks the activity-scoped SaltoViewModel to create a Salto user, then
 * records the outcome in dataManager. The field is prefilled with the resident's account email. A
 * reply without errorMessage shows msg in a toast, stores the email-exist and registered flags,
 * saves the email for the login step, marks login as required and signals registration success.
 * This dialog does not dismiss itself on success. A reply with errorMessage is shown on the email
 * field instead.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel

class SaltoRegisterDialogFragment : BaseDialogFragment() {

  private var saltoViewModel: SaltoViewModel? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.salto_register_layout, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.let {
      saltoViewModel = ViewModelProvider(it)[SaltoViewModel::class.java]
    }

    dataManager.getUserEmail()?.let {
      // Uses setText, not a hint, so the user can edit the prefilled address before submitting.
      view?.findViewById<TextInputEditText?>(R.id.etEmail)?.setText(it)
    }

    view?.findViewById<Button?>(R.id.btnRegister)?.setOnClickListener {
      view?.findViewById<TextInputLayout?>(R.id.emailWrapper)?.error = null

      if (view?.findViewById<TextInputEditText?>(R.id.etEmail)?.text.isNullOrEmpty()) return@setOnClickListener

      val context = this.context ?: return@setOnClickListener
      showDialog()
      view?.findViewById<TextInputEditText?>(R.id.etEmail)?.let { hideKeyboard(context, it) }

      val createUserRequest = SaltoCreateUserRequest()
      // The address sent is whatever the field holds at click time, which may differ from the
      // prefilled account email.
      createUserRequest.userEmail = view?.findViewById<TextInputEditText?>(R.id.etEmail)?.text?.toString()

      saltoViewModel?.observeOnUserRegistration(createUserRequest)?.observe(viewLifecycleOwner) {
        hideDialog()
        // A null or empty errorMessage counts as success, and this includes a null reply.
        if (it?.errorMessage.isNullOrEmpty()) {
          Toast.makeText(context, it?.msg, Toast.LENGTH_SHORT).show()
          // These two flags are always opposites. A non-empty action gives exists=true and
          // registered=false, while a missing action gives exists=false and registered=true.
          dataManager.setSaltoUserEmailExist(it?.action.isNullOrEmpty().not())
          dataManager.setSaltoUserRegistered(it?.action.isNullOrEmpty())
          // Saved so the login dialog can send this email and show it in its hint.
          dataManager.setSaltoUserEmailId(createUserRequest.userEmail)
          dataManager.setSaltoLoginRequired(true)
          saltoViewModel?.observeOnRegistrationSuccess()?.value = true

        } else {
          view?.findViewById<TextInputLayout?>(R.id.emailWrapper)?.error = it?.errorMessage
        }
      }
    }

    view?.findViewById<ImageView?>(R.id.ivCancel)?.setOnClickListener {
      dismiss()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    hideDialog()
    // Cancels any registration request still in flight once the fragment is gone.
    saltoViewModel?.cancelRequest()
  }
}
