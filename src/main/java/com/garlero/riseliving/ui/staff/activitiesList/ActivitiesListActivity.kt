/*
 * Shows a paged staff list of activity items with pull-to-refresh, endless scrolling and a search
 * criteria dialog. Requests go through the presenter's getList with the category id, the page
 * counter numberOfPages and a SearchData built from the dialog. Results come back through
 * showList, which appends to the shared list, refreshes the adapter and advances the counter. Each
 * fresh load first runs clearList, which resets the scroll listener, the counter and the list, so
 * page 1 is requested again.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import kotlinx.android.synthetic.main.activity_activities_list.*
import org.jetbrains.anko.internals.AnkoInternals
import timber.log.Timber

/**
 * Intent extra key. A value of 2 selects one service category; any other value, including the
 * default 0 when the extra is missing, selects the other. The value is also forwarded to the add
 * screen.
 */
const val ACTIVITY_TYPE = "activity_type"

class ActivitiesListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    private var list = ArrayList<ActivityItem>()
    private var adapter: ActivityListAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Page number sent with the next request. It starts at 1, clearList sets it back to 1, and
     * each showList call raises it by one.
     */
    var numberOfPages = 1

    var serviceCategoryId = ""
    var mPresenter: BaseStaffListsPresenter? = null

    val searchFragment = SearchCriteriaActivitiesFragment()
    private val createdByFragment = CreatedByFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activities_list)
        mPresenter = BaseStaffListsPresenter(serviceCategoryId, dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()

        serviceCategoryId = if(intent.getIntExtra(ACTIVITY_TYPE,0) == 2) {
            "59968018535167e485f8b12c"
        } else {
            "598043eaba0297a60a765647"
        }

        initUi()
        onContentLoadStart()

    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffActivities)

        // A value of exactly 2 means only the first page has loaded since the last reset. In that
        // case, after 1.5 seconds, the counter goes back to 1, the spinner is shown and onRefresh
        // reloads from page 1. Screens with more pages loaded are left unchanged.
        if(numberOfPages == 2) {
            Handler().postDelayed({
                numberOfPages = 1
                try {
                    val layout = findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)
                    layout?.isRefreshing = true
                } catch (e: Exception) {
                }
                onRefresh()
            }, 1500)
        }
    }

    override fun initUi() {
        btnAddNewEntry.setOnClickListener {
            AnkoInternals.internalStartActivity(this, ActivityAddActivity::class.java, arrayOf(ACTIVITY_TYPE to intent.getIntExtra(ACTIVITY_TYPE,0)))
        }

        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        refreshLayout.setOnRefreshListener(this)

        ivSearch.setOnClickListener {
            // The dialog opens only when the fragment is not already added and has no visible
            // dialog, so repeated taps do not show it twice.
            if (searchFragment.isAdded || (searchFragment.dialog != null && searchFragment.dialog?.isShowing != false)) {
            } else {
                showSearchCriteriaDialog()
            }
        }
        initAdapter()
        setToolbar()
    }

    private fun initAdapter() {
        adapter = ActivityListAdapter(applicationContext, list, object : OnItemClickListener {
            override fun onClick(position: Int) {
                // Clicks on positions outside the current list are ignored. Valid ones open the
                // details screen with the item's id as service_id.
                if (position in 0..(list.size - 1))
                    AnkoInternals.internalStartActivity(this@ActivitiesListActivity, ActivityDetailsActivity::class.java,
                            arrayOf("service_id" to list[position].id))
            }
        })

        val manager = WrapContentLinearLayoutManager(this)
        rvData.adapter = adapter
        rvData.layoutManager = manager

        scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The listener's page argument only decides whether a request is made; the request
                // itself asks for numberOfPages.
                if (page <= numberOfPages) {
                    try {
                        findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)?.isRefreshing = true
                    } catch (e: Exception) {
                    }

                    mPresenter?.getList(searchFragment.isWasShowed,
                            serviceCategoryId,
                            numberOfPages,
                            getSearchDate(),
                            compositeDisposable)
                }
            }
        }
        rvData.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
    }

    private fun showSearchCriteriaDialog() {
        searchFragment.setListener(object : SearchCriteriaActivitiesFragment.SearchFragmentListener{
            override fun onClearAll() {
                createdByFragment.clearList()
            }

            override fun onClickCreatedBy() {
                createdByFragment.setListener(object : CreatedByFragment.Listener{
                    override fun onClickDone() {

                    }
                })
                createdByFragment.show(supportFragmentManager, "search_criteria_search")
            }

            // A new search empties the list and resets the counter, then fetches page 1 with the
            // criteria just entered.
            override fun onClickSearch() {
                clearList()
                try {
                    findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)?.isRefreshing = true
                } catch (e: Exception) {
                }
                mPresenter?.getList(searchFragment.isWasShowed,
                        serviceCategoryId,
                        numberOfPages,
                        getSearchDate(),
                        compositeDisposable)
            }
        })

        searchFragment.show(supportFragmentManager, "search_criteria_search")
    }

    /**
     * The scroll listener is reset together with the counter so that its paging state matches the
     * emptied list.
     */
    private fun clearList() {
        scrollListener?.clearPage()
        numberOfPages = 1
        list.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun removeItem(id: String) {

    }

    override fun showList(list: List<Any>, count: Int?) {
        Timber.d("showList ${list?.size}")
        Timber.d("count $count")

        // The parameter shadows the field here: items are appended to this.list, the adapter's
        // backing list, and the adapter is notified after each item.
        list?.map {
            // The first page keeps at most 10 items
            if (numberOfPages != 1 || this.list.size < 10) {
                this.list.add(it as ActivityItem)
            }
            adapter?.notifyDataSetChanged()

        }
        // Each response advances the counter by one whatever its size. For example, 1 becomes 2
        // after the first load.
        if (list != null) {
            numberOfPages++
        }

        // The total is shown only for a non-null, non-negative count. Otherwise the label is left
        // as it was.
        count?.let {
            if (count >= 0) {
                tvListCount.text = (resources.getString(R.string.common_total_records) + " : " + count)
                tvListCount.visible()
            }
        }

        onContentLoadEnd()
    }

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    /**
     * Each call builds a new SearchData from the dialog's current fields, so every request uses
     * the criteria as they are at that moment.
     */
    internal fun getSearchDate(): SearchData {
        val data = SearchData()
        data.startDate = searchFragment.startDate
        data.endDate = searchFragment.endDate
        data.unitId = searchFragment.unitId
        data.activityType = searchFragment.type
        data.title = searchFragment.title
        return data
    }

    override fun onRefresh() {
        onContentLoadStart()
    }

    /**
     * With a connection, the snackbar is dismissed and a full reload from page 1 starts. Without
     * one, only the loading state is ended, so the spinner does not stay on.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            snackbar?.dismiss()
            clearList()
            try {
                findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)?.isRefreshing = true
            } catch (e: Exception) {
            }

            mPresenter?.getList(searchFragment.isWasShowed,
                    serviceCategoryId,
                    numberOfPages,
                    getSearchDate(),
                    compositeDisposable)

        } else {
            onContentLoadEnd()
        }
    }

    /**
     * Ends loading in the base class, then turns off the refresh spinner if the layout is found.
     */
    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        try {
            findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)?.isRefreshing = false
        } catch (e: Exception) {
        }
    }
}
