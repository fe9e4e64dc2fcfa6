/*
 * Presents a password prompt that signs the resident into Salto with the email saved at
 * registration, and reports the result through an activity-scoped SaltoViewModel shared with the
 * host. On creation it marks the dialog as shown, then wires three controls: login, resend
 * verification and cancel. A login reply carrying mobile-key data updates the stored Salto flags,
 * passes the data to SaltoHelper, signals success and closes the dialog. Any other reply becomes
 * an error on the password field. Destroying the fragment hides the progress dialog and cancels
 * the pending request.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel

class SaltoLoginDialogFragment : BaseDialogFragment() {

  /**
   * Nullable because it is assigned only in onViewCreated and stays null if there is no activity,
   * so every later use is null-safe.
   */
  private var saltoViewModel: SaltoViewModel? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.salto_login_layout, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.let {
      // Scoped to the activity, not this fragment, so the host observes the same LiveData that
      // this dialog posts to.
      saltoViewModel = ViewModelProvider(it)[SaltoViewModel::class.java]
    }

    // Tells observers of the shared model that the login dialog is now on screen.
    saltoViewModel?.observeOnLoginDialog()?.postValue(true)

    // The email appears only as a hint, not as editable text, and the request below reads it again
    // from dataManager rather than from the field.
    dataManager.getSaltoUserEmailId()?.let {
      view?.findViewById<TextInputEditText?>(R.id.etEmail)?.hint =
        resources.getString(R.string.common_email) + " : $it"
    }

    view?.findViewById<Button?>(R.id.btnLogin)?.setOnClickListener {
      view?.findViewById<TextInputLayout?>(R.id.passwordWrapper)?.error = null

      // An empty password returns without any message, and the field error stays empty because it
      // was just cleared.
      if (view?.findViewById<TextInputEditText?>(R.id.etPassword)?.text.isNullOrEmpty()) return@setOnClickListener

      val context = this.context ?: return@setOnClickListener

      showDialog()
      view?.findViewById<TextInputEditText>(R.id.etPassword)?.let { hideKeyboard(context, it) }

      val saltoLoginRequest = SaltoLoginRequest()
      saltoLoginRequest.userEmail = dataManager.getSaltoUserEmailId()
      saltoLoginRequest.password = view?.findViewById<TextInputEditText?>(R.id.etPassword)?.text?.toString()
      saltoLoginRequest.endpointId = dataManager.getEndPointID()
      saltoLoginRequest.saltoSDKPublicKey = SaltoHelper.getInstance(context)?.saltoPublicKey

      saltoViewModel?.observeOnUserLogin(saltoLoginRequest)?.observe(viewLifecycleOwner) {
        hideDialog()
        // Success depends only on non-empty saltoMkeyData, so a null reply or empty data takes the
        // else branch, where the error text may also be null.
        if (it?.saltoMkeyData.isNullOrEmpty().not()) {
          dataManager.setSaltoLoginRequired(false)
          dataManager.setSaltoUserLoggedIn(true)
          dataManager.setSaltoUserRegistered(true)
          SaltoHelper.getInstance(context)?.resetSaltoMkeyData(it?.saltoMkeyData)
          saltoViewModel?.observeOnLoginSuccess()?.value = true
          dismiss()
        } else {
          view?.findViewById<TextInputLayout?>(R.id.passwordWrapper)?.error = it?.msg
        }
      }
    }

    view?.findViewById<TextView?>(R.id.tvResend)?.setOnClickListener {
      val context = this.context ?: return@setOnClickListener
      showDialog()
      saltoViewModel?.observeOnResendVerification()?.observe(viewLifecycleOwner) {
        hideDialog()
        // Prefers msg and falls back to errorMessage when msg is null or empty. The generic string
        // is used only when both give nothing.
        val errorMsg = if (it?.msg.isNullOrEmpty()) it?.errorMessage else it?.msg

        Toast.makeText(
          context,
          errorMsg ?: context.resources.getString(R.string.common_unexpected_error),
          Toast.LENGTH_SHORT
        ).show()
      }
    }

    view?.findViewById<ImageView?>(R.id.ivCancel)?.setOnClickListener {
      dismiss()
    }

    // When dataManager reports that the Salto email exists, the resend-verification row is hidden.
    if (dataManager.isSaltoEmailExist()) view?.findViewById<LinearLayout?>(R.id.llResendVerification)?.gone()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Hides the progress dialog in case the fragment is destroyed while a request is still
    // running.
    hideDialog()
    saltoViewModel?.cancelRequest()
  }
}
