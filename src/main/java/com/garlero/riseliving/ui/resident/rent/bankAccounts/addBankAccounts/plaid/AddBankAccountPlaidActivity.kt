/*
 * Runs a Plaid Link flow inside a WebView to link a bank account, and hands each result to the
 * controller. onCreate creates the controller and asks it for link options using the stored auth
 * token. On success the controller builds the URL the WebView loads, and navigations with the
 * "plaidlink" scheme are intercepted and parsed into key/value maps. A "connected" event goes to
 * verifyBankAccount, and the controller answers through IView. showUserInfoForm then builds an
 * AddNewBankAccountRequest, and showDialogAlert sets the activity result and finishes.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil

import kotlinx.android.synthetic.main.activity_add_bank_account_plaid.*
import kotlinx.android.synthetic.main.dialog_user_account_info.*

import org.jetbrains.anko.alert

import timber.log.Timber

/**
 * Intent extra key read in the "connected" branch; only the value "account_concierge" replaces the
 * stored payment source, with 1.
 */
const val ADD_ACCOUNT_TYPE = "addAccountType"

@Suppress("DEPRECATION")
class AddBankAccountPlaidActivity : BaseActivity(), AddBankContract.IView {

    /**
     * Assigned in onCreate before setupPlaid runs; lateinit, so any use before onCreate throws.
     */
    private lateinit var controller: AddBankContract.IPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank_account_plaid)
        // Must come before setupPlaid, which calls straight into the controller.
        controller = AddBankController(this, this)
        setupPlaid()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from an external browser opened by the WebView
        // counts again.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddBankAccountPlaid)
    }
    private fun setupPlaid() {
        // The token goes out with a "Bearer " prefix; the answer comes back through
        // onPlaidEnvVariablesSuccess or onPlaidEnvVariableFailed.
        controller.getPlaidEnvVariables("Bearer ${dataManager.authToken}")
    }

    override fun onPlaidEnvVariablesSuccess(linkInitializeOptions: HashMap<String, String>) {
        val uri: Uri = controller.generateLinkInitializationUrl(linkInitializeOptions)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The AND with FLAG_DEBUGGABLE is nonzero only for a debuggable build, so remote
        // inspection of the page is enabled just there.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        webView.loadUrl(uri.toString())

        // Returning true stops the WebView from loading the URL itself; returning false lets it
        // load normally.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                if (uri.scheme == "plaidlink") {
                    val data = controller.parseLinkUriData(uri)
                    when (uri.host) {
                        "connected" -> {
                            Timber.d("Public token received")
                            Timber.d("Account ID: " + data["account_id"])
                            Timber.d("Account name: " + data["account_name"])
                            Timber.d("Institution id: " + data["institution_id"])
                            Timber.d("Institution name: " + data["institution_name"])
                            // Starts from the stored payment source; a missing or different
                            // ADD_ACCOUNT_TYPE extra keeps it unchanged.
                            var achPaymentSource = dataManager.achPaymentSource
                            intent?.let {
                                when (it.getStringExtra(ADD_ACCOUNT_TYPE)){
                                    "account_concierge" ->{
                                        achPaymentSource = 1
                                    }
                                }
                            }
                            // The payment source goes in as gatewayType and account_name as
                            // account_type; a key absent from the map passes null.
                            controller.verifyBankAccount("Bearer ${dataManager.authToken}", achPaymentSource, data["account_id"], data["public_token"], data["institution_name"], data["account_name"])}

                        "exit" -> {
                            Timber.d("User status in flow: " + data["status"])
                            Timber.d("Link request ID: " + data["link_request_id"])
                            Timber.d("API request ID: " + data["plaid_api_request_id"])
                            // Finishes without calling setResult, so the caller gets the default
                            // RESULT_CANCELED.
                            finish()
                        }
                        "event" -> {
                            Timber.d("Event name: " + data["event_name"])

                        }
                        else -> Timber.d("Link action detected: " + uri.host)
                    }
                    // Every plaidlink URL, including unknown hosts, is consumed and never loaded.
                    return true
                } else if (uri.scheme == "https" || uri.scheme == "http") {
                    // Open this URI in a browser
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                // Any other scheme loads inside the WebView.
                return false
            }
        }
    }

    override fun showUserInfoForm(accountId: String?, publicToken: String?, bankName: String?, accountType: String?, processorToken: String ) {
        // With no stored customer id, the holder's name and email are collected first. Otherwise
        // the request is sent at once without holder fields.
        if (App.dataManager.dwollaCustomerId.isNullOrEmpty()){
            hideProgress()
            val dialogBuilder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.dialog_user_account_info, nullParent)
            dialogBuilder.setView(dialogView)

            val alertDialog = dialogBuilder.create()
            dialogView.etFirstName.setText(App.dataManager.firstName)
            dialogView.etLastName.setText(App.dataManager.lastName)
            dialogView.etEmail.setText(App.dataManager.userEmail)

            dialogView.btnCancel.setOnClickListener {
                alertDialog.dismiss()
                finish()
            }
            dialogView.btnSubmit.setOnClickListener {
                // All three fields must be non-empty, and spaces count as content. Otherwise a
                // toast appears and the dialog stays open.
                if (dialogView.etFirstName.text.toString().isNotEmpty() && dialogView.etLastName.text.toString().isNotEmpty() && dialogView.etEmail.text.toString().isNotEmpty()){
                    alertDialog.dismiss()
                    val addNewBankAccount = AddNewBankAccountRequest()
                    addNewBankAccount.account_holder_first_name = dialogView.etFirstName.text.toString()
                    addNewBankAccount.account_holder_last_name = dialogView.etLastName.text.toString()
                    addNewBankAccount.account_holder_email = dialogView.etEmail.text.toString()
                    // "Plaid Checking" becomes "checking" and "Savings" becomes "savings". "My
                    // Plaid Savings" keeps its words, since only a leading "Plaid " is removed. A
                    // null type stays null.
                    if (accountType?.contains("Plaid") == true){
                        addNewBankAccount.bank_account_type = accountType.removePrefix("Plaid ").lowercase(LocaleHelper.getAppLocale())
                    }else{
                        addNewBankAccount.bank_account_type = accountType?.lowercase(LocaleHelper.getAppLocale())
                    }
                    addNewBankAccount.publicToken = publicToken
                    addNewBankAccount.accountId = accountId
                    addNewBankAccount.bankName = bankName
                    addNewBankAccount.processorToken = processorToken
                    addNewBankAccount.gatewayType = 2
                    showProgress(false)
                    controller.addNewBankAccount(addNewBankAccount)
                }else{
                    val toast = Toast.makeText(this, getString(R.string.common_field_validator), Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            val wmlp = WindowManager.LayoutParams()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(applicationContext, R.color.transparent)))
            alertDialog.show()
            // Attributes are copied after show() so that only the width changes, to 300 dp.
            wmlp.copyFrom(alertDialog.window?.attributes)
            wmlp.width = ViewUtil.dpToPx(300, applicationContext)
            alertDialog.window?.attributes = wmlp
        }else{
            // Same type mapping as the dialog branch, but without holder fields and without
            // showing progress.
            val addNewBankAccount = AddNewBankAccountRequest()
            if (accountType?.contains("Plaid") == true){
                addNewBankAccount.bank_account_type = accountType.removePrefix("Plaid ").lowercase(LocaleHelper.getAppLocale())
            }else{
                addNewBankAccount.bank_account_type = accountType?.lowercase(LocaleHelper.getAppLocale())
            }
            addNewBankAccount.publicToken = publicToken
            addNewBankAccount.accountId = accountId
            addNewBankAccount.bankName = bankName
            addNewBankAccount.processorToken = processorToken
            addNewBankAccount.gatewayType = 2
            controller.addNewBankAccount(addNewBankAccount)
        }

    }

    override fun showDialogAlert(alertText: String, title: String, code: Int) {
        // Skips the alert when the activity is already finishing, so no dialog opens on a closing
        // screen.
        if (!isFinishing)
            alert(alertText, title) {
                positiveButton(R.string.common_ok) {
                    it.dismiss()
                    // Only code 200 gives RESULT_OK; any other code gives RESULT_CANCELED, and
                    // both paths finish after OK is tapped.
                    if (code == 200) {
                        setResult(Activity.RESULT_OK)
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                    }
                    finish()
                }
            }.show()
    }

    override fun onPlaidEnvVariableFailed(message: String?) {
            // Finishes right after handleError, with no result set.
            handleError()
            finish()
    }
}
