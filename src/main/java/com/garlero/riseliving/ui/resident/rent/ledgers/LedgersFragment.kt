/*
 * Shows a resident's ledger entries as a paged list under a balance header, with pull-to-refresh
 * and a date-range search dialog. On view creation it gets the activity-scoped PaymentsViewModel
 * and wires the adapter to the shared `list`. It then resets paging, loads page 0 and starts
 * observing the ledger balance. Scrolling to the bottom of the NestedScrollView requests the next
 * page. Each successful page appends to `list`, advances `numberOfPages` and stores the returned
 * running `ledgerBalance`, which is passed with the next request. Search and refresh both reset
 * the list, the page counter and the balance to zero before loading again.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.payments.LedgersItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentsViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class LedgersFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    var adapter: LedgersAdapter? = null
    var clickedFilter = 0
    private var filterAdapter: FilterDateAdapter? = null
    /**
     * This is the running balance returned by the latest page, and it is sent back with the next
     * page request; every restart of paging sets it to 0.
     */
    var ledgerBalance = 0f
    /**
     * This is true when no page request is pending, and the scroll listener only starts a new page
     * while it is set.
     */
    private var loading = true
    /**
     * Holds the index of the next page to request; it starts at 0 and grows only after a
     * successful page.
     */
    private var numberOfPages = 0
    private var paymentsViewModel: PaymentsViewModel? = null
    private var pastVisibleItems: Int = 0
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    /**
     * The adapter receives this same instance, so every change here must be followed by an adapter
     * notification.
     */
    var list: ArrayList<LedgersItem> = ArrayList()
    /**
     * A single dialog instance is reused on every opening, and its startDate/endDate are read when
     * Search is pressed.
     */
    val searchFragment = SearchCriteriaLedgersFragment()
    /**
     * Set by the search dialog and sent with every page request.
     */
    var fromDate = ""
    var toDate = ""
    private val filterList: ArrayList<FilterDateItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so it is shared with other users of the same
        // activity. If there is no activity, it stays null and every later load is skipped by the
        // safe calls.
        paymentsViewModel = activity?.let { ViewModelProvider(it).get(PaymentsViewModel::class.java) }
        this.view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            ?.setColorSchemeColors(
                ContextCompat.getColor(
                    view.context,
                    R.color.colorAccent
                )
            )
        this.view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(this)

        // initAdapter must run before onContentLoadStart, so the adapter exists when the list is
        // cleared and the first page's inserts are announced.
        initAdapter()
        onContentLoadStart()
        loadLedgerBalance()
    }

    fun initAdapter() {
        // With no context, the adapter stays null and the RecyclerView gets no adapter.
        context?.let { adapter = LedgersAdapter(it, list, dbHelper) }
        val manager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        view?.findViewById<RecyclerView>(R.id.rvData)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.rvData)?.layoutManager = manager
        // Paging is driven by the outer NestedScrollView's scroll listener, not by the
        // RecyclerView.
        view?.findViewById<RecyclerView>(R.id.rvData)?.isNestedScrollingEnabled = false

        // Loads the next page once the scroll view reaches its bottom while scrolling down
        view?.findViewById<NestedScrollView>(R.id.neestedScroll)!!
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    // For example, a child 3000 px tall in a 1000 px scroll view counts as at the
                    // bottom once scrollY >= 2000; scrollY > oldScrollY limits this to downward
                    // movement.
                    if (scrollY >= v.getChildAt(v.childCount - 1)
                            .measuredHeight - v.measuredHeight && scrollY > oldScrollY
                    ) {
                        visibleItemCount = manager.childCount
                        totalItemCount = manager.itemCount
                        pastVisibleItems = manager.findFirstVisibleItemPosition()

                        // loading is cleared while a page request is in flight, so another scroll
                        // to the bottom cannot start a second request for the same page.
                        if (loading) {
                            // For example, with 10 children laid out, the first visible position 0
                            // and 10 items, the check 10 >= 10 requests the next page.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                loading = false
                                view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = true
                                loadLedgers()
                            }
                        }
                    }
                }
            })
    }

    fun loadLedgers() {
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = true
        // Each call observes a new LiveData tied to the view lifecycle, so its callback stops once
        // the view is destroyed.
        paymentsViewModel?.getLedgerEntries(
            numberOfPages,
            fromDate,
            toDate,
            ledgerBalance
        )?.observe(viewLifecycleOwner, Observer {
            if (it.errorMessage.isNullOrEmpty()) {
                // The balance from the response replaces the running value, ready for the next
                // page request.
                it.ledgerBalance?.let { it1 -> ledgerBalance = it1.toFloat() }
                it.data?.forEach { item ->
                    list.add(item)
                    // Each item is announced at its own end index, so rows already shown are not
                    // rebound.
                    adapter?.notifyItemInserted(list.size - 1)
                }
                // The counter advances only on success, so a failed page is requested again on the
                // next scroll to the bottom.
                numberOfPages += 1
            } else {
                displayError(it.errorMessage)
            }
            // Clearing the flag on both success and error re-enables scroll paging;
            // onContentLoadEnd then stops the spinner and updates the no-results label.
            loading = true
            onContentLoadEnd()
        })
    }

    private fun loadLedgerBalance() {
        showProgress()
        // This observer stays attached for the view's lifetime, so balances fetched later by
        // onRefresh also update the header.
        paymentsViewModel?.ledgerBalance?.observe(
            viewLifecycleOwner,
            Observer {
                hideProgress()
                if (it.errorMessage.isNullOrEmpty()) {
                    // If the balance or its date is missing, the header text is left as it was,
                    // but the header is still made visible below.
                    val balance = it.data?.ledgerBalance?.toDouble()
                    val balanceDate = it.data?.ledgerBalanceOnDate
                    balance?.let { ledgerBalance ->
                        balanceDate?.let { it1 ->
                            if (ledgerBalance < 0) {
                                view?.findViewById<TextView>(R.id.tvTotalBalance)?.text = resources.getString(R.string.payments_ledger_balance_as_of) + " " +
                                    TimeUtil.convertFormatToFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        "MMM d, yyyy",
                                        it1
                                    ) + ":\n -$" + MathUtil.roundAndShowDouble(ledgerBalance, 2)
                            } else {
                                view?.findViewById<TextView>(R.id.tvTotalBalance)?.text = resources.getString(R.string.payments_ledger_balance_as_of) + " " +
                                    TimeUtil.convertFormatToFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        "MMM d, yyyy",
                                        it1
                                    ) + ":\n $" + MathUtil.roundAndShowDouble(ledgerBalance, 2)
                            }
                        }
                    }

                    view?.findViewById<TextView>(R.id.tvTotalBalance)?.let { visible(it) }
                } else {
                    displayError(it.errorMessage)
                }
            })
    }

    fun showSearchCriteriaDialog() {
        searchFragment.setListener(object : SearchCriteriaLedgersFragment.SearchFragmentListener {
            // Reset and Clear All only clear the date range; the list is not reloaded until the
            // next search or refresh.
            override fun onClickReset() {
                fromDate = ""
                toDate = ""
            }

            override fun onClearAll() {
                fromDate = ""
                toDate = ""
            }

            override fun onClickSearch() {
                // A search restarts paging from page 0 with a zero balance and the chosen range.
                numberOfPages = 0
                ledgerBalance = 0f
                fromDate = searchFragment.startDate
                toDate = searchFragment.endDate
                // Clearing before loadLedgers makes the new inserts start at index 0.
                list.clear()
                adapter?.notifyDataSetChanged()
                loadLedgers()
            }
        })

        activity?.supportFragmentManager?.let {
            searchFragment.show(it, "search_criteria_search")
        }
    }

    override fun onRefresh() {
        onContentLoadStart()
        // Page 0 is reloaded through onContentLoadStart, and the balance is fetched again for the
        // observer set up in loadLedgerBalance.
        paymentsViewModel?.requestLedgerBalance()
    }

    override fun onContentLoadStart() {
        // Without a connection, the list and paging state are kept; only the spinner and the
        // no-results label are updated.
        if (checkConnection(context)) {
            // The list is cleared and the adapter notified; the following loadLedgers inserts
            // start from index 0.
            list.clear()
            adapter?.notifyDataSetChanged()
            numberOfPages = 0
            ledgerBalance = 0f
            loadLedgers()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        // UI updates are skipped when the fragment has no activity or the activity is finishing.
        if (activity != null && !(activity?.isFinishing == true)) {
            view?.findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)?.isRefreshing = false
            // The no-results label follows the list after every load, successful or not.
            if (list.isEmpty()) view?.findViewById<TextView>(R.id.tvNoResults)?.let { visible(it) }
            else view?.findViewById<TextView>(R.id.tvNoResults)?.let { gone(it) }
        }
    }

}
