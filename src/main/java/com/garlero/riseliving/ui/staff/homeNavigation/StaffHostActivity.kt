/*
 * Hosts the staff home screen: a toolbar, a bottom navigation bar with up to four tabs, and one
 * fragment stack per tab kept through HandleBackStack. onCreate reads feature flags from the local
 * database, registers a root fragment for each tab, builds the menu and selects the saved or
 * default tab. The selection listener then swaps the tab icons, the toolbar and the active stack.
 * Each onResume runs a home check whose callback re-reads the flags and adds or removes tabs.
 * Bundles on pushed fragments set the toolbar buttons and whether the bottom bar shows.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityStaffHostBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GetFragmentIntentHelper
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.TabsIconItem
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.viewmodel.NotificationCountViewModel
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.backgroundColor
import timber.log.Timber

class StaffHostActivity : BaseActivity(), OnDBDataLoadedListener {
    // property / accessor forms the callers use
    @get:JvmName("currentVisibleFragment_k") val currentVisibleFragment get() = getCurrentVisibleFragment()

    private lateinit var binding: ActivityStaffHostBinding

    /**
     * Both view models are fetched in onCreate before checkNFCIntent and
     * getFeatureNotificationCount use them; the safe calls on these nullable fields skip the work
     * if they are unset.
     */
    private var doorAccessViewModel:DoorAccessViewModel? = null
    private var notificationCountViewModel: NotificationCountViewModel? = null
    private var savedInstanceState:Bundle? = null

    /**
     * Kept after addBaseFragmentInStack so setUpdatedTabMenus can register the same instances
     * again when a work order tab reappears.
     */
    private var myTaskFragment:BaseFragment? = null
    private var myWorkOrdersFragment:BaseFragment? = null
    private var unAssignedWOFragment:BaseFragment? = null

    /**
     * Tab visibility flags. getEnableMenus fills them from database settings, and
     * activeTaskCountObserver can also set the task flags from server counts; createBottomTabsMenu
     * and setUpdatedTabMenus read them.
     */
    private var isMyTasksEnable = false
    private var isMyWOEnabled = false
    private var isUnAssignedWOEnable = false
    private var isAllTasksEnable = false

    /**
     * Menu id of the tab whose stack is shown. It keys every HandleBackStack lookup, so it must
     * change only after the outgoing stack has been handled in the selection listener.
     */
    private var activeMenuId = 0
    private var activeMenuItem: MenuItem? = null
    /**
     * Filled by createBottomTabsMenu with active and inactive icons for all four tab ids, even
     * tabs not in the menu, so switchMenu can swap icons without checking which tabs exist.
     */
    private val tabsIconMap = hashMapOf<Int, TabsIconItem>()

    private val featuresFragment:BaseFragment = FeaturesFragment.newInstance()

    private var activeFragment:Fragment? = null

    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by viewModels()

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Read back in onCreate so that, after recreation, the same tab is selected instead of the
        // home tab.
        savedInstanceState.putInt("CURRENT_ACTIVE_MENU_ID", activeMenuId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then set as the content view, so binding.root is the whole
        // screen.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_staff_host, null, false)
        setContentView(binding.root)

        this.savedInstanceState = savedInstanceState
        doorAccessViewModel = ViewModelProvider(this).get(DoorAccessViewModel::class.java)
        notificationCountViewModel = ViewModelProvider(this).get(NotificationCountViewModel::class.java)
        // Order matters here. The flags from getEnableMenus decide which items
        // createBottomTabsMenu adds. initView installs the selection listener and registers the
        // tab fragments before the selectedItemId assignment below. That assignment triggers the
        // listener, and through it the toolbar and stack switch.
        loadToolbar()
        getEnableMenus()
        checkNFCIntent(intent)
        initView()
        createBottomTabsMenu()

        //store settings and select by default open menu
        activeMenuId = R.id.navigation_features
        activeMenuItem = binding.bottomNavigationView.menu.findItem(activeMenuId)
        binding.bottomNavigationView.selectedItemId = savedInstanceState?.getInt("CURRENT_ACTIVE_MENU_ID") ?: activeMenuId
        HandleBackStack.updateActiveMenu(activeMenuId)
        // Runs after the tab selection so a fragment opened from a notification is pushed on top
        // of the restored tab's stack.
        checkIntentData()
        getFeatureNotificationCount()
    }

    /**
     * Called back after getHomeCheckAndSave stores fresh home data, because getHomeCheckData
     * passes this activity as the listener. It re-syncs the tabs with the new database flags and
     * re-attaches the count observer.
     */
    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        Timber.d("StaffHostActivity:: onDBDataSaved ")
        setUpdatedTabMenus()
        getFeatureNotificationCount()
    }

    override fun onResume() {
        super.onResume()

        // A returning connection dismisses the offline snackbar; without a connection it stays as
        // it is.
        if (checkConnection()) {
            if (snackbar != null)
                snackbar!!.dismiss()
        }
        sendFirebaseAnalyticsScreenView(analyticsNames.staffHomeActivity)
        // Starts a home check on every resume, so tab visibility follows server-side feature
        // changes each time the screen comes back.
        this.getHomeCheckData()
    }

    /**
     * set default for home back button
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // A count of one means only the tab's root fragment is on its stack; a missing count is
        // treated as zero, and the back press then sends the task to the background.
        val fragmentCount = HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0

        if (fragmentCount > 1) {
            val currentFragment = getCurrentVisibleFragment()
            // The visible fragment gets the first chance to consume the back press, for example to
            // close a form; returning true stops the pop.
            if ((currentFragment as BaseFragment).onBackPressedAction(currentFragment, activeMenuId))
                return
            HandleBackStack.popFragmentBackStack(activeMenuId)

            // Back at the tab root, the toolbar is reset to the tab's default title and icons,
            // since the popped fragment may have changed it.
            if ((HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0) == 1)
                updateToolbarView(activeMenuId)

            // fragmentCount is the size before the pop, so the new top is at index fragmentCount -
            // 2. For example, with 3 fragments the pop leaves indexes 0 and 1, and index 1 is
            // read.
            val currentVisibleFragment = HandleBackStack.getCurrentFragmentFromActiveStack(activeMenuId, fragmentCount - 2)
            handleToolbarAndBottomTabs(currentVisibleFragment?.arguments)

            //Work order comment flow behaviour update
            if (supportFragmentManager.fragments.size > 0 && supportFragmentManager.fragments[supportFragmentManager.fragments.lastIndex - 1] is WorkOrderDetailFragment)
                sharedWorkOrderViewModel.getResetCommentFragmentEvent().value = true

            val activeOpenFragment = getCurrentVisibleFragment()
            // Lets the uncovered fragment refresh itself, since it was under the popped one and
            // got no tab-switch event.
            if (activeOpenFragment is BaseFragment)
                activeOpenFragment.onForegroundReappear()
        } else {
            moveTaskToBack(true)
        }
    }

    /**
     * The badge is touched only while the my-tasks tab is enabled. A count of 5 shows a badge
     * reading 5; null, 0 or a negative count hides it.
     */
    fun updateMyTaskCount(myTaskCount:Int?) {
        if (isMyTasksEnable) {
            val myTaskMenu = binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_my_task)
            if ((myTaskCount ?: 0) > 0) {
                myTaskMenu.isVisible = true
                myTaskMenu.number = myTaskCount ?: 0
            } else {
                myTaskMenu.isVisible = false
            }
        }
    }

    fun getActiveMenuId(): Int {
        return activeMenuId
    }

    fun setActiveMenuId(menuId: Int) {
        this.activeMenuId = menuId
    }

    fun getActiveMenuItem(): MenuItem? {
        return activeMenuItem
    }

    fun setActiveMenuItem(menuItem: MenuItem?) {
        this.activeMenuItem = menuItem
    }

    fun selectDefaultTab() {
        binding.bottomNavigationView.selectedItemId = R.id.navigation_features
    }

    /**
     * Hands the stack switch to HandleBackStack and then swaps icons: the outgoing item gets its
     * inactive icon and the target its active icon. A null outgoing item or an id missing from
     * tabsIconMap skips that swap.
     */
    fun switchMenu(activeMenuId:Int, targetMenuId:Int, activeMenuItem: MenuItem?, targetMenuItem: MenuItem) {
        HandleBackStack.handleMenuSwitch(activeMenuId, targetMenuId)
        HandleBackStack.updateMenuStackCount(targetMenuId)
        tabsIconMap[activeMenuId]?.inActiveIcon?.let { activeMenuItem?.setIcon(it) }
        tabsIconMap[targetMenuId]?.activeIcon?.let { targetMenuItem.setIcon(it) }
    }

    /**
     * Update toolbar title
     */
    fun updateToolbarTitleFromChild(title:String) {
        // Child fragments may set the title only on the home tab; other tabs keep the fixed titles
        // from updateToolbarView.
        if (activeMenuId == R.id.navigation_features)
            binding.toolbar.title = title
    }

    /**
     *Get Current visible fragment
     */
    fun getCurrentVisibleFragment():Fragment? {
        // The top of the active tab's stack is at count - 1. With 3 fragments, index 2 is read.
        // With no count, index -1 is passed.
        val fragmentStackCount = (HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0) -1
        return HandleBackStack.getCurrentFragmentFromActiveStack(activeMenuId, fragmentStackCount)
    }

    /**
     * Check NFC intent data and open door using NFC ID
     */
    private fun checkNFCIntent(intent: Intent) {
        // A door is opened only when all three extras agree: the redirect marker is present, the
        // access id is non-empty, and the NFC door-access flag is true.
        if (intent.hasExtra("NFC_TAG_REDIRECTED")) {
            val nfcId = intent.getStringExtra("NFC_ACCESS_ID")
            if (!nfcId.isNullOrEmpty() && (intent.getBooleanExtra("IS_DOOR_ACCESS_VIA_NFC",false))) {
                // The progress shown here is hidden by openDoorAccessObserver when the door
                // request answers.
                showProgress()
                // The id is trimmed of surrounding whitespace before it is sent to openDoorAccess.
                intent.getStringExtra("NFC_ACCESS_ID")?.trim()?.let {
                    doorAccessViewModel?.openDoorAccess(true, null, it)
                        ?.observe(this, openDoorAccessObserver)
                }
            }
        }
    }

    /**
     * Check data from the intent for push notification tap
     */
    private fun checkIntentData() {
        // Any one of the four flags means the launch came from a notification, and
        // GetFragmentIntentHelper builds the screen to open from the same extras.
        if (intent.getBooleanExtra("is_open_from_push",false) || intent.getBooleanExtra("IS_TASK_UPDATED",false)
            || intent.getBooleanExtra("IS_WORKORDER_UPDATED",false) || intent.getBooleanExtra("IS_RESERVATION_REMINDER",false)) {
            val fragment = GetFragmentIntentHelper.getFragment(intent.extras)
            if (fragment != null)
                // Pushed onto HandleBackStack.activeMenu, the menu last set through
                // updateActiveMenu, instead of this activity's activeMenuId field.
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, fragment)
        }
    }

    /***
     * Get Task & WO Count
     */
    private fun getFeatureNotificationCount() {
        // LiveData ignores a repeat observe of the same observer with the same owner, so the calls
        // from onCreate and every onUserDBDataSaved do not stack observers.
        notificationCountViewModel?.notificationCount?.observe(this, activeTaskCountObserver)
    }

    /**
     * Open door access observer
     */
    private val openDoorAccessObserver = Observer<OpenAuthenticatedDoorResponse> {
        // Progress is hidden first so it clears whether the door request succeeded or failed.
        hideProgress()
        val errorMessage = it.errorMessage
        if (!errorMessage.isNullOrEmpty())
            displayErrorSnackBar(it.errorMessage!!)

        // Logs success exactly when no error message came back; null and empty both count as
        // success.
        analyticsNames.nfcDoorAccessEventLog(errorMessage.isNullOrEmpty(), dataManager)
    }

    /**
     * Observer for my task count & all task count
     */
    private val activeTaskCountObserver = Observer<NotificationCountResponse> {
        // Acts only when settings say tasks are disabled (enableTasks == false). A null settings
        // row or enableTasks == true leaves the flags to getEnableMenus.
        val validateSettingPropertyData = dbHelper.getValidateSettingPropertyData()
        if (validateSettingPropertyData?.enableTasks == false) {
            // A response with an error keeps the previous flags. Otherwise a count of 0 disables a
            // flag and any positive count enables it.
            if (it?.errorMessage.isNullOrEmpty()) {
                if (it != null) {
                    isMyTasksEnable = it.myTaskCount > 0
                    isAllTasksEnable = it.allTasksCount > 0
                }
            }

            //Post all tasks flag when wom access is available, otherwise my tasks flag
            if (isServiceCategoryAccess("wom", false))
                notificationCountViewModel?.mutableIsActiveTask?.postValue(isAllTasksEnable)
            else
                notificationCountViewModel?.mutableIsActiveTask?.postValue(isMyTasksEnable)

            // Passing false lets work order tabs be added but never removed here. getEnableMenus
            // leaves isMyTasksEnable alone in this disabled-tasks case, so the count-based value
            // decides the my-tasks tab.
            setUpdatedTabMenus(false)
        }
    }

    /**
     * Initialize View for adding staff fragments in history stack and initiate on tab click
     */
    private fun initView() {
        // HandleBackStack is bound to this activity's fragment manager and emptied before the tab
        // fragments are registered, so stacks from an earlier instance are not reused.
        HandleBackStack.invoke(supportFragmentManager)
        HandleBackStack.clearBackStackHistory()
        addBaseFragmentInStack()
        HandleBackStack.updateMenuStackCount(activeMenuId)

        // Runs on every tab selection, including programmatic ones through selectedItemId. The
        // outgoing tab's stack is cleared while activeMenuId still holds the old id, then toolbar
        // and data are set up for the new tab.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
            HandleBackStack.clearBackStackOfMenu(activeMenuId)
            updateToolbarView(menuItem.itemId)
            dataUpdateOnTabSwitch(menuItem.itemId)
            when (menuItem.itemId) {
                R.id.navigation_features, R.id.navigation_my_task, R.id.navigation_my_workorders, R.id.navigation_unassigned_workorders -> {
                    switchMenu(activeMenuId, menuItem.itemId, activeMenuItem, menuItem)

                    this.activeMenuId = menuItem.itemId
                    activeMenuItem = menuItem
                    HandleBackStack.updateActiveMenu(activeMenuId)
                    // Returning true marks the item as selected; false, for ids this screen does
                    // not know, leaves the previous selection.
                    analyticsNames.tabBarClickEventLog(this, menuItem.order, menuItem.title.toString(), dataManager)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
        }

        HandleBackStack.setOnBackStackUpdateListener(object : HandleBackStack.OnBackStackUpdateCallback {
            override fun OnBackStackUpdate(bundle: Bundle?) {
                // Each stack change passes the new top fragment's bundle, which drives toolbar
                // buttons and bottom-bar visibility.
                handleToolbarAndBottomTabs(bundle)
            }

            override fun OnMenuUpdate(menuId: Int) {
                // Setting selectedItemId goes back through the selection listener, so a menu
                // change requested by HandleBackStack also switches the stack and toolbar.
                binding.bottomNavigationView.selectedItemId = menuId
            }
        })
    }

    private fun loadToolbar() {
        ViewUtil.loadInfoOnToolbarStaff(
            this,
            dataManager,
            binding!!.toolbar,
            dataManager.propertyName,
            binding!!.ivProfile,
            binding!!.progressBarAvatar
        )

        binding!!.ivProfile.setOnClickListener { redirectOnUserProfile() }
        binding!!.ivSearch.setOnClickListener { actionOnSearchIconClick() }

        // The Done, attachment and send buttons do nothing themselves; each forwards to the
        // visible fragment when it is a BaseFragment.
        binding!!.tvDone.setOnClickListener {
            val currentFragment = getCurrentVisibleFragment()
            if (currentFragment is BaseFragment)
                currentFragment.toolbarActionButtonClickEvent()
        }

        binding!!.ivAttachment.setOnClickListener {
            val currentFragment = getCurrentVisibleFragment()
            if (currentFragment is BaseFragment)
                currentFragment.toolbarAttachmentIconClickEvent()
        }
        binding!!.ivSend.setOnClickListener {
            val currentFragment = getCurrentVisibleFragment()
            if (currentFragment is BaseFragment)
                currentFragment.toolbarSendIconClickEvent()
        }
    }

    private fun redirectOnUserProfile() {
        // These keys are read back by handleToolbarAndBottomTabs. Because isDefaultToolbarVisible
        // is false, the app bar is hidden, and because isVisibleBottomTabs is false, the bottom
        // bar is hidden while the profile shows.
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(activeMenuId, UserProfileFragment.newInstance(bundle))
    }

    /**
     * A root fragment is registered for all four tabs, even tabs missing from the menu, so a tab
     * can later be shown by adding only its menu item. The flag isMyTasks and the values 1 and 2
     * for type_wo set which list each fragment shows.
     */
    private fun addBaseFragmentInStack() {
        //Staff Stack Handling
        activeFragment = HandleBackStack.addHomeFragmentInTab(featuresFragment, "features", R.id.navigation_features)
        val bundle = Bundle()
        bundle.putBoolean("isMyTasks", true)
        myTaskFragment = TasksFragment.newInstance(bundle)
        HandleBackStack.addOtherFragmentInTab(myTaskFragment, "my_task", R.id.navigation_my_task)

        val bundle1 = Bundle()
        bundle1.putInt("type_wo", 1)
        myWorkOrdersFragment = WorkOrderFragment.newInstance(bundle1)
        HandleBackStack.addOtherFragmentInTab(myWorkOrdersFragment, "my_workorders", R.id.navigation_my_workorders)

        val bundle2 = Bundle()
        bundle2.putInt("type_wo", 2)
        unAssignedWOFragment = WorkOrderFragment.newInstance(bundle2)
        HandleBackStack.addOtherFragmentInTab(unAssignedWOFragment, "unassigned_workorders", R.id.navigation_unassigned_workorders)
    }

    private fun createBottomTabsMenu() {
        // Rebuilds from scratch. The order values 1 to 4 keep the tab sequence fixed whichever
        // optional tabs are present; for example, with only unassigned work orders enabled, home
        // stays first and unassigned second.
        binding.bottomNavigationView.menu.clear()
        tabsIconMap.clear()
        val item1 = binding.bottomNavigationView.menu.add(0, R.id.navigation_features, 1, resources.getString(R.string.common_home_text))
        // Home starts with its active icon because it is the default selection; the other tabs
        // start inactive.
        item1?.setIcon(R.drawable.ic_home_active)

        if (isMyTasksEnable) {
            val item2 = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_task, 2, resources.getString(R.string.workorder_tasks_my))
            item2?.setIcon(R.drawable.ic_my_task_inactive)
        }

        if (isMyWOEnabled) {
            val item3 = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_workorders, 3, resources.getString(R.string.workorders_my_short_label))
            item3?.setIcon(R.drawable.ic_my_wo_inactive)
        }

        if (isUnAssignedWOEnable) {
            val item4 = binding.bottomNavigationView.menu.add(0, R.id.navigation_unassigned_workorders, 4, resources.getString(R.string.common_unassigned_wo))
            item4?.setIcon(R.drawable.ic_unassigned_wo_inactive)
        }

        // Cache tab icons item to avoid repeated checking
        tabsIconMap[R.id.navigation_features] = TabsIconItem(R.drawable.ic_home_active, R.drawable.ic_home_inactive)
        tabsIconMap[R.id.navigation_my_task] = TabsIconItem(R.drawable.ic_my_task_active, R.drawable.ic_my_task_inactive)
        tabsIconMap[R.id.navigation_my_workorders] = TabsIconItem(R.drawable.ic_my_wo_active, R.drawable.ic_my_wo_inactive)
        tabsIconMap[R.id.navigation_unassigned_workorders] = TabsIconItem(R.drawable.ic_unassigned_wo_active, R.drawable.ic_unassigned_wo_inactive)
    }

    /**
     * Re-reads the flags from the database, then adds a missing tab or removes a present one. With
     * isOtherTabUpdate false, the two work order tabs can only be added. Menu changes that throw
     * IllegalStateException are logged and the rest of the update is skipped.
     */
    private fun setUpdatedTabMenus(isOtherTabUpdate:Boolean = true) {
        getEnableMenus()
        try {
            if (isMyTasksEnable) {
                if (binding.bottomNavigationView.menu.findItem(R.id.navigation_my_task) == null) {
                    val item2 = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_task, 2, resources.getString(R.string.workorder_tasks_my))
                    item2?.setIcon(R.drawable.ic_my_task_inactive)
                }
            } else {
                checkAndRemoveMenuItem(R.id.navigation_my_task)
            }

            if (isMyWOEnabled) {
                if (binding.bottomNavigationView.menu.findItem(R.id.navigation_my_workorders) == null) {
                    // The fragment is registered again before the menu item returns, so selecting
                    // the new tab finds a stack root.
                    HandleBackStack.addOtherFragmentInTab(myWorkOrdersFragment, "my_workorders", R.id.navigation_my_workorders)
                    val item3 = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_workorders, 3, "My WO")
                    item3?.setIcon(R.drawable.ic_my_wo_inactive)
                }
            } else if (isOtherTabUpdate) {
                checkAndRemoveMenuItem(R.id.navigation_my_workorders)
            }

            if (isUnAssignedWOEnable) {
                if (binding.bottomNavigationView.menu.findItem(R.id.navigation_unassigned_workorders) == null) {
                    HandleBackStack.addOtherFragmentInTab(unAssignedWOFragment, "unassigned_workorders", R.id.navigation_unassigned_workorders)
                    val item4 = binding.bottomNavigationView.menu.add(0, R.id.navigation_unassigned_workorders, 4, resources.getString(R.string.common_unassigned_wo))
                    item4?.setIcon(R.drawable.ic_unassigned_wo_inactive)
                }
            } else if (isOtherTabUpdate) {
                checkAndRemoveMenuItem(R.id.navigation_unassigned_workorders)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun dataUpdateOnTabSwitch(currentMenuId: Int) {
        // Only the home tab triggers a fresh home check, and through it a tab re-sync. Every tab's
        // root fragment is notified of the switch.
        if (currentMenuId == R.id.navigation_features)
            getHomeCheckData()
        updateLandingPageData(currentMenuId)
    }

    private fun updateToolbarView(menuId:Int) {
        Timber.d(" updateToolbarView: $menuId")
        // The title stays empty for an unknown menu id, so the toolbar text is left as it was and
        // the profile icon is shown.
        var propertyName: String? = ""
        var isProfileIcon = true
        when (menuId) {
            R.id.navigation_features -> {
                propertyName = dataManager.propertyName
                isProfileIcon = true
            }
            R.id.navigation_my_task -> {
                propertyName = resources.getString(R.string.workorder_tasks_my)
                isProfileIcon = false
            }
            R.id.navigation_my_workorders -> {
                propertyName = resources.getString(R.string.workorders_my)
                isProfileIcon = false
            }
            R.id.navigation_unassigned_workorders -> {
                propertyName = resources.getString(R.string.workorders_unassigned)
                isProfileIcon = false
            }
        }

        // Skipped when the title is null or empty, for example when the property name is missing,
        // so the toolbar is not reloaded with a blank title.
        if (!propertyName.isNullOrEmpty()) {
            ViewUtil.loadInfoOnToolbarStaff(
                this,
                dataManager,
                binding!!.toolbar,
                propertyName,
                binding!!.ivProfile,
                binding!!.progressBarAvatar
            )
        }

        if (isProfileIcon) {
            displayProfileIconOnToolbar()
        } else {
            displaySearchIconOnToolbar()
        }

        // Re-attaching the toolbar and turning off the up arrow undoes any back-icon setup left by
        // setToolbarTitleWithBackIcon.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        updateToolbarTheme(menuId)
        binding!!.appBarLayout.visible()
    }

    /**
     * Colours the toolbar title, search icon and app bar. The string comparison picks one of two
     * colour schemes, and the first also checks the app bar's tag for a dark-background marker.
     */
    private fun updateToolbarTheme(menuId: Int? = null) {
        // Build flavor check, resolved at compile time
        if ("node" == "nema") {
            binding!!.toolbar.setTitleTextColor(ContextCompat.getColor(this@StaffHostActivity,
                com.garlero.riseliving.R.color.white))
            binding!!.ivSearch.setColorFilter(ContextCompat.getColor(this@StaffHostActivity,
                com.garlero.riseliving.R.color.white))
            binding!!.toolbar.backgroundColor = ContextCompat.getColor(this@StaffHostActivity,
                com.garlero.riseliving.R.color.transparent)
            if (binding!!.appBarLayout.tag != null) {
                if (binding!!.appBarLayout.tag == "APP_BAR_BACKGROUND_DARK") {
                    binding!!.ivSearch.setColorFilter(ContextCompat.getColor(this@StaffHostActivity,
                        com.garlero.riseliving.R.color.textColorSecondary))
                    binding!!.toolbar.setTitleTextColor(ContextCompat.getColor(this@StaffHostActivity,
                        com.garlero.riseliving.R.color.textColorSecondary))
                    binding!!.appBarLayout.backgroundColor = ContextCompat.getColor(this@StaffHostActivity,
                        com.garlero.riseliving.R.color.themeBackgroundColor)
                }
            }
        }
        else {
            binding!!.toolbar.setTitleTextColor(ContextCompat.getColor(this@StaffHostActivity,
                com.garlero.riseliving.R.color.textColorSecondary))
            binding!!.appBarLayout.backgroundColor = ContextCompat.getColor(this@StaffHostActivity,
                com.garlero.riseliving.R.color.themeBackgroundColor)
        }
    }

    /**
     * The profile and search icons are mutually exclusive with each other and with the
     * fragment-driven buttons. This one is used on the home tab, and displaySearchIconOnToolbar on
     * the list tabs.
     */
    private fun displayProfileIconOnToolbar() {
        binding!!.ivProfile.visible()
        binding!!.ivSearch.gone()
        binding!!.tvDone.gone()
        binding!!.ivAttachment.gone()
        binding!!.ivSend.gone()
    }

    private fun displaySearchIconOnToolbar() {
        binding!!.ivSearch.visible()
        binding!!.ivProfile.gone()
        binding!!.tvDone.gone()
        binding!!.ivAttachment.gone()
        binding!!.ivSend.gone()
    }

    private fun handleToolbarAndBottomTabs(bundle: Bundle?) {
        // Only fragments with the toolbarWithBackIcon type change the title and buttons. Each
        // button is shown only when its flag is present and true, so missing keys hide it.
        if (bundle?.getString("toolbarType") == "toolbarWithBackIcon") {
            // The presence of isTBBackgroundColor, not its value, selects the card background
            // colour. A bundle without a title leaves the title and back icon unchanged.
            if (bundle != null && bundle.containsKey("isTBBackgroundColor")) {
                bundle.getString("title")?.let { setToolbarTitleWithBackIcon(it,true) }
            } else {
                bundle?.let { bundle.getString("title")?.let { setToolbarTitleWithBackIcon(it) } }
            }
            binding!!.ivProfile.gone()
            binding.ivSearch.setVisible(bundle != null && bundle.getBoolean("isDisplaySearchIcon", false))
            binding.tvDone.setVisible(bundle != null && bundle.getBoolean("isDisplayCloseText", false))
            binding.tvDone.text = bundle?.getString("toolbarCloseText")
            binding.ivAttachment.setVisible(bundle != null && bundle.getBoolean("isDisplayAttachmentIcon", false))
            binding.ivSend.setVisible(bundle != null && bundle.getBoolean("isDisplaySendIcon", false))
        }
        Timber.d(" handleToolbarAndBottomTabs:- ${bundle?.getBoolean("isDefaultToolbarVisible", true)}")
        // A null bundle or a missing key keeps the app bar visible, and the bottom tabs default to
        // visible the same way.
        if (bundle != null && !bundle.getBoolean("isDefaultToolbarVisible", true)) {
            binding!!.appBarLayout.gone()
        } else {
            binding!!.appBarLayout.visible()
        }
        setBottomTabsVisibility(bundle?.getBoolean("isVisibleBottomTabs", true) ?: true)
    }

    /**
     * Turns on the up arrow, which onSupportNavigateUp routes to onBackPressed. Without a
     * background change, the regular toolbar theme is applied again.
     */
    private fun setToolbarTitleWithBackIcon(title: String, isBackgroundColorChange: Boolean = false) {
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding!!.toolbar.title = title
        if (isBackgroundColorChange) {
            binding!!.toolbar.background = ColorDrawable(ContextCompat.getColor(this, com.garlero.riseliving.R.color.card_bg_color))
        } else {
            updateToolbarTheme()
        }
    }

    private fun setBottomTabsVisibility(isVisible: Boolean) {
        if (isVisible)
            binding.bottomNavigationView.visible()
        else
            binding.bottomNavigationView.gone()
    }

    /**
     * Checked first so that removing a tab that was never added does nothing.
     */
    private fun checkAndRemoveMenuItem(id:Int) {
        if (binding.bottomNavigationView.menu.findItem(id) != null)
            binding.bottomNavigationView.menu.removeItem(id)
    }

    private fun updateLandingPageData(currentMenuId: Int) {
        // Index 0 is the tab's root fragment, notified even when other fragments sit above it.
        val currentFragment = HandleBackStack.getCurrentFragmentFromActiveStack(currentMenuId, 0)
        if (currentFragment is BaseFragment)
            currentFragment.onBottomNavigationTabSwitch()
    }

    private fun getHomeCheckData() {
        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, false, null, dataManager,this)
    }

    /**
     * Search opens only on the three list screens that have a search form; on any other fragment
     * the tap does nothing.
     */
    private fun actionOnSearchIconClick() {
        val currentFragment = getCurrentVisibleFragment()
        if (currentFragment is WorkOrderFragment)
            currentFragment.displaySearchForm()
        else if (currentFragment is TasksFragment)
            currentFragment.displaySearchForm()
        else if (currentFragment is AssignmentsListFragment)
            currentFragment.displaySearchForm()
    }

    private fun getEnableMenus() {
        val validateSettingPropertyData = dbHelper.getValidateSettingPropertyData()
        // isMyTasksEnable is written only when settings enable tasks; otherwise it keeps its
        // current value, false at start or the value set by activeTaskCountObserver.
        if (validateSettingPropertyData?.enableTasks == true) {
            isMyTasksEnable = isWorkOrderEnable()
        }
        // The unassigned tab needs the "wom" feature itself, while the my-work-orders tab needs
        // any one of the four work order feature slugs.
        isUnAssignedWOEnable = dbHelper.getFeatureBySlugFromDB("wom") != null
        isMyWOEnabled = isWorkOrderEnable()
    }

    /***
     * Check work order should be enable or not based on accessibility
     */
    private fun isWorkOrderEnable(): Boolean {
        // True if any of the four feature slugs is present in the local database.
        return dbHelper.getFeatureBySlugFromDB("wom") != null
                || dbHelper.getFeatureBySlugFromDB("ewo") != null
                ||dbHelper.getFeatureBySlugFromDB("pmwo") != null
                ||dbHelper.getFeatureBySlugFromDB("nwo") != null
    }
}
