/*
 * Shows the resident's concierge cart, lets them change quantities or swipe items away, gets the
 * totals with processing fees from the server, and pays for the whole cart. Each onResume reloads
 * the cart lines through CartManager and, in parallel, the saved cards and bank accounts through
 * BankAccountViewModel. Cost requests run one at a time, guarded by isRequestIsInProgress and
 * isCostRecalculationPending, and only after the products have loaded. The pay button is enabled
 * only while the terms box is checked and PaymentController reports a selected account. A payment
 * confirmed in the dialog sends the last calculated total together with every cart line.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentResponse
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList.ProductAdapter
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.ExpandCollapseTextView

import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

import retrofit2.Call

import timber.log.Timber

/**
 * Overrides calculateCostWithAmountFees and paymentCardAccountSelected from CartContract.IView,
 * and passes itself to PaymentController.
 */
class CartActivity : BaseActivityToolbarWithBackground(), CartContract.IView {
    private var bankAccountViewModel: BankAccountViewModel? = null
    private var searchView: SearchView? = null
    private var searchViewIsExpanded = false
    private var adapter: ProductAdapter? = null
    private lateinit var paymentController: PaymentController
    /**
     * Set by updateCart; onBackPressed then returns RESULT_OK so the calling screen knows the cart
     * changed.
     */
    private var isCartUpdated = false
    /**
     * calculateCostWithAmountFees returns early until initList has filled the lists at least once.
     */
    private var isProductLoaded = false
    private var totalCost: Double = 0.0
    /**
     * At most one cost request is in flight; a call arriving meanwhile only sets
     * isCostRecalculationPending.
     */
    private var isRequestIsInProgress = false
    /**
     * Several calls during one request set this once, so they collapse into a single rerun after
     * the response or failure.
     */
    private var isCostRecalculationPending = false
    private var applyCustomPlaidBankVerificationFeeG = false
    private var plaidBankVerificationFeeAmountG = 0.0
    /**
     * Set after the accounts observer fires, on success or error; initList computes totals only
     * once this is true.
     */
    private var isCardAccountsLoaded = false

    /**
     * list and resultList get the same items in the same order, and removeProduct removes by one
     * position from both, so they must stay parallel. list is sent to the server; resultList backs
     * the adapter.
     */
    private var list: ArrayList<ProductInCart> = arrayListOf()
    private var resultList: ArrayList<ProductInCart> = arrayListOf()

    private var isAccountSelected: Boolean = false

    /**
     * Holds the ACH and card terms texts, so switching payment type needs no new request.
     */
    private var accountsData: BankAccountList.Data? = null

    /**
     * The adapter is created before PaymentController, and the checkbox listener is attached
     * before the saved state is restored. When restoring turns the box on, enableMakePaymentButton
     * runs, but the button stays disabled until an account is selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_basket)
        bankAccountViewModel = ViewModelProvider(this).get(BankAccountViewModel::class.java)

        setToolbar()
        initAdapter()

        paymentController = PaymentController(this, this, this)
        paymentController.initPaymentModule()

        // Payment starts only from the confirmation dialog, never directly from the button.
        findViewById<Button>(R.id.btnMakePayment).setOnClickListener {
            alert(resources.getString(R.string.concierge_service_booking_confirmation_message), init = CartActivityOnCreateClosure1x1(this)).show()
        }
        initTermsConditionsInfo()

        findViewById<AppCompatCheckBox>(R.id.cbTermsConditions).setOnCheckedChangeListener { buttonView, isChecked ->
            enableMakePaymentButton()
        }
        // A null stored preference counts as not accepted.
        findViewById<AppCompatCheckBox>(R.id.cbTermsConditions).isChecked = App.dataManager.isPaymentTermsAndConditionsAccepted ?: false

    }

    /**
     * On success, PaymentController gets each non-null list, then a default and a payment type.
     * The terms are set last so they match the chosen type. On error a snackbar shows, but the
     * loaded flag is still set.
     */
    private fun getSavedCardAndAccounts() {
        bankAccountViewModel?.getBankAccountList(1)?.observe(this, { result ->
            if (result.errorMessage.isNullOrEmpty()) {
                accountsData = result.data

                if(accountsData?.bankAccounts != null)
                    paymentController.initBankAccounts(accountsData?.bankAccounts!!)
                if(accountsData?.savedCards != null)
                    paymentController.initCards(accountsData?.savedCards!!)
                paymentController.initDefault(accountsData?.bankAccounts, accountsData?.savedCards)
                paymentController.checkPaymentType()

                setPaymentTermsAndConditions()
            } else {
                showSnackBarWithAction(result.errorMessage)
            }
            isCardAccountsLoaded = true
        })
    }

