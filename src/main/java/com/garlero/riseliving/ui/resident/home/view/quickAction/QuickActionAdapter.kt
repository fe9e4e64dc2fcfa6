/*
 * Shows the property's quick-action tiles in a RecyclerView and turns a tap into navigation. Each
 * item is bound through data binding. The click listener set in onBindViewHolder re-reads the
 * holder's current position, logs an analytics event, then switches on the item's slug. Most slugs
 * fill a Bundle with a title and toolbar flags and push a fragment onto the home tab through
 * HandleBackStack. Others start an activity, open support, or hand off to the payment and
 * reservation helpers. Items with unknown slugs fall back to their custom link.
 */
package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemQuickActionBinding
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.qrScan.QRCodeActivity
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.Utils

/**
 * context serves both resource lookups and every activity launch. Values from dataManager, such as
 * payment settings, reservation title and property name, are read when a tile is tapped, so they
 * reflect the state at that moment rather than at construction.
 */
class QuickActionAdapter(
    private val context: Context,
    private var data: ArrayList<QuickActions>,
    private val dataManager: DataManager,
    private val analyticsNames: AnalyticsNames,
    private val communityClickViewModel: CommunityClickViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One tile per QuickActions entry; an empty list shows no tiles.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself. This is the only
     * holder type the adapter creates, which is what makes the cast in onBindViewHolder hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemQuickActionBinding
                .inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
        )
    }

    /**
     * Binding and listener setup run on every rebind, so a recycled view gets a fresh listener
     * that replaces the one for its previous item.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val quickActionItem = data[position]
        val mHolder = viewHolder as ViewHolder
        mHolder.bind(quickActionItem)
        // The listener does not use the captured position: items can move after binding, so it
        // reads adapterPosition at tap time.
        viewHolder.itemView.setOnClickListener {
            val size = data.size - 1
            val pos = mHolder.adapterPosition
            // adapterPosition is NO_POSITION (-1) while the holder is being removed or a layout
            // pass is pending. This check drops such taps and any index past the end; with 4
            // items, only 0 to 3 pass.
            if (pos >= 0 && pos <= size) {
                // This local shadows the list field, so inside the when, data names the tapped
                // item rather than the list.
                val data = data[mHolder.adapterPosition]
                // Analytics are logged before routing, so every valid tap is recorded, even when
                // the slug matches nothing and no link is opened.
                logQuickActionEvent(mHolder.adapterPosition)
                // Slugs are matched as exact strings; a value not listed here, or null, falls
                // through to the else branch.
                when (data.slug) {
                    "my_profile" -> {
                        // Profile opens with its default toolbar hidden and a back-icon toolbar
                        // requested instead.
                        val bundle = Bundle()
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        bundle.putBoolean(
                            "isDefaultToolbarVisible",
                            false
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            UserProfileFragment.newInstance(bundle)
                        )
                    }

                    "door_access" -> {
                        // Door access takes its title from the tile's own name rather than a
                        // string resource, so the screen shows the same label as the tile.
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            data.name
                        )
                        BaseUtil.startActivity(
                            context,
                            DoorAccessActivity::class.java,
                            bundle
                        )
                    }

                    "chat" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            context.resources.getString(R.string.common_messages_title)
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        // This overload also passes a second navigation id, here the message tab.
                        // Chat, events, packages, elevator and reservations use it, while the
                        // other fragment routes pass only the home id.
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            R.id.navigation_message,
                            MessagesFragment.newInstance(bundle)
                        )
                    }

                    "emrgncy",
                    "news",
                    "poll" -> {
                        // The emrgncy, news and poll slugs all open the same management updates
                        // screen with identical arguments.
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            context.resources.getString(R.string.news_management_updates)
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            ManagementUpdatesFragment.newInstance(bundle)
                        )
                    }

                    "events" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            BaseUtil.getCommunityString(context)
                        )
                        // Unlike the other fragment routes, events keeps the bottom tabs visible.
                        bundle.putBoolean("isVisibleBottomTabs", true)
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            R.id.navigation_community,
                            CommunityFragment.newInstance(bundle)
                        )
                        // postValue queues the value for the main thread, so observers of
                        // mutableSelectEventTab receive true after this click handler returns
                        // rather than during it.
                        communityClickViewModel.mutableSelectEventTab.postValue(true)
                    }

                    "pay" -> {
                        tapOnPayments()
                    }

                    "form" -> {
                        BaseUtil.startActivity(context, FormsListActivity::class.java, null)
                    }

                    "ayrsrv" -> {
                        // ayrsrv and rsvt open the same amenity list; ayrsrv passes true, which
                        // only sets showBooked in the arguments.
                        tapOnReservations(true)
                    }

                    "rsvt" -> {
                        tapOnReservations()
                    }

                    "pckg" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            context.resources.getString(R.string.packages)
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            R.id.navigation_package,
                            PackageFragment.newInstance(bundle)
                        )
                    }

                    "nwo" -> {
                        val bundle = Bundle()
                        // The work order list opens with showCreateWorkOrder and
                        // isDisplayEmergencyIcon both set to true, unlike the other list routes.
                        bundle.putBoolean("showCreateWorkOrder", true)
                        bundle.putString(
                            "title",
                            context.resources.getString(R.string.workorders_my)
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        bundle.putBoolean(
                            "isDisplayEmergencyIcon",
                            true
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            WorkOrderFragment.newInstance(bundle)
                        )
                    }

                    "cl" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            context.resources.getString(R.string.valet)
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            ValetFragment.newInstance(bundle)
                        )
                    }

                    "contact_support" -> {
                        BaseUtil.startRiseSupport(context, dataManager)
                    }

                    "bgfd" -> {
                        val bundle = Bundle()
                        // bgfd starts the visitors activity with showAddNewVisitor set to true; it
                        // passes no title.
                        bundle.putBoolean("showAddNewVisitor", true)
                        BaseUtil.startActivity(
                            context,
                            VisitorsPagerActivity::class.java,
                            bundle
                        )
                    }

                    "assignments" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            context.resources.getString(R.string.assignments)
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            AssignmentsListFragment.newInstance(bundle)
                        )
                    }

                    "cmng",
                    "property_contacts" -> {
                        // cmng and property_contacts share one route; the title comes from
                        // FlavorUtil instead of a string resource.
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            FlavorUtil.getPropertyContacts(context)
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            PropertyContactFragment.newInstance(bundle)
                        )
                    }

                    "smart_home" -> {
                        // Authorization is checked on each tap. An authorized user goes straight
                        // to the smart home screen; otherwise the OAuth flow starts and no
                        // fragment is added.
                        if (IntegrationHelper.getInstance(context.applicationContext).isUserAuthorizedOnSollarix) {
                            val bundle = Bundle()
                            bundle.putString(
                                "title",
                                context.resources.getString(R.string.sollarix_smart_home)
                            )
                            bundle.putBoolean(
                                "isVisibleBottomTabs",
                                false
                            )
                            bundle.putBoolean(
                                "isDefaultToolbarVisible",
                                false
                            )
                            HandleBackStack.addFragmentAndBackStack(
                                R.id.navigation_home,
                                SollarixSmartHomeFragment.newInstance(bundle)
                            )
                        } else {
                            IntegrationHelper.getInstance(context).startSollarixOAuth(context)
                        }
                    }

                    "elevator_access" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            context.resources.getString(R.string.common_call_elevator)
                        )
                        bundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        bundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            R.id.navigation_schindler,
                            ElevatorFragment.newInstance(bundle)
                        )
                    }

                    "qrrsvt" -> {
                        BaseUtil.startActivity(
                            context,
                            QRCodeActivity::class.java,
                            null
                        )
                    }
                    "mob_access_key" -> {
                        BaseUtil.startActivity(
                            context,
                            MkaListActivity::class.java,
                            null
                        )
                    }
                    else -> {
                        // Unknown or missing slug: open the custom button's link, if any
                        if (data.isCustomQuickActionButton == true && !data.link.isNullOrEmpty()) {
                            // A tile that is not custom, or has no link, does nothing here beyond
                            // the analytics event already sent.
                            WebViewHelper.openWebUrl(context, data.link)
                        }
                    }
                }
            }
        }
    }

    /**
     * Payment launching is delegated to Utils with the property's custom payment flag and URL,
     * both read from dataManager on each tap.
     */
    private fun tapOnPayments() {
        Utils.startPaymentActivity(
            context,
            dataManager.isCustomPaymentEnable,
            dataManager.customPaymentUrl
        )
    }

    /**
     * Shared by the rsvt and ayrsrv tiles. accessReservation only changes showBooked, and every
     * other argument is identical. The title goes through BaseUtil.getReservationTitle with the
     * property's configured reservation title.
     */
    private fun tapOnReservations(accessReservation : Boolean = false) {
        val bundle = Bundle()
        bundle.putBoolean("showBooked", accessReservation)
        bundle.putString(
            "title",
            BaseUtil.getReservationTitle(
                context,
                dataManager.reservationTitle
            )
        )
        bundle.putBoolean(
            "isVisibleBottomTabs",
            false
        )
        bundle.putBoolean(
            "added_from_features",
            true
        )
        bundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        bundle.putBoolean(
            "isDefaultToolbarVisible",
            false
        )
        bundle.putBoolean(
            "hide_nav_bar",
            false
        )
        HandleBackStack.addFragmentAndBackStack(
            R.id.navigation_home,
            R.id.navigation_reservation,
            AmenityListFragment.newInstance(bundle)
        )
    }

    /**
     * Keeps the generated binding so bind can set the item variable directly instead of looking up
     * views.
     */
    class ViewHolder(
        private val listItemQuickActionBinding: ListItemQuickActionBinding
    ) : RecyclerView.ViewHolder(listItemQuickActionBinding.root) {
        /**
         * executePendingBindings applies the new item immediately. Without it, data binding would
         * wait for the next frame, and a recycled tile could briefly show the previous item's icon
         * and label.
         */
        fun bind(quickActionItem: QuickActions) {
            listItemQuickActionBinding.quickActionItem = quickActionItem
            listItemQuickActionBinding.executePendingBindings()
        }
    }

    /**
     * Sends one custom event per tap with the list size, a one-based position, the tile name,
     * whether the tile is custom, and the property name. Tapping the third of five tiles sends
     * position 3 and total 5. The bounds check repeats the caller's, so an out-of-range index
     * never reaches data[position].
     */
    private fun logQuickActionEvent(position: Int) {
        if (position >= 0 && position <= data.size - 1) {
            val bundle = Bundle()
            bundle.putInt(analyticsNames.totalShortcutAvailable,data.size)
            bundle.putInt(analyticsNames.position,position + 1)
            bundle.putString(analyticsNames.quickActionName,data[position].name)
            bundle.putBoolean(analyticsNames.isCustomQuickAction,data[position].isCustomQuickActionButton == true)
            bundle.putString(analyticsNames.property,dataManager.propertyName)
            analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.quickActionButtonEvent,bundle)
        }
    }
}
