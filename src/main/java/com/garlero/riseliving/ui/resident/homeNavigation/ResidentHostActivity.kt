/*
 * Hosts the resident's bottom-tab screens. It builds the tab menu and one fragment stack per tab
 * from feature rows in the local database, and keeps the toolbar and tab bar in step with
 * whichever fragment is on top. Stack work goes through the HandleBackStack companion calls: tab
 * taps, back presses, toolbar icons, push-notification extras, NFC intents and SOLLARIX tokens
 * each add, pop or switch stacks there. Its update callback then feeds the top fragment's
 * arguments into handleToolbarAndBottomTabs. The feature flags must be read before initView
 * registers tab fragments and before createBottomTabsMenu adds menu items, since both read them. A
 * later home-check save reruns that flag check and adds or removes tab items to match.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.garlero.riseliving.App
import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GetFragmentIntentHelper
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil

import org.jetbrains.anko.backgroundResource

import timber.log.Timber

/**
 * Implements OnDBDataLoadedListener so that the home-check save started by
 * getHomeCheckSettingsUpdate reports back through onUserDBDataSaved, which rebuilds the tab menu
 * from the refreshed feature rows.
 */
class ResidentHostActivity : BaseActivity() ,OnDBDataLoadedListener{
    // property / accessor forms the callers use
    @get:JvmName("currentVisibleFragment_k") val currentVisibleFragment get() = getCurrentVisibleFragment()
    /**
     * The nullable view models are assigned in onCreate, so every call made on them through a safe
     * call before onCreate does nothing.
     */
    private var residentHostViewModel: ResidentHostViewModel? = null
    /**
     * Id of the tab whose stack is shown. It starts at 0 and becomes the home id in onCreate.
     * getCurrentVisibleFragment, onBackPressed and the toolbar pushes read it. The tab listener
     * updates it only after switchMenu, so switchMenu still sees the tab being left.
     */
    var activeMenuId: Int = 0
    /**
     * Menu item for activeMenuId, kept so switchMenu can give the tab being left its inactive
     * icon.
     */
    var activeMenuItem: MenuItem? = null
    /**
     * Feature flags assigned by getEnableMenus. The community tab is shown when any of the
     * general, event, poll or marketplace flags is true.
     */
    private var isChatEnabled = false
    private var isDiscoverEnabled: Boolean = false
    private var isGeneralEnabled: Boolean = false
    private var isEventEnabled: Boolean = false
    private var isPollEnabled: Boolean = false
    private var isMarketPlaceEnabled: Boolean = false
    private var isConciergeEnabled: Boolean = false
    /**
     * Non-null only between registration and unregistration. Both addBluetoothAndLocationReceiver
     * and removeBluetoothAndLocationReceiver test this field, so repeated calls neither register
     * nor unregister twice.
     */
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    /**
     * Assigned in initView, where it is built on supportFragmentManager.
     */
    var handleBackStack: HandleBackStack? = null
    /**
     * Tab root fragments, created when the activity object is constructed and handed to
     * HandleBackStack in addBaseFragmentInStack.
     */
    private var homeFragment: Fragment = ResidentHomeFragment()
    private var communityFragment: Fragment = CommunityFragment()
    private var conciergeHomeFragment:Fragment = ConciergeHomeFragment()
    /**
     * A var because addDiscoverMenu replaces it with a fresh instance the first time it registers
     * the discover tab.
     */
    private var discoverFragment: BaseFragment = DiscoverLinkFragment()
    private var featuresFragment: BaseFragment = FeaturesFragment.newInstance() as BaseFragment
    /**
     * Cloned from mainLayout in initView. updateTransparentToolBar edits and reapplies it, so it
     * has to be cloned before any toolbar update runs.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Maps a tab id to its active and inactive icon. createBottomTabsMenu refills it; switchMenu
     * leaves an icon unchanged for an id with no entry.
     */
    private var tabsIconMap: HashMap<Int, TabsIconItem> = hashMapOf()
    private var doorAccessViewModel: DoorAccessViewModel? = null
    /**
     * Set to true the first time addMessageMenu registers the messages fragment. This class only
     * ever sets it to true, so later menu rebuilds re-add the menu item without a second fragment.
     */
    private var isChatMenuAdded = false
    /**
     * Same rule as isChatMenuAdded, for the discover fragment registered by addDiscoverMenu.
     */
    private var isDiscoverMenuAdded = false
    /**
     * One search dialog instance is reused for every search tap; the guard in loadToolbar keeps it
     * from being shown while already added.
     */
    private val searchFragment = SearchFragment()
    var communityClickViewModel: CommunityClickViewModel? = null
    /**
     * Created lazily on first access; used only when the database marks the property as a proxy
     * property.
     */
    private val proxyViewModel: ProxyViewModel by viewModels()
    /**
     * Holds the home fragment returned by addHomeFragmentInTab.
     */
    private var activeFragment: Fragment? = null
    private var schindlerViewModel: SchindlerViewModel? = null
    /**
     * Stays null until addMessageMenu creates it, which is why updateChatContent uses a safe cast.
     */
    private var messagesFragment: BaseFragment? = null
    private val bankAccountViewModel: BankAccountViewModel by viewModels()

