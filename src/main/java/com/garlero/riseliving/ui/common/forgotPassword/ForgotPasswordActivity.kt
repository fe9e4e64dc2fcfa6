/*
 * Lets a user request a password-reset email. Each edit of the email field runs through an Rx
 * text-change stream that sets a validity flag and recolors the underline, status icon and error
 * text. The find button checks the connection and that flag, then sends the request through
 * ApiHelper.enqueueWithRetry. A 200 code shows an alert whose OK button closes the screen, and a
 * 201 code shows the server message in a snackbar. The progress bar is hidden after every response
 * or failure callback.
 */
package com.garlero.riseliving.ui.common.forgotPassword

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.ForgotPasswordRequest
import com.garlero.riseliving.models.staff.ForgotPasswordResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityWithBackground
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil

import javax.inject.Inject

import org.jetbrains.anko.alert

import retrofit2.Call

class ForgotPasswordActivity : BaseActivityWithBackground() {

    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * A single request object is kept for the screen's lifetime, and forgotPassword overwrites its
     * fields on every submission.
     */
    private val forgotPasswordRequest = ForgotPasswordRequest()

    //True if email is valid
    private var emailValidFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // Assigns the API from the app component here, so it is set before initUi or any
        // submission uses it.
        serverAPI = App.appComponent.serverAPI
        initUi()

        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.mainLayout)
        changeBackground(coordinatorLayout)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.forgotPasswordActivity)
    }

    /**
     * Applies the background whenever a layout is set, so any setContentView call, not only the
     * one in onCreate, restyles mainLayout.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.mainLayout)
        changeBackground(coordinatorLayout)
    }

    /**
     * This method is used to initializing UI views
     *
     * @return nothing
     */
    override fun initUi() {
        // Uses invisible rather than gone, so the bar keeps its layout space and showing it later
        // does not shift the form.
        findViewById<ProgressBar>(R.id.progress).invisible()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        // Every tap runs the full check-then-send path in onContentLoadStart.
        findViewById<Button>(R.id.btnFind).setOnClickListener {
            onContentLoadStart()
        }

        //Set listener on email EditText for text change
        val emailChangeDisposable = RxTextView.textChanges(findViewById(R.id.etEmail))
            .skip(1)
            .map { s -> Utils.isEmailAddressValid(s.toString()) }
            .subscribe {
                // Only this stream writes the flag. skip(1) drops the initial emission made on
                // subscription, so the flag stays false and no icon shows until the text first
                // changes.
                emailValidFlag = it
                findViewById<ImageView>(R.id.ivEmailStatusIcon).visible()
                // Valid input gives a green line, a hidden error, and a done icon tinted white.
                // Invalid input gives a red line, a visible error, and a close icon tinted red.
                if (it) {
                    findViewById<View>(R.id.vEmailLine)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                android.R.color.holo_green_dark
                            )
                        )
                    findViewById<TextView>(R.id.tvEmailError).gone()
                    findViewById<ImageView>(R.id.ivEmailStatusIcon)
                        .setImageResource(R.drawable.vector_ic_done)
                    findViewById<ImageView>(R.id.ivEmailStatusIcon).setColorFilter(
                        ContextCompat.getColor(
                            this,
                            android.R.color.white,
                        ),
                    )
                } else {
                    findViewById<View>(R.id.vEmailLine).setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            android.R.color.holo_red_dark,
                        ),
                    )

                    findViewById<TextView>(R.id.tvEmailError).visible()
                    findViewById<ImageView>(R.id.ivEmailStatusIcon)
                        .setImageResource(R.drawable.ic_close_white)
                    findViewById<ImageView>(R.id.ivEmailStatusIcon).setColorFilter(
                        ContextCompat.getColor(
                            this,
                            android.R.color.holo_red_dark,
                        ),
                    )
                }
            }
        rxAddSubscription(emailChangeDisposable)

        // The prefill runs after the subscription, so setText emits a change and the passed email
        // is validated at once. Without it, a prefilled valid address would be rejected as
        // invalid.
        if (!intent.getStringExtra("email").isNullOrEmpty()) {
            findViewById<EditText>(R.id.etEmail).setText(
                intent.getStringExtra("email")
            )
        }

        setBackGround()
    }

    override fun onContentLoadStart() {
        hideKeyboard()

        // When checkConnection returns false, nothing further happens here.
        if (checkConnection()) {
            if (emailValidFlag) {
                forgotPassword()
            } else {
                SnackbarUtil.displaySnackbar(
                    findViewById(android.R.id.content),
                    resources.getString(R.string.common_invalid_email)
                )
            }
        }
    }

    /**
     * Show alert dialog
     *
     * @param alertText Alert text
     * @param title Title for alert
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        // A null alertText becomes the text "null" through toString. Pressing OK dismisses the
        // dialog and also finishes the activity.
        alert(alertText.toString(), title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
                finish()
            }
        }.show()
    }

    /**
     * This method is used to perform forgot password operation
     *
     * @return nothing
     */
    private fun forgotPassword() {
        // All three request fields are rewritten on each call, so a previous submission's email
        // never carries over.
        forgotPasswordRequest.bundleIdentifier = BaseUtil.getBundleIdentifier()
        forgotPasswordRequest.app = false
        forgotPasswordRequest.email = findViewById<EditText>(R.id.etEmail).text.toString()

        // Shown before the call is queued and hidden in both callbacks, so the bar clears whatever
        // the outcome.
        findViewById<ProgressBar>(R.id.progress).visible()

        val call: Call<ForgotPasswordResponse> = serverAPI.forgotPassword(forgotPasswordRequest)

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<ForgotPasswordResponse> {
                override fun onResponse(response: ForgotPasswordResponse?) {
                    // A null response or any code other than 200 or 201 shows no message, though
                    // the progress bar is still hidden below.
                    if (response != null && response.code == 200) {
                        showDialogAlert(
                            resources.getString(R.string.common_forgot_password_message),
                            resources.getString(R.string.common_alert)
                        )
                    } else if (response != null && response.code == 201) {
                        SnackbarUtil.displaySnackbar(
                            findViewById(android.R.id.content),
                            response.message
                        )
                    }
                    findViewById<ProgressBar>(R.id.progress).invisible()
                }

                override fun onFailure(
                    call: Call<ForgotPasswordResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    // No message is shown on failure; only the progress bar is hidden.
                    findViewById<ProgressBar>(R.id.progress).invisible()
                }
            },
        )
    }
}
