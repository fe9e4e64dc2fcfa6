/*
 * Shows the signed-in resident's upcoming concierge reservations in a two-column grid, with
 * pull-to-refresh and a search box that filters by service name. Intent extras choose which
 * reservations endpoint is called. Results fill two lists: list keeps every reservation of the
 * current user, and resultList is the filtered subset that the adapter shows and item clicks index
 * into. A refresh clears both lists before fetching again, because each response appends. Tapping
 * a reservation opens its details screen.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_vendor_services_booking_list.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import retrofit2.Call

/**
 * Intent extra keys read by this screen; the two boolean keys pick the endpoint scope in
 * fetchReservations.
 */
const val VENDOR_ID = "vendor_id"
const val VENDOR_NAME = "vendor_name"
const val VENDOR_SERVICE_ID = "vendor_service_id"
const val IS_RESERVATIONS_FOR_ALL_CATEGORIES = "is_reservations_for_all_categories"
const val IS_RESERVATIONS_FOR_ALL_SERVICES = "is_reservations_for_all_services"

/**
 * The activity is the refresh listener itself, so a pull-to-refresh gesture lands in onRefresh.
 */
class BookedServicesActivity : BaseActivityToolbarWithBackground() , SwipeRefreshLayout.OnRefreshListener {

    /**
     * Full, unfiltered reservations of the current user, sorted newest created first; search
     * always filters from here.
     */
    var list = arrayListOf<VendorServiceReservation>()
    var adapter: BookedServicesAdapter? = null
    /**
     * The adapter's backing list; search and refresh change it in place and then notify the
     * adapter.
     */
    private var resultList: ArrayList<VendorServiceReservation> = arrayListOf()

