/*
 * A dialog that signs the user in to BluBox. The email is prefilled from the data manager and a
 * password is required before anything is sent. The credentials go to the activity-scoped view
 * model, and the dialog observes its login event. On success it stores the logged-in flag, the
 * token expiry time and the email, tells the helper the login succeeded, and closes. On failure it
 * shows the error and stays open.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.tordafen.BluIDSDK.models.LoginResponse
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentBluboxLoginBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import java.util.Calendar

/**
 * Ui For Showing the Blubox login dialog
 */
open class BluboxLoginDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private val bluboxViewModel: BluboxViewModel by activityViewModels()

    private var binding: FragmentBluboxLoginBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding stays null until this runs, which is why every later access goes through the
        // safe-call operator.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blubox_login, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            etEmail.setText(getDataManager().getUserEmail())
        }

        binding?.apply {

            binding?.ivCancel?.setOnClickListener(this@BluboxLoginDialogFragment)
            binding?.btnLogin?.setOnClickListener(this@BluboxLoginDialogFragment)

            // The observer is tied to viewLifecycleOwner, so results stop arriving once the view
            // is destroyed.
            observeLoginResponse()
        }
    }

    override fun onClick(view: View?) {
        binding?.apply {
            when (view?.id) {
                binding?.ivCancel?.id -> {
                    dismiss()
                }
                binding?.btnLogin?.id -> {
                    // A previous error is cleared before checking again. Only an empty password is
                    // rejected; the email is not checked.
                    binding?.passwordWrapper?.error = null
                    if (binding?.etPassword?.text.isNullOrEmpty()) {
                        binding?.passwordWrapper?.error = resources.getString(R.string.common_invalid_password)
                    } else {
                        context?.let {
                            hideKeyboard(it, etPassword)
                            bluboxViewModel.bluboxLogin("${binding?.etEmail?.text}", "${binding?.etPassword?.text}")
                        }
                    }
                }
            }
        }
    }

    private fun observeLoginResponse() {
        bluboxViewModel.bluboxLoginEvent.observe(viewLifecycleOwner, { result ->
            hideDialog()
            when (result) {
                is Result.Loading -> {
                    showDialog()
                }
                is Result.Success -> {
                    // With no context attached, nothing is stored and the dialog stays open.
                    context?.let { ctx ->
                        getDataManager().setBluboxUserLoggedIn(true)

                        val calendar: Calendar = Calendar.getInstance()
                        // The expiry is now plus expiresIn seconds. For example, an expiresIn of
                        // 3600 stores a time one hour ahead in milliseconds, and a missing value
                        // stores the current time.
                        calendar.add(Calendar.SECOND, (result.data as LoginResponse).userData?.expiresIn?.toInt() ?: 0)
                        getDataManager().setBluboxTokenTime(calendar.timeInMillis)

                        getDataManager().setBluboxLoggedInUserEmail(binding?.etEmail?.text.toString())
                        // The refresh flag is cleared before the "LOGIN_SUCCESS" state is sent.
                        BluboxHelper.getInstance(ctx).isRefreshLoginRequired = false
                        BluboxHelper.getInstance(ctx).updateState("LOGIN_SUCCESS")

                        dismiss()
                    }
                }
                is Result.Failure -> {
                    displayError(result.exception.message)
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a progress dialog that Loading left showing, so it does not outlive the fragment.
        hideDialog()
    }

}
