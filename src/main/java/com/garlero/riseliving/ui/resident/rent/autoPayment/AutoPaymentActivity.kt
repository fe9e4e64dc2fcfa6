/*
 * Lets a resident set up a recurring rent payment: an amount, a day of the month, an on/off
 * switch, and a card or bank account to pay from. On create the screen is built from the stored
 * payment-source settings, and the saved recurring setup is then loaded from the server. Every
 * resume reloads the saved cards and bank accounts through the view model. Tab clicks, list taps
 * and server callbacks all write shared mutable state: paymentType, the isSelected flags in
 * cartList and bankAccountList, processingFeeAmount and the verification-fee pair.
 * getProcessingFee and setTotalAmount read that state to draw the amount breakdown. Saving is
 * possible only while the terms box is checked and isAccountSelected is true; the form is then
 * posted and the server's reply is shown in a dialog.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.GetRecurringPaymentsInfoResponse
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsRequest
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.activity_auto_payment.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import retrofit2.Call
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AutoPaymentActivity : BaseActivityToolbarWithBackground() {

    /**
     * Cards shown in rvCards, rebuilt from accountsData on every load. The tap handler keeps at
     * most one entry selected, and that entry's cardId goes into the fee request and the save
     * request.
     */
    private var cartList: ArrayList<Card> = ArrayList()
    /**
     * Bank accounts shown in rvBankAccounts, built from accountsData without approval-pending or
     * deleted accounts. The selected entry's id goes into the fee request and into bankId on save.
     */
    private var bankAccountList: ArrayList<BankAccounts> = ArrayList()
    private var adapterCards: CartsAutoPaymentsAdapter? = null
    private var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null
    /**
     * Card id from the saved recurring setup. It is compared with stripeCardId, falling back to
     * adyenCardId, so the saved card can be reselected after each account reload.
     */
    private var cardSelectedForAutoPayment: String? = null
    /**
     * Latest payload from the view model. It supplies the card list, the bank accounts, the
     * default sources and both terms texts.
     */
    private var accountsData: BankAccountList.Data? = null
    /**
     * Read from dataManager in setPaymentSource, with null read as 0. A value of 0 hides the card
     * tab and makes initCards return early. getProcessingFee maps 1, 2 and 3 to "stripe", "dwolla"
     * and "adyen", and any other value to "stripe".
     */
    private var cardPaymentSourceType = 0
    /**
     * A value of 0 hides the bank tab and skips initBankAccounts. A value of 2 selects the
     * "dwolla" processor and the agree-and-save button text. The value is also passed to
     * getBankAccountList.
     */
    private var achPaymentSourceType = 0
    /**
     * Holds "" when no tab is open, otherwise "credit_debit_card" or "bank_account". It decides
     * which list's selection feeds the fee request, the terms text and the saved request.
     */
    private var paymentType = ""
    /**
     * Last fee returned by the server. Every tab click resets it to 0 so the breakdown never shows
     * a fee that belongs to the other source type.
     */
    private var processingFeeAmount = 0.00
    /**
     * Bank verification fee added to the total. It only counts while
     * applyCustomPlaidBankVerificationFee is true and the amount is above 0.
     */
    private var plaidBankVerificationFeeAmount = 0.00
    private var isAccountSelected = false
    /**
     * Set only when the chosen bank account has a custom verification fee that is unpaid and borne
     * by "resident". Every card tap and tab click clears it.
     */
    private var applyCustomPlaidBankVerificationFee = false
    /**
     * Default day choices, replaced by the property's autoPayDateList when that list is non-empty.
     * The spinner puts a prompt at index 0, so spinner index i maps to element i - 1.
     */
    private val autoPaymentDateList = arrayListOf("27", "28", "29", "30", "31", "1", "2", "3", "4", "5")
    private val bankAccountViewModel: BankAccountViewModel by viewModels()

    companion object {
        const val LOG_TAG = "AutoPaymentLog"
    }

    /**
     * initUi must run first: the server callback in getAutoPaymentInfo reads the payment source
     * types, the spinner items and the click handlers that initUi sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_payment)
        initUi()
        getAutoPaymentInfo()
    }

    /**
     * Reloading on every resume means cards or accounts added in CardsListActivity or
     * BankAccountListActivity appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAutoPayment)
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getSavedAccountsAndCards()
    }

    /**
     * The order matters. The date list and the source types must exist before listeners and server
     * data use them. The terms checkbox is set after setOnClickListeners, so its change listener
     * re-runs enableMakePaymentButton with the restored state.
     */
    override fun initUi() {
        setToolbar()
        setAutoPaymentDates()
        setPaymentSource()
        setOnClickListeners()
        isAccountSelected = false
        enableMakePaymentButton()
        // A null from dataManager counts as not accepted.
        cbTermsConditions.isChecked = App.dataManager.isPaymentTermsAndConditionsAccepted() ?: false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnClickListeners() {

        // Acts as a toggle for the card tab. Both branches first clear the processing fee and the
        // verification fee.
        btnPayCarts.setOnClickListener {

            // The guard makes programmatic callOnClick from getAutoPaymentInfo do nothing when the
            // tab was hidden because cardPaymentSourceType is 0.
            if (!isGone(btnPayCarts)) {
                applyCustomPlaidBankVerificationFee = false
                plaidBankVerificationFeeAmount = 0.00
                processingFeeAmount = 0.00
                setPaymentButtonAndTermsText()

                // A second click on the open card tab while auto-pay is off collapses the list,
                // clears the card selection and sets paymentType to "". While auto-pay is on, the
                // tab cannot be closed and is opened again instead.
                if (!switchEnable.isChecked && paymentType == "credit_debit_card") {
                    gone(rvCards)
                    btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    gone(tvInfoAboutCardsAccounts)
                    // With auto-pay off no source is required, so saving depends only on the terms
                    // checkbox.
                    isAccountSelected = true
                    enableMakePaymentButton()
                    cartList.forEach { it.isSelected = false }
                    adapterCards?.notifyDataSetChanged()
                    paymentType = ""
                } else {
                    tvNote.text = resources.getString(R.string.common_processing_fee_msg)

                    // With auto-pay on, opening the tab disables saving until a tap, or the
                    // preselection in getAutoPaymentInfo, marks a source selected. With auto-pay
                    // off, saving stays allowed.
                    if (switchEnable.isChecked) {
                        isAccountSelected = false
                        enableMakePaymentButton()
                    } else {
                        isAccountSelected = true
                        enableMakePaymentButton()
                    }
                    // Clearing the bank selections keeps a selection on only one source type.
                    bankAccountList.forEach { it.isSelected = false }
                    adapterAccounts?.notifyDataSetChanged()
                    visible(rvCards)
                    gone(rvBankAccounts)
                    btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                    gone(tvInfoAboutCardsAccounts)
                    btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_credit_cards)
                    paymentType = "credit_debit_card"
                    // The fee was just reset to 0, so the breakdown shows the bare amount until a
                    // later fee request returns.
                    setTotalAmount()
                    checkCardsListToEmpty()
                    setPaymentButtonAndTermsText()
                }
            }
        }

        // Mirrors the card tab toggle. When the tab opens, setBankDefault re-selects the default
        // verified account, which can restore its verification fee, and a fee request is made if
        // an account ends up selected.
        btnPayBankAccount.setOnClickListener {

            if (!isGone(btnPayBankAccount)) {
                applyCustomPlaidBankVerificationFee = false
                plaidBankVerificationFeeAmount = 0.00
                processingFeeAmount = 0.00
                if (!switchEnable.isChecked && paymentType == "bank_account") {
                    gone(rvBankAccounts)
                    btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    gone(tvInfoAboutCardsAccounts)
                    isAccountSelected = true
                    enableMakePaymentButton()
                    bankAccountList.forEach { it.isSelected = false }
                    adapterAccounts?.notifyDataSetChanged()
                    paymentType = ""
                } else {
                    tvNote.text = resources.getString(R.string.common_processing_fee_note)

                    if (switchEnable.isChecked) {
                        isAccountSelected = false
                        enableMakePaymentButton()
                    } else {
                        isAccountSelected = true
                        enableMakePaymentButton()
                    }
                    cartList.forEach { it.isSelected = false }
                    adapterCards?.notifyDataSetChanged()
                    gone(rvCards)
                    // This must come after the fee fields are reset above; otherwise the default
                    // account's verification fee would be wiped.
                    setBankDefault()
                    visible(rvBankAccounts)
                    btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_log_in)
                    btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                    gone(tvInfoAboutCardsAccounts)
                    btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
                    paymentType = "bank_account"
                    setTotalAmount()
                    checkAccountsListToEmpty()
                    setPaymentButtonAndTermsText()
                    // The fee is requested only when an account is selected. getProcessingFee
                    // would also return early without one.
                    val selectedBankAccount = bankAccountList.firstOrNull { it.isSelected }
                    if (selectedBankAccount != null) {
                        getProcessingFee()
                    }
                }
            }
        }


        // Each edit of the amount is dropped while the text is empty or no tab is open. The rest
        // are debounced by 1000 ms, so one fee request goes out after the user stops typing for a
        // second. RxJava's debounce emits on its computation scheduler, which is why the work is
        // posted back to the UI thread.
        RxTextView.textChanges(etAmount).filter {
            it.toString().isNotEmpty()
        }.filter {
                paymentType.isNotEmpty()
        }.debounce(1000, TimeUnit.MILLISECONDS).subscribe {
            try {
                runOnUiThread {
                    getProcessingFee()
                }
            } catch (e: Exception) {
                // On an exception the breakdown is reset to zero amount, zero fee and zero total.
                runOnUiThread {
                    tvAmountToPay.text = Utils.getStringLabelWithColon(this, R.string.common_amount_due) + " $0.00\n" + Utils.getStringLabelWithColon(this, R.string.payments_processing_fees)+ " $0.00\n " + Utils.getStringLabelWithColon(this, R.string.payments_total_due) + " $0.00"
                }
            }
        }

        // Tapping the whole row flips the switch, which then runs the switch listener below.
        llEnable.setOnClickListener {
            switchEnable.isChecked = !switchEnable.isChecked
        }

        // Turning auto-pay off allows saving without a source. Turning it on requires a selected
        // entry in the open tab. For example, with the card tab open and no card selected, turning
        // it on disables the save button.
        switchEnable.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                isAccountSelected = true
                enableMakePaymentButton()
            } else {
                isAccountSelected = false
                enableMakePaymentButton()
                if (paymentType == "credit_debit_card") {
                    val selectedCard = cartList.any { it.isSelected }
                    if (selectedCard) {
                        isAccountSelected = true
                        enableMakePaymentButton()
                    }
                } else if (paymentType == "bank_account") {
                    val selectedBankAccount = bankAccountList.any { it.isSelected }
                    if (selectedBankAccount) {
                        isAccountSelected = true
                        enableMakePaymentButton()
                    }
                }
            }
        }

        btnMakePayment.setOnClickListener {
            saveAutoPaymentInfo()
        }

        // Opens the list screen for the current tab and does nothing when paymentType is empty.
        // Coming back triggers onResume, which reloads the lists.
        btnManageBankAccountsCards.setOnClickListener {
            if (paymentType == "credit_debit_card") {
                startActivity<CardsListActivity>()
            } else if (paymentType == "bank_account") {
                startActivity<BankAccountListActivity>("displayAccountType" to "account_payments")
            }
        }

        cbTermsConditions.setOnCheckedChangeListener { _, _ -> enableMakePaymentButton() }
    }

    /**
     * Reads the property's day list from dbHelper.validateSettingPropertyData and falls back to
     * the defaults when it is null or empty. The prompt takes spinner index 0. With the defaults,
     * index 1 is "27" and index 6 is "1".
     */
    private fun setAutoPaymentDates() {

        val propertyData: PropertyData? = dbHelper.validateSettingPropertyData
        if (propertyData != null) {
            val autoPayDateList = propertyData.autoPayDateList
            if (autoPayDateList != null && autoPayDateList.isNotEmpty()) {
                autoPaymentDateList.clear()
                for (date in autoPayDateList) {
                    autoPaymentDateList.add(date.toString())
                }
            }
        }

        val listIds = ArrayList<String>()
        listIds.add(resources.getString(R.string.common_choose_date))
        listIds.addAll(autoPaymentDateList)
        spinerDay.setItems(listIds)
        spinerDay.index = 0
    }

    /**
     * The ACH terms are shown for the bank tab and the card terms in every other case, including
     * when no tab is open. The button reads agree-and-save only for the bank tab when
     * achPaymentSourceType is 2.
     */
    private fun setPaymentButtonAndTermsText() {
        val termsAndConditionText: String? = if (paymentType == "bank_account") accountsData?.achTermsAndConditions else accountsData?.cardTermsAndConditions
        tvTermsConditions?.displayExpandableText(termsAndConditionText)
        val textButton = if (achPaymentSourceType == 2 && paymentType == "bank_account") resources.getString(R.string.payments_agree_and_save_auto_payment) else resources.getString(R.string.payments_save_auto_payment)
        btnMakePayment.text = textButton
    }

    /**
     * The no-bank-account message appears only while the bank tab is open and the list is empty.
     */
    private fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty() && paymentType == "bank_account") {
            tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_verified_bank_account)
            visible(tvInfoAboutCardsAccounts)
        } else {
            gone(tvInfoAboutCardsAccounts)
        }
    }

    /**
     * The no-saved-card message appears only while the card tab is open and the card list is
     * empty.
     */
    private fun checkCardsListToEmpty() {
        if (cartList.isEmpty() && paymentType == "credit_debit_card") {
            tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            visible(tvInfoAboutCardsAccounts)
        } else {
            gone(tvInfoAboutCardsAccounts)
        }
    }

    /**
     * A non-empty errorMessage shows a snackbar and leaves the lists untouched. Otherwise both
     * lists are rebuilt, which drops every selection, and setCardSelectedForAutoPayment then
     * reselects the saved or default card and the default bank account. The empty message and the
     * terms are refreshed for whichever tab is open.
     */
    private fun getSavedAccountsAndCards() {

        bankAccountViewModel.getBankAccountList(achPaymentSourceType)?.observe(this, { response ->
            if (response.errorMessage.isNullOrEmpty()) {
                accountsData = response?.data
                initCards()
                initBankAccounts()
                setCardSelectedForAutoPayment()
                if (paymentType == "credit_debit_card") {
                    checkCardsListToEmpty()
                } else if (paymentType == "bank_account") {
                    checkAccountsListToEmpty()
                }
                setPaymentButtonAndTermsText()
            } else {
                showSnackBarWithAction(response.errorMessage)
            }
        })
    }

    /**
     * Does nothing when card payments are off. Otherwise it rebuilds cartList from the non-deleted
     * saved cards and attaches a fresh adapter and layout manager. It also installs the tap
     * handler that selects a card and requests its fee.
     */
    private fun initCards() {
        if (cardPaymentSourceType == 0) return
        cartList.clear()
        accountsData?.savedCards?.forEach {
            if (it.isDeleted == false) cartList.add(it.toCard())
        }
        adapterCards = CartsAutoPaymentsAdapter(cartList, this)
        rvCards.adapter = adapterCards
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvCards.layoutManager = layoutManager
        rvCards.isNestedScrollingEnabled = false
        // With auto-pay off, a tap toggles: tapping the selected card clears it, and tapping
        // another card makes it the only selection. With auto-pay on, a tap always makes that card
        // the only selection, so the selection can never be emptied. For example, with card 2
        // selected and auto-pay off, tapping 2 leaves none selected and tapping 0 selects only 0.
        RvItemClickSupport.addTo(rvCards).setOnItemClickListener { _, position, _ ->
            if (!switchEnable.isChecked) {
                val selectedCardIndex = cartList.indexOfFirst { it.isSelected }
                if (selectedCardIndex == position) cartList[selectedCardIndex].isSelected = false
                else if (selectedCardIndex != position) {
                    cartList.forEach { it.isSelected = false }
                    cartList[position].isSelected = true
                }
            } else {
                cartList.forEach { it.isSelected = false }
                cartList[position].isSelected = true
            }
            adapterCards?.notifyDataSetChanged()
            // The verification fee applies only to bank accounts, so a card tap clears it before
            // the fee is recomputed.
            applyCustomPlaidBankVerificationFee = false
            plaidBankVerificationFeeAmount = 0.00
            isAccountSelected = true
            enableMakePaymentButton()
            getProcessingFee()
        }
        checkAccountsListToEmpty()
    }

    /**
     * Both the terms checkbox and isAccountSelected must be true. A disabled button is drawn at
     * half opacity.
     */
    private fun enableMakePaymentButton() {
        if (cbTermsConditions.isChecked && isAccountSelected) {
            btnMakePayment.isEnabled = true
            btnMakePayment.alpha = 1.0f
        } else {
            btnMakePayment.isEnabled = false
            btnMakePayment.alpha = 0.5f
        }
    }

    /**
     * Does nothing when ACH is off. Otherwise it copies each non-deleted, non-pending account into
     * a BankAccounts whose fields start empty. Only non-null source fields overwrite them, so
     * missing values stay "".
     */
    private fun initBankAccounts() {
        if (achPaymentSourceType == 0) return
        bankAccountList.clear()
        accountsData?.bankAccounts?.forEach {
            if (it.status != "approval-pending" && it.isDeleted == false) {
                val bankAccount = BankAccounts("", "", "", "", "", "", "")
                it.bankName?.let {name -> bankAccount.bankName = name }
                it.currency?.let {currency -> bankAccount.currency = currency }
                it.routingNumber?.let {routingNumber -> bankAccount.routingNumber = routingNumber }
                it.accountLastFourNumber?.let {accountNumber -> bankAccount.accountNumber = accountNumber }
                it.status?.let {status -> bankAccount.status = status }
                it.id?.let {id -> bankAccount.id = id }
                it.stripeBankId?.let {stripeBankId -> bankAccount.stripeBankId = stripeBankId }
                bankAccount.plaidBankVerificationFeeAmount = it.plaidBankVerificationFeeAmount
                it.applyCustomPlaidBankVerificationFee?.let {applyCustomPlaidBankVerificationFee -> bankAccount.applyCustomPlaidBankVerificationFee = applyCustomPlaidBankVerificationFee }
                it.isPlaidBankVerificationFeePaid?.let {isPlaidBankVerificationFeePaid -> bankAccount.isPlaidBankVerificationFeePaid = isPlaidBankVerificationFeePaid }
                it.processingFeeBearerForPlaidVerification?.let {processingFeeBearerForPlaidVerification -> bankAccount.processingFeeBearerForPlaidVerification = processingFeeBearerForPlaidVerification }
                bankAccountList.add(bankAccount)
            }
        }

        adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList, this)
        rvBankAccounts.adapter = adapterAccounts
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvBankAccounts.layoutManager = layoutManager
        rvBankAccounts.isNestedScrollingEnabled = false
        // Every tap first clears the verification fee. Only when auto-pay is on does the tap pick
        // up the account's fee, and only if it is custom, unpaid, borne by "resident" and above 0.
        // For example, a fee of 1.5 under those conditions is added as a separate line in the
        // breakdown.
        RvItemClickSupport.addTo(rvBankAccounts).setOnItemClickListener { _, position, _ ->
            applyCustomPlaidBankVerificationFee = false
            plaidBankVerificationFeeAmount = 0.00
            if (!switchEnable.isChecked) {
                val selectedAccountIndex = bankAccountList.indexOfFirst { it.isSelected }
                if (selectedAccountIndex == position) bankAccountList[selectedAccountIndex].isSelected = false
                else if (selectedAccountIndex != position) {
                    bankAccountList.forEach { it.isSelected = false }
                    bankAccountList[position].isSelected = true
                }
            } else {
                bankAccountList.forEach { it.isSelected = false }
                bankAccountList[position].isSelected = true
                adapterCards?.notifyDataSetChanged()
                val applyCustomFee = bankAccountList[position].plaidBankVerificationFeeAmount
                val applyCustomDollar = bankAccountList[position].applyCustomPlaidBankVerificationFee
                val plaidBankVerificationFeePaid = bankAccountList[position].isPlaidBankVerificationFeePaid
                val processingFeeBearerForPlaidVerification = bankAccountList[position].processingFeeBearerForPlaidVerification

                if (applyCustomDollar && !plaidBankVerificationFeePaid && processingFeeBearerForPlaidVerification == "resident" && applyCustomFee > 0.00) {
                    plaidBankVerificationFeeAmount = applyCustomFee
                    applyCustomPlaidBankVerificationFee = applyCustomDollar
                }
            }
            adapterAccounts?.notifyDataSetChanged()
            isAccountSelected = true
            enableMakePaymentButton()
            getProcessingFee()
        }
    }

    /**
     * Returns the first non-deleted card flagged as the default source, or null.
     */
    private fun fetchDefaultCard(): SavedCard? = accountsData?.savedCards?.firstOrNull { it.isDefaultSource == true && it.isDeleted == false }

    /**
     * Finds the non-deleted saved card whose stripeCardId, or adyenCardId when that is null,
     * equals the id from the saved recurring setup.
     */
    private fun fetchCardSelectedForAutoPayment() = accountsData?.savedCards?.firstOrNull { (it.stripeCardId ?: it.adyenCardId) == cardSelectedForAutoPayment && it.isDeleted == false }

    /**
     * Prefers the card saved for auto-pay and falls back to the default card, then marks the
     * cartList entry with the same cardId as selected. It always finishes by marking the default
     * bank account, so both lists can hold a selection; paymentType decides which one is used.
     */
    private fun setCardSelectedForAutoPayment() {
        /* Set default card or card from API if exist in list */
        (fetchCardSelectedForAutoPayment() ?: fetchDefaultCard())?.let {
            val cardId = it.stripeCardId ?: it.adyenCardId
            if (cardId != null) {
                cartList.firstOrNull { card -> card.cardId == cardId }?.isSelected = true
                adapterCards?.notifyDataSetChanged()
            }
        }
        setBankDefault()
    }

    /**
     * Fills the form from the saved recurring setup, but only for a code 200 response; progress is
     * hidden for every response. A saved type whose tab is unavailable falls back to clicking the
     * other tab. That click does nothing if that tab is hidden too.
     */
    private fun getAutoPaymentInfo() {
        showProgress()
        val call = App.serverResidentAPI.getRecurringPaymentsInfo(
                dataManager.userId,
                dataManager.unitsId,
                dataManager.propertyId
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetRecurringPaymentsInfoResponse> {
            override fun onResponse(response: GetRecurringPaymentsInfoResponse?) {
                if (response != null && response.code == 200) {
                    // The spinner index is the list index plus 1 because of the prompt. For
                    // example, saved day 1 with the default list gives list index 5 and spinner
                    // index 6. A day not in the list leaves the prompt selected.
                    response.data?.date?.let { if (autoPaymentDateList.contains(it.toString())) spinerDay.index = autoPaymentDateList.indexOf(it.toString()) + 1 }
                    // Setting isChecked fires the switch listener, so the button state is
                    // recomputed before the tab is opened.
                    response.data?.status?.let { switchEnable.isChecked = it }
                    if (response.data?.paymentType == "credit_debit_card") {
                        // Storing the id lets setCardSelectedForAutoPayment select this card
                        // whenever the account list loads or reloads.
                        cardSelectedForAutoPayment = response.data?.cardId
                        if (cardPaymentSourceType != 0) {
                            btnPayCarts.callOnClick()
                            btnPayCarts.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                            btnManageBankAccountsCards.text = getString(R.string.payments_manage_credit_cards)
                            visible(rvCards)
                            cartList.firstOrNull { it.cardId == response.data?.cardId }?.isSelected = true
                            adapterCards?.notifyDataSetChanged()
                            tvNote.text = resources.getString(R.string.common_processing_fee_msg)
                            val selectedCard = cartList.any { it.isSelected }
                            if (selectedCard) {
                                isAccountSelected = true
                                enableMakePaymentButton()
                            }
                            checkCardsListToEmpty()
                        } else {
                            btnPayBankAccount.callOnClick()
                        }
                    } else if (response.data?.paymentType == "bank_account") {
                        if (achPaymentSourceType != 0) {
                            btnPayBankAccount.callOnClick()
                            btnPayBankAccount.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_button_selected)
                            tvNote.text = resources.getString(R.string.common_processing_fee_note)
                            bankAccountList.firstOrNull { it.id == response.data?.bankId }?.isSelected = true
                            visible(rvBankAccounts)
                            adapterAccounts?.notifyDataSetChanged()
                            btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
                            val selectedAccount = bankAccountList.any { it.isSelected }
                            if (selectedAccount) {
                                isAccountSelected = true
                                enableMakePaymentButton()
                            }
                            checkAccountsListToEmpty()
                        } else {
                            btnPayCarts.callOnClick()
                        }
                    }

                    // paymentType is overwritten after the clicks above so the saved type wins,
                    // unless its tab is not offered and the fallback tab was clicked.
                    response.data?.paymentType?.let {
                        if (!(it == "credit_debit_card" && cardPaymentSourceType == 0) && !(it == "bank_account" && achPaymentSourceType == 0)) paymentType = it
                    }

                    // Setting the text emits through the debounced watcher in setOnClickListeners
                    // and so triggers a fee request.
                    response.data?.amount?.let { etAmount.setText(MathUtil.roundAndShowDouble(it, 2)) }

                    if (!switchEnable.isChecked) {
                        isAccountSelected = true
                        enableMakePaymentButton()
                    }
                }
                hideProgress()
            }

            override fun onFailure(call: Call<GetRecurringPaymentsInfoResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }

        })
    }

    /**
     * Checks run in order: the amount is not blank, a day other than the prompt is chosen, and a
     * source type is chosen when auto-pay is on. With auto-pay off, an empty paymentType is sent
     * as is. An open tab with no selection sends a null card or bank id.
     */
    private fun saveAutoPaymentInfo() {
        if (etAmount.text.toString().trim().isEmpty()) {
            showSnackBarMessage(resources.getString(R.string.common_enter_amount))
            return
        }
        if (spinerDay.selectedIndex == 0) {
            showSnackBarMessage(resources.getString(R.string.payments_date_of_month))
            return
        }
        if (switchEnable.isChecked && paymentType.isEmpty()) {
            showSnackBarMessage(resources.getString(R.string.payments_select_payment_method))
            return
        }

        val saveRecurringPaymentsDetailsRequest = SaveRecurringPaymentsDetailsRequest()

        try {
            // A non-numeric amount aborts the save with the enter-amount message.
            saveRecurringPaymentsDetailsRequest.amount = etAmount.text.toString().toDouble()
        } catch (ex: Exception) {
            showSnackBarMessage(resources.getString(R.string.common_enter_amount))
            return
        }

        saveRecurringPaymentsDetailsRequest.propertyId = dataManager.propertyId
        saveRecurringPaymentsDetailsRequest.unitsId = dataManager.unitsId
        // The earlier check guarantees an index above 0. For example, spinner index 3 with the
        // default list maps to "29" and sends 29.
        saveRecurringPaymentsDetailsRequest.date = if (spinerDay.selectedIndex > 0) autoPaymentDateList[spinerDay.selectedIndex - 1].toInt() else 0
        saveRecurringPaymentsDetailsRequest.status = switchEnable.isChecked

        saveRecurringPaymentsDetailsRequest.paymentType = paymentType
        if (paymentType == "credit_debit_card") saveRecurringPaymentsDetailsRequest.cardId =
                cartList.firstOrNull { it.isSelected }?.cardId
        else if (paymentType == "bank_account") saveRecurringPaymentsDetailsRequest.bankId = bankAccountList.firstOrNull { it.isSelected }?.id

        showProgress()

        val call = App.serverResidentAPI.saveRecurringPaymentsDetails(dataManager.userId, saveRecurringPaymentsDetailsRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaveRecurringPaymentsDetailsResponse> {
            override fun onResponse(response: SaveRecurringPaymentsDetailsResponse?) {
                processRecurringResponse(response)
            }

            override fun onFailure(call: Call<SaveRecurringPaymentsDetailsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }

        })

    }

    /**
     * A null response only hides progress. Code 200 shows the server message through
     * showDialogAlert, 400 shows err through showAlertDialog with the title first, and any other
     * code shows err through showDialogAlert.
     */
    fun processRecurringResponse(response: SaveRecurringPaymentsDetailsResponse?) {
        if (response != null) {
            when (response.code) {
                200 -> {
                    response.message?.let { showDialogAlert(it, getString(R.string.common_alert)) }
                }
                400 -> {
                    response.err?.let { showAlertDialog(resources.getString(R.string.common_alert), it) }
                }
                else -> {
                    response.err?.let { showDialogAlert(it, getString(R.string.common_alert)) }
                }
            }
        }
        hideProgress()
    }

    /**
     * Builds an Anko alert with the given title and AutoPaymentActivityShowDialogAlertClosure. Any
     * exception from building or showing it is caught, so no dialog appears in that case.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        try {
            alert(alertText.toString(), title, AutoPaymentActivityShowDialogAlertClosure(alertText.toString(), this)).show()
        } catch (e: Exception) { }
    }

    private fun getProcessFeeLabel() = resources.getString(R.string.reservation_processing_fee)

    private fun getVerificationFeeLabel() = resources.getString(R.string.common_verification_fee)

    private fun getAmountDueLabel() = resources.getString(R.string.common_amount_due)

    /**
     * This label already ends with a colon, which is why setTotalAmount writes only a space after
     * it while the other labels get ": ".
     */
    private fun getTotalDueLabel() = Utils.getStringLabelWithColon(this, R.string.payments_total_due)

    /**
     * Resolves the selected id and the processor name from the open tab. It returns without a
     * request when no tab is open, nothing is selected, the id is empty or the amount field is
     * empty. The amount is sent as raw text. A code 200 reply sets the fee and redraws the
     * breakdown; any other reply shows the server message and leaves the breakdown as it was.
     */
    private fun getProcessingFee() {

        var paymentTypeId = ""
        var selectedProcessorType = ""

        if (paymentType == "credit_debit_card") {
            paymentTypeId = cartList.firstOrNull { it.isSelected }?.cardId ?: return
            selectedProcessorType = when (cardPaymentSourceType) {
                1 -> "stripe"
                2 -> "dwolla"
                3 -> "adyen"
                else -> "stripe"
            }
        } else if (paymentType == "bank_account") {
            paymentTypeId = bankAccountList.firstOrNull { it.isSelected }?.id ?: return
            // Bank accounts use "dwolla" only when achPaymentSourceType is 2, and "stripe"
            // otherwise.
            selectedProcessorType = if (achPaymentSourceType == 2) "dwolla" else "stripe"
        } else {
            return
        }

        if (paymentTypeId.isEmpty()) return

        if (etAmount.text.toString().isNotEmpty()) {
            showProgress()
            val call = App.serverResidentAPI.getProcessingFee(etAmount.text.toString(), selectedProcessorType, paymentType, dataManager.propertyId, dataManager.userId, dataManager.userType, paymentTypeId)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetProcessingFeeResponse> {
                override fun onResponse(response: GetProcessingFeeResponse?) {
                    hideProgress()
                    // The fee is reset before the code check, so a non-200 reply leaves it at 0
                    // for the next redraw.
                    processingFeeAmount = 0.00
                    if (response != null && response.code == 200) {
                        response.processingFee?.let { processingFeeAmount = it }
                        if (paymentTypeId.isEmpty()) processingFeeAmount = 0.00
                        setTotalAmount()
                    } else {
                        tryShowMessageFromServer(response?.message ?: response?.errorMessage)
                    }
                }

                override fun onFailure(call: Call<GetProcessingFeeResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    Timber.d("getProcessingFee ${errorModel?.msg}")
                    // Transport failures are logged, handled by handleError and end the progress
                    // indicator without changing the fee.
                    handleError()
                    hideProgress()
                }

            })
        }

    }

    /**
     * Chooses among four layouts depending on whether a processing fee and an applicable
     * verification fee are present. For example, amount 100 with fee 3.2 and a 1.5 verification
     * fee shows all three lines and a total of 104.7 before formatting to 2 places.
     */
    @SuppressLint("SetTextI18n")
    private fun setTotalAmount() {
        // The fee note is shown only while a non-zero fee is set.
        tvNote.setVisible(processingFeeAmount != 0.00)
        if (!etAmount.text.isNullOrEmpty()) {
            // A non-numeric amount returns here and leaves the previous breakdown on screen.
            val amount = etAmount.text.toString().toDoubleOrNull() ?: return
            val total = amount + processingFeeAmount
            tvAmountToPay.text = if (applyCustomPlaidBankVerificationFee && plaidBankVerificationFeeAmount > 0.00) {
                if (processingFeeAmount > 0.00) {
                    "${getAmountDueLabel()}: $${MathUtil.roundAndShowDouble(amount, 2)}\n${getProcessFeeLabel()}: $${MathUtil.roundAndShowDouble(processingFeeAmount, 2)}\n${getVerificationFeeLabel()}: $${MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2)}\n${getTotalDueLabel()} $${MathUtil.roundAndShowDouble(total + plaidBankVerificationFeeAmount, 2)}"
                } else {
                    "${getAmountDueLabel()}: $${MathUtil.roundAndShowDouble(amount, 2)}\n${getVerificationFeeLabel()}: $${MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2)}\n${getTotalDueLabel()} $${MathUtil.roundAndShowDouble(total + plaidBankVerificationFeeAmount, 2)}"
                }
            } else {
                if (processingFeeAmount > 0.00) {
                    "${getAmountDueLabel()}: $${MathUtil.roundAndShowDouble(amount, 2)}\n${getProcessFeeLabel()}: $${MathUtil.roundAndShowDouble(processingFeeAmount, 2)}\n${getTotalDueLabel()} $${MathUtil.roundAndShowDouble(total, 2)}"
                } else {
                    "${getAmountDueLabel()}: $${MathUtil.roundAndShowDouble(amount, 2)}\n${getTotalDueLabel()} $${MathUtil.roundAndShowDouble(total, 2)}"
                }
            }
        }
    }

    /**
     * Uses the raw accountsData rather than the filtered list. It picks the first account that is
     * default, verified and not deleted, and marks the entry with the same id as selected. The
     * flags are compared with true and false because the raw fields are nullable, so a null flag
     * never applies the verification fee.
     */
    private fun setBankDefault() {
        accountsData?.bankAccounts?.let {
            val defaultBankAccount = it.firstOrNull { bankAccount -> bankAccount.isDefaultSource == true && bankAccount.status == "verified" && bankAccount.isDeleted == false }
            if (defaultBankAccount != null) {
                // A default account without an id ends the method before anything is selected or
                // any fee is set.
                val defaultBankAccountId = defaultBankAccount.id ?: return
                bankAccountList.firstOrNull { bankAccount -> bankAccount.id  == defaultBankAccountId }?.let { bankAccount -> bankAccount.isSelected = true
                }
                val applyCustomFee = defaultBankAccount.plaidBankVerificationFeeAmount
                val applyCustomDollar = defaultBankAccount.applyCustomPlaidBankVerificationFee
                val plaidBankVerificationFeePaid = defaultBankAccount.isPlaidBankVerificationFeePaid
                val processingFeeBearerForPlaidVerification = defaultBankAccount.processingFeeBearerForPlaidVerification

                 if(applyCustomDollar == true && plaidBankVerificationFeePaid == false && processingFeeBearerForPlaidVerification == "resident" && applyCustomFee > 0.00) {
                    plaidBankVerificationFeeAmount = applyCustomFee
                    applyCustomPlaidBankVerificationFee = true
                }
                adapterAccounts?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Null settings count as 0. A 0 hides that source's tab and preloads the other source's manage
     * label and empty message. When both are 0, both tabs are hidden and the card check, which
     * runs second, decides which texts remain.
     */
    private fun setPaymentSource() {
        achPaymentSourceType = dataManager.achPaymentSource ?: 0
        cardPaymentSourceType = dataManager.cardPaymentSource ?: 0

        if (achPaymentSourceType == 0) {
            btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_credit_cards)
            tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_verified_bank_account)
            gone(btnPayBankAccount)
        }
        if (cardPaymentSourceType == 0) {
            tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
            gone(btnPayCarts)
        }

    }

}
