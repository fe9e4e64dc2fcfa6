/*
 * Shows the resident's rent ledger balance and offers payment, auto-payment, card and bank-account
 * screens. PaymentsViewModel is scoped to the host activity and BankAccountViewModel to this
 * fragment. The fragment observes their LiveData: ledger results set the balance text and may hide
 * the payment buttons, and payment-source results are saved to App.dataManager and may hide the
 * payment actions entirely. onContentLoadStart begins a load only when a connection exists, and
 * every path ends in onContentLoadEnd, which clears both the progress indicator and the swipe
 * spinner. A successful SpecifyAmountActivity result is passed on through PaymentFragmentListener.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.rent.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentsViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.visible
import kotlinx.android.synthetic.main.fragment_payment.*
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

class PaymentFragment: BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Activity-scoped, so it is the same instance for every fragment of the host activity; it
     * stays null if the fragment has no activity when the view is created.
     */
    private var paymentsViewModel: PaymentsViewModel? = null
    private var bankAccountViewModel: BankAccountViewModel? = null

    /**
     * Last ledger balance received, passed to SpecifyAmountActivity; it stays 0.0 until a ledger
     * response with a balance arrives.
     */
    private var totalAmount: Double = 0.0
    /**
     * Payment source types from the last response; when both are 0, there is no payment source.
     */
    private var achPaymentSourceType: Int = 0
    private var cardPaymentSourceType: Int = 0

    interface PaymentFragmentListener {
        fun onPaymentFinish()
    }

    var mListener: PaymentFragmentListener? = null

    companion object {
        const val TOTAL_AMOUNT = "total_amount"
        const val PAID_AMOUNT = "paid_amount"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtain the activity-level ViewModel using the activity context
        activity?.let { act ->
            paymentsViewModel = ViewModelProvider(act).get(PaymentsViewModel::class.java)
        }

        bankAccountViewModel = ViewModelProvider(this).get(BankAccountViewModel::class.java)

        view.findViewById<Button>(R.id.btnMakePayment).setOnClickListener {
            // Request code 1 is the value onActivityResult checks to report a finished payment.
            startActivityForResult<SpecifyAmountActivity>(1,Pair(TOTAL_AMOUNT, totalAmount),Pair("PAY_FROM","rent"))
        }

        view.findViewById<Button>(R.id.btnAutoPayment).setOnClickListener {
            startActivity<AutoPaymentActivity>()
        }

        view.findViewById<Button>(R.id.llRefreshAmount).setOnClickListener {
            requestLedgerBalance()
        }

        view.findViewById<Button>(R.id.btnManageCards).setOnClickListener {
            startActivity<CardsListActivity>()
        }

        view.findViewById<Button>(R.id.btnManageBankAccountsCards).setOnClickListener {
            startActivity<BankAccountListActivity>("displayAccountType" to "account_payments")
        }

        onContentLoadStart()
        refreshLayout?.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        refreshLayout?.setOnRefreshListener(this)

        getLedgerBalance()
    }

    /**
     * Returns false only for status "Eviction". Because the check is `!= false`, a null
     * isYardiUser also counts; for example, isYardiUser null with yardiStatus "Eviction" gives
     * false. With no user data, yardiStatus is null and the result is true.
     */
    private fun canMakePayment(): Boolean {
        if (dbHelper.getUserData()?.isYardiUser() != false &&
            !dbHelper.getUserData()?.yardiStatus.isNullOrEmpty()) {
            if (dbHelper.getUserData()?.yardiStatus == "Eviction") {
                return false
            }
        }
        return true
    }

    /**
     * Only triggers the fetch; the result reaches the ledgerBalance observer registered in
     * getLedgerBalance.
     */
    fun requestLedgerBalance() {
        paymentsViewModel?.requestLedgerBalance()

        // During a swipe refresh the spinner is already showing, so the extra progress indicator
        // is skipped.
        if (refreshLayout?.isRefreshing == false) {
            showProgress()
        }
    }

    fun getLedgerBalance() {
        // Only subscribes; it is tied to viewLifecycleOwner, so the observer is removed when the
        // view is destroyed.
        paymentsViewModel?.ledgerBalance?.observe(viewLifecycleOwner, Observer<GetLedgerBalanceResponse> { result ->
            if (result.errorMessage.isNullOrEmpty()) {
                result.data?.ledgerBalance?.let {
                    totalAmount = it

                    // Dynamically update the balance TextView
                    if (totalAmount < 0) {
                        tvPrice?.text = "-$" + MathUtil.roundAndShowDouble(totalAmount, 2)
                    }
                    else
                    {
                        tvPrice?.text = "$" + MathUtil.roundAndShowDouble(totalAmount, 2)
                    }
                }

                result.data?.paymentAccepted?.let {
                    // The buttons stay visible only when payments are accepted and canMakePayment
                    // allows it; a null paymentAccepted leaves them unchanged.
                    if (it && canMakePayment()) {
                    } else {
                        btnMakePayment?.gone()
                        btnAutoPayment?.gone()
                    }
                }
            }

            // Runs on error responses too, so the progress indicator never stays up.
            onContentLoadEnd()
        })
    }

    private fun getPaymentSource() {
        bankAccountViewModel?.paymentSource?.observe(viewLifecycleOwner, Observer<GetPaymentSourcesResponse> { result ->
            if (result.errorMessage.isNullOrEmpty()) {
                result.data?.achPaymentSource?.let {
                    achPaymentSourceType = it

                    App.dataManager.setAchPaymentSource(achPaymentSourceType)
                }
                result.data?.cardPaymentSource?.let {
                    cardPaymentSourceType = it

                    App.dataManager.setCardPaymentSource(cardPaymentSourceType)
                }
                // This reads the fields rather than the response, so a type kept from an earlier
                // response still counts if a later response omits it.
                if(achPaymentSourceType == 0 && cardPaymentSourceType == 0) {
                    // No payment source available: hide payment actions and show the info text
                    llRefreshAmount?.gone()
                    llAutoPayment?.gone()
                    btnMakePayment?.gone()
                    btnAutoPayment?.gone()

                    val tv = paymentInfoText
                    tv.visible()
                }
            } else {
                // Payment-source errors are shown with a snackbar, but ledger errors above are
                // silently ignored.
                showErrorSnackBarWithAction(result.errorMessage)
            }

            onContentLoadEnd()
        })
    }

    // Called when an activity you launched exits
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 1, the SpecifyAmountActivity launch, is forwarded;
        // cancellations and other requests are ignored.
        if(resultCode == Activity.RESULT_OK && requestCode == 1) {
            mListener?.onPaymentFinish()
        }
    }

    fun getHomeCheckAndSave() {
        context?.also {
            // Refreshes and stores home-check data; both callbacks are empty, so the fragment does
            // not react to success or failure.
            BaseServerDataHelper.getHomeCheckAndSave(
                it,
                false,
                object : BaseServerDataHelper.Listener {
                    override fun onUserDataFailed(errorMessage: String) {}
                    override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {}
                },
                dataManager
            )
        }
    }

    fun setListener(listener: PaymentFragmentListener) {
        mListener = listener
    }

    override fun onContentLoadStart() {

        // Offline, nothing is requested and the load is ended at once, so spinners do not hang.
        if (checkConnection(context)) {
            getSnackbar()?.dismiss()
            getPaymentSource()

            view?.also {
                getHomeCheckAndSave()
            }
        } else {
            onContentLoadEnd()
        }

    }

    override fun onContentLoadEnd() {
        hideProgress()

        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.isRefreshing = false
        }
    }

    /**
     * A swipe reloads the payment sources and home check and then asks for the ledger;
     * isRefreshing is already true, so requestLedgerBalance shows no second progress indicator.
     */
    override fun onRefresh() {
        onContentLoadStart()
        requestLedgerBalance()
    }
}