    private fun setPaymentTermsAndConditions(){
        // Any paymentType other than "bank_account", null included, shows the card terms.
        val termsAndConditions = if(paymentController.paymentType == "bank_account") accountsData?.achTermsAndConditions else accountsData?.cardTermsAndConditions
        findViewById<ExpandCollapseTextView>(R.id.tvTermsConditions)?.displayExpandableText(termsAndConditions)
    }


    /**
     * Cart and accounts reload on every resume, so edits made on ProductDetailsActivity show up on
     * return.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentCartActivity)
        initList()
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getSavedCardAndAccounts()
    }


    /**
     * Three quantity taps within a second give one recalculation and one save, one second after
     * the last tap. debounce emits off the main thread, hence runOnUiThread before touching views.
     */
    fun initAdapter() {
        adapter = ProductAdapter(this, this, resultList, true)

        val wrapper = SimpleCallbackWrapper()

        // Quantity changes are debounced before the totals are recalculated and the cart is saved
        wrapper.observable
            .observeOn(io.reactivex.schedulers.Schedulers.newThread())
            .subscribeOn(Schedulers.io())
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                runOnUiThread {
                    checkCountAndPriceProducts()
                    updateCart()
                }
            }

        adapter?.setListener(object: ProductAdapter.AdapterListener {
            override fun onClickItem(position: Int) {
                Timber.d("onClickItem $position")
                // Opens the product screen with the product id and its vendor id.
                startActivity<ProductDetailsActivity>("service_id" to resultList[position].product?.id, "VENDOR_ID" to  resultList[position].product?.conciergeVendorId)
            }


            // The bounds check skips stale swipe positions, but totals are recalculated and the
            // cart saved either way.
            override fun onSwipeToToLeft(position: Int) {
                if (position >= 0 && position < resultList.size) {
                    // The name is read before removal because removal shifts the following items.
                    val name = resultList[position].product?.name
                    removeProduct(resultList[position].id, position)
                    val rootView = findViewById<View>(android.R.id.content)
                    Snackbar
                        .make(rootView, String.format(resources.getString(R.string.concierge_product_removed), name), Snackbar.LENGTH_LONG)
                        .show()
                }
                checkCountAndPriceProducts()
                updateCart()
            }
        })

        adapter?.setChangeproductsListener(CartActivityInitAdapterClosure3(wrapper.listener))

