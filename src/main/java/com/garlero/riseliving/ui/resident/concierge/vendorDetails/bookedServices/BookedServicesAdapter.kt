/*
 * Fills RecyclerView rows with concierge service bookings. Each row gets the service name and
 * first thumbnail, looked up in the local DBHelper by the booking's service id, plus the booking
 * cost and a status label with a coloured indicator. Views are found once per ViewHolder, and
 * onBindViewHolder rewrites them for every position. The status text is set in three passes, and
 * their order matters: the raw status, then a localized label for four known values, then "paid"
 * when nothing is due.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.ScaleImageView
import com.garlero.riseliving.utils.ViewUtil

import io.reactivex.disposables.CompositeDisposable

/**
 * data is a var, so callers can swap the list, but nothing here notifies the RecyclerView when
 * they do. dbHelper is queried directly on every bind.
 */
class BookedServicesAdapter(
    val context: Context,
    var data: List<VendorServiceReservation>,
    val dbHelper: DBHelper,
    val compositeDisposable: CompositeDisposable
)
    : RecyclerView.Adapter<BookedServicesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_booked_services, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position always lies in 0 until data.size because getItemCount returns data.size.
        val booking = data[position]

        // This is the fallback label. For example, "shipped" matches no branch below and stays
        // "Shipped", and a null status leaves the text null.
        holder.tvStatus?.text = booking.status?.capitalize()

        // The safe cast leaves the title null when the lookup returns nothing or something other
        // than a VendorService.
        holder.tvTitle?.text = (dbHelper.getObjectById(booking.conciergeServiceId, VendorService()) as? VendorService)?.name

        // With no cost the price view is cleared, so a recycled row never keeps the previous
        // booking's price.
        holder.tvPrice?.text = ""
        booking.cost?.let {
            // This runs only for a non-null cost; rounding to two decimals is left to MathUtil.
            val price = "$" + MathUtil.roundAndShowDouble(it, 2)
            holder.tvPrice?.text = price
        }

        var image = ""
        val service = dbHelper.getObjectById(booking.conciergeServiceId, VendorService()) as? VendorService
        // Only the first media entry's thumbnail is used. An empty or null media list, or a null
        // thumbnail, leaves image empty.
        if(!service?.media.isNullOrEmpty() && service?.media?.get(0)?.media?.thumbnail != null) {
            image = service?.media?.get(0)?.media?.thumbnail!!
        }


        if(image.isNotEmpty()){
            ViewUtil.loadImage(image, holder.ivImage, context, false, holder.progressBarImage)
        }else{
            // With no image the placeholder is shown and the spinner is hidden, since nothing will
            // load.
            holder.ivImage?.background = ContextCompat.getDrawable(context, R.drawable.noimagefound)
            holder.progressBarImage?.gone()
        }

        // Matching is exact and case-sensitive, so "Pending" keeps the raw text and the indicator
        // colour is not changed.
        when (booking.status) {
            "pending" -> {
                holder.tvStatus?.text = context.resources?.getString(R.string.common_pending)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.yellow))
            }
            "confirmed" -> {
                holder.tvStatus?.text = context.resources?.getString(R.string.common_confirmed)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.green))
            }
            "declined" -> {
                holder.tvStatus?.text = context.resources?.getString(R.string.common_declined)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.red))
            }
            "cancelled" -> {
                holder.tvStatus?.text = context.resources?.getString(R.string.common_canceled)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.orange))
            }
        }

        // Nothing left to pay: shown as paid whatever the status
        if(booking.amountDue != null && booking.amountDue == 0.0){
            // This runs after the when, so it overrides it. For example, "pending" with amountDue
            // 0.0 ends as paid and green, while amountDue null or 5.0 keeps the status label.
            holder.tvStatus?.text = context.resources?.getString(R.string.common_paid)
            holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.green))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Most ids come from the com.garlero.nodeliving R class while ivIsActive uses this
         * package's R; a missing view yields null rather than a crash.
         */
        val tvStatus: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvStatus) as? TextView
        val ivImage: ScaleImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivImage) as? ScaleImageView
        val tvPrice: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvPrice) as? TextView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.progressBarImage) as? ProgressBar
        val ivIsActive: ImageView? = itemView.findViewById<View>(R.id.ivIsActive) as? ImageView
        val tvTitle: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
    }
}
