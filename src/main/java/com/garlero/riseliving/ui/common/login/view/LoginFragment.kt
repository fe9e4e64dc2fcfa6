/*
 * Runs a login screen that checks the email field as the user types, then picks one of two paths
 * when the login button is tapped. By default the typed email goes to a server check; if that
 * reports Auth0 enabled, an external sign-in returns an access token and a profile lookup turns it
 * into an email, otherwise the screen shows the password field and switches to plain
 * email-and-password login. Both paths then request an instance id, whose success calls loginUser
 * with the stored email, password and token; the result is saved and the next activity opened. The
 * fields email, password, accessToken and loggedInViaAuth0 carry state between these asynchronous
 * LiveData steps, so each observer reads what an earlier step wrote, and auto-login arguments jump
 * straight to the instance-id step.
 */
package com.garlero.riseliving.ui.common.login.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentLoginBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.onNext
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithBackground
import com.garlero.riseliving.ui.common.forgotPassword.ForgotPasswordActivity
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import io.reactivex.Observable
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class LoginFragment : BaseFragmentWithBackground(), View.OnClickListener{

    //region Variables & Companion
    private var binding: FragmentLoginBinding? = null
    /**
     * Both dialogs are built at most once by initDialog. The first covers the Auth0 check, and the
     * second covers sign-in, profile, instance id and login.
     */
    private var emailCheckProgressDialog: AlertDialog? = null
    private var loginProgressDialog: AlertDialog? = null
    /**
     * Written by the latest emission of either the email or the password validator, and cleared by
     * the two error helpers and by refreshUiForNormalLogin; onContentLoadStart refuses to go on
     * while it is false.
     */
    private var emailPasswordValid = false
    val loginViewModel: LoginUserViewModel by viewModels()
    /**
     * Starts true so the first tap runs the server check. refreshUiForNormalLogin and auto-login
     * set it to false, and startApp saves its final value.
     */
    private var loggedInViaAuth0 = true
    private var email = ""
    private var password = ""
    /**
     * Filled only on the Auth0 path; on the password path it keeps its initial empty value, just
     * as password stays empty after an Auth0 sign-in, so loginUser gets whichever values the
     * chosen path wrote.
     */
    private var accessToken = ""

    companion object {
        const val TAG = "LoginFragment"
        /**
         * Argument keys read by checkIntentData; the auto-login flag must be true before the other
         * two are used.
         */
        const val IS_AUTO_LOGIN = "is_autologin"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PASSWORD = "password"
    }
    //endregion

    //region Override Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container, and binding stays nullable, so every later
        // access goes through binding?.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init registers observers with viewLifecycleOwner, so it can only run once the view
        // exists, which is why it is called here and not in onCreateView.
        init()
    }

    /**
     * Clicks are matched against the ids of the bound views, and nothing happens when either the
     * binding or the host activity is missing.
     */
    override fun onClick(v: View?) {
        binding?.apply {
            activity?.apply {
                when (v?.id) {
                    ivBack.id -> {
                        onBackPressed()
                    }
                    tvForgotPassword.id -> {
                        context?.let {
                            // The current email text is passed as it is, even when empty or not
                            // yet valid, so the next screen can prefill it.
                            it.startActivity<ForgotPasswordActivity>(
                                Pair("email", etEmail.text.toString())
                            )
                        }
                    }
                    btnLogin.id -> {
                        onContentLoadStart()
                    }
                }
            }
        }
    }

    /**
     * Reached from the login button. It makes sure the dialogs exist, hides the keyboard and goes
     * on only when checkConnection passes. For example, a first tap with a valid email sends that
     * email to the Auth0 check; once refreshUiForNormalLogin has cleared loggedInViaAuth0, a tap
     * instead copies both fields and asks for the instance id.
     */
    override fun onContentLoadStart() {
        initDialog()
        hideKeyboard(binding?.root)
        if (checkConnection(context)) {
            if (emailPasswordValid) {
                if (loggedInViaAuth0){
                    loginViewModel.checkAuth0(binding?.etEmail?.text.toString())
                }else{
                    email = binding?.etEmail?.text.toString()
                    password = binding?.etPassword?.text.toString()
                    loginViewModel.getInstanceIdFromFirebase()
                }
            } else {
                // Also shown when the email field was never edited, because skip(1) means no
                // validation result has been emitted yet and the flag is still false.
                displayError(resources.getString(R.string.common_field_validator))
            }
        }
    }

    //endregion

    //region Private Methods
    private fun init() {
        binding?.apply {
            ivBack.setOnClickListener(this@LoginFragment)
            tvForgotPassword.setOnClickListener(this@LoginFragment)
            btnLogin.setOnClickListener(this@LoginFragment)
            // The button stays deactivated until a validator emits a valid result.
            btnLogin.isActivated = false
            setEmailValidationCheck()
            setBackGround()
            //remove app upgrade preferences if any
            dataManager.clearAppUpgradePreferences()
            TokenHelper.removeKeys()
            // Every observer is registered before checkIntentData, which may start the instance-id
            // request at once during auto-login.
            observeLoginResponse()
            observeUserDataSaveResponse()
            observeCheckAuth0Response()
            observeInstanceIdResponse()
            checkIntentData()
            changeBackground(mainLayout)
            adjustUIForTargets()
            // onContentLoadStart calls initDialog again; its null checks mean each dialog is
            // created only when missing, for example after emailCheckProgressDialog was set to
            // null.
            initDialog()
        }
    }

    /**
     * With auto-login set, each present string fills its field, but login starts only when both
     * email and password are present. For example, an email with no password fills the email box
     * and leaves the normal tap flow in place.
     */
    private fun checkIntentData() {
        arguments?.let { args ->
            if (args.getBoolean(IS_AUTO_LOGIN, false)) {
                args.getString(EXTRA_EMAIL)?.let{
                    binding?.etEmail?.setText(it)
                }
                args.getString(EXTRA_PASSWORD)?.let {
                    binding?.etPassword?.setText(it)
                }
                args.getString(EXTRA_EMAIL)?.let { argEmail ->
                    args.getString(EXTRA_PASSWORD)?.let { argPassword ->
                        email = argEmail
                        password = argPassword
                        // Marks this as a password login, so startApp saves false and the Auth0
                        // check is skipped.
                        loggedInViaAuth0 = false
                        loginViewModel.getInstanceIdFromFirebase()
                    }
                }
            }
        }
    }

    /**
     * Fixes the input text to white and the hint text to whiteActive for both fields, and needs a
     * context to do so.
     */
    private fun adjustUIForTargets() {
        binding?.apply {
            context?.let {
                etEmail.setTextColor(ContextCompat.getColor(it, R.color.white))
                etEmail.setHintTextColor(ContextCompat.getColor(it, R.color.whiteActive))
                etPassword.setTextColor(ContextCompat.getColor(it, R.color.white))
                etPassword.setHintTextColor(ContextCompat.getColor(it, R.color.whiteActive))
            }
        }
    }

    private fun setEmailValidationCheck() {
        binding?.apply {
            val emailValidation: Observable<Boolean> = RxTextView.textChanges(etEmail)
                .skip(1)
                .map { email ->
                    Patterns.EMAIL_ADDRESS.matcher(email).matches()
                }
            val disposableEmailValid = emailValidation.onNext {
                emailPasswordValid = it
                if (emailPasswordValid) {
                    btnLogin.isActivated = true
                    // Only the valid branch resets the background alpha; the invalid branch just
                    // deactivates the button.
                    btnLogin.background.alpha = 255
                } else {
                    btnLogin.isActivated = false
                }
            }
            val emailValidSub = emailValidation
                .subscribe { isValid ->
                    context?.let { context ->
                        visible(ivEmailStatusIcon)
                        if (isValid) {
                            vEmailLine.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.holo_green_dark
                                )
                            )
                            gone(tvEmailError)
                            ivEmailStatusIcon.setImageResource(R.drawable.vector_ic_done)
                            ivEmailStatusIcon.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.white
                                )
                            )
                        } else {
                            showEmailValidError(context)
                        }
                    }
                }
            // Both subscriptions are handed to rxAddSubscription so the base class holds them
            // alongside its own.
            rxAddSubscription(emailValidSub)
            rxAddSubscription(disposableEmailValid)
        }
    }

    /**
     * Called only from refreshUiForNormalLogin; each call subscribes another pair of listeners to
     * the password field.
     */
    private fun setPasswordValidationCheck() {
        binding?.apply {
            // A password counts as valid from three characters, so "ab" is rejected and "abc"
            // accepted.
            val passwordValidation: Observable<Boolean> = RxTextView.textChanges(etPassword)
                .skip(1)
                .map { t ->
                    t.length >= 3
                }
            // Writes the same flag as the email validator, so whichever field emitted last decides
            // whether a tap can proceed.
            val disposablePassValid = passwordValidation.onNext {
                emailPasswordValid = it
                if (emailPasswordValid) {
                    btnLogin.isActivated = true
                    btnLogin.background.alpha = 255
                } else {
                    btnLogin.isActivated = false
                }
            }
            val passValidSub = passwordValidation
                .subscribe { isValid ->
                    context?.let { context ->
                        visible(ivPasswordStatusIcon)
                        if (isValid) {
                            vPasswordLine.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.holo_green_dark
                                )
                            )
                            gone(tvPasswordError)
                            ivPasswordStatusIcon.setImageResource(R.drawable.vector_ic_done)
                            ivPasswordStatusIcon.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.white
                                )
                            )
                        } else {
                            showPasswordValidError(context)
                        }
                    }
                }
            rxAddSubscription(passValidSub)
            rxAddSubscription(disposablePassValid)
        }
    }

    /**
     * Used by the email validator and by per-field server errors. Clearing the flag means the next
     * tap is refused until the email validator emits a valid result again.
     */
    private fun showEmailValidError(context: Context) {
        binding?.apply {
            btnLogin.isActivated = false
            emailPasswordValid = false
            vEmailLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
            visible(tvEmailError)
            ivEmailStatusIcon.setImageResource(R.drawable.ic_close_white)
            ivEmailStatusIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
        }
    }

    /**
     * Mirrors showEmailValidError for the password field; it is also reached from server errors
     * that carry a password message.
     */
    private fun showPasswordValidError(context: Context) {
        binding?.apply {
            btnLogin.isActivated = false
            emailPasswordValid = false
            vPasswordLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
            visible(tvPasswordError)
            ivPasswordStatusIcon.setImageResource(R.drawable.ic_close_white)
            ivPasswordStatusIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_dark
                )
            )
        }
    }

    /**
     * The dialog is dismissed on every emission and shown again only for Loading. A Success does
     * something only when isAuth0Enabled is non-null: true stores any client id and starts the
     * external sign-in, and false re-enables the button and switches to password login.
     */
    private fun observeCheckAuth0Response(){
        loginViewModel.checkAuth0Event.observe(viewLifecycleOwner){ checkAuth0Response ->
            emailCheckProgressDialog?.dismiss()
            when{
                checkAuth0Response is Result.Loading ->{
                    binding?.btnLogin?.isEnabled = false
                    emailCheckProgressDialog?.show()
                }
                checkAuth0Response is Result.Success ->{
                    checkAuth0Response.data.auth0Data?.isAuth0Enabled?.let {
                        if (it) {
                            val configData = checkAuth0Response.data.auth0Data?.configData
                            configData?.clientId?.let {
                                dataManager.setAuth0ClientId(it)
                            }
                            startAuth0Integration()
                        }else{
                            binding?.btnLogin?.isEnabled = true
                            refreshUiForNormalLogin()
                        }
                        // Dropping the dialog makes the next initDialog call build a new one.
                        emailCheckProgressDialog = null
                    }
                }
                checkAuth0Response is Result.Failure ->{
                    binding?.btnLogin?.isEnabled = true
                    // A failure with a message stays in Auth0 mode, so the next tap repeats the
                    // check; only a failure with no message falls back to password login.
                    if (!checkAuth0Response.exception.message.isNullOrEmpty()){
                        displayError(checkAuth0Response.exception.message)
                    }else{
                        displayError(resources.getString(R.string.text_auth0_login_failed))
                        refreshUiForNormalLogin()
                    }
                }
            }
        }
    }

    /**
     * The observer is registered before the request starts so its Loading state is seen, and each
     * call adds another observer on the same LiveData. A Success whose first value is null counts
     * as no token and falls back to password login.
     */
    private fun startAuth0Integration(){
        loginViewModel.auth0IntegrationEvent.observe(viewLifecycleOwner){response ->
            when{
                response is Result.Loading -> {
                    loginProgressDialog?.show()
                }
                response is Result.Success -> {
                    if (response.data.first == null){
                        loginProgressDialog?.dismiss()
                        displayError(resources.getString(R.string.common_something_went_wrong))
                        binding?.btnLogin?.isEnabled = true
                        refreshUiForNormalLogin()
                    }else{
                        // The non-null first value is the access token, which is handed to the
                        // profile lookup.
                        getProfile(response.data.first!!)
                    }
                }
                response is Result.Failure -> {
                    loginProgressDialog?.dismiss()
                    displayError(response.exception.message)
                    binding?.btnLogin?.isEnabled = true
                    refreshUiForNormalLogin()
                }
            }
        }
        loginViewModel.startAuth0Integration(activity, binding?.etEmail?.text.toString())
    }

    /**
     * The parameter shadows the field; the token is copied into the field only after the profile
     * returns an email. The dialog may already be open from the sign-in step, so Loading shows it
     * only when hidden.
     */
    private fun getProfile(accessToken: String){
        loginViewModel.getProfileDataEvent.observe(viewLifecycleOwner){response ->
            when{
                response is Result.Loading -> {
                    if (loginProgressDialog?.isShowing == false) {
                        loginProgressDialog?.show()
                    }
                }
                response is Result.Success -> {
                    if (response.data.first == null){
                        loginProgressDialog?.dismiss()
                        displayError(resources.getString(R.string.common_something_went_wrong))
                        binding?.btnLogin?.isEnabled = true
                        refreshUiForNormalLogin()
                    }else{
                        email = response.data.first!!
                        this@LoginFragment.accessToken = accessToken
                        // With email and accessToken stored, this path joins the password path at
                        // the instance-id request.
                        loginViewModel.getInstanceIdFromFirebase()
                    }
                }
                response is Result.Failure -> {
                    loginProgressDialog?.dismiss()
                    displayError(response.exception.message)
                    binding?.btnLogin?.isEnabled = true
                    refreshUiForNormalLogin()
                }
            }
        }
        loginViewModel.getProfile(accessToken)
    }

    /**
     * Switches the screen to password login: it clears the flag so a tap waits for a fresh valid
     * emission, relabels the button, shows the password and forgot-password views and starts
     * password validation.
     */
    fun refreshUiForNormalLogin(){
        binding?.apply {
            emailCheckProgressDialog?.dismiss()
            emailPasswordValid = false
            loggedInViaAuth0 = false
            btnLogin.text = resources.getString(R.string.login_text)
            clPassword.visibility = View.VISIBLE
            tvForgotPassword.visibility = View.VISIBLE
            setPasswordValidationCheck()
        }
    }

    /**
     * Needs a context. Both dialogs use the same untitled, transparent, non-cancelable setup, so
     * the user cannot dismiss them while a request is running.
     */
    private fun initDialog() {
        context?.let { ctx ->
            if (emailCheckProgressDialog == null) {
                emailCheckProgressDialog = AlertDialog.Builder(ctx).apply {
                    setView(R.layout.custom_wait_dialog)
                }.create()
                emailCheckProgressDialog?.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
            if (loginProgressDialog == null) {
                loginProgressDialog = AlertDialog.Builder(ctx).apply {
                    setView(R.layout.custom_progress_dialog)
                }.create()
                loginProgressDialog?.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
        }
    }


    /**
     * The dialog is dismissed on every emission and shown again for Loading. On Success, a true
     * expiry flag with a non-empty message shows a warning dialog through the host BaseActivity
     * with the login data; otherwise the user details go to the App and the response is saved. For
     * example, a true flag with an empty message has length 0 and goes straight to saving.
     */
    private fun observeLoginResponse() {
        loginViewModel.mutableLoginUserData.observe(viewLifecycleOwner) { loginResponse ->
            loginProgressDialog?.dismiss()
            when {
                loginResponse is Result.Loading -> {
                    binding?.btnLogin?.isEnabled = false
                    loginProgressDialog?.show()
                }

                loginResponse is Result.Success -> {
                    loginResponse.data.loginData?.apply {
                        if (this.showPasswordExpiryWarning == true && (this.passwordExpiryWarningMessage?.length ?: 0) > 0) {
                            (activity as? BaseActivity)?.showDialog(this.passwordExpiryWarningMessage, LoginFragmentObserveLoginResponseClosure1x1x1(this@LoginFragment, this, loginResponse))
                        }else{
                            val app  = context?.applicationContext as? App
                            app?.plantDatadogLogger(this.userData?.email, this.propertyData?.id, this.propertyData?.name)
                            // Saving triggers userDataSaveEvent, which observeUserDataSaveResponse
                            // turns into startApp.
                            loginViewModel.saveLoginData(loginResponse.data)
                        }
                    }
                }

                loginResponse is Result.Failure -> {
                    binding?.btnLogin?.isEnabled = true
                    // Failures handled beyond re-enabling the button are only ApiException values
                    // with an error model; anything else shows no message.
                    if (loginResponse.exception is ApiException) {
                        val exception = loginResponse.exception as? ApiException
                        exception?.errorModel?.let { errorResponse ->
                            if (!errorResponse.code.isNullOrEmpty() && "force_password_reset" == errorResponse.code) {
                                errorResponse.msg?.apply {
                                    (activity as? BaseActivity)?.showDialog(this, LoginFragmentObserveLoginResponseClosure1x2x1x1)
                                    return@observe
                                }
                            }
                            // A code paired with a Play Store URL is handed to
                            // BaseServerDataHelper; otherwise the message is shown, or failing
                            // that, the per-field JSON errors.
                            if (!errorResponse.code.isNullOrEmpty() && !errorResponse.playStoreUrl.isNullOrEmpty()) {
                                val playStoreUrl = errorResponse.playStoreUrl ?: return@observe
                                context?.let { ctx ->
                                    BaseServerDataHelper.checkLoginAndValidateSettingsStatus(
                                        ctx,
                                        errorResponse.code,
                                        errorResponse.msg, playStoreUrl
                                    )
                                }
                            }
                            else {
                                if (!errorResponse.msg.isNullOrEmpty()) {
                                    displayError(errorResponse.msg)
                                } else if (!errorResponse.errorResponse.isNullOrEmpty()) {
                                    val errorRes = JSONObject(errorResponse.errorResponse)
                                    // optString returns an empty string for a missing key, so only
                                    // fields named in the JSON are marked. For example,
                                    // {"email":"taken"} marks just the email field.
                                    val emailError = errorRes.optString("email")
                                    if (emailError.isNotEmpty()) {
                                        context?.let {
                                            showEmailValidError(it)
                                            displayError(emailError)
                                        }
                                    }
                                    val passwordError = errorRes.optString("password")
                                    if (passwordError.isNotEmpty()) {
                                        context?.let {
                                            showPasswordValidError(it)
                                            displayError(passwordError)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only Success is handled, and it moves on to startApp.
     */
    private fun observeUserDataSaveResponse() {
        loginViewModel.userDataSaveEvent.observe(viewLifecycleOwner) { result ->
            when {
                result is Result.Success -> {
                    startApp()
                }
            }
        }
    }
    /**
     * Both login paths meet here. Success passes the stored email, password and accessToken, the
     * new token, the endpoint id and the location-sharing setting to loginUser, which is skipped
     * when there is no context.
     */
    private fun observeInstanceIdResponse() {
        loginViewModel.instanceIdEvent.observe(viewLifecycleOwner) { insanceIdResponse ->
            when {
                insanceIdResponse is Result.Loading -> {
                    if (loginProgressDialog?.isShowing == false) {
                        loginProgressDialog?.show()
                    }
                }

                insanceIdResponse is Result.Success -> {
                    context?.let {
                        loginViewModel.loginUser(
                            email,
                            password,
                            accessToken,
                            insanceIdResponse.data.token,
                            dataManager.endPointID,
                            BaseUtil.isLocationSharingEnabled(it)
                        )
                    }
                }

                insanceIdResponse is Result.Failure -> {
                    // Failures without an error model show a generic message; the dialog is
                    // dismissed and the button enabled again.
                    binding?.btnLogin?.isEnabled = true
                    val exceptionException = insanceIdResponse.exception as? ApiException
                    if (exceptionException?.errorModel == null) {
                        displayError(resources.getString(R.string.common_something_went_wrong))
                    }
                    // When an error model exists, its msg is shown in place of the generic text.
                    exceptionException?.let { error ->
                        error.errorModel?.let {
                            displayError(it.msg)
                        }
                    }
                    loginProgressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Dismisses the dialog and picks the next screen. For user type 4, deep-link arguments with
     * DEEP_LINK_REDIRECTED true and a non-null intentData open the hello screen through the host
     * WelcomeActivity, and other cases open the intro slider. Every other type, including null,
     * opens HelloActivity.
     */
    private fun startApp(){
        try {
            loginProgressDialog?.dismiss()
            when{
                dataManager.userType?.toInt() == 4 -> {
                    if ("node" == "burbank" || "node" == "sterlingBay" ||
                        "node" == "cwservices" || "node" == "vtsaccelerate"){
                        (activity as? WelcomeActivity)?.openHelloActivity()
                    } else if (arguments?.getBoolean("DEEP_LINK_REDIRECTED",false) == true &&
                        arguments?.getString("intentData") != null){
                        (activity as? WelcomeActivity)?.openHelloActivity()
                    } else{
                        context?.let {
                            it.startActivity<IntroSliderActivity>()
                        }
                    }
                }
                else -> {
                    context?.let {
                        it.startActivity<HelloActivity>()
                    }
                }
            }
            // The login mode is saved after navigation starts and before the activity finishes.
            // Any exception in the try block is printed and skips finish.
            dataManager.setLoggedInViaAuth0(loggedInViaAuth0)
            activity?.finish()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    //endregion
}
