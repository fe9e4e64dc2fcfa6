/*
 * Shows staff a list of visitor notifications that the presenter loads page by page, and lets
 * staff scan a barcode to open a preauthorized visitor. onContentLoadStart clears the list and
 * asks for page zero using the filter that getSearchDate builds. Later pages are asked for when
 * the endless scroll listener fires. The presenter answers through showList, which appends items,
 * counts the page and calls onContentLoadEnd. The search and created-by dialogs are fields, so
 * their selections persist and feed every request.
 */
package com.garlero.riseliving.ui.staff.visitorsList

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.zxing.integration.android.IntentIntegrator
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.scanBarcode.CustomScannerActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import kotlinx.android.synthetic.main.activity_visitors_list.*

import org.jetbrains.anko.startActivity

class VisitorsListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created and attached in onCreate before the first load, so it is null only until then.
     */
    var mPresenter: BaseStaffListsPresenter? = null

    private var adapter: VisitorListAdapter? = null
    /**
     * Backing list shared in place with VisitorListAdapter, so every change must be followed by a
     * notify call on the adapter.
     */
    private val list = arrayListOf<NotificationsStaffItem>()
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Pages received so far: reset to zero by clearList, increased once per showList call, and
     * sent as the page number of each request.
     */
    var numberOfPages = 0
    /**
     * -1 means no row has been opened yet; otherwise it is the index tapped last, which onResume
     * checks.
     */
    private var selectedPos = -1

    /**
     * Kept for the activity's lifetime so filter values survive between openings of the dialog;
     * getSearchDate reads them on every request.
     */
    val searchFragment = SearchCriteriaVisitorsFragment()
    val createdByFragment = CreatedByFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitors_list)

        // The same literal id is passed here and to every getList call.
        mPresenter = BaseStaffListsPresenter("5629c38a3949c780667d5c59", dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()

        initUi()

        // Loads the first page at once; onRefresh reuses the same path.
        onContentLoadStart()

        btnAddNewEntry.setOnClickListener {

            // The scanned contents come back through onActivityResult.
            val integrator = IntentIntegrator(this@VisitorsListActivity)
            integrator.setCaptureActivity(CustomScannerActivity::class.java)
            integrator.setBeepEnabled(true)
            integrator.initiateScan()
        }

    }


    override fun onResume() {
        super.onResume()

        // Zeroes the unread count of the row opened last, so a row that showed 3 unread redraws
        // with none after returning from the details screen.
        if (selectedPos != -1 && list[selectedPos].countUnreadNotifications > 0) {
            list[selectedPos].countUnreadNotifications = 0
            adapter?.notifyItemChanged(selectedPos)
        }

        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitors)
    }


    override fun initUi() {
        ivSearch.setOnClickListener {
            // Prevents a second show while the dialog is already added or visible, because showing
            // an added DialogFragment throws.
            if (!searchFragment.isAdded && !(searchFragment.dialog?.isShowing ?: false))
                showSearchCriteriaDialog()
        }
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        refreshLayout.setOnRefreshListener(this)
        setToolbar()
        initAdapter()
    }


    private fun initAdapter() {
        adapter = VisitorListAdapter(list, applicationContext)
        val linearLayout = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rvData.adapter = adapter
        rvData.layoutManager = linearLayout
        rvData.isNestedScrollingEnabled = false

        // Stores the position before navigating so onResume can update that row.
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { _, position, _ ->
            selectedPos = position

            startActivity<VisitorsDetailsActivity>("service_id" to list[position].id)
        }

        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayout) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Loads stop once the listener's page exceeds the pages already received: with
                // numberOfPages = 2, page 2 triggers a request and page 3 does not.
                if (page <= numberOfPages) {
                    try {
                        refreshLayout?.isRefreshing = true
                    } catch (e: Exception) {
                    }

                    mPresenter?.getList(searchFragment.isWasShowed ,"5629c38a3949c780667d5c59" ,numberOfPages, getSearchDate(), compositeDisposable)
                }
            }
        }
        rvData.addOnScrollListener(this.scrollListener as EndlessRecyclerViewScrollListener)
    }

    private fun showSearchCriteriaDialog() {

        searchFragment.setListener(object : SearchCriteriaFragment.SearchFragmentListener {
            override fun onViewCreated() {
            }

            override fun onClickSearch() {
                // A new search starts from page zero with an empty list.
                clearList()
                try {
                    refreshLayout?.isRefreshing = true
                } catch (e: Exception) {
                }

                mPresenter?.getList(searchFragment.isWasShowed ,"5629c38a3949c780667d5c59" ,numberOfPages, getSearchDate(), compositeDisposable)
            }

            override fun onClickAssignedTo() {
            }

            override fun oClicknReset() {
            }

            override fun onClearAll() {
                // Deselects the created-by choices so getSearchDate stops adding them.
                createdByFragment.clearList()
            }

            override fun onClickCreatedBy() {
                createdByFragment.setListener(object : CreatedByFragment.Listener {
                    override fun onClickDone() {
                        // Rebuilds the label from nothing: each selected name is appended after a
                        // line break, so picks A and B give " \n A \n B".
                        searchFragment.staffNameList = ""
                        val list = createdByFragment.staffList.filter { it.isSelected }

                        list.forEach {
                            searchFragment.staffNameList = searchFragment.staffNameList.plus(" \n ${it.name}")
                        }

                        (searchFragment.view?.findViewById<TextView>(R.id.tvCreatedBy) as TextView).text = searchFragment.staffNameList
                    }
                })

                createdByFragment.show(supportFragmentManager, "search_criteria_search")
            }
        })

        searchFragment.show(supportFragmentManager, "search_criteria_search")
    }


    private fun clearList() {
        // Resets the scroll listener's own paging together with numberOfPages, so the next load
        // starts over at page zero.
        scrollListener?.clearPage()
        numberOfPages = 0
        list.clear()
        adapter?.notifyDataSetChanged()
    }


    override fun onRefresh() {
        // Pull-to-refresh reloads from page zero with the current filter.
        onContentLoadStart()
    }


    /**
     * Messages are localized for all results first, and only then are items appended to the shared
     * list.
     */
    override fun showList(results: List<Any>, totalResult: Int?) {
        (results as List<NotificationsStaffItem>).forEach { updateMessageToBeDisplayed(it) }
        results.forEach {
            // The first page holds at most 10 items
            if (numberOfPages != 0 || list.size < 10) {
                list.add(it)
            }

            adapter?.notifyDataSetChanged()
        }

        // Counted once per response, even when the first-page limit dropped items, so the next
        // request asks for the following page.
        numberOfPages++

        if (totalResult != null && totalResult >= 0) {
            tvListCount.text = Utils.getStringLabelWithColon(this, R.string.common_total_records) + "  " + totalResult
            tvListCount.visible()
        }

        onContentLoadEnd()
    }


    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }


    override fun removeItem(id: String) {
    }

    /**
     * Builds a new SearchData for each request from the dialog's current fields. It adds one
     * CreatedBy holding only the id of each selected staff member; with none selected, createdBy
     * stays as SearchData's default.
     */
    fun getSearchDate(): SearchData {
        val searchDate = SearchData()
        searchDate.startDate = searchFragment.startDate
        searchDate.endDate = searchFragment.endDate
        searchDate.unitId = searchFragment.unitId
        searchDate.serviceId = searchFragment.serviceId

        createdByFragment.staffList.filter {
            it.isSelected
        }.forEach {
            val data = CreatedBy()
            data.id = it.id
            searchDate.createdBy.add(data)
        }

        return searchDate
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A null result or null contents, as from a cancelled scan, only shows a toast; otherwise
        // the scanned text is passed on under BARCODE_EXTRA.
        if (result == null || result.contents == null) {
            val toast = Toast.makeText(
                this,
                getString(R.string.visitor_scanning_cancelled),
                Toast.LENGTH_SHORT
            )
            toast.show()
        } else {
            startActivity<VisitorsPreauthorizedDetailActivity>(
                BARCODE_EXTRA to result.contents
            )
        }

    }


    override fun onContentLoadStart() {
        // When offline, no request is made and the current list stays as it is; only the
        // end-of-load state is applied.
        if (checkConnection()) {
            getSnackbar()?.dismiss()

            clearList()

            try {
                refreshLayout?.isRefreshing = true
            } catch (e: Exception) {
            }

            mPresenter?.getList(searchFragment.isWasShowed, "5629c38a3949c780667d5c59", numberOfPages, getSearchDate(), compositeDisposable)
        } else {
            onContentLoadEnd()
        }
    }


    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        try {
            refreshLayout?.isRefreshing = false
        } catch (e: Exception) {
        }

        try {
            // Decided after each load, so the empty label shows when the first page came back
            // empty or when nothing had been loaded before going offline.
            if (list.isEmpty()) {
                tvNoResults.visible()
            } else {
                tvNoResults.gone()
            }
        } catch (e: Exception) {
        }
    }


    private fun updateMessageToBeDisplayed(itemResponse: NotificationsStaffItem) {
        // Replaces message only when both messageKey and messageDynamicChars are non-empty. The
        // key is matched in lowercase in the app locale, and the first dynamic value fills the
        // string's format argument. Unknown keys leave message unchanged.
        if (itemResponse.messageKey.isNullOrEmpty().not() && itemResponse.messageDynamicChars.isNullOrEmpty().not()) {

            when (itemResponse.messageKey?.toLowerCase(LocaleHelper.appLocale)) {
                "visitors_allow_entry_full_name_message" -> {
                    itemResponse.messageDynamicChars?.get(0)?.let {
                        itemResponse.message = App.context?.resources?.getString(
                            R.string.visitors_allow_entry_full_name_message,
                            it
                        )
                    }
                }

                "visitors_checked_in_full_name_message" -> {
                    itemResponse.messageDynamicChars?.get(0)?.let {
                        itemResponse.message = App.context?.resources?.getString(
                            R.string.visitors_checked_in_full_name_message,
                            it
                        )
                    }
                }
            }
        }
    }

}
