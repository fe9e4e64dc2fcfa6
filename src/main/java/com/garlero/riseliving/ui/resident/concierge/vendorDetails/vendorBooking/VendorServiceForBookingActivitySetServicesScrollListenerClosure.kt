/*
 * Triggers loading more of the vendor screen's horizontal services list. When the listener reports
 * a new page, it posts the activity's shared loading placeholder onto the list and starts the next
 * services request, whose response removes that placeholder.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView

class VendorServiceForBookingActivitySetServicesScrollListenerClosure(
    private val activity: VendorServiceForBookingActivity,
    layoutManager: WrapContentLinearLayoutManager?
) : EndlessRecyclerViewScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // Skips when every service has already loaded, when the list is empty, or when a
        // placeholder at the tail shows a request in progress.
        if (page <= activity.servicePageNumber && totalItemsCount < activity.totalServicesResult &&
            activity.serviceList.isNotEmpty() &&
            !activity.serviceList[activity.serviceList.size - 1].showLoading) {
            // Append a loading placeholder while the next page is fetched
            activity.findViewById<InnerHorizontalRecyclerView>(R.id.rvServices)?.post {
                activity.serviceList.add(activity.loadingServiceItem)
                activity.servicesAdapter?.notifyDataSetChanged()
            }
            activity.getVendorServices()
        }
    }
}
