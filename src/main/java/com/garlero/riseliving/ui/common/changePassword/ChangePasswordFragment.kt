/*
 * Lets the user change their password. Typing in either new-password field sends the text to
 * ChangePasswordViewModel, which reports each password rule and the confirm match through
 * LiveData. The fragment observes that LiveData to colour the rule labels and show the mismatch
 * error. Tapping save builds a request from the three fields and calls savePassword. The observed
 * result then shows progress, an error dialog, or a snackbar that navigates back when it is
 * dismissed.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentChangePasswordBinding
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.setBackgroundResourceForPasswordCriteria
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible

class ChangePasswordFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentChangePasswordBinding

    /**
     * The view model is scoped to this fragment, so its LiveData values survive configuration
     * changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the inflated root to the fragment manager.
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again on the next onViewCreated.
        setOnTextChangeListeners()
        setOnClickListeners()
        observeLivedata()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on the user type, resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileChangePassword)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileChangePassword)
        }
    }

    private fun setOnTextChangeListeners() {
        binding.etNewPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Rechecked on every keystroke, which drives the five rule events observed below.
                viewModel.verifyNewPassword(sequence.toString())

                // The match check runs only once the confirm field has text, so typing the new
                // password first does not raise a mismatch.
                if (binding.etConfirmNewPassword.text.toString().isNotEmpty()){
                    viewModel.validatePassword(sequence.toString(), binding.etConfirmNewPassword.text.toString())
                }

                // The rule panel appears on the first keystroke and nothing here hides it again.
                if (!binding.clPasswordCriteria.isVisible()) {
                    binding.clPasswordCriteria.visible()
                }

            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.etConfirmNewPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // This runs on every change, including when the field is cleared, in which case an
                // empty string is compared.
                viewModel.validatePassword(binding.etNewPassword.text.toString(), sequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}

        })
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSavePassword.setOnClickListener(this)
    }

    private fun observeLivedata() {
        // Each rule event maps to one label, and the Boolean picks the valid or invalid
        // background.
        viewModel.eightCharactersEvent.observe(viewLifecycleOwner) { isValid ->
            binding.tvEightCharacters.setBackgroundResourceForPasswordCriteria(isValid)
        }
        viewModel.specialCharEvent.observe(viewLifecycleOwner) { isValid ->
            binding.tvOneSpecial.setBackgroundResourceForPasswordCriteria(isValid)
        }
        viewModel.numericEvent.observe(viewLifecycleOwner) { isValid ->
            binding.tvOneNumeric.setBackgroundResourceForPasswordCriteria(isValid)
        }
        viewModel.upperCaseEvent.observe(viewLifecycleOwner) { isValid ->
            binding.tvOneUpperCase.setBackgroundResourceForPasswordCriteria(isValid)
        }
        viewModel.lowerCaseEvent.observe(viewLifecycleOwner) { isValid ->
            binding.tvOneLowercase.setBackgroundResourceForPasswordCriteria(isValid)
        }
        viewModel.savePasswordEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    // If the exception has no message, the generic error string is shown, with an
                    // empty second argument.
                    showDialogAlert(it.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong), "")
                }
                is Result.Loading -> {
                    showProgress(getString(R.string.user_updating_password_wait))
                }
                is Result.Success -> {
                    hideProgress()
                    // The view and context may be gone by the time the result arrives, so the
                    // snackbar is skipped if either is null.
                    view?.let { view ->
                        context?.let { context ->
                            SnackbarUtil.displaySnackbarShortWithListener(
                                context,
                                view,
                                it.data.msg.toString(),
                                object : SnackbarUtil.OnSnackbarDismissListener {
                                override fun onSnackbarDismissed() {
                                    // Navigates back only if the activity is not already
                                    // finishing.
                                    if (!(activity != null && activity!!.isFinishing)) {
                                        activity?.onBackPressed()
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
        viewModel.snackBarEvent.observe(viewLifecycleOwner) {
            // The event carries a string resource id, and a null value shows nothing.
            if (it != null) displayError(context?.resources?.getString(it))
        }
        // The value goes straight to setVisible, so true shows the mismatch error. This assumes
        // the view exists and contains tvConfirmNewPasswordError.
        viewModel.confirmPasswordEvent.observe(viewLifecycleOwner) { isValid ->
            view?.findViewById<View>(R.id.tvConfirmNewPasswordError)!!.setVisible(isValid)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivBack.id -> {
                activity?.onBackPressed()
            }

            binding.tvSavePassword.id -> {
                hideKeyboard(view)
                // Field text is copied as typed. This line does not check whether the rules are
                // met.
                val changePasswordRequest = ChangePasswordRequest()

                changePasswordRequest.currentPassword = binding.etCurrentPassword.text.toString()
                changePasswordRequest.password = binding.etNewPassword.text.toString()
                changePasswordRequest.confirmPassword = binding.etConfirmNewPassword.text.toString()

                // savePassword runs only when checkConnection returns true.
                if (checkConnection(context)) {
                    viewModel.savePassword(changePasswordRequest)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen leaves the foreground.
        hideKeyboard(view)
    }

    companion object{
        /**
         * Attaches args as the fragment's arguments, so they are restored if the system recreates
         * the fragment.
         */
        fun newInstance(args: Bundle): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
