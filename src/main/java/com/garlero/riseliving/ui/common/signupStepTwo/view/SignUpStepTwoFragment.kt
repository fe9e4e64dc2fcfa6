/*
 * Runs the second sign-up step: a form of names, email, phone and passwords, or an Auth0 sign-up
 * when the fragment arguments ask for one. Each field's text-change stream drives its own status
 * icon, line colour and error text, and the six streams are also combined into one flag that
 * enables the create button. In the Auth0 path, a chain of view-model calls runs in order, each
 * started only after the previous one succeeds: check Auth0, start sign-up, fetch the profile, log
 * out, then show the returned message. On failure, each step shows the error and reveals the
 * hidden form content. A direct registration result either hands the email and password to
 * WelcomeActivity for auto-login or shows the server message.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.view

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSignUpStepTwoBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.onNext
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithBackground
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor

class SignUpStepTwoFragment : BaseFragmentWithBackground(), View.OnClickListener {

    /**
     * Both view models are scoped to this fragment through viewModels(), so their events and
     * request data live only as long as this fragment's store does.
     */
    private val signUpStepTwoViewModel: SignUpStepTwoViewModel by viewModels()
    private val loginViewModel: LoginUserViewModel by viewModels()
    /**
     * Set in onCreateView and read through null checks everywhere else, so callbacks that arrive
     * without a view do nothing.
     */
    private var binding: FragmentSignUpStepTwoBinding? = null
    /**
     * Written only by the combined validation stream and read by onClick; it stays false until
     * every field has been edited at least once.
     */
    private var isAllFieldValid: Boolean = false
    private var isApprovalRequired : Boolean = false
    /**
     * Defaults to true, but checkIntentData overwrites it whenever arguments exist, and getBoolean
     * then falls back to false for a missing key.
     */
    private var isAuth0EnabledForProperty : Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_step_two, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().signUpStepTwo)
    }

    private fun init() {
        // checkIntentData must run before the Auth0 branch below, because that branch reads the
        // flag it sets.
        if (!isAdded || binding == null) return
        checkIntentData()
        adjustUIForTargets()
        // The local copy is non-null here because of the guard on the first line of init.
        val binding = binding!!
        changeBackground(binding.mainLayout)
        binding.btnCreate.isActivated = false
        // An alpha of 50 out of 255 draws the button faded until the validation stream raises it
        // to 255.
        binding.btnCreate.background.alpha = 50
        binding.btnCreate.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        addValidationCheck()
        if(isAuth0EnabledForProperty){
            // The form stays hidden while the Auth0 flow runs; each failure handler in that flow
            // makes it visible again.
            binding.clContent.gone()
            checkAuth0()
        }
        observeRegisterUserResponse()
        // The view model is bound after all observers are registered.
        binding.viewModel = signUpStepTwoViewModel
    }

    /* Read the values passed in the fragment arguments */
    private fun checkIntentData() {
        arguments?.let { bundle ->
            isAuth0EnabledForProperty = bundle.getBoolean("is_sign_up_via_auth0")
            isApprovalRequired = bundle.getBoolean("signup_approval_required")
            signUpStepTwoViewModel.addUserAppRequest.propertyId = bundle.getString("property_id")
            signUpStepTwoViewModel.addUserAppRequest.unitNumber = bundle.getString("UNIT_NUMBER")
        }
    }

    // Change colors according to targets
    private fun adjustUIForTargets() {
        val binding = binding ?: return
        val context = context ?: return
        binding.ivBackgroundEclipse.gone()
        // The build target name compared against the amproperties target
        if("node" == "amproperties") {
            binding.ivBackgroundEclipse.visible()
        }
        binding.etFirstName.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.etFirstName.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
        binding.etLastName.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.etLastName.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
        binding.etEmail.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.etEmail.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
        binding.etPassword.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.etPassword.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
        binding.etConfirmPassword.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.etConfirmPassword.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
    }

    // Subscribe input fields change listener
    private fun addValidationCheck() {
        val binding = binding ?: return
        // RxTextView.textChanges emits the current text as soon as it is subscribed, and skip(1)
        // drops that emission, so no field shows an error before the user types in it.
        val firstNameObservable = RxTextView.textChanges(binding.etFirstName).skip(1).map { firstName ->
            firstName.trim().isNotEmpty()
        }
        val lastNameObservable = RxTextView.textChanges(binding.etLastName).skip(1).map { lastName ->
            lastName.trim().isNotEmpty()
        }
        val emailObservable = RxTextView.textChanges(binding.etEmail).skip(1).map { email ->
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
        // The length rule depends on a plus sign: "+123456" has 7 characters and fails, while
        // "1234567" has 7 and passes. onClick runs a second check through
        // Utils.isPhoneNumberValid.
        val phoneNumberObservable = RxTextView.textChanges(binding.etPhoneNumber).skip(1).map { phNumber ->
            if (phNumber.contains("+")) phNumber.length >= 8 else phNumber.length >= 7
        }
        // Both conditions must hold: for example, a 9-character password fails on length whatever
        // isValidPasswordPattern returns.
        val passwordObservable = RxTextView.textChanges(binding.etPassword).skip(1).map { password ->
            password.length >= 10 && BaseUtil.isValidPasswordPattern(password.toString())
        }
        // The match is read from both views at emission time. This stream fires when the confirm
        // field changes, and again whenever the password changes after the confirm field was edited.
        val confirmPasswordObservable =
            Observable.combineLatest(
                RxTextView.textChanges(binding.etConfirmPassword).skip(1),
                RxTextView.textChanges(binding.etPassword),
                BiFunction<CharSequence, CharSequence, CharSequence> { confirm, _ -> confirm }
            ).map { confirmPassword ->
                confirmPassword.length >= 10 &&   // Confirm password must have at least 10 characters
                        !binding.etPassword.text?.toString().isNullOrEmpty() &&
                        binding.etConfirmPassword.text.toString() == binding.etPassword.text.toString()
            }

        // combineLatest emits only after all six sources have emitted once, and the skipped
        // initial values mean the user must touch every field before the button can be enabled.
        // After that, any change re-evaluates all six flags with AND.
        rxAddSubscription(Observable.combineLatest(
            firstNameObservable,
            lastNameObservable,
            emailObservable,
            phoneNumberObservable,
            passwordObservable,
            confirmPasswordObservable
        ) { validName: Boolean, validLName: Boolean,
            validEmail: Boolean, validPhoneNumber: Boolean,
            validPassword: Boolean, validConfirmPassword: Boolean ->
            validName && validLName && validEmail && validPhoneNumber && validPassword && validConfirmPassword
        }.onNext {
            // Kept in a field so onClick can decide without re-reading the views.
            isAllFieldValid = it
            context?.let { context ->
                binding.btnCreate.setTextColor(
                    ContextCompat.getColor(
                        context, if (isAllFieldValid) R.color.black
                        else R.color.white
                    )
                )
                binding.btnCreate.isActivated = isAllFieldValid
                binding.btnCreate.background.alpha = if (isAllFieldValid) 255 else 50
            }
        })

        // Each field stream is subscribed again here, apart from the combined one, so every field
        // updates its own indicators independently. Each subscription is registered through
        // rxAddSubscription.
        rxAddSubscription(
            subscribeObserver(
                firstNameObservable,
                binding.ivFirstNameStatusIcon, binding.vFirstNameLine, binding.tvFirstNameError
            )
        )
        rxAddSubscription(
            subscribeObserver(
                lastNameObservable,
                binding.ivLastNameStatusIcon, binding.vLastNameLine, binding.tvLastNameError
            )
        )
        rxAddSubscription(
            subscribeObserver(
                emailObservable,
                binding.ivEmailStatusIcon, binding.vEmailLine, binding.tvEmailError
            )
        )
        rxAddSubscription(
            subscribeObserver(
                phoneNumberObservable,
                binding.ivPhoneNumberStatusIcon, binding.vPhoneNumberLine, binding.tvPhoneNumberError
            )
        )
        rxAddSubscription(
            subscribeObserver(
                passwordObservable,
                binding.ivPasswordStatusIcon, binding.vPasswordLine, binding.tvPasswordError
            )
        )
        rxAddSubscription(
            subscribeObserver(
                confirmPasswordObservable,
                binding.ivConfirmPasswordStatusIcon, binding.vConfirmPasswordLine, binding.tvConfirmPasswordError
            )
        )
        setBackGround()
    }

    /**
     * Returns the Disposable so the caller can register it through rxAddSubscription.
     */
    private fun subscribeObserver(
        observable: Observable<Boolean>,
        ivStatusIcon: ImageView, vBottomLine: View, tvError: TextView
    ): Disposable {
        return observable.subscribe {
            changeValidationErrorViews(it, ivStatusIcon, vBottomLine, tvError)
        }
    }

    /**
     * Valid input shows a green line, a white done icon and hides the error text; invalid input
     * shows a red line, a red close icon and the error text. Nothing changes when the fragment has
     * no context.
     */
    private fun changeValidationErrorViews(
        isValid: Boolean, ivStatusIcon: ImageView, vBottomLine: View,
        tvError: TextView
    ) {
        context?.let {
            ivStatusIcon.visible()
            vBottomLine.backgroundColor =
                ContextCompat.getColor(
                    it, if (isValid)
                        android.R.color.holo_green_dark else android.R.color.holo_red_dark
                )
            tvError.setVisible(!isValid)
            ivStatusIcon.setImageResource(if (isValid) R.drawable.vector_ic_done else R.drawable.ic_close_white)
            ivStatusIcon.setColorFilter(
                ContextCompat.getColor(
                    it, if (isValid)
                        android.R.color.white else android.R.color.holo_red_dark
                )
            )
        }
    }

    /*Hit check Auth0 API */
    private fun checkAuth0(){
        // The observer is registered before checkAuth0 is called, so it receives that request's
        // events. hideProgress runs first on every event, and Loading then shows the dialog again.
        loginViewModel.checkAuth0Event.observe(viewLifecycleOwner){ event ->
            hideProgress()
            when (event) {
                is Result.Loading -> showProgress(resources.getString(R.string.please_wait))
                is Result.Success -> {
                    val clientId = event.data.auth0Data?.configData?.clientId
                    // The flow continues only when a client id is present; it is stored through
                    // dataManager before the sign-up starts, so it is saved before
                    // startAuth0Signup runs.
                    if(clientId != null){
                        dataManager.setAuth0ClientId(clientId)
                        startAuth0Signup()
                    }
                }
                is Result.Failure ->{
                    binding?.clContent?.visible()
                    displayError(event.exception.message)
                }
                else ->{}
            }
        }
        // The call that triggers the events observed above.
        loginViewModel.checkAuth0(null, "android", "signup")
    }

    /* Start the Auth0 sign up flow */
    private fun startAuth0Signup(){
        // Reached only after checkAuth0 succeeds. The success payload is cast to a Pair, and its
        // first element, read as a String, is passed on as the token for the profile call.
        signUpStepTwoViewModel.auth0IntegrationEvent.observe(viewLifecycleOwner){ event ->
            when (event) {
                is Result.Loading -> showProgress()
                is Result.Success -> ((event.data as Pair<*, *>).first as String?)?.let {
                    getAuth0Profile(it, "signUp")
                }
                is Result.Failure ->{
                    hideProgress()
                    displayError(event.exception.message)
                    binding?.clContent?.visible()
                }
            }
        }
        // Needs the activity for the sign-up, and passes the approval flag read from the
        // arguments.
        signUpStepTwoViewModel.startAuth0Signup(activity, isApprovalRequired)
    }

    /* Hit get profile and get data in response to next hit log out API */
    private fun getAuth0Profile(token: String?, type: String) {
        // A null token ends the chain here, with no observer registered and no request made.
        token?.let{
            // On Loading, the progress dialog is shown only when loadingProgressDialog exists and
            // is not already showing; when it is null, the comparison with false fails and no
            // dialog appears.
            signUpStepTwoViewModel.getProfileEvent.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is Result.Loading -> if (loadingProgressDialog?.isShowing == false) showProgress()
                    is Result.Success -> ((event.data as Pair<*, *>).first as String?)?.let { first ->
                        callLogout(first)
                    }
                    is Result.Failure -> {
                        hideProgress()
                        displayError(event.exception.message)
                        binding?.clContent?.visible()
                    }
                }
            }
            // The type string passed from startAuth0Signup is "signUp".
            signUpStepTwoViewModel.getAuth0Profile(it, type)
        }
    }

    /* Called logout API on SignUp via Auth0 */
    private fun callLogout(successMsg:String?){
        // The profile step's success string is captured as successMsg and shown once logout
        // succeeds.
        signUpStepTwoViewModel.logoutEvent.observe(viewLifecycleOwner){
            when (it) {
                is Result.Loading -> if (loadingProgressDialog?.isShowing == false) showProgress()
                is Result.Success -> {
                    hideProgress()
                    // When the message is null or empty, progress is hidden and no dialog appears.
                    if(!successMsg.isNullOrEmpty()){
                        showDialogAlert(successMsg, resources.getString(R.string.common_alert), true)
                    }
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                    binding?.clContent?.visible()
                }
                else -> {}
            }
        }
        signUpStepTwoViewModel.callLogout(activity)
    }

    // Show dialog for Alerts
    fun showDialogAlert(alertText: String, title: String, isSuccessful: Boolean) {
        // The closure receives the success flag and this fragment, and alert() builds the dialog
        // that show() displays. Nothing happens without a context.
        context?.let { context ->
            context.alert(alertText, title, SignUpStepTwoFragmentShowDialogAlertClosure(isSuccessful, this)).show()
        }
    }

    // When clicked on views of this screen
    override fun onClick(view: View?) {
        val binding = binding ?: return
        when (view?.id) {
            // The back icon delegates to the activity's back handling.
            binding.ivBack.id -> activity?.onBackPressed()
            binding.btnCreate.id -> {
                // The checks run in order: connectivity first, then the combined field flag, then
                // Utils.isPhoneNumberValid. Each failure shows its own message, and only a pass on
                // all three calls registerUser.
                if (checkConnection(context)) {
                    hideKeyboard(binding.root)
                    if (isAllFieldValid) {
                        if (Utils.isPhoneNumberValid(binding.etPhoneNumber.text.toString())) {
                            signUpStepTwoViewModel.registerUser()
                        } else {
                            displayError(resources.getString(R.string.visitor_phone_validation))
                        }
                    } else {
                        displayError(resources.getString(R.string.common_field_validator))
                    }
                } else {
                    displayError(resources.getString(R.string.common_enable_internet))
                }
            }
        }
    }

    // Api observer for Resident Registration
    private fun observeRegisterUserResponse() {
        // hideProgress runs before every event, so only Loading leaves a dialog on screen.
        signUpStepTwoViewModel.registerUserEvent.observe(viewLifecycleOwner) { event ->
            hideProgress()
            when (event) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    val response = event.data
                    // When registerUserData is null, the elvis branch shows response.msg as an
                    // error.
                    response.registerUserData?.let { registerUserData ->
                        if (registerUserData.enableAutoRegistration == true) {
                            // For auto-registration, the email and password come from the view
                            // model's addUserAppRequest, along with is_autologin set to true, so
                            // WelcomeActivity can sign in directly. This happens only when the
                            // host activity is a WelcomeActivity.
                            val bundle = Bundle()
                            bundle.putString("email",
                                signUpStepTwoViewModel.addUserAppRequest.email)
                            bundle.putString("password",
                                signUpStepTwoViewModel.addUserAppRequest.password)
                            bundle.putBoolean("is_autologin", true)
                            (activity as? WelcomeActivity)?.clearAllFragment(bundle = bundle)
                        } else {
                            // Without auto-registration, the server message is shown as a success
                            // alert, and nothing appears when msg is null.
                            response.msg?.let { msg ->
                                showDialogAlert(msg, resources.getString(R.string.common_alert), true)
                            }
                        }
                    } ?: displayError(response.msg)
                }
                is Result.Failure -> displayError(event.exception.message)
                else -> {}
            }
        }
    }
}
