/*
 * Final payment step for a concierge service reservation created earlier. onCreate loads the
 * service from a JSON VENDOR_SERVICE extra or the local database, and the reservation from the
 * database, then shows its times and computes totalCost by price type. Each resume reloads saved
 * cards and bank accounts through BankAccountViewModel, fills both lists and preselects the
 * default source. Switching between card and bank asks the server for the fee-inclusive amount,
 * which is sent with the payment. Pay Now stays disabled until the terms box is ticked and a
 * source is selected; its confirmation calls makePayment, which swaps the form for a success or
 * failure panel.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setBackgroundDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentResponse
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.ExpandCollapseTextView

import io.realm.RealmList

import java.util.TimeZone

import kotlinx.android.synthetic.main.activity_vendor_services_for_booking_details_step_3.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.internals.AnkoInternals

import retrofit2.Call

import timber.log.Timber

const val LOG_TAG = "VendorServiceBookingDetailsTag"

class VendorServiceBookingDetailsStep3: BaseActivityToolbarWithBackground() {

    /**
     * Service being paid for, from the VENDOR_SERVICE JSON extra or the local database.
     */
    var vendorService: VendorService? = null
    /**
     * Loaded from the local database by the vendor_service_reservation_id extra; its id is sent
     * with every fee and payment request.
     */
    private var vendorServiceReservation: VendorServiceReservation? = null
    /**
     * Latest fee breakdown returned for the current payment type.
     */
    private var calculateCostWithAmountFeesResponse: CalculateCostWithAmountFeesResponse? = null

    /**
     * Cards and bank accounts shown in the two lists. At most one item per list is marked
     * selected, and switching type clears the other list's selection.
     */
    private val cartList = ArrayList<Card>()
    private val bankAccountList = ArrayList<BankAccounts>()

    private var adapterCards: CartsAutoPaymentsAdapter? = null
    private var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null

    /**
     * Latest payments data from the view model, holding both source lists and the two terms texts.
     */
    private var accountsData: BankAccountList.Data? = null

    private var bankAccountViewModel: BankAccountViewModel? = null

    /**
     * Together with the terms checkbox, gates the Pay Now button through enableMakePaymentButton.
     */
    private var isAccountSelected: Boolean = false

    var isScreenNameSet: Boolean = false

    /**
     * Either credit_debit_card or bank_account. It chooses the visible list, the terms text, the
     * empty-list notice on resume and the fee calculation, and it is sent with the payment.
     */
    private var paymentType: String = "credit_debit_card"
    var selectedIndex: Int = -1

    /**
     * Computed locally from the reservation length and the service prices. It stays 0.0 when a
     * price or the flat fee is missing, or when the price type has no calculation.
     */
    var totalCost: Double = 0.00
    /**
     * Fee-inclusive amount from the server, reset to 0.0 at the start of each fee request and sent
     * as amountWithProcessingFees.
     */
    private var paymentAmount: Double = 0.00

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendor_services_for_booking_details_step_3)
        bankAccountViewModel = ViewModelProvider(this).get(BankAccountViewModel::class.java)

        // The JSON extra takes precedence; without it the service is loaded from the local
        // database by service_id.
        vendorService = if (intent.hasExtra("VENDOR_SERVICE")) {
            val gson = Gson()
            val serviceString = intent.getStringExtra("VENDOR_SERVICE")
            gson.fromJson(serviceString, VendorService::class.java)
        } else {
            dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService()) as? VendorService
        }

        vendorServiceReservation = dbHelper.getObjectById(intent.getStringExtra("vendor_service_reservation_id"), VendorServiceReservation()) as? VendorServiceReservation

        initUi()

        // FLAT_FEE only shows the slot time. PRICE_PER_DAY computes a daily total and shows a day
        // range. PRICE_PER_HOUR computes an hourly total and shows the slot time. Any other type
        // shows no times.
        when (vendorService?.priceType) {
            "FLAT_FEE" -> {
                displaySlotTime()
            }
            "PRICE_PER_DAY" -> {
                calculatePriceForDaily()
                val timeFrom = vendorServiceReservation?.timeFrom
                val timeTo = vendorServiceReservation?.timeTo
                if (timeFrom != null && timeTo != null) {
                    // A day-level range, weekday, month and day on each side, in the service's
                    // timezone.
                    this.tvInfo.text = "${getBookingTime("EEE, MMMM d", timeFrom)} -> ${getBookingTime("EEE, MMMM d",timeTo)}"
                }
            }
            "PRICE_PER_HOUR" -> {
                calculatePriceForHourly()
                displaySlotTime()
            }
        }

        tvAmount.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_medium.otf")
        tvAlert.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_medium.otf")

        // Pay Now asks for confirmation first, and the dialog's Confirm calls makePayment.
        btnPayNow.setOnClickListener {
            alert(resources.getString(R.string.concierge_service_booking_confirmation_message), null, VendorServiceBookingDetailsStep3OnCreateClosure2x1(this@VendorServiceBookingDetailsStep3)).show()
        }

        // The result panel stays hidden until makePayment gets a response.
        alertLayout.gone()

    }
    // Date Converter Methods
    private fun getBookingTime(formatOut: String, time: String): String {
        // Parses an ISO UTC reservation time and renders it in formatOut in the service's
        // timezone, or with a null target zone when the service has none.
        return TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", formatOut, time, TimeZone.getTimeZone("UTC"),
                if (vendorService != null && vendorService?.timezone != null && vendorService?.timezone?.name != null) TimeZone.getTimeZone(vendorService?.timezone?.name) else null
        )
    }
    private fun displaySlotTime() {
        val timeFrom = vendorServiceReservation?.timeFrom
        val timeTo = vendorServiceReservation?.timeTo
        if (timeFrom != null && timeTo != null) {
            // The first line holds the start and end clock times and the second line the start
            // day. When the two times fall on different calendar days in the service's zone, the
            // end day is added after a dash.
            tvInfo.text = "${getBookingTime(TimeUtil.getTimePostfix(applicationContext), timeFrom)} -> ${getBookingTime(TimeUtil.getTimePostfix(applicationContext),timeTo)}\n${getBookingTime("EEE, MMMM d", timeFrom)}"+
                    if (getBookingTime("yyyy-MM-dd", timeFrom) != getBookingTime("yyyy-MM-dd", timeTo)) " - ${getBookingTime("EEE, MMMM d",timeTo)}" else ""
        }
    }

    private fun calculatePriceForHourly() {
        val timeFrom = vendorServiceReservation?.timeFrom
        val timeTo = vendorServiceReservation?.timeTo
        if (timeFrom != null && timeTo != null) {
            val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeFrom)
            val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeTo)
            // Minutes between start and end, priced per hour, plus the flat fee: 90 minutes at 20
            // per hour with a fee of 5 gives 1.5 × 20 + 5 = 35. Both prices must be present, or
            // totalCost keeps its earlier value.
            val bookedMinutes = TimeUtil.getDifferenceMsBetweenToDate(endDate, startDate)/60000
            val costPerHour = vendorService?.costPerHour?.toDouble()
            val additionalFee = vendorService?.additionalFlatPrice?.toDouble()
            if (costPerHour != null && additionalFee != null) {
                totalCost = bookedMinutes / 60.0 * costPerHour + additionalFee
            }
        }
    }

    private fun calculatePriceForDaily() {
        val timeFrom = vendorServiceReservation?.timeFrom
        val timeTo = vendorServiceReservation?.timeTo
        val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeFrom)
        val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeTo)

        // 24*60*60*1000 is 86,400,000 milliseconds per day, so a span of two days costs 2 ×
        // costPerDay plus the flat fee.
        val countBookedDays = TimeUtil.getDifferenceMsBetweenToDate(endDate, startDate)/(24*60*60*1000)
        Timber.d("countBookedDays $countBookedDays")
        val costPerDay = vendorService?.costPerDay?.toDouble()
        val additionalFee = vendorService?.additionalFlatPrice?.toDouble()
        if (costPerDay != null && additionalFee != null) {
            totalCost = costPerDay*countBookedDays + additionalFee
        }
        Timber.d("vendorService?.costPerDay " + vendorService?.costPerDay)
        Timber.d("vendorService?.isFixedSalesTax " + vendorService?.isFixedSalesTax)
        Timber.d("totalCost $totalCost")

    }

    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
        // The empty-list notice for the current type is refreshed before the saved sources are
        // reloaded.
        if (paymentType == "credit_debit_card") {
            checkCardsListToEmpty()
        } else if (paymentType == "bank_account") {
            checkAccountsListToEmpty()
        }
        // onContentLoadStart, overridden below, starts the reload of saved cards and accounts on
        // every resume.
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getSavedCardAndAccounts()
    }

    private fun getSavedCardAndAccounts() {
        // A non-empty error message shows a snackbar and leaves the lists alone. Otherwise both
        // lists are rebuilt before initDefault, so the default source can be found in them.
        bankAccountViewModel?.getBankAccountList(1)?.observe(this, { resource: BankAccountList? ->
            if(resource?.errorMessage?.isEmpty() == false) {
                showSnackBarWithAction(resource.errorMessage)
            } else {
                accountsData = resource?.data
                accountsData?.bankAccounts?.let { initBankAccounts(it) }
                accountsData?.savedCards?.let { initCards(it) }
                initDefault(accountsData?.bankAccounts, accountsData?.savedCards)
                setPaymentTermsAndConditions()
            }
        })
    }

    private fun setPaymentTermsAndConditions() {
        // Bank payments show the ACH terms; every other type shows the card terms.
        val paymentTermsAndConditions = if (paymentType == "bank_account") accountsData?.achTermsAndConditions else accountsData?.cardTermsAndConditions
        findViewById<ExpandCollapseTextView>(R.id.tvTermsConditions)?.displayExpandableText(paymentTermsAndConditions)
    }

    private fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            if (vendorService?.name != null) {
                // Sent once, after the service name is known.
                sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(vendorService?.name,
                        analyticsNames.conciergeServicePrefix,
                        analyticsNames.residentVendorServiceBookStep3))

                this.isScreenNameSet = true
            }
        }
    }

    override fun initUi() {
        setToolbar()
        tvServiceTitle.text = vendorService?.name
        toolbar.title = vendorService?.name
        title = vendorService?.name
        // Alpha 0 leaves the toolbar transparent.
        toolbar.setBackgroundColor(
                ScrollUtils.getColorWithAlpha(0f, ContextCompat.getColor(this, R.color.toolbar_collapsed_color))
        )
        // Each media entry becomes an image even without a path; the fallback image shows only
        // when there is no media.
        val images = RealmList<Image>()
        vendorService?.media?.map {
            val image = Image()
            it.media?.path?.let {
                image.url = it
            }
            images.add(image)
        }
        if (images.isEmpty()) {
            ivService.visible()
        } else {
            ivService.gone()
        }
        try {
            ViewUtil.showImagesInViewPager(vpImages, indicator, images, applicationContext, supportFragmentManager)
        } catch (e: Exception) {
        }

        // Switching to cards clears any bank selection and the selected flag, shows the card list,
        // and recomputes fees and terms for the card type.
        btnPayCarts.setOnClickListener {
            paymentCardAccountSelected(false)
            bankAccountList.map { it.isSelected = false }
            adapterAccounts?.notifyDataSetChanged()
            rvCards.visible()
            tvVerificationFee.gone()
            rvBankAccounts.gone()
            btnPayBankAccount.setBackgroundDrawable(R.drawable.button_log_in)
            btnPayCarts.setBackgroundDrawable(R.drawable.background_button_selected)
            tvInfoAboutCardsAccounts.gone()
            paymentType = "credit_debit_card"
            checkCardsListToEmpty()

            calculateCostWithAmountFees()
            setPaymentTermsAndConditions()
        }
        // Switching to bank clears any card selection and the selected flag, shows the account
        // list, and recomputes fees and terms for the bank type.
        btnPayBankAccount.setOnClickListener {
            paymentCardAccountSelected(false)
            selectedIndex = -1
            cartList.map { it.isSelected = false }
            adapterCards?.notifyDataSetChanged()
            rvCards.gone()
            rvBankAccounts.visible()
            btnPayCarts.setBackgroundDrawable(R.drawable.button_log_in)
            btnPayBankAccount.setBackgroundDrawable(R.drawable.background_button_selected)
            tvInfoAboutCardsAccounts.gone()
            paymentType = "bank_account"
            checkAccountsListToEmpty()

            calculateCostWithAmountFees()
            setPaymentTermsAndConditions()
        }
        // Adds a source of the current type: the add-card screen, or the bank account list opened
        // for concierge accounts.
        clAddPayment.setOnClickListener {
            if (paymentType == "credit_debit_card") {
                AnkoInternals.internalStartActivity(this, AddCardActivity::class.java, emptyArray())
            } else if (paymentType == "bank_account") {
                AnkoInternals.internalStartActivity(this, BankAccountListActivity::class.java,
                        arrayOf(Pair("displayAccountType", "account_concierge"))
                )
            }
        }
        // No source is selected at the start, so Pay Now starts disabled.
        paymentCardAccountSelected(false)
        initTermsConditionsInfo()

        // The listener is attached before the saved acceptance is restored, so a restored tick
        // also refreshes the Pay Now button.
        cbTermsConditions.setOnCheckedChangeListener { compoundButton, b -> enableMakePaymentButton() }
        cbTermsConditions.isChecked = App.dataManager.isPaymentTermsAndConditionsAccepted ?: false

    }

    private fun paymentCardAccountSelected(isAccountSelectedNew: Boolean) {
        isAccountSelected = isAccountSelectedNew
        enableMakePaymentButton()
    }

    private fun enableMakePaymentButton() {
        // Pay Now is enabled only with the terms ticked and a source selected, and is drawn at
        // half opacity otherwise.
        if (cbTermsConditions.isChecked && isAccountSelected) {
            btnPayNow.isEnabled = true
            btnPayNow.alpha = 1f
        } else {
            btnPayNow.isEnabled = false
            btnPayNow.alpha = 0.5f
        }
    }

    private fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty()) {
            tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            tvInfoAboutCardsAccounts.visible()
        } else {
            tvInfoAboutCardsAccounts.gone()
        }
    }

    private fun checkCardsListToEmpty() {
        if (cartList.isEmpty()) {
            tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            tvInfoAboutCardsAccounts.visible()
        } else {
            tvInfoAboutCardsAccounts.gone()
        }
    }

    private fun initCards(savedCards: RealmList<SavedCard>) {
        cartList.clear()
        for (card in savedCards) {
            // Only cards whose isDeleted is exactly false are listed; a null flag also leaves the
            // card out.
            if (card.isDeleted == false) {
                cartList.add(card.toCard())
            }
        }
        adapterCards = CartsAutoPaymentsAdapter(cartList, this@VendorServiceBookingDetailsStep3)
        val layoutManager = WrapContentLinearLayoutManager(this@VendorServiceBookingDetailsStep3, RecyclerView.VERTICAL, false)
        // A tap marks exactly one card as selected and enables payment if the terms are ticked.
        RvItemClickSupport.addTo(rvCards).setOnItemClickListener { _, position, _ ->
            cartList.map { it.isSelected = false }
            cartList[position].isSelected = true
            adapterCards?.notifyDataSetChanged()
            paymentCardAccountSelected(true)
        }
        rvCards.adapter = adapterCards
        rvCards.layoutManager = layoutManager
        rvCards.isNestedScrollingEnabled = false
    }

    private fun initBankAccounts(bankAccounts: RealmList<BankAccount>) {
        bankAccountList.clear()
        for (account in bankAccounts) {
            // Accounts awaiting approval, deleted accounts and accounts with a null isDeleted are
            // left out; copied fields default to empty strings.
            if (account.status != "approval-pending" && account.isDeleted == false) {
                val accounts = BankAccounts("", "", "", "", "", "", "")
                account.bankName?.let { accounts.bankName = it }
                account.currency?.let { accounts.currency = it }
                account.routingNumber?.let { accounts.routingNumber = it }
                account.accountLastFourNumber?.let { accounts.accountNumber = it }
                account.status?.let { accounts.status = it }
                account.id?.let { accounts.id = it }
                account.stripeBankId?.let {
                    accounts.stripeBankId = it
                }
                bankAccountList.add(accounts)
            }
        }
        adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList, this@VendorServiceBookingDetailsStep3)
        val layoutManager = WrapContentLinearLayoutManager(this@VendorServiceBookingDetailsStep3, RecyclerView.VERTICAL, false)
        RvItemClickSupport.addTo(rvBankAccounts).setOnItemClickListener { _, position, _ ->
            bankAccountList.map { it.isSelected = false }
            bankAccountList[position].isSelected = true
            adapterAccounts?.notifyDataSetChanged()
            paymentCardAccountSelected(true)
        }
        rvBankAccounts.adapter = adapterAccounts
        rvBankAccounts.layoutManager = layoutManager
        rvBankAccounts.isNestedScrollingEnabled = false
    }

    /**
     * Preselects the default source. A default card needs a stripe or adyen card id that matches a
     * listed card. A default bank account must be verified, stripe-based and not deleted. Cards
     * are handled first, so when both defaults exist the bank click clears the card selection and
     * the bank account wins.
     */
    private fun initDefault(bankAccounts: RealmList<BankAccount>?, savedCards: RealmList<SavedCard>?) {
        savedCards?.let {
            val savedCard = it.firstOrNull { it.isDefaultSource == true && it.isDeleted == false }
            savedCard?.let {
                val sourceId = it.stripeCardId ?: it.adyenCardId
                if (sourceId != null) {
                    btnPayCarts.callOnClick()
                    val selectedCard = cartList.firstOrNull { it.cardId == sourceId }
                    selectedCard?.isSelected = true
                    paymentCardAccountSelected(true)
                    adapterCards?.notifyDataSetChanged()
                    paymentType = "credit_debit_card"
                }
            }
        }
        bankAccounts?.let {
            val bankAccount = bankAccounts.firstOrNull { it.isDefaultSource == true && it.status == "verified" && it.isDeleted == false && it.gatewayName == "stripe" }
            bankAccount?.let {
                // Without a stripe bank id the method returns, leaving any default card in place.
                val selectedBankId = bankAccount.stripeBankId ?: return
                btnPayBankAccount.callOnClick()
                val selectedBank = bankAccountList.firstOrNull { it.stripeBankId == selectedBankId }
                selectedBank?.isSelected = true
                paymentCardAccountSelected(true)
                adapterAccounts?.notifyDataSetChanged()
                paymentType = "bank_account"
            }
        }

    }

    /**
     * Sends the payment for the reservation with whichever card or bank id is selected, and with
     * the fee-inclusive amount from the last fee response.
     */
    fun makePayment() {
        val paymentRequest = MakeServiceReservationsBookingPaymentRequest()
        paymentRequest.apply {
            reservationId = vendorServiceReservation?.id
            this.paymentType = this@VendorServiceBookingDetailsStep3.paymentType
            // Switching type clears the other list's selection, so usually only one of these ids
            // is non-null.
            selectedCardId = cartList.filter { it.isSelected }.map { it.id }.firstOrNull()
            selectedBankId = bankAccountList.filter { it.isSelected }.map { it.id }.firstOrNull()
            amountWithProcessingFees = this@VendorServiceBookingDetailsStep3.paymentAmount
            propertyId = dataManager.propertyId
            usersId = dataManager.userId
            token = dataManager.token
            unitsId = dataManager.unitsId
        }
        showProgress()

        val call = App.serverResidentAPI.makeServiceReservationsBookingPayment("Bearer " + dataManager.authToken,
                vendorService?.conciergeVendorId,
                paymentRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<List<MakeServiceReservationsBookingPaymentResponse>> {
            override fun onResponse(response: List<MakeServiceReservationsBookingPaymentResponse>) {
                // Success swaps the form for the confirmation panel. Its button opens the first
                // order's details and closes this screen with RESULT_OK.
                ivAlert.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_done_booking))
                tvAlert.text = resources.getString(R.string.concierge_reservation_confirmed)
                tvAlertDescription.gone()
                btnAlert.setOnClickListener {
                    AnkoInternals.internalStartActivityForResult(this@VendorServiceBookingDetailsStep3, OrderHistoryDetailsActivity::class.java, 1003,
                            arrayOf(Pair("service_id", response?.get(0)?.orderId),
                                    Pair("concierge_service_id", response?.get(0)?.conciergeVendorId))
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                alertLayout.visible()
                clBookingView.gone()
                clPaymentLayout.gone()
                // Records that the terms were accepted, so initUi ticks the box on the next
                // payment.
                App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
                hideProgress()
                // Refreshes the cart count after payment.
                CartManager(this@VendorServiceBookingDetailsStep3 as BaseActivity, dataManager).getCountOfProducts()

            }

            override fun onFailure(call: Call<List<MakeServiceReservationsBookingPaymentResponse>>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // Failure shows the error panel. Its button hides the panel and brings the form
                // back for another try.
                ivAlert.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fail_booking))
                tvAlert.text = resources.getString(R.string.payments_payment_error)
                tvAlertDescription.gone()
                btnAlert.setOnClickListener {
                    alertLayout.gone()
                    clPaymentLayout.visible()
                    clBookingView.visible()
                }
                alertLayout.visible()
                clPaymentLayout.gone()
                clBookingView.gone()
                hideProgress()
                // The request carries the user's token, which must not reach the logs
                val requestToken = paymentRequest.token?.takeIf { it.isNotEmpty() }
                val requestBody = BaseUtil.toJson(paymentRequest)?.let { body ->
                    if (requestToken != null) body.replace(requestToken, "***") else body
                }
                // The issue report includes the error message, the request URL and the masked
                // body.
                DataDogLogger.sendIssue("Concierge Service Payment Failed",
                        "Message: ${errorModel?.msg}\n" +
                                "Request Url: ${call?.request()?.url}\n" +
                                "Request Body: $requestBody",
                        "ConciergeServicePayment")
            }
        })
    }

    private fun calculateCostWithAmountFees() {
        // Asks the server for the amount including processing fees, for this reservation and the
        // current payment type.
        showProgress()
        val calculateCostWithAmountFeesRequest = CalculateCostWithAmountFeesRequest()
        calculateCostWithAmountFeesRequest.reservationId = vendorServiceReservation?.id
        calculateCostWithAmountFeesRequest.paymentType = paymentType
        showProgress()
        clCostsInfo.gone()
        // The cost panel is hidden and the amount zeroed until a fresh answer arrives; a failed
        // request leaves paymentAmount at 0.0.
        paymentAmount = 0.0
        val serviceId = vendorService?.conciergeVendorId

        val call = App.serverResidentAPI.calculateCostWithAmountFees("Bearer " + dataManager.authToken,
                serviceId, calculateCostWithAmountFeesRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CalculateCostWithAmountFeesResponse> {
            override fun onResponse(response: CalculateCostWithAmountFeesResponse) {
                // An answer for a type the user has since switched away from is dropped: tapping
                // card and then bank quickly discards the card answer if it arrives after the
                // switch.
                if (calculateCostWithAmountFeesRequest.paymentType != paymentType) {
                    hideProgress()
                    return
                }
                clCostsInfo.visible()
                calculateCostWithAmountFeesResponse = response
                calculateCostWithAmountFeesResponse?.amountWithoutFees?.let {
                    tvPriceWithoutFees.text = "$" + MathUtil.roundAndShowDouble(it, 2)
                }
                calculateCostWithAmountFeesResponse?.processingFees?.let {
                    // The fee row is hidden when the fee is exactly 0.0.
                    clFeeBlock.setVisible(it != 0.0)
                    tvFees.text = "$" + MathUtil.roundAndShowDouble(it, 2)
                }
                calculateCostWithAmountFeesResponse?.amountWithProcessingFees?.let {
                    // This is the amount that makePayment sends.
                    paymentAmount = it
                    tvAmount.text = "$" + MathUtil.roundAndShowDouble(it, 2)
                }
                hideProgress()
            }

            override fun onFailure(call: Call<CalculateCostWithAmountFeesResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        // A RESULT_OK for request 1003 is passed back up, and this screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
