/*
 * Builds the work-order screen: a tab pager of work-order lists and a PM task list, a create
 * button, and entry points that open a work order's detail page. onViewCreated reads the user type
 * first, because initAdapter, displayWOCreateButton and addNewEntry all branch on it; 3 takes the
 * staff path and 4 the resident path. initAdapter decides which tabs exist from feature slugs
 * stored in the database and the property settings, then setupTab binds them to the pager. Detail
 * opening arrives from two places, an activity result and a fragment result, and both go through
 * the WorkOrderListFragment of the current page.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkOrderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view.SelectPropertyFragment
import com.garlero.riseliving.ui.staff.workordersManager.WorkorderPagerAdapter
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert

class WorkOrderFragment : BaseFragment() {

    /**
     * Scoped to this fragment; it provides the feature lookups and the property settings
     * (disclaimer, emergency enablement) read during setup.
     */
    internal val workOrderViewModel: WorkOrderViewModel by viewModels()
    /**
     * Shared with the activity, so other screens can leave the selected work order here for the
     * OPEN_WORK_ORDER_DETAIL listener to read.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Parallel to fragmentTitleList: the entry at index i is the page whose tab title is at index
     * i, so both must be added together.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()
    var binding: FragmentWorkOrderBinding? = null
    var adapter: WorkorderPagerAdapter? = null
    private var showCreateWorkOrder = false
    var showDisclaimer = false
    /**
     * Holds the displayed title of the last selected tab, not a type code, and is passed to the
     * search dialog; it stays "Normal" until a tab selection fires.
     */
    private var currentTab = "Normal"
    /**
     * Stays 3 when the data manager's value is missing or not numeric.
     */
    private var userType = 3
    private var disclaimer = ""

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Takes a snapshot of the parent's fragments so the range stays fixed while the back
            // presses below pop entries.
            val fragmentList = ArrayList<Fragment>()
            fragmentList.addAll(parentFragmentManager.fragments)
            if (fragmentList.size > 0) {
                // Sends one back press for each fragment stacked above this one that is not a
                // WorkOrderFragment; with parent fragments [A, this, B, C], indexOf gives 1,
                // subList(2, 4) is [B, C], so two back presses follow.
                for (fragment in fragmentList.subList(fragmentList.indexOf(this) + 1, fragmentList.lastIndex + 1)) {
                    if (fragment !is WorkOrderFragment) {
                        activity?.onBackPressed()
                    }
                }
            }
            // After unwinding, only a WorkOrderListFragment page can open the detail; a
            // TaskListFragment page ignores the result.
            val fragment = adapter?.getFragment(currentItem)
            if (fragment is WorkOrderListFragment) {
                fragment.onContentLoadStart()
                val workOrderId = result.data?.getStringExtra("service_id")
                val propertyId = result.data?.getStringExtra("property_id")
                // The "resident_id" extra is passed on as residentId.
                val workorderType = result.data?.getStringExtra("resident_id")
                fragment.openWorkDetailFragment(
                    serviceId = workOrderId,
                    propertyId = propertyId,
                    residentId = workorderType
                )
            }
        }
    }

    val currentItem: Int
        get() {
            // Falls back to page 0 while the view binding is null, before onCreateView or after
            // the binding is lost.
            return binding?.vpPager?.currentItem ?: 0
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any tab is built, so pages created below start from a reset shared state.
        sharedWorkOrderViewModel.resetPreviousInstances()
        // get user type from Data Manager
        dataManager.userType?.toIntOrNull()?.let { userType = it }
        binding?.setUserType(userType)
        // init tabs
        initAdapter()
        showCreateWorkOrder = arguments?.getBoolean("showCreateWorkOrder") ?: false
        // Only user type 4 loads the disclaimer settings, and only when the property settings are
        // present; addNewEntry runs after them so its showDisclaimer check sees the loaded value.
        if (userType == 4) {
            workOrderViewModel.validateSettingPropertyData?.let {
                showDisclaimer = it.showDisclaimer ?: showDisclaimer
                disclaimer = it.woDisclaimer ?: disclaimer
                if (showCreateWorkOrder) {
                    addNewEntry()
                }
            }
        }

        // Another screen signals this key after storing a work order in the shared view model; the
        // item's id and propertyId, plus its first notifyIdDetail entry as residentId, open that
        // detail on the current page.
        setFragmentResultListener(OPEN_WORK_ORDER_DETAIL) { _, _ ->
            val fragment = adapter?.getFragment(currentItem)
            if (fragment is WorkOrderListFragment) {
                val notifyId = sharedWorkOrderViewModel.getWorkOrderItemData()?.notifyIdDetail?.firstOrNull()
                fragment.onContentLoadStart()
                fragment.openWorkDetailFragment(
                    serviceId = sharedWorkOrderViewModel.getWorkOrderItemData()?.id,
                    propertyId = sharedWorkOrderViewModel.getWorkOrderItemData()?.propertyId,
                    residentId = notifyId
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(
            (if (userType == 3) {
                analyticsNames.staffWorkOrdersScreen
            } else {
                null
            }) ?: analyticsNames.residentWorkOrdersScreen
        )
    }

    private fun initAdapter() {
        // Keeps up to three pages on each side of the visible one alive, enough for the at most
        // three tabs built below.
        binding?.vpPager?.offscreenPageLimit = 3
        // Starts hidden; displayWOCreateButton decides later whether to show it.
        binding?.btnAddNewEntry?.gone()
        binding?.btnAddNewEntry?.setOnClickListener {
            addNewEntry()
        }

        // For type 4 the host is cast to ResidentHostActivity to wire its emergency-call icon;
        // another host would throw a ClassCastException here.
        if (userType == 4) {
            (activity as ResidentHostActivity).findViewById<AppCompatImageView>(R.id.ivEmergencyCall)
                .setOnClickListener { showAlertDialog() }
        }

        val workorderType = arguments?.getInt("type_wo", 0) ?: 0
        val womFeature = workOrderViewModel.getFeatureBySlugFromDB("wom")
        val nwoFeature = workOrderViewModel.getFeatureBySlugFromDB("nwo")
        val ewoFeature = workOrderViewModel.getFeatureBySlugFromDB("ewo")
        val pmwoFeature = workOrderViewModel.getFeatureBySlugFromDB("pmwo")
        val enableEmergencyWorkOrder = workOrderViewModel.validateSettingPropertyData?.enableEmergencyWorkOrders
        // Falls back to a single PM page with the tab strip hidden when no wom or nwo feature
        // exists and emergency orders are unavailable, either because ewo is missing or the
        // setting is not true.
        if (womFeature == null && nwoFeature == null && (ewoFeature == null || enableEmergencyWorkOrder != true)) {
            binding?.tlTabsType?.gone()
            fragmentList.add(TaskListFragment.newInstance(3, false, workorderType))
            fragmentTitleList.add(resources.getString(R.string.common_pm))
            setupTab()
        } else {
            if (womFeature != null || nwoFeature != null) {
                // Page numbering: 1 is the Normal list, 2 the Emergency list, 3 the PM task list.
                fragmentList.add(WorkOrderListFragment.newInstance(1, workorderType))
                fragmentTitleList.add(resources.getString(R.string.common_normal))
            }

            if (womFeature != null || ewoFeature != null) {
                // A null setting counts as disabled, as in the fallback check above.
                if (enableEmergencyWorkOrder == true) {
                    fragmentList.add(WorkOrderListFragment.newInstance(2, workorderType))
                    fragmentTitleList.add(resources.getString(R.string.common_emergency))
                }
            }

            if (womFeature != null || pmwoFeature != null) {
                // The PM tab is added only for user type 3, so a resident sees Normal and
                // Emergency at most. For example, with wom present, emergency enabled and type 3,
                // three tabs are built: Normal, Emergency, PM.
                if (userType == 3) {
                    fragmentList.add(TaskListFragment.newInstance(3, false, workorderType))
                    fragmentTitleList.add(resources.getString(R.string.common_pm))
                }
            }

            setupTab()
            displayWOCreateButton()
            // A single page needs no tab strip, but it stays attached to the pager.
            if (fragmentList.size == 1) {
                binding?.tlTabsType?.gone()
            }
        }
        context?.let {
            val inactiveTextColor = ContextCompat.getColor(it, R.color.inactiveTabTextColor)
            val activeTextColor = ContextCompat.getColor(it, R.color.activeTabTextColor)
            binding?.tlTabsType?.setTabTextColors(inactiveTextColor, activeTextColor)
        }
        binding?.tlTabsType?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                displayWOCreateButton(tab.position)
                // Records the tab's visible text, which comes from fragmentTitleList, for
                // displaySearchForm.
                currentTab = "${tab.text}"
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // empty
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // empty
            }
        })
    }

    private fun showAlertDialog() {
        // Asks for confirmation through an Anko alert; the positive handler receives this
        // fragment, and nothing happens when the fragment has no context.
        context?.alert(resources.getString(R.string.workorder_call_confirmation)) {
            positiveButton(
                resources.getString(R.string.common_yes),
                onClicked = WorkOrderFragmentShowAlertDialogClosure1x1(this@WorkOrderFragment)
            )
            negativeButton(
                resources.getString(R.string.common_no),
                onClicked = WorkOrderFragmentShowAlertDialogClosure1x2
            )
        }?.show()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     * An empty number shows an alert instead, and nothing happens when there is no context.
     */
    internal fun runCall(number: String) {
        if (number.isEmpty()) {
            showDialogAlert(
                alertText = resources.getString(R.string.common_no_phone_number),
                title = resources.getString(R.string.common_alert)
            )
        } else {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number}"))
            // Marked as a new task because the dialer is started through
            // ContextCompat.startActivity on a plain Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.let { ContextCompat.startActivity(it, intent, null) }
        }
    }

    private fun setupTab() {
        // Without a context no adapter is built, so the pager stays empty and currentItem-based
        // lookups return null.
        adapter =
            if (context == null) {
                null
            } else {
                WorkorderPagerAdapter(childFragmentManager, lifecycle, fragmentList)
            }
        binding?.vpPager?.adapter = adapter
        binding?.tlTabsType?.setupWithViewPager(binding?.vpPager)
        // Titles are set after the tabs are linked to the pager, so these strings replace whatever
        // text the linking gave each tab, matched by position.
        for (pos in 0 until fragmentTitleList.size) {
            binding?.tlTabsType?.getTabAt(pos)?.text = fragmentTitleList[pos]
        }
    }

    /**
     * Defaults to the visible page; the tab listener passes the newly selected position instead.
     * The `?: return` inside each context block leaves the whole method when the binding is gone.
     */
    private fun displayWOCreateButton(position: Int = currentItem) {
        //Visibility of Add new work order button
        if (userType == 3) {
            if (workOrderViewModel.getFeatureBySlugFromDB("wom") != null) {
                // For type 3 the button shows only when the wom feature exists and the page
                // carries a WORKORDER_TYPE argument; its label is Normal for type 1 and Emergency
                // for any other value.
                if (adapter?.getFragment(position)?.arguments?.containsKey(WORKORDER_TYPE) == true) {
                    binding?.btnAddNewEntry?.apply {
                        val normalWO = adapter?.getFragment(position)?.arguments?.getInt(WORKORDER_TYPE) == 1
                        text = if (normalWO) resources.getString(R.string.workorder_add_normal) else resources.getString(R.string.workorder_add_emergency)
                    }
                    context?.let { AnimUtil.showUpView(binding?.btnAddNewEntry ?: return, it) }
                } else {
                    context?.let { AnimUtil.hideDownView(binding?.btnAddNewEntry ?: return, it) }
                }
            } else {
                context?.let { AnimUtil.hideDownView(binding?.btnAddNewEntry ?: return, it) }
            }
        } else {
            binding?.btnAddNewEntry?.text = resources.getString(R.string.workorder_new)
            if (context != null && binding?.btnAddNewEntry != null) {
                // For other user types the button is shown and then hidden again unless the page's
                // type is 1; a page with type 2, or with no argument, ends up hidden.
                AnimUtil.showUpView(binding?.btnAddNewEntry!!, requireContext())
                val normalWO = adapter?.getFragment(position)?.arguments?.getInt(WORKORDER_TYPE) == 1
                if (!normalWO) {
                    AnimUtil.hideDownView(binding?.btnAddNewEntry!!, requireContext())
                }
            }
        }
    }

    private fun addNewEntry() {
        if (userType == 3) {
            val bundle = Bundle()
            val workorderType =
                if (adapter?.getFragment(currentItem)?.arguments?.containsKey(WORKORDER_TYPE) == true) {
                    adapter?.getFragment(currentItem)?.arguments?.getInt(WORKORDER_TYPE) ?: 1
                } else {
                    1
                }
            bundle.putInt(WORKORDER_TYPE, workorderType)
            bundle.putInt("service_type", 1)
            context?.let {
                val selectPropertyFeatureDetails = Bundle().apply {
                    putInt(WORKORDER_TYPE, workorderType)
                    putInt("service_type", 1)
                    putString("toolbarType", "toolbarWithBackIcon")
                    putString(
                        "title",
                        if (dataManager.isSuperStaff == true) resources.getString(R.string.workorder_properties) else BaseUtil.getUnitsString(it)
                    )
                    putString("toolbarCloseText", resources.getString(R.string.common_next))
                    putBoolean("isDefaultToolbarVisible", true)
                    putBoolean("isDisplayCloseText", true)
                    putBoolean("isVisibleBottomTabs", false)
                }

                // Clears any previously selected work order so the new creation flow and the
                // detail listener do not pick up stale data.
                sharedWorkOrderViewModel.setWorkOrderItemData(null)

                HandleBackStack.addFragmentAndBackStack(
                    lastFragment = HandleBackStack.getActiveMenu(),
                    newFragment = if (dataManager.isSuperStaff == true) {
                        SelectPropertyFragment.newInstance(selectPropertyFeatureDetails)
                    } else {
                        SelectUnitFragment.newInstance(selectPropertyFeatureDetails)
                    },
                )
            }
        } else {
            // Skips everything when the fragment is detached, since the dialog needs context and
            // layoutInflater.
            if (isAdded) {
                if (showDisclaimer) {
                    val builder = AlertDialog.Builder(context)
                    val inflater = layoutInflater
                    val dialogLayout = inflater.inflate(R.layout.dialog_add_new_workorder, getNullParent())
                    builder.setView(dialogLayout)
                    val alertDialog = builder.create()
                    // Fills in the disclaimer text loaded in onViewCreated; "understand" dismisses
                    // the dialog and continues to creation, "back" only dismisses it.
                    dialogLayout.findViewById<TextView>(R.id.tvDescription).text = disclaimer
                    dialogLayout.findViewById<Button>(R.id.btnBack).setOnClickListener {
                        alertDialog.dismiss()
                    }
                    dialogLayout.findViewById<Button>(R.id.btnUndarstand).setOnClickListener {
                        alertDialog.dismiss()
                        redirectToAddWorkOrderScreen()
                    }
                    // A transparent window lets the dialog layout's own background show instead of
                    // the default frame.
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Checked again because the fragment may be detached before the dialog is
                    // shown.
                    if (isAdded) {
                        alertDialog.show()
                    }
                } else {
                    redirectToAddWorkOrderScreen()
                }
            }
        }
    }

    private fun redirectToAddWorkOrderScreen() {
        val addEditNormalWorkOrderBundle = Bundle()
        // Derives the type from the page index, so page 0 gives 1 and page 1 gives 2.
        addEditNormalWorkOrderBundle.putInt(WORKORDER_TYPE, currentItem + 1)
        addEditNormalWorkOrderBundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        addEditNormalWorkOrderBundle.putString(
            "title",
            resources.getString(R.string.workorder_new)
        )
        addEditNormalWorkOrderBundle.putBoolean(
            "isDefaultToolbarVisible",
            true
        )
        addEditNormalWorkOrderBundle.putBoolean(
            "isDisplayAttachmentIcon",
            true
        )
        addEditNormalWorkOrderBundle.putBoolean(
            "isDisplaySendIcon",
            true
        )
        addEditNormalWorkOrderBundle.putBoolean(
            "isVisibleBottomTabs",
            false
        )
        HandleBackStack.addFragmentAndBackStack(
            lastFragment = HandleBackStack.getActiveMenu(),
            newFragment = AddEditNormalWorkOrderFragment.newInstance(arguments = addEditNormalWorkOrderBundle)
        )

    }

    fun displaySearchForm() {
        // Nothing happens when no pages exist; otherwise the search dialog is routed by the
        // current page's fragment type, and only the list variant receives this fragment and the
        // current tab title.
        if (adapter?.fragments?.isNotEmpty() == true) {
            val fragment = adapter?.getFragment(currentItem)
            if (fragment is WorkOrderListFragment) {
                fragment.showSearchCriteriaDialog(this, currentTab)
            } else if (fragment is TaskListFragment) {
                fragment.showSearchCriteriaDialog()
            }
        }
    }

    companion object {
        /**
         * Callers supply the bundle read as "showCreateWorkOrder" (a boolean) and "type_wo" (an
         * int, 0 when absent).
         */
        fun newInstance(arguments: Bundle): WorkOrderFragment {
            return WorkOrderFragment().apply {
                this.arguments = arguments
            }
        }
        /**
         * Key of the fragment result that triggers the listener registered in onViewCreated.
         */
        const val OPEN_WORK_ORDER_DETAIL = "openWODetail"
        /**
         * Argument key that a page's arguments are checked for to find its work-order type; also
         * written into the bundles of both creation flows.
         */
        const val WORKORDER_TYPE = "workorder_type"
        const val WORK_ORDER_UPDATED = "workOrderUpdated"
        const val IS_EDIT_ITEM = "add_edit_item"
    }
}
