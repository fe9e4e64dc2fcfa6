/*
 * A RecyclerView adapter lists vendor services as collapsible rows, each holding a nested list
 * that hands seven copies of the service to DaysWithTimePickerAdapter. Tapping a row title either
 * opens the booking details screen or, for services whose min and max allowed times are equal and
 * non-null, toggles the row. Expanding means fetching the service's reservations, replacing every
 * stored VendorServiceReservation in dbHelper with the response, and then showing the content. The
 * item's isViewContent flag records whether the row is expanded, so rebinding can collapse rows
 * not marked open. The host activity's progress indicator is shown before each request and hidden
 * in both callbacks.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import retrofit2.Call

import timber.log.Timber

class VendorServiceForBookingAdapter(var data: ArrayList<VendorService>, val context: Context,
                                     val compositeDisposable: CompositeDisposable,
                                     val activity: BaseActivity,
                                     val listener: Listener, val dbHelper: DBHelper) :
    RecyclerView.Adapter<VendorServiceForBookingAdapter.ViewHolder>() {
    /**
     * Called with the service id on every title tap that takes the toggle path, whether the row is
     * about to expand or collapse.
     */
    interface Listener {
        fun onTitleClickListener(id: String?)
    }
    /**
     * Each view is looked up with a safe cast, so a missing or differently typed view gives null,
     * and every use below goes through ?.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clTitle: ConstraintLayout? = itemView.findViewById<View>(R.id.clTitle) as? ConstraintLayout
        val clContent: ConstraintLayout? = itemView.findViewById<View>(R.id.clContent) as? ConstraintLayout
        val ivArrow: ImageView? = itemView.findViewById<View>(R.id.ivArrow) as? ImageView
        val layout: LinearLayout? = itemView.findViewById<View>(R.id.layout) as? LinearLayout
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val rvData : RecyclerView? = itemView.findViewById<View>(R.id.rvData) as? RecyclerView
        val btnSowBookedServices: Button? = itemView.findViewById<View>(R.id.btnSowBookedServices) as? Button
        val tvServiceTimezone: TextView? = itemView.findViewById<View>(R.id.tvServiceTimezone) as? TextView
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_service_vendor_for_booking, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].run {
            holder.tvTitle?.text = this.name
            // One entry per day of the week
            val daysList = arrayListOf<VendorService>()
            // Adds the same service seven times: i runs 0 to 6, and the break after the add at i =
            // 6 stops the loop once the seventh copy is in.
            var i = 0
            while (true) {
                daysList.add(this)
                if (i >= 6) break
                i++
            }
            val daysWithTimePickerAdapter = DaysWithTimePickerAdapter(daysList, context,
                activity, dbHelper)
            val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            holder.rvData?.adapter = daysWithTimePickerAdapter
            holder.rvData?.layoutManager = layoutManager
            // The timezone label is set only when both limits are non-null and equal. Otherwise it
            // is hidden.
            if(this.minTimeAllowed == this.maxTimeAllowed && this.minTimeAllowed != null && this.maxTimeAllowed != null) {
                val tzIdString = "(Service Timezone - " + this.timezone?.name + ")"
                holder.tvServiceTimezone?.text = tzIdString
            } else {
                holder.tvServiceTimezone?.gone()
            }
            holder.clTitle?.setOnClickListener {
                // A per-day price always opens the details screen, whatever the time limits are.
                if(this.priceType == "PRICE_PER_DAY") {
                    val bundle = Bundle()
                    // The id is read by the holder's position at click time rather than the
                    // position captured at bind.
                    bundle.putString("service_id", data[holder.adapterPosition].id)
                    BaseUtil.startActivity(context, VendorServiceBookingDetailsStep1::class.java, bundle)
                } else{
                    if(this.minTimeAllowed == this.maxTimeAllowed && this.minTimeAllowed != null && this.maxTimeAllowed != null) {
                        listener.onTitleClickListener(data[holder.adapterPosition].id)
                        val contentShown = holder.clContent?.isVisible()

                        // A null result, which happens when clContent is absent, counts as
                        // collapsed, so the request is made.
                        if (contentShown != true) {
                            activity.showProgress()
                            getBookingList(this.conciergeVendorId, data[holder.adapterPosition].id, holder, this)
                        }else {
                            holder.ivArrow?.startAnimation(
                                AnimationUtils.loadAnimation(
                                    context,
                                    R.anim.rotate_minus_180
                                )
                            )
                            holder.clContent?.gone()
                            // Clearing the flag keeps the row collapsed when it is rebound later.
                            isViewContent = false
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("service_id", data[holder.adapterPosition].id)
                        BaseUtil.startActivity(context, VendorServiceBookingDetailsStep1::class.java, bundle)
                    }
                }

            }

            // Only an explicit false collapses the row. True or null leaves the current visibility
            // unchanged.
            if (isViewContent == false){
                holder.clContent?.gone()
            }

            holder.btnSowBookedServices?.setOnClickListener {
                val bundle = Bundle()
                // Unlike the title click, this reads the id from the item captured at bind time.
                bundle.putString("service_id", this.id)
                BaseUtil.startActivity(context, BookedServicesActivity::class.java, bundle)
            }
        }
    }

    private fun getBookingList(conciergeVendorId: String?, serviceId: String?, holder: ViewHolder?, item: VendorService?) {
        // The query covers today through the same day five years later, with both ends formatted
        // as yyyy-MM-dd.
        val url = "/api/concierges/$conciergeVendorId/$serviceId/reservations?time_from=${TimeUtil.getTodayByFormat("yyyy-MM-dd")}&time_to=${DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(),5))}"
        val call: Call<ArrayList<VendorServiceReservation>> = App.serverResidentAPI.getConciergeReservations("Bearer " + App.dataManager?.authToken, url)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
            override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                activity.hideProgress()
                // The arrow rotates and the row expands only after the response arrives, so a
                // failed request leaves the row collapsed.
                holder?.ivArrow?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate180))
                holder?.clContent?.visible()
                item?.isViewContent = true
                // All stored reservations are removed first, so the database holds only the list
                // most recently fetched for any service.
                dbHelper.removeAllObjectsByClass(VendorServiceReservation())
                dbHelper.saveArrayToDB(response)
            }

            // On failure the error is logged and handed to the activity, and the progress
            // indicator is hidden. isViewContent is left unchanged.
            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>, errorModel: ErrorModel?, isRetryOption:Boolean) {
                Timber.d("getVendorServices " +errorModel?.msg )
                activity.handleError()
                activity.hideProgress()
            }
        })
    }
}
