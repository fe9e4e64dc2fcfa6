/*
 * Shows the resident's concierge order history as a paged list with pull-to-refresh. On creation
 * the activity sets up the toolbar, the refresh layout and the RecyclerView, then calls
 * onContentLoadStart, which resets paging and fetches the first page. An endless scroll listener
 * fetches the later pages. Each response is turned into OrderHistory rows, every returned order is
 * saved through dbHelper, and the adapter and the no-results label are updated. The items list and
 * the numberOfPages counter are shared by the scroll listener, getList and the refresh path.
 * Tapping a row opens the details screen with that order's id.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models.OrderHistory
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.visible
import kotlinx.android.synthetic.main.activity_order_history_list.*
import org.jetbrains.anko.internals.AnkoInternals
import retrofit2.Call

class OrderHistoryListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var adapter: OrderHistoryAdapter
    /**
     * The adapter is given this same list instance, so adding or clearing rows here and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    private val items = arrayListOf<OrderHistory>()
    /**
     * Counts the pages loaded so far. While it is zero, the next response replaces the list
     * instead of appending to it.
     */
    private var numberOfPages = 0
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history_list)
        initUi()
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentOrderHistoryList)
    }

    override fun initUi() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        refresh_packages_list.setColorSchemeColors(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        refresh_packages_list.setOnRefreshListener(this)

        initAdapter()
    }

    private fun initAdapter() {
        adapter = OrderHistoryAdapter(items, this)
        val layoutManager = LinearLayoutManager(this@OrderHistoryListActivity)
        rvData.layoutManager = layoutManager
        rvData.adapter = adapter
        rvData.isNestedScrollingEnabled = false
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { recyclerView: RecyclerView?, position: Int, v: View? ->
            if (position >= 0 && position < items.size) {
                AnkoInternals.internalStartActivity(this, OrderHistoryDetailsActivity::class.java, arrayOf("service_id" to items[position].id))
            }
        }
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (page <= numberOfPages) {
                    getList(numberOfPages)
                }
            }
        }
        rvData.addOnScrollListener(scrollListener!!)
    }

    fun getList(page: Int) {
        // Without concierge access nothing is requested, and the refresh indicator is not turned
        // on.
        if (isServiceCategoryAccess("concierge")) {
            refresh_packages_list.isRefreshing = true
            val orderHistoryList =
                App.appResidentComponent.serverResidentAPI.getOrderHistoryList("Bearer " + dataManager.authToken, page + 1)
            ApiHelper.enqueueWithRetry(orderHistoryList,
                object : OnCallbackListener<OrderHistoryResponse?> {
                    override fun onResponse(response: OrderHistoryResponse?) {
                        refresh_packages_list.isRefreshing = false
                        if (response != null) {
                            val results = response.results
                            if (results != null) {
                                // The old rows are cleared only when the first page's response
                                // arrives. This keeps them visible while a refresh is loading.
                                if (numberOfPages == 0) {
                                    items.clear()
                                }
                                for (order in results) {
                                    var orderHistory: OrderHistory = OrderHistory()
                                    orderHistory.id = order.id
                                    orderHistory.name = order.conciergeVendor?.name
                                    orderHistory.logoUrl = order.conciergeVendor?.logoUrl
                                    // Only the first transaction's amounts are copied. Orders
                                    // without a transaction keep null amounts and are left out by
                                    // the check below.
                                    val transaction = order.transactions?.firstOrNull()
                                    if (transaction != null) {
                                        orderHistory.amountWithoutFees = transaction.amountWithoutFees?.toDouble()
                                        orderHistory.chargeAmount = transaction.chargeAmount?.toDouble()
                                        orderHistory.processingFees = transaction.processingFees?.toDouble()
                                    }
                                    // Only orders that have at least one transaction are listed
                                    if (!order.transactions.isNullOrEmpty()) {
                                        items.add(orderHistory)
                                    }

                                    // Every returned order is saved, including orders that are not
                                    // shown in the list.
                                    dbHelper.saveObjectToDBAsync(order)
                                }
                                // The counter advances even when a page added no visible rows.
                                numberOfPages += 1
                                adapter.notifyDataSetChanged()
                                // A missing tvNoResults view or a failed cast is swallowed, so the
                                // list update above still stands.
                                try {
                                    val tvNoResults = findViewById<View>(R.id.tvNoResults) as TextView
                                    if (items.size == 0) {
                                        tvNoResults.visible()
                                    } else {
                                        tvNoResults.gone()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<OrderHistoryResponse?>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        try {
                            refresh_packages_list.isRefreshing = false
                        } catch (ignore: Exception) {
                        }
                        displayErrorFromErrorModel(errorModel)
                        try {
                            // After a failure, rows that were already loaded stay in place. The
                            // empty label appears only when nothing has been loaded.
                            if (items.size == 0) {
                                val tvNoResults = findViewById<View>(R.id.tvNoResults) as TextView
                                tvNoResults.visible()
                            }
                        } catch (ignore: Exception) {
                        }
                    }
                })
        }
    }

    public override fun onRefresh() {
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        if (checkConnection()) {
            if (snackbar != null) {
                snackbar!!.dismiss()
            }
            // Resetting the scroll listener and the counter before requesting index 0 makes the
            // first response clear the list, and lets scrolling restart from the first page.
            scrollListener?.clearPage()
            numberOfPages = 0
            getList(0)
        } else {
            // With no connection, no request is sent and the content load is ended right away.
            onContentLoadEnd()
        }
    }

    public override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        onBackPressed()
        return true
    }
}
