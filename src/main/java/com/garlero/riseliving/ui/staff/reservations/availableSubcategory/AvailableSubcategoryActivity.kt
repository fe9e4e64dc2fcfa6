/*
 * Shows an amenity's subcategories in a two-column grid and opens a detail screen for the tapped
 * one. onCreate sets up the toolbar and takes serverAPI and listReservationsRequest from
 * App.appComponent. It then builds the adapter over the shared amenityItems list and starts the
 * fetch, whose callback appends results into that same list. The amenity id comes in as an intent
 * extra and is passed on with the tapped item's id. A RESULT_OK from the detail screen is passed
 * back up and this screen closes.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity.DetailsNonCalendarAmenityActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_subcategory_reservations.*

import retrofit2.Call

/**
 * Key for the amenity id, read from this activity's launch intent and forwarded unchanged to the
 * detail screen.
 */
const val AMENITY_ID = "amenity_id"

const val AMENITY_NON_CALENDAR_SUB_ITEM_ID = "amenity_non_calendar_sub_item_id"

const val AMENITY ="amenity"

class AvailableSubcategoryActivity : BaseActivity() {
    // property / accessor forms the callers use
    @JvmName("getListReservationsRequest_k") fun getListReservationsRequest() = listReservationsRequest
    /**
     * Shared by reference with the adapter, which is why results are appended to it rather than
     * replaced.
     */
    var amenityItems =  arrayListOf<AmenityNonCalendarItem>()

    var adapter : AmenityNonCalendarAdapter? = null

    @Inject
    lateinit var serverAPI: ServerAPI

    @Inject
    lateinit var listReservationsRequest: ListReservationsRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subcategory_reservations)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Both lateinit fields are assigned here before initAdapter and getListSubcategory use
        // them; reading either earlier would throw.
        serverAPI = App.appComponent.serverAPI
        listReservationsRequest = App.appComponent.listReservationsRequest
        // Only residents get the stored reservation title; other users keep the toolbar's existing
        // title.
        if(dataManager.isResident()){
            toolbar.title = BaseUtil.getReservationTitle(this, dataManager.reservationTitle)
        }
        initAdapter()
        getListSubcategory()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAmenities)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun initAdapter(){
        val layoutManager = GridLayoutManager(applicationContext, 2)
        rvData.layoutManager = layoutManager
        adapter = AmenityNonCalendarAdapter(amenityItems, applicationContext)
        rvData.adapter = adapter
        rvData.isNestedScrollingEnabled = false

        //On item click listener
        RvItemClickSupport.addTo(rvData).setOnItemClickListener { recyclerView, position, v ->
            val bundle = Bundle()
            // This intent is the activity's launch intent, because the local intent is declared
            // only further down.
            bundle.putString(AMENITY_ID, intent.getStringExtra(AMENITY_ID))
            // Indexing amenityItems by position is valid because the adapter was built on this
            // same list.
            bundle.putString(AMENITY_NON_CALENDAR_SUB_ITEM_ID, amenityItems[position].id)

            val intent = Intent(this, DetailsNonCalendarAmenityActivity::class.java)
            intent.putExtras(bundle)
            // Request code 1008 is what onActivityResult checks for.
            startActivityForResult(intent, 1008)
        }
    }

    private fun getListSubcategory(){
        this.progressBar.visible()
        // The shared request object is changed in place; only its amenityId is set before the
        // call.
        listReservationsRequest.amenityId = intent.getStringExtra(AMENITY_ID)

        var call = serverAPI.getListReservations(listReservationsRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ListReservationsResponse> {
            override fun onResponse(response: ListReservationsResponse?) {
                // A null response or result adds nothing, so the grid stays empty and only the
                // spinner is hidden.
                response?.result?.let {
                    dbHelper.saveArrayToDBAsync(it)
                    // Each item gets its own insert notice: three results on an empty list send
                    // notifyItemInserted(0), then 1, then 2.
                    for(i in 0 until it.size){
                        amenityItems.add(it[i])
                        adapter?.notifyItemInserted(amenityItems.size - 1)
                    }
                }

                // Any exception thrown while hiding the progress bar is caught and ignored.
                try {
                    progressBar.invisible()
                } catch (e: Exception) {
                }
            }

            // On failure the list is left as it was and only the spinner is hidden, whatever
            // isRetryOption is.
            override fun onFailure(call: Call<ListReservationsResponse>?, errorModel: ErrorModel?, isRetryOption:  Boolean) {
                try {
                    progressBar.invisible()
                } catch (e: Exception) {
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the 1008 launch closes this screen and passes OK back; a cancel
        // leaves it open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1008){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