    /**
     * Tracks search field focus so the toolbar up button can close the search instead of leaving
     * the screen.
     */
    var searchViewIsExpanded = false
    var searchView: SearchView? = null
    /**
     * Keeps the screen view from being sent more than once per activity instance, even though
     * onResume runs many times.
     */
    var isScreenNameSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendor_services_booking_list)
        initUi()
        setToolbar()
        // Without a connection nothing is fetched and the grid stays empty until a refresh
        // succeeds.
        if (checkConnection())
            fetchReservations()
        else
            toast(getString(R.string.common_enable_internet))
    }

    override fun onResume() {
        super.onResume()

        setFirebaseScreenName()
    }

    private fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            val vendorName = if (intent.hasExtra(VENDOR_NAME))
                intent.getStringExtra(VENDOR_NAME)
            else ""

            // A missing extra and an empty name both fall back to the generic booked-services
            // screen name.
            if (vendorName != null && vendorName.isNotEmpty()) {
                val truncatedVendorName = getTruncatedAnalyticsName(
                    vendorName,
                    getAnalyticsNames().conciergePrefix,
                    getAnalyticsNames().residentBookedServices
                )

                sendFirebaseAnalyticsScreenView(truncatedVendorName)
            } else {
                sendFirebaseAnalyticsScreenView(
                    getAnalyticsNames().conciergePrefix + getAnalyticsNames().residentBookedServices.trim()
                )
            }

            isScreenNameSet = true
        }
    }

    override fun initUi() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        refreshLayout.setOnRefreshListener(this)
        initAdapter()
    }

    /**
     * The all-categories flag wins; otherwise all-services defaults to true when absent, so an
     * intent with neither extra queries one vendor's reservations. Only both flags false narrows
     * the query to a single vendor service.
     */
    fun fetchReservations() {

        // Reservations from today up to five years ahead
        val endPoint = if (intent.getBooleanExtra(
                        IS_RESERVATIONS_FOR_ALL_CATEGORIES,
                        false
                )
        ){
            "/api/concierges/reservations?time_from=${TimeUtil.getTodayByFormat("yyyy-MM-dd")}&time_to=${DateUtils.getDateToFormat("yyyy-MM-dd",DateUtils.addYear(DateUtils.getTodayDate(),5))}"
        } else if (intent.getBooleanExtra(
                        IS_RESERVATIONS_FOR_ALL_SERVICES,
                        true
                )
        ) {
            "/api/concierges/${intent.getStringExtra(VENDOR_ID)}/reservations?time_from=${TimeUtil.getTodayByFormat("yyyy-MM-dd")}&time_to=${DateUtils.getDateToFormat("yyyy-MM-dd",DateUtils.addYear(DateUtils.getTodayDate(),5))}"
        } else{
            "/api/concierges/${intent.getStringExtra(VENDOR_ID)}/${intent.getStringExtra(VENDOR_SERVICE_ID)}/reservations?time_from=${TimeUtil.getTodayByFormat("yyyy-MM-dd")}&time_to=${DateUtils.getDateToFormat("yyyy-MM-dd",DateUtils.addYear(DateUtils.getTodayDate(),5))}"
        }

        refreshLayout.isRefreshing = true

        val bookedVendorsService = App.serverResidentAPI.getConciergeReservations(
                "Bearer " + dataManager.getAuthToken(), endPoint)

        showProgress()
        ApiHelper.enqueueWithRetry(bookedVendorsService, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
            override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                // The whole response is cached before filtering, so later search lookups by
                // service id can find its services.
                dbHelper.saveArrayToDB(response)
                response?.forEach {
                    // Keeps only reservations whose usersId equals the signed-in user; with users
                    // 7 and 9 in the response and user 7 signed in, only the user-7 entries are
                    // added.
                    if (it.usersId == dataManager.getUserId()) {
                        list.add(it)
                        resultList.add(it)
                    }
                }


                // Sorts newest created first; a list of zero or one item is already in order.
                if (list.size > 1) {
                    list.sortByDescending { it.createdDate }
                }
                if (resultList.size > 1) {
                    resultList.sortByDescending { it.createdDate }
                }

                adapter?.notifyDataSetChanged()
                refreshLayout.isRefreshing = false
                hideProgress()
                try {
                    // The empty message follows list, the unfiltered set, not the current search
                    // results.
                    if (list.isEmpty()) {
                        tvNoResults.visible()
                    } else {
                        tvNoResults.gone()
                    }
                }catch (e:Exception){

                }
            }

            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>, errorModel: ErrorModel, isRetryOption: Boolean) {
                hideProgress()
                refreshLayout.isRefreshing = false
                try {
                    // On failure the lists are left as they were, so the empty message reflects
                    // whatever was loaded before.
                    if (list.isEmpty()) {
                        tvNoResults.visible()
                    } else {
                        tvNoResults.gone()
                    }
                }catch (e:Exception){

                }
            }
        })
    }

    fun initAdapter() {
        val layoutManager = GridLayoutManager(applicationContext, 2)
        rvData.layoutManager = layoutManager
        // The adapter gets resultList, so positions in click events map to resultList.
        adapter = BookedServicesAdapter(applicationContext, resultList, dbHelper, compositeDisposable)
        rvData.adapter = adapter
        rvData.isNestedScrollingEnabled = false
        // Opens reservation details by service and reservation id, passing on the all-services
        // flag, which defaults to false when the extra is absent.
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { recyclerView, position, view ->
            startActivity<VendorServiceDetails>("vendor_service_id" to resultList[position].conciergeServiceId,"vendor_service_reservation_id" to resultList[position].id
                    ,IS_RESERVATIONS_FOR_ALL_SERVICES to intent.getBooleanExtra(IS_RESERVATIONS_FOR_ALL_SERVICES,false))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // While the search field has focus, up collapses the search view and stays on this screen.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)
        // Hides the done action from the shared search menu.
        menu.findItem(R.id.action_done).isVisible = false
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        if (item != null) {
            searchView = item.actionView as? SearchView
            searchView?.apply {
                val searchPlate = findViewById<View>(R.id.search_src_text) as EditText
                searchPlate.setTextColor(ContextCompat.getColor(this@BookedServicesActivity, R.color.textColorSecondary))
                searchPlate.setHintTextColor(ContextCompat.getColor(this@BookedServicesActivity, R.color.textHintColor))
                setSearchableInfo(searchManager.getSearchableInfo(componentName))
            }

            // Sets the keyboard action to Done.
            searchView?.imeOptions = EditorInfo.IME_ACTION_DONE
            searchView?.setOnQueryTextFocusChangeListener { v, hasFocus -> searchViewIsExpanded = hasFocus }
            // Debounce waits until typing pauses for 300 ms and distinctUntilChanged drops
            // repeats, so typing "spa" quickly runs one search; results are delivered on the main
            // thread because search touches the adapter.
            RxSearchObservable.fromView(searchView)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result -> search(result) }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Rebuilds resultList from list by case-insensitive substring match on the cached service
     * name, using the app locale. An empty query matches every reservation whose service is
     * cached; reservations whose service is not in the cache never appear in results.
     */
    fun search(query: String) {
        showProgress()
        resultList.clear()
        // Notifying after the clear keeps the adapter in step with the emptied list before it is
        // refilled.
        adapter?.notifyDataSetChanged()
        list.forEach { vendorServiceReservation ->
            val vendorService = dbHelper.getObjectById(vendorServiceReservation.conciergeServiceId, VendorService()) as? VendorService
            vendorService?.let {
                if (vendorService.name?.toLowerCase(LocaleHelper.appLocale)?.contains(query.toLowerCase(LocaleHelper.appLocale)) == true) {
                    resultList.add(vendorServiceReservation)
                }
            }
        }
        adapter?.notifyDataSetChanged()
        hideProgress()
    }

    /**
     * Turns a SearchView's text changes into an Observable, so debounce and distinct filters can
     * be chained on it.
     */
    class RxSearchObservable {

        companion object {

            // Emits the query text on every change of the search view
            fun fromView(searchView: SearchView?): Observable<String> {

                // A PublishSubject only emits text typed after subscription; earlier changes are
                // not replayed.
                val subject = PublishSubject.create<String>()

                // Setting this listener replaces any query listener already on the view.
                searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(s: String): Boolean {
                        // Returning true marks submit as handled, so the SearchView does not
                        // launch its searchable intent; filtering happens on text change only.
                        return true
                    }

                    override fun onQueryTextChange(text: String): Boolean {
                        subject.onNext(text)
                        return true
                    }
                })

                return subject
            }
        }

    }


    /**
     * Both lists are cleared first because fetchReservations appends to them; the notify keeps the
     * adapter from holding stale positions meanwhile.
     */
    override fun onRefresh() {
        if (checkConnection()) {
            resultList.clear()
            list.clear()
            adapter?.notifyDataSetChanged()
            fetchReservations()
        } else {
            toast(getString(R.string.common_enable_internet))
        }
    }

}
