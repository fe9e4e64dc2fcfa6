/*
 * Collects a payment amount and a payment source, then pays either rent or a reservation charge.
 * Startup reads the amount from the launch intent, loads saved bank accounts and cards, and
 * preselects a default source. Choosing a source or editing the amount asks the server for fees
 * and rewrites the summary text. For rent, Make Payment runs checkDuplicatePayment, then
 * makePayment, then processResponse. For reservations it runs addReservationEvent instead. All of
 * these share paymentType, cardId or bankId, totalAmountBase and totalAmount, so a fee request
 * must finish before paying, or the stored totals are stale.
 */
package com.garlero.riseliving.ui.resident.rent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentRequest
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentResponse
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_specify_amount.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult
import retrofit2.Call
import timber.log.Timber

/**
 * Screen state lives in mutable fields that button handlers, activity results and network
 * callbacks all read and overwrite. paymentType is 0 when no source is chosen, 1 for a card and 2
 * for a bank account.
 */
class SpecifyAmountActivity : BaseActivity() {

    /**
     * Fee parts from the last successful fee response. Only processingFee is used in totals, and
     * it is also recomputed locally by the card and bank buttons.
     */
    private var processingFee = 0.0
    private var adminFee = 0.0
    private var gatewayFee = 0.0
    private var propertyFee = 0.0
    /**
     * Base plus processing fee, sent as amountToPay for rent. The verification fee is added only
     * to the displayed total, never to this value.
     */
    private var totalAmount: Double = 0.0
    /**
     * The amount the user is paying before fees. It is seeded from the intent and then replaced by
     * whatever parses from the amount field.
     */
    private var totalAmountBase: Double  = 0.0
    /**
     * The base that the last successful fee response was requested for.
     */
    private var feeAmountBase: Double = -1.0
    /**
     * 0 means no source is chosen, 1 a card and 2 a bank account. onActivityResult assigns the
     * request code straight into it.
     */
    private var paymentType = 0
    private var paymentsPropertySettings = PaymentsPropertySettings()
    /**
     * Only one of bankId and cardId is meant to be filled after a selection from the list screens,
     * since each selection clears the other.
     */
    private var bankId = ""
    private var cardId = ""
    private var cardName = ""
    /**
     * The last fee summary passed to setAmount, kept so setCardName can append the card line to
     * it.
     */
    private var amountPaySummaryText = ""

    private var bankAccountViewModel: BankAccountViewModel? = null
    /**
     * Server-side provider codes for bank and card payments from dataManager. A value of 0 means
     * the option is unavailable, and ACH code 2 selects the dwolla source and the agree-and-pay
     * label.
     */
    private var achPaymentSourceType: Int = 0
    private var cardPaymentSourceType: Int = 0
    private var accountsData: BankAccountList.Data? = null
    private var actionAlertDialog: ActionAlertDialog? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by viewModels()
    /**
     * Becomes true once any source is chosen. Together with the terms checkbox it decides whether
     * Make Payment is enabled.
     */
    private var isAccountSelected: Boolean = false
    /**
     * Verification fee for the selected bank account. It is only displayed in the summary and is
     * set from the default account or from a list screen result.
     */
    private var plaidBankVerificationFeeAmount: Double = 0.0
    private var applyCustomPlaidBankVerificationFee: Boolean = false

