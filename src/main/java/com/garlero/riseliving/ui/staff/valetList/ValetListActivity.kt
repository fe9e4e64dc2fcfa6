/*
 * Shows a paged, filterable list of valet staff notifications in a pull-to-refresh RecyclerView.
 * BaseStaffListsPresenter fetches each page. showList appends the items, rewrites each message
 * from its key and dynamic values, and advances the page counter. onContentLoadStart restarts
 * loading by clearing the list and counter and then calling getList; it runs on create, on swipe
 * refresh and after details returns RESULT_OK. On every request, getSearchDate reads the current
 * filters from the search dialog and the created-by picker into a SearchData.
 */
package com.garlero.riseliving.ui.staff.valetList

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import io.realm.RealmList

import kotlinx.android.synthetic.main.activity_valet_list.*

import org.jetbrains.anko.internals.AnkoInternals

import timber.log.Timber

class ValetListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    private var mPresenter: BaseStaffListsPresenter? = null
    /**
     * Counts responses that returned at least one item, and is sent as the page index on the next
     * request; after two non-empty responses the next request sends 2. clearList resets it to 0.
     */
    private var numberOfPages = 0
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * The adapter holds this same instance, so it is changed in place and each change is followed
     * by an adapter notify call.
     */
    private var list = ArrayList<NotificationsStaffItem>()
    private var adapter: ValetListAdapter? = null
    val searchFragment = SearchCriteriaStaffValetFragment()
    val createdByFragment = CreatedByFragment()
    /**
     * Holds the position of the last tapped row, or -1 if no row has been tapped; onResume uses it
     * to zero that row's unread count.
     */
    private var selectedPos = -1
    /**
     * Stays true until the first onContentLoadEnd; getList uses it to choose the presenter's load
     * flag.
     */
    private var isLoadFromCache = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_valet_list)
        // The presenter and adapter must exist before onContentLoadStart, because getList uses
        // both.
        mPresenter = BaseStaffListsPresenter("5629c38a3949c780667d5c59", dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()
        initUi()
        onContentLoadStart()
        loadingProgressDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The bounds check is needed because a refresh may have cleared or shortened the list
        // since the tap.
        if (selectedPos >= 0 && selectedPos < list.size) {
            if (list[selectedPos].countUnreadNotifications > 0) {
                list[selectedPos].countUnreadNotifications = 0
                adapter?.notifyItemChanged(selectedPos)
            }
        }
        sendFirebaseAnalyticsScreenView(analyticsNames.staffValet)
    }

    override fun initUi() {
        ivSearch.setOnClickListener {
            if (!searchFragment.isAdded) {
                // Guards against showing the dialog a second time while it is already added or
                // visible.
                if (searchFragment.dialog == null || searchFragment.dialog?.isShowing == false) {
                    showSearchCriteriaDialog()
                }
            }
        }
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        refreshLayout.setOnRefreshListener(this)
        initAdapter()
        setToolbar()
    }

    private fun initAdapter() {
        adapter = ValetListAdapter(list, this)
        val llm = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvData.adapter = adapter
        rvData.layoutManager = llm
        // The position is stored before the activity starts so that onResume can find the row
        // afterwards; the detail screen gets that item's id as "service_id" and request code 123.
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { _, position, _ ->
            selectedPos = position
            AnkoInternals.internalStartActivityForResult(
                this,
                ValetDetailsActivity::class.java,
                123,
                arrayOf("service_id" to list[selectedPos].id)
            )
        }
        scrollListener = object : EndlessRecyclerViewScrollListener(llm) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Pages are requested only while the listener's page number does not exceed
                // numberOfPages. An empty response stops numberOfPages from growing, so larger
                // page numbers are then ignored.
                if (page <= numberOfPages) {
                    getList()
                }
            }
        }
        rvData.addOnScrollListener(scrollListener!!)
    }

    private fun clearList() {
        // The listener's page state is reset together with the counter so that endless paging
        // restarts from the beginning.
        scrollListener?.clearPage()
        numberOfPages = 0
        list.clear()
        adapter?.notifyDataSetChanged()
    }

    fun getList() {
        try {
            refreshLayout?.isRefreshing = true
        } catch (ex: Exception) {
        }
        // The flag is false only while no load has finished yet and the search dialog has never
        // been shown; every request after that passes true.
        val load = searchFragment.isWasShowed || !isLoadFromCache
        mPresenter?.getList(
            load,
            "5629c4de3949c780667d5c5e",
            numberOfPages,
            getSearchDate(),
            compositeDisposable
        )
    }

    override fun showList(list: List<Any>, countTotalRecords: Int?) {
        Timber.d("showList ${list?.size}")
        Timber.d("count $countTotalRecords")
        // The total is shown only when the count is non-null and zero or more; otherwise the label
        // keeps its earlier state.
        if (countTotalRecords != null && countTotalRecords >= 0) {
            tvListCount.text = Utils.getStringLabelWithColon(this, R.string.common_total_records) + " $countTotalRecords"
            tvListCount.visible()
        }
        list?.forEach {
            // The cast expects every element to be a NotificationsStaffItem; any other type throws
            // ClassCastException.
            val item = it as NotificationsStaffItem
            item.staffMessageKey?.let { key ->
                val text = getListItemMessage(
                    key,
                    item.staffMessageDynamicChars,
                    item.messageDynamicTranslationList
                )
                // If the key has no matching case, the item keeps the message it already had.
                if (text != null) {
                    item.staffMessage = text
                }
            }
            this.list.add(item)
            adapter?.notifyItemInserted(this.list.size - 1)
        }
        // The counter advances only for a non-empty page, which is what stops onLoadMore from
        // requesting further pages.
        if (list != null && list.isNotEmpty()) {
            numberOfPages += 1
        }
        // Ends the refresh indicator and sets isLoadFromCache to false.
        onContentLoadEnd()
    }

    @SuppressLint("StringFormatInvalid")
    private fun getListItemMessage(
        text: String,
        dynamicChars: RealmList<String>?,
        dynamicTranslation: RealmList<DynamicTranslation>?
    ): String? {
        // This runs on the same list instances before any string is formatted with them.
        Utils.fetchUpdatedDynamicChars(dynamicChars, dynamicTranslation)
        // Keys are matched without regard to case, using the app locale, and an unknown key
        // returns null. Most keys need at least one dynamic value, and the minutes message needs
        // two. A non-null but shorter list throws.
        return when (text.lowercase(LocaleHelper.getAppLocale())) {
            "valet_staff_request_canceled_message" -> {
                resources?.getString(R.string.valet_staff_request_canceled_message)
            }

            "valet_staff_request_canceled_vehicle_name_message" -> {
                resources?.getString(R.string.valet_staff_request_canceled_vehicle_name_message, dynamicChars?.get(0))
            }

            "valet_staff_request_completed_message" -> {
                resources?.getString(R.string.valet_staff_request_completed_message, dynamicChars?.get(0))
            }

            "valet_staff_bring_out_vehicle_request" -> {
                resources?.getString(R.string.valet_staff_bring_out_vehicle_request, dynamicChars?.get(0))
            }

            "valet_staff_bring_out_vehicle_asap_request" -> {
                resources?.getString(R.string.valet_staff_bring_out_vehicle_asap_request)
            }

            "valet_staff_vehicle_to_be_delivered_asap_message" -> {
                resources?.getString(R.string.valet_staff_vehicle_to_be_delivered_asap_message, dynamicChars?.get(0))
            }

            "valet_staff_vehicle_to_be_delivered_minutes_message" -> {
                resources?.getString(
                    R.string.valet_staff_vehicle_to_be_delivered_minutes_message,
                    dynamicChars?.get(0),
                    dynamicChars?.get(1)
                )
            }

            else -> null
        }
    }

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    private fun showSearchCriteriaDialog() {
        searchFragment.setListener(object : SearchCriteriaFragment.SearchFragmentListener {
            override fun onClickSearch() {
                clearList()
                getList()
            }

            // The listener method name is used exactly as the interface declares it.
            override fun oClicknReset() {
                searchFragment.resetCheckBoxList()
            }

            override fun onClearAll() {
                createdByFragment.clearList()
                searchFragment.resetCheckBoxList()
            }

            override fun onClickCreatedBy() {
                createdByFragment.setListener(object : CreatedByFragment.Listener {
                    override fun onClickDone() {
                        // The text is rebuilt from scratch on each Done; with A and B selected it
                        // becomes " \n A \n B".
                        searchFragment.staffNameList = ""
                        val list = createdByFragment.staffList.filter { it.isSelected }
                        list.forEach {
                            searchFragment.staffNameList += " \n " + it.name
                        }
                        // This throws if the search dialog's view has not been created.
                        searchFragment.view?.findViewById<TextView>(R.id.tvCreatedBy)!!.text = searchFragment.staffNameList
                    }
                })
                // This uses the same fragment tag as the search dialog.
                createdByFragment.show(supportFragmentManager, "search_criteria_search")
            }

            override fun onClickAssignedTo() {
            }

            override fun onViewCreated() {
            }
        })
        searchFragment.show(supportFragmentManager, "search_criteria_search")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return reloads, and the reload clears the whole list and requests the
        // first page again.
        if (resultCode == RESULT_OK) {
            onContentLoadStart()
        }
    }

    private fun getSearchDate(): SearchData {
        val data = SearchData()
        data.startDate = searchFragment.startDate
        data.endDate = searchFragment.endDate
        data.unitId = searchFragment.unitId
        data.serviceId = searchFragment.serviceId
        // The first checked box wins. Box 0 sets status 2, box 1 sets status 1, and box 2 sets the
        // cancel flag with status -1; if none is checked, status is -1 and the flag is null. For
        // example, with boxes 0 and 2 both checked, the status is 2 and the flag is null. An empty
        // list leaves the SearchData defaults unchanged.
        if (searchFragment.getCheckBoxList().isNotEmpty()) {
            if (searchFragment.getCheckBoxList()[0].isChecked) {
                data.packageStatus = 2
                data.setGetCancelValet(null)
            } else {
                if (searchFragment.getCheckBoxList()[1].isChecked) {
                    data.packageStatus = 1
                    data.setGetCancelValet(null)
                } else {
                    if (searchFragment.getCheckBoxList()[2].isChecked) {
                        data.setGetCancelValet(true)
                        data.packageStatus = -1
                    } else {
                        data.packageStatus = -1
                        data.setGetCancelValet(null)
                    }
                }
            }
        }
        // Each selected staff entry is passed on as a CreatedBy holding only its id.
        val list = createdByFragment.staffList.filter { it.isSelected }
        list.forEach {
            val s = CreatedBy()
            s.id = it.id
            data.createdBy.add(s)
        }
        return data
    }

    /**
     * The cancelable argument is ignored; progress is shown only through the swipe indicator.
     */
    override fun showProgress(cancelable: Boolean) {
        refreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        refreshLayout.isRefreshing = false
    }

    override fun onRefresh() {
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        // When offline, the existing list is left as it is and loading is just ended.
        if (checkConnection()) {
            snackbar?.dismiss()
            clearList()
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        try {
            refreshLayout?.isRefreshing = false
        } catch (ex: Exception) {
        }
        // This runs even on the offline path, so every later load passes true to the presenter.
        isLoadFromCache = false
    }

    /**
     * Nothing is removed here.
     */
    override fun removeItem(message: String) {
    }
}
