/*
 * Maps a bundle carrying a category name and ids to the detail fragment for that category, with a
 * newly built argument bundle. Every result has bottom tabs hidden. All categories except Valet
 * also hide the default toolbar, while Valet gets a title and a back-icon toolbar. Returns null
 * when the bundle is null, has no category, or names a category not matched below.
 */
package com.garlero.riseliving.ui.common

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment

class GetFragmentIntentHelper {
    companion object{
        /**
         * Only the keys read below are copied into the new bundle; other extras in intentData are
         * dropped. For example, category "Tasks" with service_id and property_id yields a
         * TaskDetailFragment whose bundle holds isVisibleBottomTabs false, isDefaultToolbarVisible
         * false and both ids.
         */
        fun getFragment(intentData: Bundle?) : Fragment? {
            var fragment : Fragment? = null
            val bundle = Bundle()
            bundle.putBoolean("isVisibleBottomTabs", false)

            // Matching is exact, case-sensitive string equality. A null intentData makes the
            // subject null, which matches no branch.
            when (intentData?.getString("category")) {
                "News" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    // A missing service_id is stored as a null string rather than being omitted.
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    fragment = NewsFeedDetailFragment.newInstance(bundle)
                }
                "Polls" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    fragment = PollDetailFragment.newInstance(bundle)
                }
                "Events" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    // Event details read the id under CONTENT_ID, so the incoming service_id is
                    // stored under that key here.
                    bundle.putString("CONTENT_ID",intentData?.getString("service_id"))
                    fragment = EventDetailsFragment.newInstance(bundle)
                }
                "Tasks" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    bundle.putString("property_id",intentData?.getString("property_id"))
                    fragment = TaskDetailFragment.newInstance(bundle)
                }
                "Normal Work Order", "Emergency Work Order" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    bundle.putString("property_id",intentData?.getString("property_id"))
                    fragment = WorkOrderDetailFragment.newInstance(bundle)
                }
                "Assignments" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    fragment = AssignmentsDetailsFragment.newInstance(bundle)
                }

                "Marketplace" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    // The presence of comment_id, not its value, selects the chat screen; the
                    // comment id itself is not copied into the bundle.
                    fragment = if (intentData?.containsKey("comment_id") == true){
                        bundle.putBoolean("is_details_from_push",true)
                        MarketPlaceChatSellerFragment.newInstance(bundle)
                    } else{
                        MarketPlaceDetailFragment.newInstance(bundle)
                    }
                }
                "Reservations" -> {
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    fragment = ReservationsBookingDetailsFragment.newInstance(bundle)
                }
                "Valet" -> {
                    // If ResourceProvider.context is null, the title is stored as null.
                    bundle.putString("title",
                        ResourceProvider.context?.resources?.getString(R.string.valet_request)
                    )
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putString("service_id",intentData?.getString("service_id"))
                    fragment = ValetDetailsFragment.newInstance(bundle)
                }
            }
            return fragment
        }
    }
}
