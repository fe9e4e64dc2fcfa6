/*
 * Shows a paged list of preauthorized guests for the current property and reloads it after search,
 * pull-to-refresh or a return from the detail screen. On create, initUi builds the adapter and the
 * endless-scroll listener, then a local-cache read and a server load start together. getList
 * builds the request from numberOfPages and the search sheet's fields and enqueues it with retry.
 * A 200 response for page 0 replaces visitorList and saves it to the database; later pages append
 * to it. isServerDataLoaded keeps cached rows out once server data has arrived, and clearList must
 * run before any reload that should start again from page 0.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_visitors_preathorized_list.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import retrofit2.Call
import timber.log.Timber

/**
 * Intent extra key, sent as true when resident selection is opened for a bulk add.
 */
const val IS_BULK_ADD = "is_bulk_add"

class VisitorsPreauthorizedListActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener, OnDBDataLoadedListener {

    @Inject
    lateinit var serverAPI: ServerAPI

    var adapter: VisitorPreathorizedListAdapter? = null
    /**
     * Passed to the adapter when it is built, so each clear or addAll here is followed by
     * notifyDataSetChanged.
     */
    var visitorList = arrayListOf<Guest>()
    var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Set by the first 200 response; after that onDBDataLoaded drops cached rows so they are not
     * mixed into the server list.
     */
    private var isServerDataLoaded = false
    /**
     * Number of pages loaded so far, which is also the page number sent in the next request; 0
     * means the next response replaces the list.
     */
    var numberOfPages = 0
    private var visitorsListForPropertyRequest = VisitorsListForPropertyRequest()
    /**
     * The search sheet lives as long as the activity, so its field values carry over into every
     * later getList, including refreshes and scroll loads.
     */
    val fragment = VisitorPreauthorizedSearchFragment()
    /**
     * Date filter copied from the sheet on search and emptied by clear-all.
     */
    var mSelectedDate: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitors_preathorized_list)
        Timber.d("onCreate ")
        // Replaces the injected instance with the one held by the app component.
        serverAPI = App.appComponent.serverAPI
        initUi()
        // The async cache read and the server load run together; a cache result that arrives after
        // the server response is ignored.
        getDataFromLocalCache()
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorsPreauthorizedList)
    }

    fun getList() {
        // Resets the edited flag so that onActivityResult reloads only if the detail screen sets
        // it again.
        VisitorsPreauthorizedDetailActivity.setVisitorDetailsEdited(false)
        // The refresh spinner shows for later pages, or on page 0 once the shimmer placeholder is
        // hidden; on a first load the visible shimmer is the only indicator.
        if (numberOfPages > 0) {
            refreshLayout.isRefreshing = true
        } else if (shimmeringLayout?.visibility == View.GONE) {
            refreshLayout.isRefreshing = true
        }
        visitorsListForPropertyRequest.propertyId =
            dataManager.getPropertyId()
        visitorsListForPropertyRequest.pageNumber = numberOfPages.toString()
        // The request asks to clear notifications only when the stored user type is "4".
        if (App.dataManager?.getUserType() == "4") {
            visitorsListForPropertyRequest.clearNotification = true
        }
        // Fragment.view is null until the sheet has been shown, so the !! throws and the catch
        // skips the text filters; selectedDate and unitsId are set before that point.
        try {
            visitorsListForPropertyRequest.selectedDate = mSelectedDate
            visitorsListForPropertyRequest.unitsId = fragment.getUnitId()
            visitorsListForPropertyRequest.guestEmail =
                fragment.view?.findViewById<EditText>(R.id.etGuestEmail)!!.text.toString()
            visitorsListForPropertyRequest.guestPhone =
                fragment.view?.findViewById<EditText>(R.id.etGuestPhone)!!.text.toString().replace("(", "").replace(")", "")
                    .replace(" ", "").replace("-", "")
            visitorsListForPropertyRequest.guestName =
                fragment.view?.findViewById<EditText>(R.id.etGuestName)!!.text.toString()
        } catch (exception: Exception) {
        }
        val call = serverAPI.getVisitorsListForProperty(
            "Bearer " + App.dataManager?.getAuthToken(),
            visitorsListForPropertyRequest
        )

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VisitorsListForPropertyResponse> {
            override fun onResponse(response: VisitorsListForPropertyResponse?) {
                response?.let {
                    // A non-null response with any other code changes nothing and only ends the
                    // loading state; a null response also runs handleError.
                    if (it.code == 200) {
                        isServerDataLoaded = true
                        it.results?.let { visitorList ->
                            if (numberOfPages == 0) {
                                this@VisitorsPreauthorizedListActivity.visitorList.clear()
                                dbHelper.saveArrayToDBAsync(visitorList)
                            }

                            this@VisitorsPreauthorizedListActivity.visitorList.addAll(visitorList)
                            adapter?.notifyDataSetChanged()
                        }
                        // Incremented even when results is null, so the next scroll load asks for
                        // the following page.
                        numberOfPages++

                        tvListCount.text =
                            Utils.getStringLabelWithColon(this@VisitorsPreauthorizedListActivity, R.string.common_total_records) + " " + it.listCount
                        tvListCount.visible()

                    }
                } ?: run {
                    handleError()
                }
                onContentLoadEnd()
            }

            override fun onFailure(
                call: Call<VisitorsListForPropertyResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Failure does not go through onContentLoadEnd, so the spinner is stopped here
                // directly.
                try {
                    refreshLayout.isRefreshing = false
                } catch (exception: Exception) {
                }
                handleError()
                displayErrorFromErrorModel(errorModel)
            }
        })

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun initAdapter() {
        adapter = VisitorPreathorizedListAdapter(visitorList, baseContext)
        val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvData.adapter = adapter
        rvData.layoutManager = layoutManager
        // A tap opens the detail screen with request code 1 and the guest's scheduleId under
        // "service_id"; onActivityResult reloads on that code.
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { recyclerView, position, v ->
            try {
                val data = adapter?.getData()
                val data1: Guest? = data?.get(position)
                startActivityForResult<VisitorsPreauthorizedDetailActivity>(
                    1,
                    "service_id" to data1?.scheduleId
                )
            } catch (exception: Exception) {

            }
        }

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                Timber.d("onLoadMore page $page")
                Timber.d("onLoadMore numberOfPages $numberOfPages")
                // Loads only while the listener's page does not exceed the pages already loaded;
                // with numberOfPages 2, page 3 resets the listener and sends no request.
                if (page <= numberOfPages) {
                    getList()
                } else {
                    scrollListener?.clearPage()
                }
            }
        }
        rvData.addOnScrollListener(scrollListener!!)

    }

    override fun initUi() {
        ivSearch.setOnClickListener { showSearchBottomSheet() }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        btnAddGuest.setOnClickListener {
            showAddGuestFragment()
        }
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        refreshLayout.setOnRefreshListener(this)
        tvListCount.invisible()
        btnShowNotifications.setOnClickListener {
            startActivity<VisitorsListActivity>()
        }

        // The adapter is built last, after the toolbar, buttons and refresh layout are set up.
        initAdapter()
    }

    private fun showAddGuestFragment() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val fragment = AddGuestFragment()
        // The permission list goes to the listener, which requests it when contacts are chosen
        // without read-contacts access.
        fragment.setListener(VisitorsPreauthorizedListActivityShowAddGuestFragmentClosure(fragment, this, permissions))
        fragment.show(supportFragmentManager, "add_guest_picker")
    }

    private fun showSearchBottomSheet() {
        fragment.setListener(analyticsNames, object : VisitorPreauthorizedSearchFragment.SearchFragmentListener {
            override fun onClickSearch() {
                // A search drops the loaded pages and takes the sheet's date before loading page 0
                // with the new filters.
                clearList()
                mSelectedDate = fragment.selectedDate
                getList()
            }

            // Clear-all resets the name, unit and date filters but does not reload the list.
            override fun onClearAll() {
                fragment.view?.findViewById<EditText>(R.id.etGuestName)!!.setText("")
                fragment.unitId = ""
                fragment.view?.findViewById<AutoCompleteTextView>(R.id.etUnitNumber)!!.setText("")
                mSelectedDate = ""
            }
        })
        fragment.show(supportFragmentManager, "search_criteria_search")
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        returnedIntent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, returnedIntent)

        // Reloads from page 0 only for request code 1, when the detail screen returned OK or
        // marked the visitor as edited.
        if (resultCode == Activity.RESULT_OK || VisitorsPreauthorizedDetailActivity.isVisitorDetailsEdited) {
            if (requestCode == 1) {
                clearList()
                getList()
            }
        } else {
            Timber.d("Not able to pick contact")
        }
    }

    /**
     * Resets the scroll listener and the page count together, so the next getList replaces the
     * list rather than appending to it.
     */
    fun clearList() {
        scrollListener?.clearPage()
        visitorList.clear()
        adapter?.notifyDataSetChanged()
        numberOfPages = 0
    }

    override fun onRefresh() {
        clearList()
        onContentLoadStart()
    }

    /**
     * When offline, loading ends at once, which shows the no-results text if nothing is cached.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            snackbar?.dismiss()
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    /**
     * Swaps between the no-results text and the count label; the label keeps whatever text the
     * last load set.
     */
    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        refreshLayout?.isRefreshing = false
        try {
            if (visitorList.isEmpty()) {
                tvNoResults.visible()
                tvListCount.gone()
            } else {
                tvNoResults.gone()
                tvListCount.visible()
            }
        } catch (exception: Exception) {
        }
    }

    private fun getDataFromLocalCache() {
        dbHelper.getObjectListAsync(Guest(), this)
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isServerDataLoaded) {
            val data = realmObject.filterIsInstance<Guest>()
            // The cache is used only if every row is a Guest; any other row type causes the whole
            // result to be skipped.
            if (realmObject.size == data.size) {
                // Cached guests are shown newest first
                visitorList.addAll(data.sortedWith(kotlin.Comparator { p0, p1 ->
                    compareValues(p1.created, p0.created)
                }))

                adapter?.notifyDataSetChanged()
                // With cached rows the base loading state ends, but the spinner keeps running
                // while online because the server request is still pending.
                if (!data.isEmpty()) {
                    tvListCount.text =
                        Utils.getStringLabelWithColon(this, R.string.common_total_records) + " " + data.size
                    tvListCount.visible()
                    super.onContentLoadEnd()

                    if (checkConnection()) {
                        refreshLayout.isRefreshing = true
                    }
                }

            }
        }
    }
}