    /**
     * Stores the active tab id so onCreate can select the same tab after the activity is
     * recreated.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putInt("CURRENT_ACTIVE_MENU_ID", activeMenuId)
    }

    /** onCreate Call */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Steps run in a fixed order: view models, toolbar listeners, feature flags, fragment
        // stacks, menu items, then tab selection, intent routing and observers.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resident_host)
        residentHostViewModel = ViewModelProvider(this)[ResidentHostViewModel::class.java]
        doorAccessViewModel = ViewModelProvider(this)[DoorAccessViewModel::class.java]
        communityClickViewModel = ViewModelProvider(this)[CommunityClickViewModel::class.java]
        schindlerViewModel = ViewModelProvider(this)[SchindlerViewModel::class.java]
        loadToolbar()
        // Must run before initView and createBottomTabsMenu, because both choose tabs from the
        // flags read here.
        getEnableMenus()
        initView()
        createBottomTabsMenu()
        // Home becomes the starting tab before a selection is made, so the listener's
        // clearBackStackOfMenu and switchMenu start from the home stack.
        activeMenuId = R.id.navigation_home
        activeMenuItem = findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(activeMenuId)
        // Uses the saved id after recreation, otherwise home. When the id differs from the current
        // selection, BottomNavigationView hands it to the item-selected listener from initView,
        // which switches stacks and updates activeMenuId.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId =
            savedInstanceState?.getInt("CURRENT_ACTIVE_MENU_ID") ?: activeMenuId
        // Records the active tab in HandleBackStack, which checkIntentData reads back through
        // getActiveMenu when pushing a fragment from a notification.
        HandleBackStack.updateActiveMenu(activeMenuId)
        // The launch intent is routed through onNewIntent so that NFC and SOLLARIX extras are handled
        // the same way on a fresh start as on a later delivery.
        onNewIntent(intent)
        // Push-notification extras are read from the activity's intent after the NFC and SOLLARIX
        // extras have been handled.
        checkIntentData()
        // Each observer is bound to this activity as lifecycle owner, so updates stop when it is
        // destroyed.
        observeOnHeaderUpdate()
        observeOnToolbarHeaderUpdate()
        observeOnToolbarHeaderTitleUpdate()
        getNotificationBellCountUpdate()
        observeCommunityLiveData()
        observePaymentSourceLiveData()
    }

    /**
     * Saves payment sources for the pay feature once the bank-account view model delivers them.
     */
    private fun observePaymentSourceLiveData() {
        // Observes only when the "pay" service category check passes; if paymentSource is null,
        // nothing is observed.
        if (isServiceCategoryAccess("pay", false)) {
            bankAccountViewModel.paymentSource?.observe(this) {
                // A response carrying any error message is ignored. On success, each non-null
                // source (ACH and card) is saved separately, so one missing source does not block
                // the other.
                if (it.errorMessage.isNullOrEmpty()) {
                    it.data?.achPaymentSource?.let { it1 -> dataManager.setAchPaymentSource(it1) }
                    it.data?.cardPaymentSource?.let { it1 -> dataManager.setCardPaymentSource(it1) }
                }
            }
        }
    }

    /**
     * Also called directly from onCreate with the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The NFC path needs both the redirect marker and a non-empty access id. Otherwise the
        // SOLLARIX token path is checked instead.
        if (intent.hasExtra("NFC_TAG_REDIRECTED") && intent.getStringExtra("NFC_ACCESS_ID")
                .isNullOrEmpty().not()
        ) {
            // The progress indicator shown here is hidden by whichever observer receives the
            // response.
            showProgress()
            // The IS_DOOR_ACCESS_VIA_NFC flag picks door opening; without it, the same id is
            // treated as an elevator terminal id.
            if (intent.getBooleanExtra("IS_DOOR_ACCESS_VIA_NFC", false)) {
                // The trimmed id is passed as the third argument to openDoorAccess, with true and
                // null before it.
                intent.getStringExtra("NFC_ACCESS_ID")?.trim()?.let { id ->
                    doorAccessViewModel?.openDoorAccess(true, null, id)?.observe(this, openDoorAccessObserver
                    )
                }
            } else {
                // The trimmed id is looked up as an elevator terminal; the response opens the
                // elevator screen in terminalDetailObserver.
                intent.getStringExtra("NFC_ACCESS_ID")?.trim()?.let {
                    schindlerViewModel?.getTerminalDetail(it)?.observe(this, terminalDetailObserver)
                }
            }
        }else{
            // The SOLLARIX screen opens only for a user not yet authorized on SOLLARIX. A null
            // authorization flag does not match false, so it skips this path.
            if (dataManager.isUserAuthorizedOnSollarix == false && intent.getStringExtra("SOLLARIX_TOKEN").isNullOrEmpty().not()) {
                // Bundle keys are read back by handleToolbarAndBottomTabs when this fragment
                // reaches the top: back-icon toolbar, default toolbar hidden, bottom tabs hidden.
                val bundle = Bundle()
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("SOLLARIX_TOKEN", intent.getStringExtra("SOLLARIX_TOKEN"))
                // Pushed onto the stack of the tab that is active when the intent arrives.
                HandleBackStack.addFragmentAndBackStack(activeMenuId, SollarixSmartHomeFragment.newInstance(bundle))
            }
        }
    }

    /**
     * Shared observer for NFC door-open responses: it hides progress, shows any error in a
     * snackbar and logs the result.
     */
    private val openDoorAccessObserver =
        androidx.lifecycle.Observer<OpenAuthenticatedDoorResponse> {
            hideProgress()
            if (it.errorMessage.isNullOrEmpty().not()) {
                displayErrorSnackBar(it.errorMessage)
            }
            // The analytics success flag is true exactly when errorMessage is null or empty, and
            // the event is logged on both outcomes.
            analyticsNames.nfcDoorAccessEventLog(it.errorMessage.isNullOrEmpty(),dataManager)
        }

    /**
     * Shared observer for elevator terminal lookups; an error shows a snackbar, success opens the
     * elevator screen.
     */
    private val terminalDetailObserver =
        androidx.lifecycle.Observer<TerminalDetailResponse> {
            hideProgress()
            if (it.errorMessage.isNullOrEmpty().not()) {
                displayErrorSnackBar(it.errorMessage)
            } else {
                val bundle = Bundle()
                bundle.putString("title", resources.getString(R.string.common_call_elevator))
                bundle.putBoolean("isVisibleBottomTabs", false)
                // A missing terminalData passes a null terminal_id into the fragment arguments.
                bundle.putString("terminal_id", it.terminalData?.id)
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                // Passes both the home tab id and R.id.navigation_schindler to the three-argument
                // push, the same form redirectionOnNotificationScreen uses.
                HandleBackStack.addFragmentAndBackStack(
                    R.id.navigation_home,
                    R.id.navigation_schindler,
                    ElevatorFragment.newInstance(bundle)
                )
            }
        }

    /**
     * Acts only on intents flagged is_open_from_push; any other launch leaves the stacks as
     * initView built them.
     */
    private fun checkIntentData() {
        if (intent.getBooleanExtra("is_open_from_push",false)) {
            // The show_notifications target opens the notification list with push data; any other
            // target asks GetFragmentIntentHelper to build a fragment from the extras.
            if (intent.getStringExtra("target_screen") == "show_notifications") {
                // open notification fragment
                redirectionOnNotificationScreen(true)
            } else {
                val fragment = GetFragmentIntentHelper.getFragment(intent.extras)
                // A null fragment means the extras named no known screen, so nothing is pushed.
                if (fragment != null) {
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
                }
            }
        }
    }

    private fun initView() {
//      back stack handling
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.mainLayout))
        // The helper is built on this activity's fragment manager, then the history is cleared
        // before this instance adds its root fragments.
        handleBackStack = HandleBackStack(supportFragmentManager)
        HandleBackStack.clearBackStackHistory()
        // Reads the feature flags, so getEnableMenus has to have run first.
        addBaseFragmentInStack()
        HandleBackStack.updateMenuStackCount(activeMenuId)
        // Order inside the listener matters: the old tab's stack is cleared and the toolbar and
        // data updated before switchMenu, and activeMenuId changes only after it.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.setOnNavigationItemSelectedListener { item ->
            HandleBackStack.clearBackStackOfMenu(activeMenuId)
            updateToolbarView(item.itemId)
            // Tells the target tab's root fragment about the switch; a switch to home also
            // refreshes the home-check settings.
            dataUpdateOnTabSwitch(item.itemId)
            when (item.itemId) {
                R.id.navigation_home,
                R.id.navigation_features,
                R.id.navigation_community,
                R.id.navigation_concierge,
                R.id.navigation_discover,
                R.id.navigation_message,
                R.id.navigation_package -> {
                    switchMenu(activeMenuId, item.itemId, activeMenuItem, item)
                    // Update Active Menu data
                    activeMenuId = item.itemId
                    activeMenuItem = item
                    HandleBackStack.updateActiveMenu(activeMenuId)
                    // Logs the tapped item's order and title for the tab-bar analytics event.
                    analyticsNames.tabBarClickEventLog(this,item.order,item.title.toString(),dataManager)
                    true
                }

                else -> false
            }
        }
        // HandleBackStack reports stack changes here: a pushed or popped fragment's arguments
        // restyle the toolbar, and a menu change reselects the matching tab item.
        HandleBackStack.setOnBackStackUpdateListener(object : HandleBackStack.OnBackStackUpdateCallback {
            override fun OnBackStackUpdate(bundle: Bundle?) {
                handleToolbarAndBottomTabs(bundle)
            }

            override fun OnMenuUpdate(menuId: Int) {
                // Setting the selected item runs the item-selected listener above, so stacks and
                // activeMenuId follow the new tab.
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId = menuId
            }

        })
    }

    /** onResume Call */
    override fun onResume() {
        super.onResume()
        // Runs on every resume so changes to beacon permission or settings made while the activity
        // was hidden take effect.
        checkBeaconAutomationService()
        checkMobileKeyAccessControl()
    }

    /** onDestroy Call */
    override fun onDestroy() {
        super.onDestroy()
        // The check can register receivers again, so the receivers are removed after it, leaving
        // none registered once the activity is gone.
        checkBeaconAutomationService()
        removeBluetoothAndLocationReceiver()
    }

    /** onRequestPermissionsResult Call */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the fragment on top of the active stack, since tab
        // fragments are hosted here.
        getCurrentVisibleFragment()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Registers each tab's root fragment in HandleBackStack, using the same conditions as
     * createBottomTabsMenu so that a shown tab has a fragment behind it.
     */
    private fun addBaseFragmentInStack() {
        if ("node" == "nema") {
            activeFragment = HandleBackStack.addHomeFragmentInTab(homeFragment, "home", R.id.navigation_home)
            HandleBackStack.addOtherFragmentInTab(featuresFragment, "features", R.id.navigation_features)
            HandleBackStack.addOtherFragmentInTab(communityFragment, "community", R.id.navigation_community)
            HandleBackStack.addOtherFragmentInTab(conciergeHomeFragment, "concierge", R.id.navigation_concierge)
            HandleBackStack.addOtherFragmentInTab(discoverFragment, "discover", R.id.navigation_discover)
        } else {
            // Home and features are always registered; community, concierge and discover only when
            // their feature flags are set.
            activeFragment = HandleBackStack.addHomeFragmentInTab(homeFragment, "home", R.id.navigation_home)
            HandleBackStack.addOtherFragmentInTab(featuresFragment, "features", R.id.navigation_features)
            if (isMarketPlaceEnabled || isGeneralEnabled || isEventEnabled || isPollEnabled) {
                HandleBackStack.addOtherFragmentInTab(communityFragment, "community", R.id.navigation_community)
            }
            if (isConciergeEnabled) {
                HandleBackStack.addOtherFragmentInTab(conciergeHomeFragment, "concierge", R.id.navigation_concierge)
            }
            if (isDiscoverEnabled) {
                HandleBackStack.addOtherFragmentInTab(discoverFragment, "discover", R.id.navigation_discover)
            }
        }
    }

    // Function to hide the current active fragment and show the selected menu fragment
    fun switchMenu(activeMenuId: Int, targetMenuId: Int, activeMenuItem: MenuItem?, targetMenuItem: MenuItem) {
        // HandleBackStack hides the fragment of the tab being left and shows the fragment of the
        // target tab.
        HandleBackStack.handleMenuSwitch(activeMenuId, targetMenuId)
        // Refreshes the recorded stack count for the target tab, which onBackPressed and
        // getCurrentVisibleFragment read.
        HandleBackStack.updateMenuStackCount(targetMenuId)
        // Inactive icon of the previous selected menu
        tabsIconMap[activeMenuId]?.inActiveIcon?.let { activeMenuItem?.setIcon(it) }
        // Active icon of the current selected menu
        tabsIconMap[targetMenuId]?.activeIcon?.let { targetMenuItem.setIcon(it) }
    }

    /**
     * Makes the toolbar's up arrow behave the same as the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Pops within the active tab; at a tab root the task is sent to the background instead of
     * closing the activity.
     */
    override fun onBackPressed() {
        // A tab with no recorded count is treated as empty and falls through to moveTaskToBack.
        val fragmentStackCount: Int = HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0
        if (fragmentStackCount > 1) {
            val currentVisibleFragment = getCurrentVisibleFragment() as BaseFragment
            // The fragment can consume back itself, for example to close its own UI; then nothing
            // is popped.
            if (currentVisibleFragment.onBackPressedAction(currentVisibleFragment, activeMenuId))
                return
            HandleBackStack.popFragmentBackStack(activeMenuId)
            // on return last fragment received
            val currentFragmentStackCount: Int = HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0
            // Back at the tab root, the tab's own toolbar replaces the pushed screen's back-icon
            // toolbar.
            if (currentFragmentStackCount == 1) {
                updateToolbarView(activeMenuId)
            }
            // Uses the count from before the pop, so fragmentStackCount - 2 is the new top: with 3
            // fragments, the pop leaves 2 and index 1 is read.
            val currentFragment: Fragment? =
                HandleBackStack.getCurrentFragmentFromActiveStack(activeMenuId, fragmentStackCount - 2)
            // The new top fragment's arguments decide toolbar type, icons and bottom tab
            // visibility.
            handleToolbarAndBottomTabs(currentFragment?.arguments)
        } else {
            moveTaskToBack(true)
        }
    }

    /**
     * Set bottom menu according to the enabled features.
     */
    internal fun createBottomTabsMenu() {
        // Clears menu items and the icon map before rebuilding, so repeated calls do not add
        // duplicates.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.clear()
        tabsIconMap.clear()
        if ("node" == "nema") {
            val menuName = if (!dataManager.conciergeHeaderText.isNullOrEmpty()) {
                dataManager.conciergeHeaderText
            } else {
                resources.getString(R.string.common_concierge)
            }
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_home, 1, resources.getString(R.string.common_home_text))?.setIcon(R.drawable.ic_home_inactive_resident)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_community, 2, resources.getString(R.string.common_market))?.setIcon(R.drawable.ic_community_inactive)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_features, 3, resources.getString(R.string.app_name))?.setIcon(R.drawable.ic_feature_inactive)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_concierge, 4, menuName)?.setIcon(R.drawable.ic_concierge_inactive)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_discover, 5, resources.getString(R.string.discover_link_label))?.setIcon(R.drawable.ic_discover_inactive)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.itemIconSize = resources.getDimension(R.dimen.dimen_56dp).toInt()
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.itemIconTintList = null
            tabsIconMap[R.id.navigation_home] = TabsIconItem(R.drawable.ic_home_active_resident, R.drawable.ic_home_inactive_resident)
            tabsIconMap[R.id.navigation_features] = TabsIconItem(R.drawable.ic_feature_active, R.drawable.ic_feature_inactive)
            tabsIconMap[R.id.navigation_community] = TabsIconItem(R.drawable.ic_community_active, R.drawable.ic_community_inactive)
            tabsIconMap[R.id.navigation_concierge] = TabsIconItem(R.drawable.ic_concierge_active, R.drawable.ic_concierge_inactive)
            tabsIconMap[R.id.navigation_discover] = TabsIconItem(R.drawable.ic_discover_active, R.drawable.ic_discover_inactive)
        } else {
            // Menu order values decide tab position: home 1, community or discover 2, concierge or
            // discover 3, discover or messages 4, features 5. Home starts with its active icon
            // because it is selected first.
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_home, 1, resources.getString(R.string.common_home_text))?.setIcon(R.drawable.ic_home_active)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_features, 5, resources.getString(R.string.common_features))?.setIcon(R.drawable.ic_feature_inactive)
            // Without community, slot 2 goes to discover when that feature is on.
            if (isMarketPlaceEnabled || isGeneralEnabled || isPollEnabled || isEventEnabled) {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_community, 2,
                    BaseUtil.getCommunityString(this)
                )?.setIcon(R.drawable.ic_community_inactive)
            } else {
                // Example: community off, concierge off, discover on. Discover is added at order
                // 2, the call for slot 3 finds it already added, and messages then takes order 4.
                addDiscoverMenu(2)
            }
            // The concierge tab's label comes from the server header text when present, otherwise
            // the default string.
            if (isConciergeEnabled) {
                val menuName = if (!dataManager.conciergeHeaderText.isNullOrEmpty()) {
                    dataManager.conciergeHeaderText
                } else {
                    resources.getString(R.string.common_concierge)
                }
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_concierge, 3, menuName)?.setIcon(R.drawable.ic_concierge_inactive)
            } else {
                addDiscoverMenu(3)
            }
            // Discover takes slot 4 only if it was not already placed in slot 2 or 3; otherwise
            // slot 4 is offered to messages.
            if (isDiscoverEnabled && !isDiscoverMenuAdded) {
                addDiscoverMenu(4)
            } else {
                addMessageMenu()
            }
            // Icons are mapped for every tab id, shown or not, so switchMenu finds them whenever a
            // tab is added later.
            tabsIconMap[R.id.navigation_home] = TabsIconItem(R.drawable.ic_home_active, R.drawable.ic_home_inactive)
            tabsIconMap[R.id.navigation_features] = TabsIconItem(R.drawable.ic_feature_active, R.drawable.ic_feature_inactive)
            tabsIconMap[R.id.navigation_community] = TabsIconItem(R.drawable.ic_community_active, R.drawable.ic_community_inactive)
            tabsIconMap[R.id.navigation_concierge] = TabsIconItem(R.drawable.ic_concierge_active, R.drawable.ic_concierge_inactive)
            tabsIconMap[R.id.navigation_discover] = TabsIconItem(R.drawable.ic_discover_active, R.drawable.ic_discover_inactive)
            tabsIconMap[R.id.navigation_message] = TabsIconItem(R.drawable.ic_message_active, R.drawable.ic_message_inactive)
        }
    }

    /**
     * The top of the active tab's stack is at index count - 1; for example, a stack of 2 returns
     * the fragment at index 1.
     */
    fun getCurrentVisibleFragment(): Fragment? {
        val fragmentStackCount = HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0
        return HandleBackStack.getCurrentFragmentFromActiveStack(activeMenuId, fragmentStackCount - 1)
    }


    /**
     * Add community menu when it is not already in the bottom menu
     */
    private fun addCommunityMenu() {
        // Adds community only when the menu lacks it; the fragment is registered each time the
        // item is added.
        if (findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.navigation_community) == null) {
            HandleBackStack.addOtherFragmentInTab(communityFragment, "community", R.id.navigation_community)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_community, 2,
                BaseUtil.getCommunityString(this)
            )?.setIcon(R.drawable.ic_community_inactive)
        }
    }

    /**
     * Update the concierge menu title, or add the concierge menu when it is not already in the bottom menu.
     */
    private fun addConciergeMenu() {
        // Renames an existing concierge item to the current header text, or adds the item and
        // registers its fragment when it is missing.
        val menuName = if (!dataManager.conciergeHeaderText.isNullOrEmpty()) {
            dataManager.conciergeHeaderText
        } else {
            resources.getString(R.string.common_concierge)
        }
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.navigation_concierge)?.title = menuName
        if (findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.navigation_concierge) == null) {
            HandleBackStack.addOtherFragmentInTab(conciergeHomeFragment, "concierge", R.id.navigation_concierge)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_concierge, 3, menuName)?.setIcon(R.drawable.ic_concierge_inactive)
        }
    }

    /**
     * Add message menu if the chat feature is available and the menu has not been added yet
     */
    private fun addMessageMenu() {
        // With chat on, the fragment is created once and the menu item is re-added at order 4
        // whenever a rebuild dropped it.
        if (isChatEnabled) {
            if (!isChatMenuAdded) {
                isChatMenuAdded = true
                messagesFragment = MessagesFragment()
               HandleBackStack.addOtherFragmentInTab(messagesFragment, "messages", R.id.navigation_message)
            }
            if (findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.navigation_message)== null) {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(0, R.id.navigation_message, 4, resources.getString(R.string.common_messages_title))?.setIcon(R.drawable.ic_message_inactive)
            }
        } else if (!isChatEnabled) {
            // With chat off, only the menu item is removed; the messages fragment already
            // registered is left in place.
            checkAndRemoveMenuItem(R.id.navigation_message)
        }
    }

    /**
     * Add discover menu if the discover feature is available and the menu has not been added yet
     */
    private fun addDiscoverMenu(positionInBottomTabs: Int) {
        // positionInBottomTabs is the menu order, which picks the tab's slot. With discover off,
        // nothing is added or removed.
        if (isDiscoverEnabled) {
            if (!isDiscoverMenuAdded) {
                isDiscoverMenuAdded = true
                discoverFragment = DiscoverLinkFragment()
                HandleBackStack.addOtherFragmentInTab(discoverFragment, "discover", R.id.navigation_discover)
            }
            if (findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.navigation_discover)== null) {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.add(
                    0,
                    R.id.navigation_discover,
                    positionInBottomTabs,
                    resources.getString(R.string.discover_link_label)
                )?.setIcon(R.drawable.ic_discover_inactive)
            }
        }
    }

    /**
     * Check for which feature need to be added on UI like Discover, Concierge, Chat, General, Event, Poll and Market place
     */
    private fun getEnableMenus() {
        // The added flags are kept, so that a rebuild re-adds missing chat and discover menu
        // items without registering their fragments again.
        // A feature counts as enabled when its slug row is in the local database, and a missing
        // row disables it.
        isChatEnabled = dbHelper.getFeatureBySlugFromDB("chat") != null
        isGeneralEnabled = dbHelper.getFeatureBySlugFromDB("gnrl") != null
        isEventEnabled = dbHelper.getFeatureBySlugFromDB("events") != null
        isPollEnabled = dbHelper.getFeatureBySlugFromDB("poll") != null
        isMarketPlaceEnabled = dbHelper.getFeatureBySlugFromDB("mrktplc") != null
        isConciergeEnabled = dbHelper.getFeatureBySlugFromDB("concierge") != null
        isDiscoverEnabled = dbHelper.getFeatureBySlugFromDB("discover") != null
    }

    /**
     * Apply click listener on action icons available in the toolbar to perform operations like open profile
     * and notification screen, handling the action based on the current visible fragment.
     */
    private fun loadToolbar() {
        // Fills the header from stored user info, then wires each toolbar icon.
        val headerLayout = findViewById<ConstraintLayout>(R.id.clHeaderMain)
        ViewUtil.loadInfoOnHeader(headerLayout, applicationContext)
        // Both the profile picture and its placeholder open the profile screen.
        findViewById<CircularImageView>(R.id.ivProfile).setOnClickListener {
            redirectOnUserProfile()
        }
        findViewById<CircularImageView>(R.id.ivProfilePlaceHolder).setOnClickListener {
            redirectOnUserProfile()
        }
        // Both notification icons open the notification list with the generic title.
        findViewById<ImageView>(R.id.ivHeaderNotifications).setOnClickListener {
            redirectionOnNotificationScreen(false)
        }
        findViewById<ImageView>(R.id.ivHeaderNotificationsPlaceHolder).setOnClickListener {
            redirectionOnNotificationScreen(false)
        }
        // Add and filter only post a true value; observers of communityClickViewModel perform the
        // action.
        findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            communityClickViewModel?.mutableAddNewsFeedClick?.postValue(true)
        }
        findViewById<ImageView>(R.id.ivFilter).setOnClickListener {
            communityClickViewModel?.mutableFilterNewsFeedClick?.postValue(true)
        }
        findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
            // Prevents showing the dialog again while it is added or visible, since the same
            // instance is reused.
            if (!searchFragment.isAdded && !searchFragment.isVisible) {
                searchFragment.setListener(ResidentHostActivityLoadToolbarClosure7x1(this))
                searchFragment.show(supportFragmentManager, "SearchFragment")
            }
        }
        // Attachment and send taps go to the top fragment of the active tab if it is a
        // BaseFragment; otherwise they are ignored.
        findViewById<AppCompatImageView>(R.id.ivAttachment).setOnClickListener {
            val currentVisibleFragment = getCurrentVisibleFragment()
            if (currentVisibleFragment is BaseFragment) {
                currentVisibleFragment.toolbarAttachmentIconClickEvent()
            }
        }
        findViewById<AppCompatImageView>(R.id.ivSend).setOnClickListener {
            val currentVisibleFragment = getCurrentVisibleFragment()
            if (currentVisibleFragment is BaseFragment) {
                currentVisibleFragment.toolbarSendIconClickEvent()
            }
        }
    }

    /**
     * Redirect on user profile screen
     */
    private fun redirectOnUserProfile() {
        // Profile opens over the current tab with back-icon toolbar and no default toolbar or
        // bottom tabs, read back by handleToolbarAndBottomTabs.
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(activeMenuId, UserProfileFragment.newInstance(bundle))
    }

    private fun observeOnHeaderUpdate() {
       /* If the condition is true then it will enter and fetch latest header info.
         If the condition is false then the method will exit and will not perform anything.*/
        residentHostViewModel?.observeOnHeaderUpdate()?.observe(this) {
            // Header updates redraw the toolbar only when the home tab shows its home fragment on
            // top.
            if (activeMenuId == R.id.navigation_home && getCurrentVisibleFragment() is ResidentHomeFragment) {
                updateToolbarView(activeMenuId)
            }
        }
    }

    private fun observeCommunityLiveData() {
        communityClickViewModel?.mutableIsAddCommunityVisible?.observe(this) {
            // The add icon follows the community view model's visibility flag.
            findViewById<ImageView>(R.id.ivAdd).setVisible(it)
        }
    }

    private fun observeOnToolbarHeaderUpdate() {
        residentHostViewModel?.observeOnToolbarHeaderUpdate()?.observe(this) {
            // True gives the home shadow colour, false the plain theme background.
            findViewById<Toolbar>(R.id.toolbar)?.backgroundResource = if (it) R.color.homeToolbarShadow else R.color.themeBackgroundColor
        }
    }

    private fun observeOnToolbarHeaderTitleUpdate() {
        residentHostViewModel?.observeOnToolbarHeaderTitleUpdate()?.observe(this) {
            // Reloads user info into the header whenever the title update fires.
            val headerLayout = findViewById<ConstraintLayout>(R.id.clHeaderMain)
            ViewUtil.loadInfoOnHeader(headerLayout, applicationContext)
        }
    }

    /**
     * First resets the shared toolbar views to their defaults, then applies the tab's settings, so
     * nothing left over from the previous tab stays visible.
     */
    private fun updateToolbarView(currentMenuId: Int) {
        Timber.d(" updateToolbarView: $currentMenuId")
        findViewById<ConstraintLayout>(R.id.clCart).gone()  // card header view
        findViewById<TextView>(R.id.tvCommunityToolbarTitle).gone() // community label
        findViewById<ConstraintLayout>(R.id.clCommunityAction).gone() // community feed actions
        findViewById<ImageView>(R.id.ivToolbarTitle).visible() // logo
        findViewById<TextView>(R.id.tvToolbarTitle).gone()  // title text
        findViewById<ImageView>(R.id.icCamera).visible() // camera icon
        findViewById<ProgressBar>(R.id.progressBarAvatar).visible() // progress of profile image
        findViewById<CircularImageView>(R.id.ivProfile).visible() // user profile
        // Stays empty for home, which keeps the header without a title.
        var toolbarTitle: String? = ""

        //============Set Toolbar for NEMA APP=====//
        if ("node" == "nema") {
            resetToolbarForNemaApp()
        }
        // Places content below the toolbar for every tab; the home case below overrides this.
        updateTransparentToolBar(R.color.themeBackgroundColor, ConstraintSet.BOTTOM)

//     Tab View Wise Toolbar//

        when (currentMenuId) {
            R.id.navigation_home -> {
                // For home, content is attached to the app bar top, so the home screen starts
                // under the toolbar.
                updateTransparentToolBar(R.color.homeToolbarShadow, ConstraintSet.TOP)
                ViewUtil.loadInfoOnHeader(findViewById(R.id.clHeaderMain), applicationContext)
            }

            R.id.navigation_discover -> toolbarTitle =
                resources.getString(R.string.discover_link_label)

            R.id.navigation_features -> {
                if ("node" == "nema") {
                    customizeToolbarForNemaFeatures()
                } else {
                    toolbarTitle = resources.getString(R.string.common_features)
                }
            }

            R.id.navigation_concierge -> {
                // Concierge also shows the cart header.
                findViewById<ConstraintLayout>(R.id.clCart)?.visible()  // card header view
                toolbarTitle = if (!dataManager.conciergeHeaderText.isNullOrEmpty()) {
                    dataManager.conciergeHeaderText
                } else {
                    resources.getString(R.string.common_concierge)
                }
            }

            // Community swaps the logo and profile views for its own label and feed actions.
            R.id.navigation_community -> {
                findViewById<ImageView>(R.id.ivToolbarTitle).gone() // logo
                findViewById<ImageView>(R.id.icCamera).gone() // camera icon
                findViewById<ProgressBar>(R.id.progressBarAvatar).gone() // progress of profile image
                findViewById<CircularImageView>(R.id.ivProfile).gone() // user profile
                findViewById<ConstraintLayout>(R.id.clCommunityAction).visible() // community feed actions
                findViewById<TextView>(R.id.tvCommunityToolbarTitle).visible() // community label
                toolbarTitle = BaseUtil.getCommunityString(this)
                // set community toolbar ui
                findViewById<TextView>(R.id.tvCommunityToolbarTitle).text = toolbarTitle
            }

            R.id.navigation_message -> toolbarTitle = resources.getString(R.string.common_messages_title)
        }
        // Only tabs that set a title get a titled header; community is skipped because its label
        // was set above.
        if (!toolbarTitle.isNullOrEmpty()) {
            if (currentMenuId != R.id.navigation_community)
                ViewUtil.loadInfoOnHeaderWithTitle(findViewById(R.id.clHeaderMain), applicationContext, toolbarTitle, currentMenuId)
        }

        // Shows the tab toolbar and hides the default one, undoing setToolbarTitleWithBackIcon
        // from a pushed screen.
        findViewById<Toolbar>(R.id.toolbar)?.visible()
        findViewById<Toolbar>(R.id.toolbarDefault)?.gone()
    }

    /**
     * Reattaches the content frame's top to the app bar, either its TOP or its BOTTOM, and sets
     * the toolbar colour. It relies on constraintSet having been cloned in initView.
     */
    private fun updateTransparentToolBar(toolBarBackgroundColor: Int, contentConstraint: Int) {
        constraintSet.clear(R.id.frame_layout, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.frame_layout,
            ConstraintSet.TOP,
            com.garlero.nodeliving.R.id.appBarLayout,
            contentConstraint,
            0
        )
        findViewById<Toolbar>(R.id.toolbar)?.backgroundResource = toolBarBackgroundColor
        constraintSet.applyTo(findViewById(R.id.mainLayout))
    }

    private fun resetToolbarForNemaApp() {
        findViewById<ConstraintLayout>(R.id.clPhotoWrapper).gone()
        findViewById<ConstraintLayout>(R.id.clHeaderMain).visible()
        findViewById<Toolbar>(R.id.toolbar).backgroundResource = R.color.layout_background
        val typedValue = TypedValue()
        // If actionBarSize does not resolve, the toolbar height is left unchanged.
        if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            val actionBarHeight =
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            val params = findViewById<Toolbar>(R.id.toolbar).layoutParams as AppBarLayout.LayoutParams
            params.height = actionBarHeight
        }
    }

    /**
     * Hides the main header and fills the placeholder header with profile, logo and notification
     * count instead.
     */
    private fun customizeToolbarForNemaFeatures() {
        findViewById<ConstraintLayout>(R.id.clHeaderMain).gone()
        findViewById<ConstraintLayout>(R.id.clPhotoWrapper).visible()
        findViewById<ImageView>(R.id.ivHeaderNotificationsPlaceHolder).visible()
        findViewById<TextView>(R.id.tvNotificationCountPlaceHolder).visible()
        findViewById<ImageView>(R.id.ivTextLogoPlaceHolder).setColorFilter(ContextCompat.getColor(this, R.color.textColorSecondary))
        findViewById<ImageView>(R.id.ivTextLogoPlaceHolder).visible()
        ViewUtil.loadInfoOnToolbarWithoutTitle(findViewById(R.id.ivProfilePlaceHolder), applicationContext, findViewById(R.id.progressBarAvatarPlaceHolder))

        findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColor))
        findViewById<ConstraintLayout>(R.id.clPhotoWrapper).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<ConstraintLayout>(R.id.clPhotoWrapper).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        val notificationTv = findViewById<TextView>(R.id.tvNotificationCountPlaceHolder)
        ViewUtil.loadNotificationOnHeader(notificationTv)
    }

    /**
     * Handle the toolbar actions and bottom tabs visibility based on the argument data passed.
     */
    private fun handleToolbarAndBottomTabs(bundle: Bundle?) {
        // Only the home fragment keeps the transparent layout, and it is asked to recheck its
        // scroll state; any other top fragment sits below the toolbar.
        val currentFragment = getCurrentVisibleFragment()
        if (currentFragment !is ResidentHomeFragment) {
            updateTransparentToolBar(R.color.themeBackgroundColor, ConstraintSet.BOTTOM)
        } else {
            (currentFragment as ResidentHomeFragment).checkViewScrollBounds()
        }
        // A null bundle or another toolbar type skips this block; the safe-call equals treats null
        // as no match.
        if (bundle?.getString("toolbarType").equals("toolbarWithBackIcon")) {
            // Only the presence of isTBBackgroundColor matters, not its value; either way a
            // missing title leaves the toolbar unchanged.
            if (bundle?.containsKey("isTBBackgroundColor") == true) {
                bundle.getString("title")?.let {
                    setToolbarTitleWithBackIcon(it, true)
                }
            } else
                bundle?.getString("title")?.let {
                    setToolbarTitleWithBackIcon(it)
                }
        }
        // Each extra icon is hidden unless the bundle sets its flag to true.
        findViewById<AppCompatImageView>(R.id.ivEmergencyCall).setVisible(bundle?.getBoolean("isDisplayEmergencyIcon", false) ?: false)
        findViewById<AppCompatImageView>(R.id.ivAttachment).setVisible(bundle?.getBoolean("isDisplayAttachmentIcon", false) ?: false)
        findViewById<AppCompatImageView>(R.id.ivSend).setVisible(bundle?.getBoolean("isDisplaySendIcon", false) ?: false)

        // The default toolbar is hidden only for an explicit false; a missing key leaves it as is.
        if (bundle?.getBoolean("isDefaultToolbarVisible", true) == false) {
            hideToolbar()
        }
        // Bottom tabs are shown unless the bundle sets isVisibleBottomTabs to false.
        if (bundle != null)
            setBottomTabsVisibility(bundle.getBoolean("isVisibleBottomTabs", true))
        else
            setBottomTabsVisibility(true)
    }

    private fun hideToolbar() {
        findViewById<Toolbar>(R.id.toolbarDefault).gone()
        findViewById<Toolbar>(R.id.toolbar)?.gone()
    }

    /**
     * Making toolbarDefault the support action bar routes its up arrow to onSupportNavigateUp,
     * which pops the stack.
     */
    private fun setToolbarTitleWithBackIcon(title: String, isBackgroundColorChange: Boolean = false) {
        findViewById<Toolbar>(R.id.toolbarDefault).title = title
        findViewById<Toolbar>(R.id.toolbarDefault).visible()
        findViewById<Toolbar>(R.id.toolbar)?.gone()
        setSupportActionBar(findViewById(R.id.toolbarDefault))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        if (isBackgroundColorChange)
            findViewById<Toolbar>(R.id.toolbarDefault).background = ColorDrawable(ContextCompat.getColor(this, R.color.themeBackgroundColor))
    }

    /**
     * Toggles the bottom navigation between visible and gone.
     */
    private fun setBottomTabsVisibility(isVisible: Boolean) {
        if (isVisible) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visible()
        } else {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.gone()
        }
    }

    /**
     * A switch to home refreshes home-check settings first; every switch then notifies the target
     * tab's root fragment.
     */
    private fun dataUpdateOnTabSwitch(currentMenuId: Int) {
        if (currentMenuId == R.id.navigation_home) {
            getHomeCheckSettingsUpdate()
        }
        updateLandingPageData(currentMenuId)
    }

    private fun getHomeCheckSettingsUpdate() {
        // Passes this activity as listener, so the saved result arrives in onUserDBDataSaved.
        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, false, dataManager = dataManager, dbDataLoadedListener = this)
    }

    private fun getNotificationBellCountUpdate() {
        // Fills the header bell count from the base activity's count source.
        getNotificationCountUpdate(findViewById<TextView>(R.id.tvNotificationCount))
    }

    /**
     * Stores the unread count before showing it, so later header reloads read the same value.
     */
    fun updatedNotificationBellCount(countNotification: Int) {
        dataManager.setTotalUnreadNotificationsCountResident(countNotification)
        setNotificationBellCount(findViewById<TextView>(R.id.tvNotificationCount), countNotification)
    }

    private fun updateLandingPageData(currentMenuId: Int) {
        // Index 0 is the tab's root fragment, which is notified even when other screens are pushed
        // above it.
        val currentFragment: Fragment? =
            HandleBackStack.getCurrentFragmentFromActiveStack(currentMenuId, 0)
        if (currentFragment is BaseFragment) {
            currentFragment.onBottomNavigationTabSwitch()
        }
    }

    fun getCountOfProduct(isRequestFromAPI: Boolean) {
        // A new CartManager per call fills the cart header's count; isRequestFromAPI is passed
        // through to it.
        val objCartManager = CartManager(this, dataManager)
        objCartManager.getCountOfProducts( findViewById<ConstraintLayout>(R.id.clCart),
            findViewById<TextView>(R.id.tvCountProducts), findViewById<ProgressBar>(R.id.pbCountProducts), isRequestFromAPI)
    }

    /** This method will update chat list when user on chat fragment*/
    fun updateChatContent(title: String?, message: String?, resultIntent: Intent) {
        // On the messages tab the chat list is refreshed in place; elsewhere a dialog with the
        // message and resultIntent is shown.
        if (activeMenuId == R.id.navigation_message) {
            (messagesFragment as? MessagesFragment)?.updateChats()
        } else {
            showDialog(title ?: "", message, this, resultIntent)
        }
    }

    /** This method will redirect to notifications fragment*/
    private fun redirectionOnNotificationScreen(isOpenFromPush: Boolean) {
        var bundle = Bundle()
        // Push-opened notifications with a service_id take their title and service id from the
        // intent; otherwise the generic notifications title is used.
        if (isOpenFromPush && intent.hasExtra("service_id")) {
            bundle.putString("title", intent.getStringExtra("HEADER_TITLE"))
            bundle.putString("service_id", intent.getStringExtra("service_id"))
        } else {
            bundle.putString("title", resources.getString(R.string.common_notifications))
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        // Pushed onto the active tab with R.id.navigation_notification as second id, using the
        // back-icon toolbar.
        HandleBackStack.addFragmentAndBackStack(activeMenuId,R.id.navigation_notification, NotificationsFragment.newInstance(bundle))
    }

    /** This method will check automatic door access is enabled or not */
    fun checkMobileKeyAccessControl() {
        // The helper steps run in order: app, activity link, data helper, then the setup check.
        try {
            IntegrationHelper.getInstance(this).initApp(application as App)
            IntegrationHelper.getInstance(this).updateActivityLink(this)
            IntegrationHelper.getInstance(this).initDataHelper(dbHelper, dataManager)
            IntegrationHelper.getInstance(this).checkIntegrationSetup()
            // The proxy scan starts only for proxy properties and only if the steps above did not
            // throw.
            if (dbHelper.isProxyProperty){
                proxyViewModel.startProxyScanService()
            }
        } catch (ex: Exception) {
            // Any exception is logged and swallowed, so resume continues without the integration.
            Timber.d("error when checkIntegrationSetup ${ex.message}")
        }
    }

    private fun checkBeaconAutomationService() {
        // Checks location permission and the beacon service before deciding on receivers.
        BeaconHelper.getInstance(applicationContext).checkBeaconLocationPermission(this)
        BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)
        // A null beacon flag counts as off, so receivers are removed.
        if (dataManager.isBeaconEnable == true) {
            addBluetoothAndLocationReceiver()
        } else {
            removeBluetoothAndLocationReceiver()
        }
    }

    /** Set updated bottom navigation menus on the basis of new configuration.*/
    private fun setUpdatedTabMenus() {
        // Rereads the feature flags, then removes and adds tab items for one of four cases decided
        // by community and concierge.
        if ("node" != "nema") {
            getEnableMenus()
            try {
                val isCommunityAdded = isMarketPlaceEnabled || isGeneralEnabled || isEventEnabled || isPollEnabled
                // Example: community and concierge on, discover off. Messages and discover are
                // removed, concierge order 3 and community order 2 are ensured, and messages goes
                // back at order 4.
                if (isCommunityAdded && isConciergeEnabled) {
                    checkAndRemoveMenuItem(R.id.navigation_message)
                    checkAndRemoveMenuItem(R.id.navigation_discover)
                    addConciergeMenu()
                    addCommunityMenu()
                    if (isDiscoverEnabled) {
                        addDiscoverMenu(4)
                    } else {
                        addMessageMenu()
                    }
                } else if (isCommunityAdded && !isConciergeEnabled) {
                    checkAndRemoveMenuItem(R.id.navigation_concierge)
                    checkAndRemoveMenuItem(R.id.navigation_discover)
                    addCommunityMenu()
                    addDiscoverMenu(3)
                    addMessageMenu()
                } else if (!isCommunityAdded && isConciergeEnabled) {
                    checkAndRemoveMenuItem(R.id.navigation_community)
                    checkAndRemoveMenuItem(R.id.navigation_discover)
                    addConciergeMenu()
                    addDiscoverMenu(2)
                    addMessageMenu()
                } else {
                    // Neither: only discover at 2 and messages remain beside home and features.
                    checkAndRemoveMenuItem(R.id.navigation_community)
                    checkAndRemoveMenuItem(R.id.navigation_concierge)
                    addDiscoverMenu(2)
                    addMessageMenu()
                }
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
        }
    }

    private fun checkAndRemoveMenuItem(menuItemId: Int) {
        // Removes the item only when the menu has it.
        if (findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(menuItemId) != null) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.removeItem(menuItemId)
        }
    }

    private fun addBluetoothAndLocationReceiver() {
        // Listens for Bluetooth adapter state changes; registered once until removed.
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothBroadcastReceiver, filter)
        }
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            // The LocationManager providers-changed action, fired when location providers are
            // toggled.
            val filter = IntentFilter("android.location.PROVIDERS_CHANGED")
            registerReceiver(gpsLocationBroadcastReceiver, filter)
        }
        /** 1. Bluetooth intent filter for handling all the broadcasts related to Bluetooth adapter.
         *  This intent filter listens for events such as the user toggling Bluetooth on or off.
         *  2. GPS location Provider Changed intent filter for handling all the broadcasts related to GPS Providers  */
    }

    /**
     * Unregister errors are printed and ignored, and each field is cleared either way so a later
     * add registers afresh.
     */
    private fun removeBluetoothAndLocationReceiver() {
        if (bluetoothBroadcastReceiver != null) {
            try {
                unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            bluetoothBroadcastReceiver = null
        }
        if (gpsLocationBroadcastReceiver != null) {
            try {
                unregisterReceiver(gpsLocationBroadcastReceiver)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            gpsLocationBroadcastReceiver = null
        }
    }

    /** Call when all the data saved for tab menus.*/
    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        // Rebuilds the tabs from the freshly saved feature rows, then starts the beacon service.
        setUpdatedTabMenus()
        startBeaconService()
    }
}