    /**
     * No code here adds to this list, so the validation checks in the click handlers pass while it
     * is empty.
     */
    private var validationFields = ArrayList<ValidationFieldItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_specify_amount)

        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]

        // Rent passes the amount as total_amount; reservation launches override it with
        // paid_amount.
        totalAmountBase = intent.getDoubleExtra("total_amount", 0.0)

        if (intent.getStringExtra("PAY_FROM") == "reservation"){
            totalAmountBase = intent.getDoubleExtra("paid_amount", 0.0)
        }

        // A missing provider code becomes 0, which hides that payment option in
        // checkForPaymentOption.
        achPaymentSourceType = dataManager.achPaymentSource ?: 0
        cardPaymentSourceType = dataManager.cardPaymentSource ?: 0

        tvOutstandingAmount.text = resources.getString(R.string.common_outstanding_amt) +
                " $" + MathUtil.roundAndShowDouble(totalAmountBase, 2)

        // Fees are only fetched once a source is chosen, and only after typing pauses for one
        // second. For example, typing 1, 2 and 5 quickly triggers a single request for 125.0.
        RxTextView.textChanges(etAmount)
            .filter { paymentType != 0 }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe{ amountText ->
                try {
                    // debounce emits on an RxJava background scheduler, so the fee request and UI
                    // updates are sent back to the main thread. Text that fails to parse resets
                    // the summary and the base to zero.
                    totalAmountBase = amountText.toString().toDouble()
                    runOnUiThread {
                        getProcessingFee()
                    }
                } catch (exception:Exception) {
                    runOnUiThread {
                        // The zero summary is written as plain text here, not with the string
                        // resources that getProcessingFee uses.
                        setAmount("Amount Due: $0.00\nProcessing Fees: $0.00\n Total Due: $0.00")
                    }
                    totalAmountBase = 0.0
                }
            }

        initUi()

        // The validation fields are checked first. Rent then makes sure the fees match the entered
        // amount before paying, and any amount of zero or less ends in the greater-than-zero
        // alert.
        btnMakePayment.setOnClickListener {
            // Check if any validation fields are invalid
            if (validationFields.any { !it.isValid }) {
                // Show dialogue box with validation errors if any are invalid
                val invalidField = validationFields.find { !it.isValid } ?: return@setOnClickListener
                // An invalid field with no error text ends the click with no feedback.
                val alertText = invalidField.textError ?: return@setOnClickListener
                val title = resources.getString(R.string.common_alert)
                showDialogAlert(alertText, title)
                return@setOnClickListener
            }

            // For rent, refresh the fees first when the entered amount is not the one they were
            // calculated for.
            if (intent.getStringExtra("PAY_FROM") == "rent") {
                // Tapping with a changed or not-yet-priced amount only refreshes fees, so the user
                // must tap again. For example, with 150 typed and fees priced for 100, the first
                // tap sets the base to 150 and requests fees, and a second tap proceeds once
                // feeAmountBase is 150. Text that does not parse becomes 0 and falls through to
                // the alert.
                val enteredAmount = etAmount.text.toString().toDoubleOrNull() ?: 0.0
                // feeAmountBase starts at -1.0, so the first rent tap always requests fees, even
                // when the amount has not changed.
                if (enteredAmount != totalAmountBase || feeAmountBase != totalAmountBase) {
                    totalAmountBase = enteredAmount
                    if (totalAmountBase > 0) {
                        getProcessingFee()
                        return@setOnClickListener
                    }
                }
            }

            // Proceed with the payment process if all validation fields are valid
            if (totalAmountBase > 0) {
                if (intent.getStringExtra("PAY_FROM") == "rent") {
                    // Rent passes empty reservation and charge ids with 0.0, because
                    // checkDuplicatePayment and makePayment take the rent amounts from the fields
                    // instead.
                    checkDuplicatePayment("", "", 0.0)
                } else {
                    showProgress()
                    // Reservations skip the duplicate check. addReservationEvent books and charges
                    // through ReservationsAPIHelper.
                    addReservationEvent()
                }
            } else {
                val alertText = resources.getString(R.string.reservation_amount_due_greater_than_zero)
                val title = resources.getString(R.string.common_alert)
                showDialogAlert(alertText, title)
            }
        }

        // Negative or zero amounts are shown as 0. setText fires textChanges, so a fee request
        // follows if a source is already selected.
        if (totalAmountBase <= 0) {
            totalAmountBase = 0.0
        }
        etAmount.setText(MathUtil.roundAndShowDouble(totalAmountBase, 2))
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view each time the screen returns to the foreground.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentSpecifyAmount)
    }

    /**
     * Wires the toolbar, both source buttons and the terms checkbox. It then hides options that do
     * not apply and starts loading saved accounts through onContentLoadStart.
     */
    override fun initUi() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Pay by card estimates the fee locally from the property percentages before opening the
        // card list. For example, with a base of 100, an admin rate of 3 and a property rate of 1,
        // processingFee becomes 4.0 and totalAmount becomes 104.0. If either percentage is null,
        // the previous processingFee is kept.
        btnPayCarts.setOnClickListener {

            // Check if any validation fields are invalid
            if (validationFields.any { !it.isValid }) {
                // Show dialogue box with validation errors if any are invalid
                val invalidField = validationFields.find { !it.isValid } ?: return@setOnClickListener
                // Same validation gate as Make Payment; a field without error text ends the click
                // silently.
                val alertText = invalidField.textError ?: return@setOnClickListener
                val title = resources.getString(R.string.common_alert)
                showDialogAlert(alertText, title)
                return@setOnClickListener
            }

            // The fee is only recalculated when both percentages are set
            paymentsPropertySettings.adminCommissionRatePercentage?.let { adminCommissionRate ->
                paymentsPropertySettings.propertyFeePercentage?.let { propertyFeeRate ->
                    processingFee = adminCommissionRate.toInt() * totalAmountBase / 100.0 + totalAmountBase * propertyFeeRate.toInt() / 100.0
                }
            }
            totalAmount = totalAmountBase + processingFee
            // The card list result returns to onActivityResult, where REQUEST_CODE_PAY_CARD also
            // becomes the new paymentType.
            startActivityForResult<CardsListActivity>(REQUEST_CODE_PAY_CARD, "isChoice" to true)
        }

        // Same as the card button: the fee is estimated locally, then the bank account list opens
        // in choice mode. It is filtered with the account_payments display type.
        btnPayBankAccount.setOnClickListener {

            // Check if any validation fields are invalid
            if (validationFields.any { !it.isValid }) {
                // Show dialogue box with validation errors if any are invalid
                val invalidField = validationFields.find { !it.isValid } ?: return@setOnClickListener
                val alertText = invalidField.textError ?: return@setOnClickListener
                val title = resources.getString(R.string.common_alert)
                showDialogAlert(alertText, title)
                return@setOnClickListener
            }

            // The fee is only recalculated when both percentages are set
            paymentsPropertySettings.adminCommissionRatePercentage?.let { adminCommissionRate ->
                paymentsPropertySettings.propertyFeePercentage?.let { propertyFeeRate ->
                    processingFee = adminCommissionRate.toInt() * totalAmountBase / 100.0 + totalAmountBase * propertyFeeRate.toInt() / 100.0
                }
            }
            // This estimate is replaced by the server fee once the selection triggers
            // getProcessingFee.
            totalAmount = totalAmountBase + processingFee

            startActivityForResult<BankAccountListActivity>(REQUEST_CODE_PAY_BANK, "isChoice" to true, "displayAccountType" to "account_payments")
        }


        // The checkbox state feeds enableMakePaymentButton, so Make Payment stays disabled until
        // terms are accepted and a source is chosen.
        cbTermsConditions.setOnCheckedChangeListener { p0, p1 ->
           enableMakePaymentButton()
        }

        // Prefills acceptance when an earlier payment succeeded, since processResponse stores that
        // flag on a 200 response.
        cbTermsConditions.isChecked = App.dataManager.isPaymentTermsAndConditionsAccepted() ?: false

        checkForPaymentOption()

        initTermsConditionsInfo()
        onContentLoadStart()
    }

    /**
     * Returns RESULT_OK with RESERVATION_BOOKING_SCREEN_CLOSED set to true, the same result
     * redirectToAmenityListing sends.
     */
    fun closeSpecificAmountActivity() {
        val returnIntent = Intent()
        returnIntent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", true)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * The disabled state also dims the button to half opacity, so both conditions are visible to
     * the user.
     */
    private fun enableMakePaymentButton() {
        if (cbTermsConditions.isChecked && isAccountSelected) {
            btnMakePayment.isEnabled = true
            btnMakePayment.alpha = 1F
        }
        else {
            btnMakePayment.isEnabled = false
            btnMakePayment.alpha = 0.5F
        }
    }

    /**
     * Each content load refetches accounts and cards, which may reselect the default sources.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getSavedAccountsAndCards()
    }

    /**
     * Picks a default source from the saved list. The bank block applies only to rent with ACH
     * enabled, and the card block applies whenever cards are enabled. The card block runs second,
     * so when both defaults qualify, paymentType ends as 1 and the card is used. Each block starts
     * its own fee request.
     */
    private fun getSavedAccountsAndCards() {

        bankAccountViewModel?.getBankAccountList(achPaymentSourceType)?.observe(this) {
            // An empty or null error message means success; any other message is shown in a
            // snackbar, and nothing is selected.
            if (it.errorMessage.isNullOrEmpty()) {

                accountsData = it.data

                // Only a default account that is verified and explicitly not deleted qualifies; a
                // null isDeleted is rejected.
                val defaultBankAccount = accountsData?.let { accountsData ->
                    accountsData.bankAccounts?.find { bankAccount -> (bankAccount.isDefaultSource == true) && (bankAccount.status == "verified") && (bankAccount.isDeleted == false) }
                }

                defaultBankAccount?.let { bankAccount ->
                    bankAccount.id?.let { id ->
                        if (intent.getStringExtra("PAY_FROM") == "rent" && achPaymentSourceType != 0) {
                            btnMakePayment.visible()
                            isAccountSelected = true
                            enableMakePaymentButton()
                            tvNote.text = resources.getString(R.string.common_processing_fee_note)
                            paymentType = 2
                            bankId = id

                            val verificationFeeAmount = bankAccount.plaidBankVerificationFeeAmount
                            val isCustomFeeEnabled = bankAccount.applyCustomPlaidBankVerificationFee
                            val isFeePaid =  bankAccount.isPlaidBankVerificationFeePaid
                            val chargeBearer =  bankAccount.processingFeeBearerForPlaidVerification

                            // The verification fee is kept only when a custom fee applies, is
                            // still unpaid, is charged to the resident and is positive. Otherwise
                            // the earlier values stay as they are.
                            if (isCustomFeeEnabled == true && isFeePaid == false && (chargeBearer.equals("resident"))
                                && verificationFeeAmount > 0) {
                                plaidBankVerificationFeeAmount = verificationFeeAmount
                                applyCustomPlaidBankVerificationFee = isCustomFeeEnabled ?: false
                            }

                            // The field text wins over the intent amount; unparseable text keeps
                            // the previous base.
                            try {
                                totalAmountBase = etAmount.text.toString().toDouble()
                            } catch (ignore: Exception) {  }
                            getProcessingFee()
                            // Swapping backgrounds marks the bank button as the selected one.
                            btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                            btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                            tvAmountToPay.visible()
                        }
                    }
                }

                accountsData?.let { accountsData ->
                    accountsData.savedCards?.let { savedCards ->
                        val defaultCard = savedCards.find { card ->
                            (card.isDefaultSource == true) && (card.isDeleted == false)
                        }
                        // A card counts as default only when it is flagged so and not deleted. Its
                        // id is the Stripe id or, if that is null, the Adyen id.
                        defaultCard?.let { card ->
                            val savedCardId = card.stripeCardId ?: card.adyenCardId
                            savedCardId?.let { id ->
                                if (cardPaymentSourceType != 0) {
                                    btnMakePayment.visible()
                                    isAccountSelected = true
                                    enableMakePaymentButton()
                                    tvNote.text = resources.getString(R.string.common_processing_fee_msg)
                                    paymentType = 1
                                    cardId = id
                                    // This label is appended to the summary by setCardName, for
                                    // non-rent payments only.
                                    cardName = "${card.type} ${card.lastFour}"
                                    try {
                                        totalAmountBase = etAmount.text.toString().toDouble()
                                    } catch (ignore: Exception) {  }
                                    getProcessingFee()
                                    btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                                    btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                                    tvAmountToPay.visible()
                                }
                            }
                        }
                    }
                }

                // Runs after both blocks, so the terms text and button label match the final
                // paymentType.
                setPaymentButtonAndTermsText()

            } else {
                showSnackBarWithAction(it.errorMessage)
            }
        }
    }

    /**
     * Shows the ACH terms when a bank account is selected and the card terms otherwise, including
     * when nothing is selected.
     */
    private fun setPaymentButtonAndTermsText() {
        val termsAndConditionsText =
            if (paymentType == 2) accountsData?.achTermsAndConditions
            else accountsData?.cardTermsAndConditions

        tvTermsConditions?.displayExpandableText(termsAndConditionsText)

        // Agree and Pay appears only for a bank payment through ACH provider code 2.
        btnMakePayment.text =
            if (achPaymentSourceType == 2 && paymentType == 2) {
                resources.getString(R.string.common_agree_and_pay)
            } else {
                resources.getString(R.string.common_pay)
            }
    }

    /**
     * Rent hides each source button whose provider code is 0. Other payments are card-only, so the
     * bank button is hidden and the amount is locked.
     */
    private fun checkForPaymentOption() {
        if (intent.getStringExtra("PAY_FROM") == "rent")
        {
            if (achPaymentSourceType == 0){
                btnPayBankAccount.gone()
            }
            if (cardPaymentSourceType == 0) {
                btnPayCarts.gone()
            }
        }
        else{
            btnPayBankAccount.gone()
            // Before any selection the card button reads Add Card and the summary is hidden;
            // afterwards it reads Change Card.
            if (paymentType == 0) {
                btnPayCarts.text = resources.getString(R.string.common_add_card)
                tvAmountToPay.gone()
            }
            else {
                btnPayCarts.text = resources.getString(R.string.common_change_card)
            }
            etAmount.isEnabled = false
        }
    }

    /**
     * Asks the server whether the same charge looks already paid. The progress indicator stays up
     * through makePayment when the charge is not a duplicate, and it is hidden on every other
     * path.
     */
    private fun checkDuplicatePayment(reservationId:String, chargeId: String, amountToPay:Double) {
        hideKeyboard()
        showProgress()

        val duplicatePaymentRequest = DuplicatePaymentRequest()
        duplicatePaymentRequest.propertyId = dataManager.propertyId

        if (intent.getStringExtra("PAY_FROM") == "rent")
        {
            // Rent checks the base amount without fees; other flows check the amount passed in.
            duplicatePaymentRequest.chargeAmount = totalAmountBase
        }
        else {
            duplicatePaymentRequest.chargeAmount = amountToPay
        }

        val call = App.serverResidentAPI.checkDuplicatePayment(dataManager.userId, duplicatePaymentRequest)

        ApiHelper.enqueueWithRetry(call, object :
            OnCallbackListener<DuplicatePaymentResponse> {
            override fun onResponse(response: DuplicatePaymentResponse?) {
                response?.let { it ->
                    if(!it.isDuplicatePayment){
                        // No progress reset here, because makePayment takes over the indicator.
                        makePayment(reservationId, chargeId, amountToPay)
                    } else{
                        hideProgress()
                        // Progress is hidden first, so a missing title or description just ends
                        // the callback without a dialog.
                        showDuplicatePaymentDialog(reservationId, chargeId, amountToPay, it.title ?: return, it.description ?: return)
                    }
                } ?: kotlin.run {
                    hideProgress()
                }
            }

            // Network or server errors show the error model and end the attempt; no payment is
            // made.
            override fun onFailure(call: Call<DuplicatePaymentResponse>?, errorModel: ErrorModel?,  isRetryOption: Boolean) {
                Timber.d("Throwable ${errorModel?.msg}")
                displayErrorFromErrorModel(errorModel)

                hideProgress()
            }
        })
    }

    /**
     * Confirms a possible duplicate payment. The dialog cannot be dismissed by touching outside or
     * pressing back, so the user must pick Yes or No.
     */
    private fun showDuplicatePaymentDialog(reservationId: String, chargeId: String, amountToPay: Double, title:String, message:String) {
        val alertObj = alert(message, title) {
            positiveButton(resources.getString(R.string.common_yes), SpecifyAmountActivityShowDuplicatePaymentDialogAlertDialogClosure1x1(this@SpecifyAmountActivity, reservationId, chargeId, amountToPay))
            negativeButton(resources.getString(R.string.common_no), SpecifyAmountActivityShowDuplicatePaymentDialogAlertDialogClosure1x2)
        }
        // Showing a dialog on a finishing activity would fail, so it is skipped.
        if(!isFinishing){
            val alert = alertObj.show()
            alert.setCanceledOnTouchOutside(false)
            alert.setCancelable(false)
        }
    }

    /**
     * Builds and sends the charge. chargeAmount is always the base without fees, while amountToPay
     * is the fee-inclusive total for rent or the passed amount for reservations. The result goes
     * to processResponse.
     */
    fun makePayment(reservationId:String,chargeId:String, amountToPay:Double) {
        hideKeyboard()
        showProgress()

        val makePaymentRequest = MakePaymentRequest()
        makePaymentRequest.chargeAmount = totalAmountBase

        // With paymentType 0, neither the payment type nor any source id is set on the request.
        when (paymentType) {
            1 -> {
                makePaymentRequest.paymentType = "credit_debit_card"
                makePaymentRequest.selectedCardId = cardId
            }

            2 -> {
                makePaymentRequest.paymentType = "bank_account"
                makePaymentRequest.selectedBankId = bankId
            }
        }

        dataManager.propertyId?.let {
            makePaymentRequest.propertyId = it
        }

        if (intent.getStringExtra("PAY_FROM") == "rent")
        {
            // For rent, amountToPay comes from totalAmount, which the last fee response or a
            // source button set; it does not include the verification fee.
            makePaymentRequest.amountToPay = MathUtil.roundTo100Double(totalAmount )
        }
        else {
            // Only non-rent payments send a charge id, taken from the reservation flow.
            makePaymentRequest.chargeId = chargeId
            makePaymentRequest.amountToPay = MathUtil.roundTo100Double(amountToPay)
        }

        val call = App.serverResidentAPI.makePayment(dataManager.userId, makePaymentRequest)

        ApiHelper.enqueueWithRetry(call, object :
            OnCallbackListener<MakePaymentResponse> {
            override fun onResponse(response: MakePaymentResponse?) {
                processResponse(makePaymentRequest, response, call, reservationId)
            }

            override fun onFailure(call: Call<MakePaymentResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                Timber.d(" onFailure ${errorModel?.msg}")
                displayErrorFromErrorModel(errorModel)
                hideProgress()
                // Failures are also sent to the DataDog issue log along with the request URL and
                // body.
                logPaymentFailed(errorModel?.msg, call, makePaymentRequest)
            }
        })
    }

    /**
     * Maps the server code to a dialog. 200 shows the success message, which closes the screen,
     * and records that terms were accepted. 400 shows the error text. The weekly_limit_exceeds
     * error code gets its own title and flag. A null response is logged and handled as an error,
     * and progress is always hidden at the end.
     */
    fun processResponse(
        request: MakePaymentRequest,
        response: MakePaymentResponse?,
        call: Call<MakePaymentResponse>,
        reservationId: String
    ) {
        response?.let {
            when (it.code) {
                200 -> {
                    val message = response.message
                    // A 200 response with no message shows nothing, but the terms flag is still
                    // stored.
                    message?.let { showDialogAlert(it, resources.getString(R.string.common_alert), true, reservationId) }
                    App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
                }
                400 -> {
                    val errMessage = response.err
                    errMessage?.let { showAlertDialog(resources.getString(R.string.common_alert), it) }
                }
                else -> {
                    // Any code other than 200 or 400 lands here, and an error without err text
                    // shows nothing and logs nothing.
                    if (!it.errorCode.isNullOrEmpty() && response.errorCode == "weekly_limit_exceeds"){
                        response.err?.let {
                            showDialogAlert(it, resources.getString(R.string.common_become_verified_member), false, isWeeklyLimitReach = true)
                            logPaymentFailed(it, call, request)
                        }
                    } else {
                        response.err?.let {
                            showDialogAlert(it, resources.getString(R.string.common_alert), true)
                            logPaymentFailed(it, call, request)
                        }
                    }
                }
            }
        } ?: kotlin.run {
            logPaymentFailed("Received response is null", call,request)
            handleError()
        }
        hideProgress()
    }

    /**
     * Sends the message, the request URL and the whole request body as JSON to DataDog under the
     * Payment category.
     */
    private fun logPaymentFailed(msg: String?, call: Call<MakePaymentResponse>?,  makePaymentRequest: MakePaymentRequest) {
        DataDogLogger.sendIssue("Make Payment Failed", "Message: $msg\nRequest Url: ${call?.request()?.url}\nRequest Body: ${BaseUtil.toJson(makePaymentRequest)}", "Payment")
    }
    /**
     * The dialog is built once and reused, so its message is fixed at first use. It shows the
     * server message only when it contains failed, and otherwise the amenity name.
     */
    private fun showReservationSuccessDialog(message: String?, reservationId: String, amenityDisplayName: String?) {
        if (actionAlertDialog == null) {
            actionAlertDialog = ActionAlertDialog.Builder(this)
                    .setTitle(R.string.reservation_booking_successful_label)
                    .setMessage(if (message?.contains("failed") == true) message else amenityDisplayName)
                    .setCancelBtnLabel(R.string.common_close)
                    .setActionBtnLabel(R.string.common_view_details)
                    .setActionBtnColor(R.color.blueTheme)
                    .setCancelable(false)
                    .setCancelableTouchOutSide(false)
                    .build()
        }

        // A new listener is passed on each show: View Details opens the booking, and Close returns
        // to the caller.
        actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
            override fun onActionClick() {
                redirectToBookingDetails(reservationId)
            }

            override fun onCancelClick() {
                redirectToAmenityListing()
            }
        })
    }

    /**
     * The booking details fragment receives the reservation id with is_create set to true.
     */
    private fun redirectToBookingDetails(reservationId: String) {
        val bundle = Bundle()
        bundle.putString("service_id", reservationId)
        bundle.putBoolean("is_create", true)
        redirectToDetailsScreen(bundle)
    }

    /**
     * Returns the same closed flag as closeSpecificAmountActivity.
     */
    private fun redirectToAmenityListing() {
        val returnIntent = Intent()
        returnIntent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", true)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * All alerts go through one closure class that receives the finish flag, the weekly-limit
     * flag, this activity and the reservation id. An empty reservationId is the default for alerts
     * that are not tied to a booking.
     */
    fun showDialogAlert(alertText: String, title: String, isFinish: Boolean = false, reservationId: String = "", isWeeklyLimitReach: Boolean = false ) {
        alert(
            alertText,
            title,
            SpecifyAmountActivityShowDialogAlertClosure(isWeeklyLimitReach, isFinish, this,reservationId)
        ).show()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Adds the details fragment with its own back toolbar and with the default toolbar and bottom
     * tabs hidden.
     */
    fun redirectToDetailsScreen(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        addFragment(ReservationsBookingDetailsFragment.newInstance(bundle), 0)
    }
    /**
     * Requests fees for the current base and source, then rebuilds the summary. The provider
     * string for a card depends on cardPaymentSourceType: 1 gives stripe, 2 dwolla, 3 adyen, and
     * anything else stripe. A bank uses dwolla only when the ACH code is 2, and stripe otherwise.
     * With no source selected, all three values stay empty strings.
     */
    private fun getProcessingFee() {


        var paymentSource = ""
        var paymentTypeCategory = ""
        var cardBankId = ""

        when (paymentType) {
            1 -> {
                cardBankId = cardId
                paymentTypeCategory = "credit_debit_card"
                when (cardPaymentSourceType) {
                    1 -> paymentSource = "stripe"
                    2 -> paymentSource = "dwolla"
                    3 -> paymentSource = "adyen"
                    else -> paymentSource = "stripe"
                }
            }
            2 -> {
                cardBankId = bankId
                paymentTypeCategory = "bank_account"
                paymentSource = "dwolla"
                if (achPaymentSourceType != 2) {
                    paymentSource = "stripe"
                }
            }
        }

        showProgress()
        // The base is captured before the call so feeAmountBase records the amount the fee was
        // priced for, even if typing changes totalAmountBase before the response arrives.
        val requestedAmountBase = totalAmountBase
        val call = App.serverResidentAPI.getProcessingFee(totalAmountBase.toString(), paymentSource, paymentTypeCategory, dataManager.propertyId, dataManager.userId, dataManager.userType, cardBankId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetProcessingFeeResponse> {
            override fun onResponse(response: GetProcessingFeeResponse?) {
                // Fee parts that are missing from the response keep their earlier values.
                if (response?.code == 200) {
                    response.processingFee?.let {
                        processingFee = it
                    }
                    response.adminFee?.let {
                        adminFee = it
                    }
                    response.gatewayFee?.let {
                        gatewayFee = it
                    }
                    response.propertyFee?.let {
                        propertyFee = it
                    }
                    // The total uses the base at response time, not the requested one.
                    totalAmount = totalAmountBase + processingFee
                    totalAmount = MathUtil.roundTo100Double(totalAmount)
                    feeAmountBase = requestedAmountBase
                    // The fee note is hidden when the processing fee is exactly zero.
                    tvNote.setVisible(processingFee != 0.0)
                    response.processingFee?.let {
                        // A field that no longer parses, such as when it was cleared before the
                        // response came back, is shown as 0.
                        val amount = etAmount.text.toString().toDoubleOrNull() ?: 0.0
                        val baseFees = resources.getString(R.string.common_charges) + ": $" + MathUtil.roundAndShowDouble(amount, 2)
                        // Default summary: charges, processing fee and total. For example, 100
                        // with a fee of 3.5 gives a total of 103.50.
                        var fees = (baseFees + "\n" + getProcessFeeLabel() + ": $" + MathUtil.roundAndShowDouble(it, 2) + "\n" + getTotalPaymentLabel() + ": $" + MathUtil.roundAndShowDouble(totalAmount, 2))

                        // For rent, a positive verification fee adds its own line and raises the
                        // displayed total. For example, 100 plus a 3.5 fee plus a 1.5 verification
                        // fee shows 105.00, while totalAmount stays 103.5.
                        if (intent.getStringExtra("PAY_FROM") == "rent" && amount > 0 && plaidBankVerificationFeeAmount > 0) {
                            fees = (baseFees + "\n" + getProcessFeeLabel() + ": $" + MathUtil.roundAndShowDouble(it, 2) + "\n" + getVerificationFeeLabel() + ": $" + MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2) + "\n" + getTotalPaymentLabel() + ": $" + MathUtil.roundAndShowDouble(totalAmount+plaidBankVerificationFeeAmount, 2))
                        }
                        else if (intent.getStringExtra("PAY_FROM") != "rent" && applyCustomPlaidBankVerificationFee && plaidBankVerificationFeeAmount > 0) {
                            fees = (baseFees + "\n" + resources.getString(R.string.reservation_processing_fee) + ": $" + MathUtil.roundAndShowDouble(it, 2) + "\n" + getVerificationFeeLabel() + ": $" + MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2) + "\n" + getTotalPaymentLabel() + ": $" + MathUtil.roundAndShowDouble(totalAmount+plaidBankVerificationFeeAmount, 2))
                        }
                        setAmount(fees)
                    }
                } else {
                    // Non-200 responses keep the old fees and show the server message, if there is
                    // one.
                    tryShowMessageFromServer(response?.message)
                }
                hideProgress()
            }

            override fun onFailure(call: Call<GetProcessingFeeResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                Timber.d("getCategories ${errorModel?.msg}")
                handleError()
                hideProgress()
            }
        })
    }

    /**
     * For non-rent payments, appends the chosen card to the last summary. Both the card id and the
     * name must be set.
     */
    private fun setCardName() {
        if (intent.getStringExtra("PAY_FROM") != "rent") {
            val cardId = cardId
            val cardName = cardName
            if (cardId.isNotEmpty() && cardName.isNotEmpty()) {
                val amountSummary = amountPaySummaryText + "\n " + Utils.getStringLabelWithColon(baseContext, R.string.common_card) + " $cardName"
                tvAmountToPay.text = amountSummary
            }
        }
    }

    /**
     * Handles list-screen results. Request code 1024 with OK forwards the closed flag and
     * finishes. Any other OK result treats the request code as the new paymentType and applies the
     * returned source. A cancelled card or bank pick clears the selection if the chosen source no
     * longer exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode")

        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            returnIntent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", data?.getBooleanExtra(
                "RESERVATION_BOOKING_SCREEN_CLOSED", false
            ))
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        else if (resultCode == Activity.RESULT_OK) {
            // This only yields 1 or 2 when the request constants hold those values; other codes
            // leave both branches of the when below unmatched.
            paymentType = requestCode
            btnMakePayment.visible()
            isAccountSelected = true
                enableMakePaymentButton()
            // A returned card clears bankId, and a returned bank id clears cardId, so makePayment
            // sends just one source.
            data?.getStringExtra("cardId")?.let {
                cardId = it
                bankId = ""
                data.getStringExtra("CARD_NAME")?.let {
                    this.cardName = it
                    setCardName()
                }
            }
            data?.getStringExtra("id")?.let {
                bankId = it
                cardId = ""
            }

            // getDoubleExtra falls back to 0.0, so a result without the extra clears any earlier
            // verification fee.
            data?.getDoubleExtra("plaidBankVerificationFeeAmount", 0.0)?.let {
                plaidBankVerificationFeeAmount = it
            }

            data?.let {
                applyCustomPlaidBankVerificationFee = it.getBooleanExtra("applyCustomPlaidBankVerificationFee", false)
            }

            // The fees are refreshed for the current field value and the new source.
            try {
                totalAmountBase = etAmount.text.toString().toDouble()
            } catch (ignore: Exception) {
            }
            getProcessingFee()
            setPaymentButtonAndTermsText()
            when (paymentType) {
                1 -> {
                    tvNote.text = resources.getString(R.string.common_processing_fee_msg)
                    btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                    tvAmountToPay.visible()
                    if (intent.getStringExtra("PAY_FROM") == "rent")
                    {
                        btnPayCarts.text = resources.getString(R.string.common_pay_via_card)
                    }
                    else{
                        btnPayCarts.text = resources.getString(R.string.common_change_card)
                    }
                    tvAmountToPay.visible()
                }
                2 -> {
                    tvNote.text = resources.getString(R.string.common_processing_fee_note)
                    btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                    tvAmountToPay.visible()
                    tvAmountToPay.visible()
                }
            }

        } else {
            // Checks against the last loaded accountsData; if the list screen removed the selected
            // source, the screen goes back to no selection and hides the pay button.
            if (btnMakePayment.isVisible() && (requestCode == REQUEST_CODE_PAY_CARD || requestCode == REQUEST_CODE_PAY_BANK)) {
                var isKeepTheScreen = false
                // Any paymentType other than 1 is checked against bank accounts.
                isKeepTheScreen = if (paymentType == 1) {
                    isCardExist(cardId)
                } else {
                    isBankAccountExist(bankId)
                }

                if (!isKeepTheScreen) {
                    btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    paymentType = 0
                    checkForPaymentOption()
                    tvAmountToPay.gone()
                    btnMakePayment.gone()
                }
            }
        }
    }

    /**
     * Empty strings are ignored, so the earlier summary and amountPaySummaryText remain.
     */
    private fun setAmount(amountValue: String) {
        if (amountValue.isNotEmpty()) {
            tvAmountToPay.text = amountValue
            amountPaySummaryText = amountValue
            setCardName()
        }
    }


    /**
     * Matches non-deleted cards by Stripe id, or by Adyen id when the Stripe id is null. A card
     * whose isDeleted is null never matches.
     */
    private fun isCardExist(cardId: String) : Boolean {
        accountsData?.let { accountsData ->
            accountsData.savedCards?.forEach { card ->
                val id: String? = if (card.isDeleted == false) {
                    card.stripeCardId ?: card.adyenCardId
                } else {
                    null
                }
                id?.let {
                    if (it == cardId) return true
                }

            }
        }
        return false
    }

    /**
     * Matches only bank accounts explicitly flagged as not deleted.
     */
    private fun isBankAccountExist(bankId: String) : Boolean {
        accountsData?.let { accountsData ->
            accountsData.bankAccounts?.forEach { bank ->
                if (bank.isDeleted == false) {
                    if (bankId == bank.id) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Books the reservation from the serialized AvailableReservationsItem in the intent, passing
     * the stored cardId for the charge. The amount sent is the total_amount extra, not the edited
     * field value.
     */
    private fun addReservationEvent() {
        val availableReservationsItemString = intent.getStringExtra("AVAILABLE_RESERVATION_OBJECT")
        val availableReservationsItem = Gson().fromJson(availableReservationsItemString, AvailableReservationsItem::class.java)
        ReservationsAPIHelper.setDBHelper(dbHelper)
        ReservationsAPIHelper.addReservations(
                baseContext,
                intent.getDoubleExtra("total_amount", 0.0),
                intent.getStringExtra("STAFF_NOTES"),
                intent.getStringExtra("TIME_FROM_SERVER"),
                intent.getStringExtra("TIME_TO_SERVER"),
                intent.getStringExtra("USERID"),
                intent.getStringExtra("UNIT_NUMBER"),
                intent.getStringExtra("UNITS_ID"),
                true,
                 availableReservationsItem,
                object : ReservationsAPIHelper.AddReservationsListener {
                    override fun onProcessSuccess(message: String?, reservationId: String?, chargeId: String?, amountToPay: Double) {
                        // Progress is hidden and the success dialog shown only when both the
                        // message and the reservation id are present.
                        if (message != null && reservationId != null) {
                            hideProgress()
                            showReservationSuccessDialog(message, reservationId, availableReservationsItem.amenityDisplayName)
                        }
                    }

                    // Failures show the message with an empty title and report the amenity id and
                    // API error data to DataDog.
                    override fun onProcessFail(message: String?, apiErrorData: String?) {
                        hideProgress()
                        message?.let { showDialogAlert(it, "") }
                        DataDogLogger.sendIssue("Reservation Payment Failed", "Amenity Id: ${availableReservationsItem?.id}\nMessage: $message\n$apiErrorData", "ReservationPayment")
                    }
                },cardId)
    }

    /**
     * The fee summary line labels are read from string resources on each call.
     */
    private fun getProcessFeeLabel(): String {
        return resources.getString(R.string.reservation_processing_fee)
    }

    private fun getVerificationFeeLabel(): String {
        return resources.getString(R.string.common_verification_fee)
    }

    private fun getTotalPaymentLabel(): String {
        return resources.getString(R.string.common_total_payment)
    }
}
