/*
 * Shows one concierge order: the vendor header, its date, a list of detail rows (order number,
 * payment type, products or reservation times, subtotal, fees), the total, and a separate list of
 * refund transactions. initUi first looks for the order in the local database under the
 * "service_id" extra. If it finds one, the screen is drawn at once; otherwise getDetails fetches
 * it from the server. Both paths store the order in orderHistory and then call initDetails before
 * initTransactionsAdapter, and both of these read that field. The analytics screen view is sent
 * once, by whichever of onResume or the network callback first sees a vendor name.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.app.Activity
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Detail
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.adapters.DetailsAdapter
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_order_history_details.*
import org.jetbrains.anko.startActivity
import retrofit2.Call

class OrderHistoryDetailsActivity : BaseActivity() {

    /**
     * Stays null until the local lookup or the network response fills it; every rendering method
     * reads this field instead of taking a parameter.
     */
    private var orderHistory: OrderHistoryItem? = null
    /**
     * Keeps the analytics screen view from being sent again on later onResume calls.
     */
    var isScreenNameSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history_details)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // On the network path this can run before the order arrives, so the vendor name is still
        // null and nothing is sent; the response callback then makes the call again.
        setFirebaseScreenName()
    }

    private fun setFirebaseScreenName() {
        // Needs a vendor name because it becomes part of the analytics screen name.
        if (isScreenNameSet.not() && orderHistory?.conciergeVendor?.name != null) {
            sendFirebaseAnalyticsScreenView(
                getTruncatedAnalyticsName(
                    orderHistory?.conciergeVendor?.name,
                    analyticsNames.residentOrderHistoryDetails,
                    analyticsNames.orderScreenSuffix
                )
            )
            isScreenNameSet = true
        }
    }

    override fun initUi() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        clVendorDetails.setOnClickListener {
            // The vendor id travels under the "service_id" key; it is null if the order has not
            // loaded yet.
            startActivity<VendorServiceForBookingActivity>("service_id" to orderHistory?.conciergeVendorId)
        }

        // The result is cast with as?, so a missing record or one of another type gives null and
        // sends control to the network fetch.
        val existingOrder: OrderHistoryItem? = dbHelper.getObjectByField(
            "id",
            intent.getStringExtra("service_id"),
            OrderHistoryItem()
        ) as? OrderHistoryItem

        if (existingOrder != null) {
            orderHistory = existingOrder
            initDetails()
            initTransactionsAdapter()
        } else {
            getDetails()
        }
    }

    fun getDetails() {
        // Without a "concierge_service_id" extra nothing is requested and no progress is shown, so
        // the screen keeps its layout defaults.
        if (intent.getStringExtra("concierge_service_id") != null) {
            showProgress()
            ApiHelper.enqueueWithRetry(
                App.serverResidentAPI.getOrderDetails(
                    "Bearer " + dataManager.authToken,
                    intent.getStringExtra("concierge_service_id"),
                    intent.getStringExtra("service_id")
                ),
                object : OnCallbackListener<OrderHistoryItem?> {
                    // A null response is stored as is; the rendering methods then skip every
                    // optional row.
                    override fun onResponse(response: OrderHistoryItem?) {
                        hideProgress()
                        orderHistory = response
                        initDetails()
                        initTransactionsAdapter()
                        // onResume has usually run already with no vendor name, so the screen view
                        // is sent from here once the data exists.
                        setFirebaseScreenName()
                    }

                    override fun onFailure(
                        call: Call<OrderHistoryItem?>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        hideProgress()
                        // orderHistory stays null after a failure, so no details or refunds are
                        // drawn.
                        displayErrorFromErrorModel(errorModel)
                    }
                }
            )
        }
    }

    private fun initDetails() {
        tvUserName.text = orderHistory?.conciergeVendor?.name
        ViewUtil.loadImage(
            orderHistory?.conciergeVendor?.logoUrl,
            ivAvatar,
            this,
            false,
            progressBarAvatar
        )

        // Any exception from reading the first transaction's creation time hides the date view
        // instead of showing a partial value.
        try {
            tvDate.text = TimeUtil.getDateFromLists(
                orderHistory?.transactions?.firstOrNull()?.created,
                DateFormat.is24HourFormat(this)
            )
        } catch (e: Exception) {
            tvDate.gone()
        }

        // The order of the add calls below sets the order of rows on screen.
        val details = mutableListOf<Detail>()
        if (orderHistory?.id != null) {
            details.add(
                Detail(
                    title = resources.getString(R.string.user_order_number),
                    description = orderHistory?.id
                )
            )
        }

        // Only the first transaction after this sort provides the payment type, subtotal, fees and
        // total. With no transactions, this whole block is skipped, so no payment, product or
        // reservation rows appear and tvTotal keeps its layout text.
        orderHistory?.transactions?.sortedWith(OrderHistoryDetailsActivityInitDetailsInlinedSortedByClosure<TransactionHistoryItem>())?.firstOrNull()?.let { transaction ->
            details.add(
                Detail(
                    title = resources.getString(R.string.common_payment_type),
                    description = transaction.sourceType,
                    isTitleBold = true
                )
            )
            // Products take precedence, and reservation rows are built only when the product list
            // is null or empty.
            if (orderHistory?.products.isNullOrEmpty().not()) {
                orderHistory?.products?.forEach { cart ->
                    val quantity = cart?.quantity
                    // For a quantity of 3 the text is "3 x $" followed by the price, rounded to
                    // two decimals by MathUtil. A quantity of 1 or less shows the price alone, and
                    // a null cart or quantity gives an empty string.
                    val quantityWithPrice = if (cart == null || quantity == null) {
                        ""
                    } else {
                        val priceCalculated = cart.price?.let { MathUtil.roundAndShowDouble(it.toDouble(), 2) }
                        if (quantity > 1)
                            "$quantity x \$$priceCalculated"
                        else
                            "\$$priceCalculated"
                    }

                    details.add(
                        Detail(
                            title = cart?.product?.name,
                            description = quantityWithPrice,
                            isNavigationItem = true,
                            onClickListener = View.OnClickListener {
                                // The product id is passed under "service_id" together with the
                                // product's vendor id, so the product screen can open without a
                                // search.
                                startActivity<ProductDetailsActivity>(
                                    "service_id" to cart.productId,
                                    "VENDOR_ID" to cart.product?.conciergeVendorId
                                )
                            }
                        )
                    )
                }
            } else {
                orderHistory?.reservation?.let { reservation ->
                    toolbar.title = resources.getString(R.string.user_service_details)
                    details.add(
                        Detail(
                            title = resources.getString(R.string.user_service_name),
                            description = reservation.conciergeService?.name,
                            onClickListener = View.OnClickListener {
                                startActivity<VendorServiceBookingDetailsStep1>(
                                    "service_id" to
                                        reservation.conciergeService?.id,
                                    "VENDOR_ID" to reservation.conciergeVendorId
                                )
                            },
                            isNavigationItem = true
                        )
                    )

                    // The start time is parsed as a UTC timestamp with milliseconds and shown in
                    // the service's own time zone when the order has one. The 12- or 24-hour part
                    // of the pattern comes from TimeUtil.getTimePostfix.
                    reservation.timeFrom?.let {
                        details.add(
                            Detail(
                                title = resources.getString(R.string.common_from).capitalizeFirstCharacter(),
                                description = TimeUtil.convertFormatToFormatWithTimezone(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "EEE, MMM d, yyyy 'at' ${TimeUtil.getTimePostfix(applicationContext)}",
                                    it,
                                    TimeZone.getTimeZone("UTC"),
                                    reservation.conciergeService?.timezone?.name?.let {
                                        TimeZone.getTimeZone(
                                            it
                                        )
                                    }
                                )
                            )
                        )
                    }

                    // The end time uses the same parsing, pattern and time zone as the start time,
                    // so the two rows always match.
                    reservation.timeTo?.let {
                        details.add(
                            Detail(
                                title = resources.getString(R.string.common_to),
                                description = TimeUtil.convertFormatToFormatWithTimezone(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "EEE, MMM d, yyyy 'at' ${TimeUtil.getTimePostfix(applicationContext)}",
                                    it,
                                    TimeZone.getTimeZone("UTC"),
                                    reservation.conciergeService?.timezone?.name?.let {
                                        TimeZone.getTimeZone(
                                            it
                                        )
                                    }
                                )
                            )
                        )
                    }
                }
            }

            // Subtotal and fees come from the same chosen transaction and share one format: a
            // dollar sign and two decimals.
            transaction.amountWithoutFees?.let {
                details.add(
                    Detail(
                        title = resources.getString(R.string.common_subtotal),
                        description = "\$${MathUtil.roundAndShowDouble(it.toDouble(), 2)}"
                    )
                )
            }

            transaction.processingFees?.let {
                details.add(
                    Detail(
                        title = getString(R.string.common_taxes_and_fees),
                        description = "\$${MathUtil.roundAndShowDouble(it.toDouble(), 2)}"
                    )
                )
            }

            transaction.chargeAmount?.let {
                // The charge amount goes to the separate total view, not to the detail list.
                tvTotal.text = "\$${MathUtil.roundAndShowDouble(it.toDouble(), 2)}"
            }
        }

        // The adapter is set even when details is empty, which clears any earlier list.
        rvDetails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvDetails.adapter =
            DetailsAdapter(
                details,
                this
            )
    }

    private fun initTransactionsAdapter() {
        // Only transactions marked as refunds are listed. If there are no transactions at all, the
        // method returns before it sets up any views.
        val list =
            orderHistory?.transactions?.filter { it.isRefund == true } ?: return
        rvTransactions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Newest refunds first
        val sorted = list.sortedWith(
            Comparator { o1, o2 ->
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    LocaleHelper.getAppLocale()
                ).parse(o2.created).compareTo(
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        LocaleHelper.getAppLocale()
                    ).parse(o1.created)
                )
            }
        )

        // The section is only ever made visible here, so with no refunds it keeps the visibility
        // set in the layout.
        if (sorted.isNotEmpty()) {
            clRefundHistory.visible()
        }
        rvTransactions.adapter = TransactionsAdapter(sorted, this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes through the same path as the back button, so both return the
        // same result.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // The caller gets RESULT_OK on every way out of this screen.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
