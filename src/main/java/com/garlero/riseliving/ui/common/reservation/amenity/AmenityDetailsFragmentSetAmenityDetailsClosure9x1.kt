/*
 * Opens the full-screen photo list when a custom layout row is tapped, showing the first image of
 * every layout that has one and starting at the tapped layout. It keeps the filtered layout list
 * that the adapter uses, so click positions match it. Taps on layouts without images do nothing.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil

class AmenityDetailsFragmentSetAmenityDetailsClosure9x1(private val finalLayouts: ArrayList<LayoutResponse>, private val fragment: AmenityDetailsFragment): OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        if (position >=0 && position <= finalLayouts.size -1 && finalLayouts[position].images != null && !finalLayouts[position].images.isNullOrEmpty()) {
            val list = arrayListOf<String>()
            var selectedIndex = 0

            finalLayouts.forEachIndexed { index, it ->
                if (it.images != null && !it.images.isNullOrEmpty()) {
                    it.images?.get(0)?.url?.let { it1 ->
                        if (index == position) selectedIndex = list.size
                        list.add(it1)
                    }
                }
            }

            ViewUtil.showBigPhotoListFragment(
                list,
                selectedIndex,
                fragment.childFragmentManager
            )
        }
    }
}
