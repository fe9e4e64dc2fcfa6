/*
 * Shows a resident's transaction history as a paged list that can be narrowed by date range,
 * refreshed by pulling down, and searched through a dialog. onViewCreated takes the activity's
 * PaymentsViewModel, builds the list and the filter row, then calls onContentLoadStart.
 * onContentLoadStart clears the list, resets the page index and calls loadTransactions, which
 * requests the page numberOfPages using fromDate and toDate. Filter taps, pull-to-refresh and the
 * search dialog each set the date fields and then restart loading from page 0, while scrolling to
 * the bottom loads the next page. The loading flag blocks a second request for the same page, and
 * requestCount makes only the newest request's result count.
 */
package com.garlero.riseliving.ui.resident.rent.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.rent.ledgers.SearchCriteriaLedgersFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentsViewModel
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import java.text.SimpleDateFormat

import timber.log.Timber

class HistoryFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    var adapter: HistoryAdapter? = null
    private var filterAdapter: FilterDateAdapter? = null
    /**
     * The adapter holds this same list object, so adding or clearing here and then calling
     * notifyDataSetChanged updates the rows.
     */
    var list = arrayListOf<TransactionHistoryItem>()
    /**
     * Index of the next page to request, not a count of loaded pages; it starts at 0 and goes up
     * by one after each successful page.
     */
    private var numberOfPages = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private var pastVisibleItems = 0
    private var paymentsViewModel: PaymentsViewModel? = null
    /**
     * Sent with every request; each filter position and the search dialog overwrite both fields
     * before a reload.
     */
    var fromDate = ""
    var toDate = ""
    var clickedFilter: Int = 0
    private val filterList: ArrayList<FilterDateItem> = arrayListOf()
    val searchFragment: SearchCriteriaLedgersFragment = SearchCriteriaLedgersFragment()
    /**
     * Inverted busy flag: true when no page request is waiting for a result, false from the start
     * of loadTransactions until its result arrives.
     */
    private var loading = true
    /**
     * Goes up on every loadTransactions call, so each call's observer can tell whether a newer
     * request has started since.
     */
    private var requestCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so this fragment and any other fragment of the same activity
            // that asks for PaymentsViewModel get the same instance.
            paymentsViewModel = ViewModelProvider(it).get(PaymentsViewModel::class.java)
        }

        view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setColorSchemeColors(
            ContextCompat.getColor(
                view.context,
                R.color.colorAccent
            )
        )
        // Pull-to-refresh calls onRefresh, which restarts loading from page 0.
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(this)
        // The adapter must exist before onContentLoadStart, because loading clears the list and
        // notifies the adapter.
        initAdapter()
        initFilter()
        onContentLoadStart()
    }

    private fun initFilter() {
        // filterList is a field, so it can outlive the view; this guard stops a recreated view
        // from adding the five chips a second time.
        if (filterList.isEmpty()) {
            context?.resources?.let { resources ->
                filterList.add(
                    FilterDateItem(
                        resources.getString(R.string.common_all),
                        "",
                        true
                    )
                )
                filterList.add(
                    FilterDateItem(
                        resources.getString(R.string.common_this_month),
                        "",
                        false
                    )
                )
                filterList.add(
                    FilterDateItem(
                        resources.getString(R.string.common_quarter),
                        "",
                        false
                    )
                )
                filterList.add(
                    FilterDateItem(
                        resources.getString(R.string.common_half_year),
                        "",
                        false
                    )
                )
                filterList.add(
                    FilterDateItem(
                        resources.getString(R.string.common_year),
                        "",
                        false
                    )
                )
            }
        }
        context?.let { filterAdapter = FilterDateAdapter(filterList, it, "HISTORY") }
        view?.findViewById<RecyclerView>(R.id.rvDateFilter)?.adapter = filterAdapter
        view?.findViewById<RecyclerView>(R.id.rvDateFilter)?.isNestedScrollingEnabled = false
        val layoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rvDateFilter)?.layoutManager = layoutManager
        view?.findViewById<View>(R.id.rvDateFilter)?.visible()

        val recyclerView = view?.findViewById<RecyclerView>(R.id.rvDateFilter)
        recyclerView.let {
            RvItemClickSupport.addTo(it!!).setOnItemClickListener { recyclerView, position, v ->
                Timber.d("setOnItemClickListener position $position")
                // Recorded before the connection check, so an offline tap still changes it while
                // the selection and dates stay as they were.
                clickedFilter = position

                if (!checkConnection(context)) return@setOnItemClickListener

                filterList.forEach {
                    it.isSelected = false
                }

                // Clears every chip, then marks only the tapped one, so exactly one chip stays
                // highlighted.
                if (position in filterList.indices) {
                    filterList[position].isSelected = true
                }
                filterAdapter?.notifyDataSetChanged()

                when (position) {
                    0 -> {
                        fromDate = ""
                        toDate = ""
                    }
                    1 -> {
                        // The month range uses the property's time zone. The other ranges come
                        // from DateUtils and are written with a pattern whose Z is a literal
                        // character.
                        fromDate =
                            TimeUtilsPropertyTimeZone.getFirstDateOfTheMonth(dataManager.getPropertyTimezone())
                        toDate = TimeUtilsPropertyTimeZone.getLastDateOfTheMonth(dataManager.getPropertyTimezone())
                    }
                    2 -> {
                        fromDate = DateUtils.getDateToFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DateUtils.getFirstDayOfQuarter()
                        )
                        toDate = DateUtils.getDateToFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DateUtils.getLastDayOfQuarter()
                        )
                    }
                    3 -> {
                        fromDate = DateUtils.getDateToFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DateUtils.getDatesForHalfYearFilter().first
                        )

                        toDate = DateUtils.getDateToFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DateUtils.getDatesForHalfYearFilter().second
                        )
                    }
                    4 -> {
                        fromDate = DateUtils.getDateToFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DateUtils.getDatesForYearFilter().first
                        )

                        toDate = DateUtils.getDateToFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            DateUtils.getDatesForYearFilter().second
                        )
                    }
                }

                // Clears the list and resets the page index, so the new range starts from the
                // first page.
                onContentLoadStart()
            }
        }

    }

    fun initAdapter() {
        context?.let { adapter = HistoryAdapter(list, it) }
        val linearLayoutManager = WrapContentLinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rvData)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.rvData)?.layoutManager = linearLayoutManager
        // rvData sits inside a NestedScrollView, so paging is driven by that scroll view's
        // listener below, not by the RecyclerView's own scrolling.
        view?.findViewById<RecyclerView>(R.id.rvData)?.isNestedScrollingEnabled = false

        // Load the next page once the user scrolls down to the bottom of the content
        view?.findViewById<NestedScrollView>(R.id.neestedScroll)
            ?.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
                v.getChildAt(v.childCount - 1)?.let {

                    // Fires at the bottom of the content and only when scrolling down. For
                    // example, with content 3000 px tall and a viewport of 1000 px, it fires once
                    // scrollY is at least 2000 and larger than oldScrollY.
                    if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                        scrollY > oldScrollY
                    ) {
                        visibleItemCount = linearLayoutManager.childCount
                        totalItemCount = linearLayoutManager.itemCount
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                        // loading is false while a page request is in flight, so a second bottom
                        // scroll does not issue another call for the same page index.
                        if (loading) {
                            // With 20 items, a first visible position of 0 and 20 laid-out
                            // children, 0 + 20 >= 20, so the next page loads.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                                    ?.isRefreshing = true
                                loadTransactions()

                            }
                        }


                    }
                }
            }
    }

    fun loadTransactions() {
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = true
        loading = false
        // Because the request id is taken before the call, a refresh made while page 2 is still
        // loading raises requestCount past the older observer's id, and that older observer then
        // returns early.
        val requestId = ++requestCount
        // Each call adds a new observer, tied to the view's lifecycle, on the LiveData returned
        // for that request.
        paymentsViewModel?.getTransactions(numberOfPages, fromDate, toDate)
            ?.observe(viewLifecycleOwner) { result ->
                if (requestId != requestCount) return@observe
                loading = true
                hideProgress()
                if (result.err.isNullOrEmpty()) {
                    result.data?.let { list.addAll(it) }
                    adapter?.notifyDataSetChanged()
                    // The page index goes up only when there is no error, so a failed page is
                    // asked for again on the next bottom scroll. A null data on success still
                    // moves the index forward.
                    numberOfPages += 1
                } else {
                    displayError(result.err)
                }

                // Runs on both success and error, so the spinner stops and the empty text is
                // updated either way.
                onContentLoadEnd()
            }

    }

    fun showSearchCriteriaDialog() {
        // The listener is set again each time the dialog opens, on the one reused dialog instance.
        searchFragment.setListener(object : SearchCriteriaLedgersFragment.SearchFragmentListener {
            // Reset and clear only empty the date fields; nothing reloads until a filter tap, a
            // refresh or a search.
            override fun onClickReset() {
                fromDate = ""
                toDate = ""
            }

            override fun onClearAll() {
                fromDate = ""
                toDate = ""
            }

            override fun onClickSearch() {
                numberOfPages = 0
                fromDate = searchFragment.startDate
                toDate = searchFragment.endDate

                // Moves the end date 23 hours forward so that results from the chosen end day are
                // included. For example, a value ending T00:00:00.000Z becomes T23:00:00.000Z. If
                // parsing fails, the error is logged and toDate keeps the dialog's raw value.
                try {
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
                        .parse(searchFragment.endDate)
                    toDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
                        .format(DateUtils.addHours(date, 23))
                } catch (e: Exception) {
                    Timber.e(e)
                }

                // This path loads directly, without the connection check that onContentLoadStart
                // makes.
                list.clear()
                adapter?.notifyDataSetChanged()
                loadTransactions()
            }
        })

        activity?.supportFragmentManager?.let {
            searchFragment.show(it, "search_criteria_search")
        }

    }

    override fun onRefresh() {
        onContentLoadStart()
    }

    /**
     * When online, it dismisses any snackbar, empties the list, resets the page index to 0 and
     * loads. When offline, it only ends the load state.
     */
    override fun onContentLoadStart() {
        if (checkConnection(context)) {
            val snackbar = getSnackbar()
            snackbar?.dismiss()
            list.clear()
            adapter?.notifyDataSetChanged()
            numberOfPages = 0
            loadTransactions()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        activity?.let {
            // Skipped while the activity is finishing. The no-results text shows whenever the list
            // is empty, including after an error or an offline start.
            if (!it.isFinishing) {
                view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
                if (list.isEmpty()) {
                    view?.findViewById<TextView>(R.id.tvNoResults)?.visible()
                } else {
                    view?.findViewById<TextView>(R.id.tvNoResults)?.gone()
                }
            }
        }
    }

}
