/*
 * Collects a resident's bank account details and registers the account with the server by one of
 * two routes. initUi picks the route from the addAccountType extra and the stored ACH payment
 * source. For "account_payments" with source 2, the form shows name, email and an account-type
 * spinner, and submitDwollaAccountRequest posts the raw details. Otherwise the form shows holder
 * name, country and holder type, and submitStripeAccountRequest first turns the details into a
 * Stripe bank account token. Both routes end in addNewBankAccount, whose reply goes to
 * showDialogAlert, which closes the screen with RESULT_OK only for code 200.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.Token

import kotlinx.android.synthetic.main.activity_add_bank_account.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.yesButton
import org.json.JSONObject

import retrofit2.Call

import timber.log.Timber

/**
 * Intent extra key; onCreate reads the same key written out as a literal.
 */
const val ADD_ACCOUNT_TYPE = "addAccountType"

class AddBankAccountsActivity : BaseActivity() {

    /**
     * Supplies the Stripe publishable key as LiveData; it is assigned in onCreate before
     * getStripeKey observes it.
     */
    private var stripeViewModel: StripeViewModel? = null
    /**
     * Stays empty until a key arrives; the submit button uses that emptiness to choose between
     * fetching the key first and submitting straight away.
     */
    private var stripePublicKey: String = ""
    private var addAccountType: String = ""
    /**
     * Stored ACH payment source, read in initUi and defaulting to 0 when none is stored; together
     * with addAccountType, the value 2 selects the Dwolla form and the Dwolla submit route.
     */
    private var achPaymentSourceType = 0
    /**
     * Holder type sent to Stripe; it starts as Individual and then follows the holder-type radio
     * group.
     */
    private var accountHolderType = BankAccountTokenParams.Type.Individual
    /**
     * Parallel lists filled by getCountries, where index i of each belongs to one country as long
     * as every entry from the server has a name, an id and a code. The single values below hold
     * the country last matched by the country field's text watcher.
     */
    var countrieNames = ArrayList<String>()
    var countriesIds = ArrayList<String>()
    var countriesCodes = ArrayList<String>()
    var countrieName = ""
    var countriesId = ""
    var countriesCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank_account)
        stripeViewModel = ViewModelProvider(this).get(StripeViewModel::class.java)
        intent?.apply {
            // Read before initUi runs, because initUi chooses the form layout from addAccountType.
            getStringExtra("addAccountType")?.let { addAccountType = it }
        }
        initUi()
        // Silent prefetch: with true, no progress is shown and nothing is submitted when the key
        // arrives.
        getStripeKey(true)
        getCountries()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddBankAccounts)
    }

    override fun initUi() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setDisplayShowHomeEnabled(true)

        achPaymentSourceType = dataManager.getAchPaymentSource() ?: 0
        // ACH payment source 2 is handled through Dwolla
        if (addAccountType == "account_payments"
            && achPaymentSourceType == 2
        ) {
            // With a stored Dwolla customer id the name and email fields are hidden, but they are
            // still prefilled below, so the check in submitDwollaAccountRequest sees the stored
            // values.
            val dwollaCustomerId = App.dataManager.getDwollaCustomerId()
            if (dwollaCustomerId.isNullOrEmpty()) {
                tilFirstName?.visible()
                tilLastName?.visible()
                tilEmail?.visible()
            } else {
                tilFirstName?.gone()
                tilLastName?.gone()
                tilEmail?.gone()
            }
            spinnerAccountType?.visible()
            tilBankAccountHolder?.gone()
            tilCountry?.gone()
            rgHolderType?.gone()
            tvAccountHolderType?.text =
                resources.getString(R.string.payments_bank_account_type)
            etFirstName.setText(App.dataManager.getFirstName())
            etLastName.setText(App.dataManager.getLastName())
            etEmail.setText(App.dataManager.getUserEmail())
            // Order matters: submitDwollaAccountRequest maps index 0 to "checking" and any other
            // index to "savings".
            val items = arrayListOf<String>()
            items.add(resources.getString(R.string.payments_account_type_checking))
            items.add(resources.getString(R.string.payments_account_type_saving))
            spinnerAccountType?.setItems(items)
            spinnerAccountType?.setOnClickListener {
                hideKeyboard()
            }
        } else {
            tilFirstName?.gone()
            tilLastName?.gone()
            tilEmail?.gone()
            spinnerAccountType?.gone()
            tilBankAccountHolder?.visible()
            tilCountry?.visible()
            rgHolderType?.visible()
            tvAccountHolderType?.text =
                Utils.getStringLabelWithColon(this, R.string.payments_bank_account_name)

            // Maps the checked radio button to the Stripe holder type; any other button id leaves
            // the previous type in place.
            rgHolderType.setOnCheckedChangeListener { checkRadioGroup, index ->
                val radioButtonId = (checkRadioGroup.findViewById<View>(index) as RadioButton).id
                if (radioButtonId == rbIndividual.id) {
                    accountHolderType = BankAccountTokenParams.Type.Individual
                } else if (radioButtonId == rbCompany.id) {
                    accountHolderType = BankAccountTokenParams.Type.Company
                }
            }
            // Opens the country list on any touch; returning false lets the field handle the touch
            // as usual.
            etCountry.setOnTouchListener { p0, p1 ->
                etCountry.showDropDown()
                false
            }
            etCountry.setOnClickListener {
                if (!etCountry.isPopupShowing) {
                    etCountry.showDropDown()
                    hideKeyboard()
                }
            }
            // This default is set before the watcher below is attached, so it does not run the
            // lookup, and countrieName, countriesCode and countriesId stay empty until the user
            // edits the field.
            etCountry.setText(resources.getString(R.string.common_default_country))
            etCountry.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable) {}
                override fun beforeTextChanged(p0: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                    // Compares each loaded name with the typed text, ignoring case in the app
                    // locale; on a match, the name, code and id at the same index become the
                    // selection. For example, typing "canada" matches a loaded "Canada" at index 3
                    // and takes countriesCodes[3] and countriesIds[3]. No match keeps the previous
                    // selection, and with duplicate names indexOf returns the first.
                    countrieNames.forEach() { currentCountrie ->
                        if (currentCountrie.lowercase(LocaleHelper.getAppLocale()) == cs.toString()
                                .lowercase(LocaleHelper.getAppLocale())
                        ) {
                            val index = countrieNames.indexOf(currentCountrie)
                            countrieName = countrieNames[index]
                            countriesCode = countriesCodes[index]
                            countriesId = countriesIds[index]
                        }
                    }
                }
            })
        }

        // Uses the same condition as the form layout, so the submit route matches the fields on
        // screen.
        btnSubmit.setOnClickListener {
            hideKeyboard()

            if (addAccountType == "account_payments"
                && achPaymentSourceType == 2
            ) {
                submitDwollaAccountRequest()
            } else {
                // If the prefetch has not delivered a key yet, this fetches it with progress
                // shown, and the observer submits once the key arrives.
                if (stripePublicKey.isEmpty()) {
                    getStripeKey(false)
                } else {
                    submitStripeAccountRequest()
                }
            }
        }
    }

    private fun submitDwollaAccountRequest() {
        // All five fields must be non-empty; hidden name and email fields pass through their
        // prefilled text.
        if (etAccountNumber.text.toString().isNotEmpty() &&
            etRouting.text.toString().isNotEmpty() &&
            etFirstName.text.toString().isNotEmpty() &&
            etLastName.text.toString().isNotEmpty() &&
            etEmail.text.toString().isNotEmpty()
        ) {
            // Progress shown here is hidden by the callbacks in addNewBankAccount.
            showProgress()
            val addNewBankAccountRequest = AddNewBankAccountRequest()
            addNewBankAccountRequest.bank_account_type = if (spinnerAccountType.selectedIndex == 0) {
                "checking"
            } else "savings"

            addNewBankAccountRequest.account_holder_first_name = etFirstName.text.toString()
            addNewBankAccountRequest.account_holder_last_name = etLastName.text.toString()
            addNewBankAccountRequest.account_holder_email = etEmail.text.toString()
            addNewBankAccountRequest.routing_number = etRouting.text.toString()
            addNewBankAccountRequest.account_number = etAccountNumber.text.toString()
            // The Dwolla route sends gateway type 2 with the raw account and routing numbers; the
            // Stripe route sends type 1 with only a token id.
            addNewBankAccountRequest.gatewayType = 2
            addNewBankAccount(addNewBankAccountRequest)
        } else {
            showDialogAlert(
                getString(R.string.common_field_validator),
                getString(R.string.common_alert)
            )
        }
    }

    /**
     * With justGetKey false, this shows progress and goes straight into submitStripeAccountRequest
     * when the key is non-empty, or hides progress and shows the error when it is empty. With
     * true, it only stores the key and reports nothing.
     */
    private fun getStripeKey(justGetKey: Boolean) {
        if (!justGetKey) {
            showProgress()
        }

        // Each call fetches into a new LiveData; the observer of the previous call's one is removed
        // first, so only the latest call's observer calls submitStripeAccountRequest.
        stripeViewModel?.mutableStripePublicKeyResponseLiveData?.removeObservers(this)
        stripeViewModel?.stripePublicKey?.observe(this, { response ->
            if (response?.data.isNullOrEmpty().not()) {
                stripePublicKey = response?.data ?: return@observe
                if (!justGetKey) {
                    submitStripeAccountRequest()
                }
            } else {
                if (!justGetKey) {
                    hideProgress()
                    displayErrorSnackBar(response.errorMessage)
                }
            }
        })
    }

    /**
     * Validates the form, builds Stripe token params and asks Stripe for a bank account token;
     * only the token id is then posted through addNewBankAccount.
     */
    private fun submitStripeAccountRequest() {
        // Stripe bank accounts are always created for the US in USD
        countriesCode = "US"

        // Because countriesCode was just set, this check fails only on an empty account number,
        // routing number or holder name, and then shows the alert before any progress appears.
        if (!isBankDetailsFilled()) return

        showProgress()
        val bankAccount = BankAccountTokenParams(
            country = countriesCode,
            currency = "USD",
            accountNumber = etAccountNumber.text.toString(),
            accountHolderType = accountHolderType,
            accountHolderName = etHolderName.text.toString(),
            routingNumber = etRouting.text.toString()
        )

        // Creates a new Stripe client on each submit, using the key stored by getStripeKey.
        val stripe = Stripe(this, publishableKey = stripePublicKey)
        stripe.createBankAccountToken(
            bankAccount,
            callback = object : ApiResultCallback<Token> {
                // Progress stays visible here; the callbacks in addNewBankAccount hide it.
                override fun onSuccess(result: Token) {
                    val addNewBankAccountRequest = AddNewBankAccountRequest()
                    addNewBankAccountRequest.gatewayToken.id = result.id
                    addNewBankAccountRequest.gatewayType = 1
                    addNewBankAccount(addNewBankAccountRequest)
                }

                override fun onError(e: Exception) {
                    Timber.d("onError ${e.message}")
                    hideProgress()
                    // A null message skips both the alert and the log, so only the progress is
                    // hidden.
                    val errorMessage = e.message
                    if (errorMessage != null) {
                        showDialogAlert(
                            errorMessage,
                            getString(R.string.common_error)
                        )

                        // Errors while building the log entry are only printed and never reach the
                        // user.
                        try {
                            bankAccount.toParamMap()
                            val generateTokenJson =
                                JSONObject(BaseUtil.toJson(bankAccount))
                            val accountNumber = etAccountNumber.text
                            if (accountNumber.isNullOrEmpty().not()) {
                                // Do not log the full account number, only its last 4 digits
                                generateTokenJson.put("accountNumber", "")
                                // Takes the last four characters only when there are more than
                                // four; for example, 123456789 gives 6789. Four or fewer
                                // characters give null, so only the blanked field and a null last4
                                // are logged.
                                val last4Digits = etAccountNumber.text?.toString()?.trim()?.let {
                                    val length = it.length
                                    if (length > 4) {
                                        etAccountNumber.text?.toString()?.substring(length - 4, length)
                                    } else {
                                        null
                                    }
                                }
                                generateTokenJson.put("accountNumber last4", last4Digits)
                            }
                            DataDogLogger.sendIssue(
                                title = "Stripe Create Token Request Failed",
                                message = "Message: $errorMessage\nRequest Body: $generateTokenJson",
                                errorContext = "Payment"
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        )
    }

    private fun isBankDetailsFilled(): Boolean {
        if (etAccountNumber.text.toString().isEmpty() ||
            countriesCode.isEmpty() ||
            etRouting.text.toString().isEmpty() ||
            etHolderName.text.toString().isEmpty()
        ) {
            showDialogAlert(
                getString(R.string.common_field_validator),
                getString(R.string.common_alert)
            )
            return false
        }
        return true
    }

    /**
     * Posts the request for the stored property and user, shows the server's reply in an alert and
     * hides progress on both outcomes. Any reply other than code 200, and any failure, is logged
     * with the request URL and body.
     */
    fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest) {
        hideKeyboard()
        val call: Call<AddNewBankAccountResponse> =
            App.serverResidentAPI.addNewBankAccount(
                dataManager.getPropertyId(),
                dataManager.getUserId(),
                addNewBankAccountRequest
            )
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<AddNewBankAccountResponse> {
                override fun onResponse(response: AddNewBankAccountResponse?) {
                    // Prefers err over message; if both are null, the alert text is empty.
                    val message = response?.err ?: response?.message ?: ""
                    // A null response falls back to code 200 here, so its alert finishes the
                    // screen with RESULT_OK, while isSuccess below is false for it and it gets
                    // logged.
                    showDialogAlert(
                        message,
                        getString(R.string.common_alert),
                        response?.code ?: 200
                    )
                    hideProgress()

                    val isSuccess = response?.code == 200
                    if (!isSuccess) {
                        DataDogLogger.sendIssue(
                            title = "Add Bank Account Failed",
                            message = "Message: $message\nRequest Url: ${call.request().url}\n" +
                                    "Request Body: ${BaseUtil.toJson(addNewBankAccountRequest)}",
                            errorContext = "Payment"
                        )
                    }
                }

                override fun onFailure(
                    call: Call<AddNewBankAccountResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    Timber.d("Throwable ${errorModel?.msg}")
                    displayErrorFromErrorModel(errorModel)
                    hideProgress()
                    DataDogLogger.sendIssue(
                        title = "Add Bank Account Failed",
                        message = "Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}\n" +
                                "Request Body: ${BaseUtil.toJson(addNewBankAccountRequest)}",
                        errorContext = "Payment"
                    )
                }
            }
        )
    }

    /**
     * On a code 200 reply, appends each country's name, id and code to the three lists. Other
     * codes add nothing and show nothing, and a failure only shows its message as a toast.
     */
    private fun getCountries() {
        val call: Call<GetCountriesDto> =
            App.serverResidentAPI.getCountries()
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GetCountriesDto> {
                override fun onResponse(response: GetCountriesDto?) {
                    if (response?.code == 200) {
                        response.data?.let {
                            it.forEach { countrie ->
                                countrie.name?.let {
                                    countrieNames.add(it)
                                }
                                countrie.id?.let {
                                    countriesIds.add(it)
                                }
                                countrie.code?.let {
                                    countriesCodes.add(it)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<GetCountriesDto>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    errorModel?.msg?.let {
                        val toast = Toast.makeText(this@AddBankAccountsActivity, it, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        )
    }

    /**
     * Does nothing once the activity is finishing. The OK button finishes the screen with
     * RESULT_OK only for code 200; any other code just closes the alert.
     */
    fun showDialogAlert(alertText: String, title: String, code: Int) {
        if (!isFinishing) {
            alert(alertText, title) {
                yesButton {
                    if (code == 200) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }.show()
        }
    }
}