        val manager = WrapContentLinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvData).layoutManager = manager
        findViewById<RecyclerView>(R.id.rvData).adapter = adapter
    }

    /**
     * Runs only when the user has concierge access. Both lists are cleared before refilling, so
     * repeated resumes don't duplicate lines.
     */
    private fun initList() {
        if (isServiceCategoryAccess("concierge")) {
            ApiHelper.enqueueWithRetry(CartManager(this, dataManager).productsApiCall, object : OnCallbackListener<OrderHistoryResponse?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(response: OrderHistoryResponse?) {
                    if (response != null && response.results != null) {
                        this@CartActivity.list.clear()
                        this@CartActivity.resultList.clear()
                        val products: ArrayList<Product> = arrayListOf()
                        for (item in response.results!!) {
                            if(item.products != null){
                                // Each order's lines are sorted by CartActivityInitListClosure1x1
                                // before being added, which fixes the display order.
                                for(p in item.products!!.sortedWith(CartActivityInitListClosure1x1())){
                                    if (p.product != null) {
                                        // Copies the cart line's quantity and price onto its
                                        // Product, so the copy saved to the database shows the
                                        // cart values.
                                        p.product!!.quantity = p.quantity
                                        p.product!!.price = p.price

                                        this@CartActivity.list.add(p)
                                        this@CartActivity.resultList.add(p)
                                        p.product?.let { products.add(it) }
                                        adapter?.notifyDataSetChanged()

                                    }
                                }
                            }
                        }

                        dbHelper.saveArrayToDBAsync(products)

                        // An empty cart hides the costs block.
                        if (products.isEmpty()) {
                            findViewById<LinearLayout>(R.id.llCostsInfo).gone()
                        }

                        // Totals are computed here only if the accounts already arrived, because
                        // the cost request needs the payment type.
                        isProductLoaded = true
                        if (isCardAccountsLoaded){
                            checkCountAndPriceProducts()
                        }
                    }
                }

                override fun onFailure(call: Call<OrderHistoryResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {

                }

            })
        }
    }

    /**
     * Saves the whole current list through CartManager, removed lines excluded.
     */
    private fun updateCart() {
        CartManager(this, dataManager).updateCart(list)
        isCartUpdated = true
    }

    /**
     * Sums the quantities, with null counted as 0. For example, quantities 2, null and 1 give 3,
     * so totals are requested. A cart whose lines all have quantity 0 shows the empty state like a
     * cart with no lines.
     */
    private fun checkCountAndPriceProducts() {
        var size = 0
        for (p in list) {
           size += p.quantity ?: 0
        }
        if (size > 0) {
            calculateCostWithAmountFees(applyCustomPlaidBankVerificationFeeG, plaidBankVerificationFeeAmountG)
            findViewById<ConstraintLayout>(R.id.noProductLayout).gone()

        } else {
            findViewById<ConstraintLayout>(R.id.paymentLayout).gone()
            findViewById<LinearLayout>(R.id.llCostsInfo).gone()
            findViewById<Button>(R.id.btnMakePayment).gone()
            findViewById<AppCompatCheckBox>(R.id.cbTermsConditions).gone()
            findViewById<ExpandCollapseTextView>(R.id.tvTermsConditions).gone()
            findViewById<ConstraintLayout>(R.id.noProductLayout).visible()
        }
    }

    /**
     * Looks up the line by productId before removing, and returns it. Precondition: position is
     * valid in both list and resultList.
     */
    private fun removeProduct(id: String?, position: Int): ProductInCart? {
        val productQuantity = list.firstOrNull { it.productId == id }

        list.removeAt(position)
        resultList.removeAt(position)
        adapter?.notifyDataSetChanged()

        return productQuantity
    }

    /**
     * Example: request A is in flight and two more calls arrive. The first sets pending, the
     * second leaves it set, and after A ends one more run follows.
     */
    override fun calculateCostWithAmountFees(applyCustomPlaidBankVerificationFee: Boolean, plaidBankVerificationFeeAmount: Double) {
        showProgress()
        if (!isProductLoaded || isRequestIsInProgress) {
            if (isRequestIsInProgress) isCostRecalculationPending = true
            return
        } else {
            isRequestIsInProgress = true
        }

        // Each line is rebuilt with only productId and quantity, so no price or product details go
        // into the request.
        val calculateCostForAllProductsRequest = CalculateCostWithAmountFeesRequest()
        calculateCostForAllProductsRequest.products = RealmList()
        list.forEach {
            val p = ProductInCart()
            p.productId = it.productId
            p.quantity = it.quantity
            calculateCostForAllProductsRequest.products?.add(p)
        }
        // The payment type is sent because the processing fees depend on it.
        calculateCostForAllProductsRequest.paymentType = paymentController.paymentType

        val call = App.serverResidentAPI.calculateCostForAllProducts("Bearer " + dataManager.authToken, calculateCostForAllProductsRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CalculateCostWithAmountFeesResponse?> {
            override fun onResponse(response: CalculateCostWithAmountFeesResponse?) {

                // Each response field is optional; only non-null ones update their view. totalCost
                // is kept for makePayment, so the charged amount is the last one shown.
                response?.amountWithProcessingFees?.let {
                    totalCost = it
                    findViewById<TextView>(R.id.tvTotalPrice).text = "$${MathUtil.roundAndShowDouble(totalCost, 2)}"
                }
                response?.processingFees?.let {
                    findViewById<TextView>(R.id.tvFees).text = "$${MathUtil.roundAndShowDouble(it, 2)}"
                }

                response?.amountWithoutFees?.let {
                    findViewById<TextView>(R.id.tvPriceWithoutFees).text = "$${MathUtil.roundAndShowDouble(it, 2)}"
                }


                hideProgress()
                isRequestIsInProgress = false
                displayPaymentsInfo()
                // The rerun goes through checkCountAndPriceProducts, so it uses the latest list,
                // and a cart emptied meanwhile switches to the empty state.
                if (isCostRecalculationPending) {
                    isCostRecalculationPending = false
                    checkCountAndPriceProducts()
                }
            }

            override fun onFailure(call: Call<CalculateCostWithAmountFeesResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                isRequestIsInProgress = false
                if (isCostRecalculationPending) {
                    isCostRecalculationPending = false
                    checkCountAndPriceProducts()
                }
            }
        })

    }

    private fun displayPaymentsInfo(){
        findViewById<LinearLayout>(R.id.llSubtotal).visible()
        findViewById<LinearLayout>(R.id.llCostWithFees).visible()
        findViewById<LinearLayout>(R.id.llTotal).visible()
        findViewById<ImageView>(R.id.totalDivider).visible()
    }

    /**
     * Called back when the selected card or account changes. Terms are refreshed because the
     * selection may change the payment type.
     */
    override fun paymentCardAccountSelected(cardAccountSelected: Boolean) {
        isAccountSelected = cardAccountSelected
        enableMakePaymentButton()
        setPaymentTermsAndConditions()

    }

    /**
     * Enabled only when the terms are accepted and an account is selected; 0.5 alpha marks the
     * disabled state.
     */
    private fun enableMakePaymentButton(){
        if (findViewById<AppCompatCheckBox>(R.id.cbTermsConditions).isChecked && isAccountSelected){
            findViewById<Button>(R.id.btnMakePayment).isEnabled = true
            findViewById<Button>(R.id.btnMakePayment).alpha = 1f
        } else {
            findViewById<Button>(R.id.btnMakePayment).isEnabled = false
            findViewById<Button>(R.id.btnMakePayment).alpha = 0.5f

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (searchViewIsExpanded){
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    /**
     * RESULT_OK only when the cart was saved during this visit.
     */
    override fun onBackPressed() {
        if (isCartUpdated){
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }

      /**
       * The selected card and bank come from the isSelected flags in PaymentController's lists.
       * amountWithProcessingFees is the last totalCost from the server, and all cart lines are
       * sent as they are.
       */
      internal fun makePayment() {
          val makeServiceReservationsBookingPaymentRequest = MakeServiceReservationsBookingPaymentRequest()
          makeServiceReservationsBookingPaymentRequest.paymentType = paymentController.paymentType
          makeServiceReservationsBookingPaymentRequest.selectedCardId = paymentController.cartList.firstOrNull { it.isSelected }?.id
          makeServiceReservationsBookingPaymentRequest.selectedBankId = paymentController.bankAccountList.firstOrNull { it.isSelected }?.id
          makeServiceReservationsBookingPaymentRequest.propertyId = dataManager.propertyId
          makeServiceReservationsBookingPaymentRequest.usersId = dataManager.userId
          makeServiceReservationsBookingPaymentRequest.token = dataManager.token
          makeServiceReservationsBookingPaymentRequest.unitsId = dataManager.unitsId
          makeServiceReservationsBookingPaymentRequest.amountWithProcessingFees = totalCost

        makeServiceReservationsBookingPaymentRequest.products = RealmList()
        makeServiceReservationsBookingPaymentRequest.products?.addAll(list)

        showProgress()
        val call = App.serverResidentAPI.makePaymentConciergeVendor("Bearer " + dataManager.authToken, makeServiceReservationsBookingPaymentRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<List<MakeServiceReservationsBookingPaymentResponse>?> {
            override fun onResponse(response: List<MakeServiceReservationsBookingPaymentResponse>?) {
                // On success the cart views are hidden and only the confirmation layout stays.
                findViewById<Button>(R.id.btnMakePayment).gone()
                findViewById<NestedScrollView>(R.id.nestedScroll).gone()
                findViewById<ExpandCollapseTextView>(R.id.tvTermsConditions).gone()
                findViewById<AppCompatCheckBox>(R.id.cbTermsConditions).gone()
                findViewById<ConstraintLayout>(R.id.alertLayout).visible()

                val bundle = Bundle()

                bundle.putString("service_id", intent.getStringExtra("service_id"))

                findViewById<Button>(R.id.btnAlert).setOnClickListener {
                    // True when any line's productId differs from the first line's. That case
                    // opens the order list; otherwise the first response's order details open.
                    val isMoreThenOneVendors = list.any { list[0].productId != it.productId }

                    if (isMoreThenOneVendors) {
                        startActivity<OrderHistoryListActivity>()
                    } else {
                        startActivity<OrderHistoryDetailsActivity>("service_id" to response?.get(0)?.orderId, "concierge_service_id" to response?.get(0)?.conciergeVendorId)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                // The stored cart count is reset to 0.
                dataManager.updateCartProductCount(0)

                hideProgress()
                // Acceptance is stored, so the terms box is pre-checked on the next visit.
                App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
            }

            override fun onFailure(call: Call<List<MakeServiceReservationsBookingPaymentResponse>?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
                // Logs the failure with the request URL and the full JSON request body.
                DataDogLogger.sendIssue("Cart Product Payment Failed", "Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}\nRequest Body: ${BaseUtil.toJson(makeServiceReservationsBookingPaymentRequest)}", "Payment")

            }
        })
    }
}
