/*
 * Shows staff a two-tab list of doors (common doors and units), steps the Schlage SDK through its
 * setup stages via the SchlageHelper singleton, and shows a banner when Bluetooth, GPS or location
 * permission is missing. onCreate hands the view model to SchlageHelper, registers the Bluetooth
 * and GPS receivers and an EventBus subscription, then starts either SDK initialization with a
 * rights fetch or a config fetch. State strings from the view model drive progress snackbars. A
 * failure state is stored in actionToBePerformed so that onContentLoadStart can re-run that step.
 * Bus events refresh the banner and restart scanning, and a credential-delete event switches the
 * screen to its revoked layout; onDestroy undoes the subscription, the receivers and the MKA
 * component.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.app.SearchManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityStaffMkaListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.events.list.view.adapter.EventPagerAdapter
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.staff.COMMON_DOOR_TYPE
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.staff.UNITS_DOOR_TYPE
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.BaseUtil
import io.reactivex.disposables.Disposable
import timber.log.Timber

class StaffMkaListActivity: BaseActivityToolbarWithBackground(), TabLayout.OnTabSelectedListener {

    private var binding: ActivityStaffMkaListBinding? = null
    /**
     * Re-read on every checkBluetoothAndLocation call, so it stays null until the first onResume
     * and on devices without an adapter; the enable button and enableBluetooth read this cached
     * value.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * A null receiver field means no receiver is registered; addBluetoothAndLocationReceiver and
     * removeBluetoothAndLocationReceiver test it to avoid registering or unregistering twice.
     */
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    /**
     * Holds the EventBus subscription so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    /**
     * Set in addBluetoothAndLocationReceiver. Checks compare isProviderEnabled with == false, so
     * while this is null GPS counts as neither on nor off.
     */
    private var locationService: LocationManager? = null
    private var schlageViewModel: SchlageViewModel? = null
    /**
     * Holds the snackbar of the latest progress state, so that the matching failure or success
     * state can dismiss it.
     */
    private var progressSnackbar: Snackbar? = null
    private var searchView: SearchView? = null
    /**
     * Follows the focus of the search query field; onSupportNavigateUp uses it to choose between
     * collapsing the search and going back.
     */
    private var searchViewIsExpanded = false
    private var tabPagerAdapter: EventPagerAdapter? = null
    /**
     * Both fragments are created with the activity. initAdapter adds common doors first, so pager
     * position 0 is common doors and position 1 is units.
     */
    private var commonDoorListFragment = SchlageStaffDoorFragment.newInstance(COMMON_DOOR_TYPE)
    private var unitsDoorListFragment = SchlageStaffDoorFragment.newInstance(UNITS_DOOR_TYPE)
    /**
     * Name of the last failure state waiting for a retry; empty means none is pending. Every state
     * update clears it, and so does credential revocation.
     */
    private var actionToBePerformed = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attach false, then its root is set as the content view.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_staff_mka_list,
            null, false
        )
        setContentView(binding?.root)

        setToolbar()

        // The view model is handed to the SchlageHelper singleton before initSdkInitializeProcess
        // starts any SDK step, so the states those steps post reach this activity's observers.
        initIntegrationHelper()
        schlageViewModel = ViewModelProvider(this).get(
            SchlageViewModel::class.java
        )
        schlageViewModel?.resetPreviousInstances()

        SchlageHelper.getInstance(applicationContext).updateSchlageViewModel(schlageViewModel)

        initViews()
        addBluetoothAndLocationReceiver()
        // Observers are attached before initSdkInitializeProcess so the first progress state is
        // shown; checkCredentialsRevokeStatus comes last and refreshes the menu.
        addObservableEventBus()
        observeOnSchlageState()
        initSdkInitializeProcess()
        checkCredentialsRevokeStatus()

    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffMobileKeyAccess)
        // Runs on every return to the screen, for example after the location settings screen
        // opened by the enable button.
        checkBluetoothAndLocation()
    }

    /**
     * Tears down what onCreate set up and closes the progress dialog that enableBluetooth may
     * still be showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        IntegrationHelper.getInstance(this).removeMkaComponent()
        removeBluetoothAndLocationReceiver()
        hideProgAlertDialog()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Required to override.
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Falls back to the pager's current item when no tab is given. The range check ignores
        // stale positions, e.g. position 2 when count is 2.
        val position = tab?.position ?: binding?.vpPager?.currentItem
        tabPagerAdapter?.run {
            if (position != null && position in 0 until count) {
                getFragment(position)?.onTabReselected()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Required to override.
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true in both branches, so Up is always consumed here.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        menu.findItem(R.id.action_done)?.setVisible(false)
        // Search is shown only when the revoked flag is exactly false; a null flag hides it too.
        // checkCredentialsRevokeStatus calls invalidateOptionsMenu to re-run this.
        menu.findItem(R.id.action_search)?.setVisible(dataManager.isSchlageCredentialsRevoked == false)
        return super.onPrepareOptionsMenu(menu)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)
        // mutate() gives this icon its own drawable state, so the tint does not spread to other
        // users of the same drawable.
        item?.icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.icon_color))
        val searchManager: SearchManager =
                getSystemService(Context.SEARCH_SERVICE) as SearchManager
        item?.let {
            searchView = it.actionView as SearchView
        }
        searchView?.let {
            (it.findViewById<View>(R.id.search_src_text) as? EditText)?.run {
                hint = this@StaffMkaListActivity.resources.getString(R.string.search_doors)
                setTextColor(ContextCompat.getColor(this@StaffMkaListActivity, R.color.textColorSecondary))
                setHintTextColor(ContextCompat.getColor(this@StaffMkaListActivity, R.color.textHintColor))
            }

            it.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }

        searchView?.let {
            it.setOnQueryTextFocusChangeListener { _, hasFocus ->
                searchViewIsExpanded = hasFocus
            }

            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {

                    return true
                }

                // Posts the full query text on every change to the view model's filter LiveData.
                // Submit only consumes the event.
                override fun onQueryTextChange(newText: String): Boolean {
                    schlageViewModel?.observeOnDeviceFilter()?.postValue(newText)

                    return true
                }
            })
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Maps a pending failure state to the step that re-runs it, e.g. "FETCH_RIGHTS_FAILED" calls
     * fetchRights. An empty or unknown value does nothing beyond the super call.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        when (actionToBePerformed) {
            "INITIALIZE_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).getSchlageConfigInfo()
            }
            "GENERATE_CREDENTIALS_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).generateCredentials()
            }
            "REGISTER_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).enrollDevice()
            }
            "FETCH_RIGHTS_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).fetchRights()
            }
            "FETCH_PAYLOADS_FAILED" -> {
                SchlageHelper.getInstance(applicationContext).fetchCredentialPayload()
            }
            "SCANNING_FAILED" -> {
                startSchlageSdkScan()
            }
        }
    }

    /**
     * Searches only when SchlageHelper allows a device search and IntegrationHelper reports the
     * location and Bluetooth permission; otherwise it does nothing, without any message.
     */
    internal fun startSchlageSdkScan() {
        if (SchlageHelper.getInstance(applicationContext).canSchlageDeviceSearchPerformed()) {
            if (IntegrationHelper.getInstance(applicationContext).hasLocationBluetoothPermission()) {
                SchlageHelper.getInstance(applicationContext).searchDevices()
            }
        }
    }

    /**
     * Links the same IntegrationHelper singleton to the application, this activity and the data
     * helpers.
     */
    private fun initIntegrationHelper() {
        IntegrationHelper.getInstance(this).initApp(application as App)
        IntegrationHelper.getInstance(this).updateActivityLink(this)
        IntegrationHelper.getInstance(this).initDataHelper(dbHelper, dataManager)
    }

    private fun initViews() {
        tabPagerAdapter = EventPagerAdapter(baseContext, supportFragmentManager)
        binding?.tlSchlageDoorTabs?.setTabTextColors(
            ContextCompat.getColor(
                baseContext,
                R.color.inactiveTabTextColor
            ), ContextCompat.getColor(baseContext, R.color.activeTabTextColor)
        )

        // Swiping is locked, so pages change only through the tabs.
        binding?.vpPager?.setSwipeLocked(true)

        initAdapter()

        // Handles only the first unmet condition, checked in this order: Bluetooth, GPS provider,
        // then permission. With Bluetooth and GPS both off, the first tap enables Bluetooth and
        // the next opens location settings.
        binding?.tvEnable?.setOnClickListener {
            //Enable Bluetooth if not enabled
            if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == false) {
                enableBluetooth()
            } else if (locationService?.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) == false
            ) {
                //Enable GPS if not enabled
                val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(myIntent)
            } else if (!isForegroundLocationPermissionGranted()) {
                checkLocationPermission(arrayOf(locationPermission), StaffMkaListActivityInitViewsClosure1x1(this))
            }
        }
    }

    /**
     * Fragments are added before the adapter is set; setupWithViewPager then builds the tabs from
     * the adapter titles.
     */
    private fun initAdapter() {
        binding?.tlSchlageDoorTabs?.visible()
        tabPagerAdapter?.addFragment(resources.getString(R.string.schlage_common_door_tab), commonDoorListFragment)
        tabPagerAdapter?.addFragment(BaseUtil.getUnitsString(this), unitsDoorListFragment)

        binding?.tlSchlageDoorTabs?.addOnTabSelectedListener(this)
        binding?.vpPager?.adapter = tabPagerAdapter
        binding?.tlSchlageDoorTabs?.setupWithViewPager(binding?.vpPager)
    }

    /**
     * Runs nothing unless the revoked flag is exactly false. A registered user whose stored expiry
     * time gives minutesDifferenceFromCurrentTimeInMs above 5 goes straight to SDK init and
     * fetchRights. With a result of 3, or when not registered, the flow starts again from
     * getSchlageConfigInfo.
     */
    private fun initSdkInitializeProcess() {
        if (dataManager.isSchlageCredentialsRevoked == false) {
            if (dataManager.isUserRegisteredOnSchlage
                    && BaseUtil.minutesDifferenceFromCurrentTimeInMs(dataManager.getSchlageCredentialsExpiryTime) > 5) {
                SchlageHelper.getInstance(applicationContext).initializeSchlageSDK()
                SchlageHelper.getInstance(applicationContext).fetchRights()
            } else {
                SchlageHelper.getInstance(applicationContext).getSchlageConfigInfo()
            }
        }
    }

    /**
     * Drops this owner's earlier state observers so that two calls do not show each snackbar
     * twice.
     */
    private fun observeOnSchlageState() {
        if (schlageViewModel?.observeOnSchlageState()?.hasActiveObservers() == true) {
            schlageViewModel?.observeOnSchlageState()?.removeObservers(this)
        }
        schlageViewModel?.observeOnSchlageState()?.observe(this) { schlageState ->
            Timber.d("observeOnSchlageState, SchlageState: $schlageState")
            // Cleared before every state, so a retry stays pending only while a failure state is
            // the latest one. States that no branch matches only clear it.
            actionToBePerformed = ""
            schlageState?.let { state ->
                when (state) {

                    "INITIALIZE_PROGRESS" -> {
                        progressSnackbar = displayProgressSnackbar(resources.getString(R.string.initializing_schlage), -1)
                    }
                    "INITIALIZE_FAILED" -> {
                        progressSnackbar?.dismiss()
                        showRetryOption(state)
                    }
                    "FETCH_RIGHTS_PROGRESS" -> {
                        progressSnackbar = displayProgressSnackbar(resources.getString(R.string.fetching_rights), -1)
                    }
                    "FETCH_RIGHTS_FAILED" -> {
                        progressSnackbar?.dismiss()
                        showRetryOption(state)
                    }
                    "SCANNING_PROGRESS" -> {
                        progressSnackbar = displayProgressSnackbar(resources.getString(R.string.scanning_doors), -1)
                    }
                    "SCANNING_FAILED" -> {
                        progressSnackbar?.dismiss()
                        showRetryOption(state)
                    }
                    "SCANNING_SUCCESS" -> {
                        progressSnackbar?.dismiss()
                    }
                    "FETCH_PAYLOADS_PROGRESS" -> {
                        progressSnackbar = displayProgressSnackbar(resources.getString(R.string.fetching_payloads), -1)
                    }
                    "FETCH_PAYLOADS_FAILED" -> {
                        progressSnackbar?.dismiss()
                        showRetryOption(state)
                    }
                    "REGISTER_PROGRESS" -> {
                        progressSnackbar = displayProgressSnackbar(resources.getString(R.string.registering_device), -1)
                    }
                    "REGISTER_FAILED" -> {
                        progressSnackbar?.dismiss()
                        showRetryOption(state)
                    }
                    "GENERATE_CREDENTIALS_PROGRESS" -> {
                        progressSnackbar = displayProgressSnackbar(resources.getString(R.string.getting_credentials), -1)
                    }
                    "GENERATE_CREDENTIALS_FAILED" -> {
                        progressSnackbar?.dismiss()
                        showRetryOption(state)
                    }
                }
            }
        }

        // The emitted value is ignored. Each emission retries the pending step through
        // onContentLoadStart, unless credentials are revoked or nothing is pending.
        schlageViewModel?.observeOnStaffSchlageSdkOperation()?.observe(this) {
            if (dataManager.isSchlageCredentialsRevoked == false && actionToBePerformed.isNotEmpty()) {
                onContentLoadStart()
            }
        }
    }

    /**
     * Stores the failure state name, which matches a case in onContentLoadStart. When credentials
     * are revoked or the flag is null, no retry is offered.
     */
    private fun showRetryOption(action: String) {
        if (dataManager.isSchlageCredentialsRevoked == false) {
            actionToBePerformed = action
            showSnackBarWithAction(resources.getString(R.string.operation_failed_try_again))
        }
    }

    private fun checkCredentialsRevokeStatus() {
        // A null revoked flag fails both == false and == true, so the tabs, the pager and the
        // revoked message are all hidden.
        binding?.tlSchlageDoorTabs?.setVisible(dataManager.isSchlageCredentialsRevoked == false)
        binding?.tabsShadow?.setVisible(dataManager.isSchlageCredentialsRevoked == false)
        binding?.vpPager?.setVisible(dataManager.isSchlageCredentialsRevoked == false)
        binding?.tvMobileKeyCredentialRevoked?.setVisible(dataManager.isSchlageCredentialsRevoked == true)
        invalidateOptionsMenu()
    }

    private fun addBluetoothAndLocationReceiver() {
        // Register for broadcasts on Bluetooth state change
        locationService = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            registerReceiver(bluetoothBroadcastReceiver, filter)
        }
        // Register for broadcasts on GPS Enabled change
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()

            // Create our own intent filter
            val filter = IntentFilter("android.location.PROVIDERS_CHANGED")

            registerReceiver(gpsLocationBroadcastReceiver, filter)
        }
    }

    private fun removeBluetoothAndLocationReceiver() {
        if (bluetoothBroadcastReceiver != null) {
            // unregisterReceiver throws when the receiver is not registered. The exception is
            // printed, and the field is cleared either way so a later add can register again.
            try {
                unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bluetoothBroadcastReceiver = null
        }

        if (gpsLocationBroadcastReceiver != null) {
            try {
                unregisterReceiver(gpsLocationBroadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            gpsLocationBroadcastReceiver = null
        }
    }

    private fun addObservableEventBus() {
        // The second lambda logs errors; in RxJava an error ends the subscription, so no later
        // events reach this screen.
        disposable = EventBus.events.subscribe({ event ->
            Timber.d("StaffMkaListActivity, Event : ${event.event}")

            when (event.event) {
                //Location permission status
                "EVENT_LOCATION_PERMISSION" -> {
                    checkBluetoothAndLocation()
                }
                "event_gps_location_off", "event_gps_location_on", "event_bluetooth_on", "event_bluetooth_off" -> {
                    startSchlageSdkScan()
                    hideProgAlertDialog()
                    checkBluetoothAndLocation()
                }
                "EVENT_SCHLAGE_CREDENTIALS_DELETE" -> {
                    // Acts only once the revoked flag is true. The view work runs through
                    // runOnUiThread because this subscription sets no scheduler.
                    if (dataManager.isSchlageCredentialsRevoked == true) {
                        runOnUiThread {
                            Toast.makeText(
                                applicationContext,
                                resources.getString(R.string.vingcard_key_revoked),
                                Toast.LENGTH_SHORT
                            ).show()
                            dataManager.setShowSchlageCredentialsRevokedMessage(false)
                            binding?.clInfo?.gone()
                            progressSnackbar?.dismiss()
                            // Clearing the pending retry keeps later SDK operation emissions from
                            // re-running a step after revocation.
                            actionToBePerformed = ""
                            searchView?.onActionViewCollapsed()
                            checkCredentialsRevokeStatus()
                        }
                    }
                }

            }

        }, { error ->
            Timber.d("StaffMkaListActivity, throwable : $error")
        })
    }

    /**
     * Does nothing when credentials are revoked or the flag is null. The banner is hidden first,
     * then each failed check shows it and overwrites the text, so the last match wins. Bluetooth
     * off alone shows the Bluetooth text, location alone the location text, and both the combined
     * text.
     */
    internal fun checkBluetoothAndLocation() {
        if(dataManager.isSchlageCredentialsRevoked == false) {
            binding?.clInfo?.gone()
            if (!isForegroundLocationPermissionGranted() || (locationService?.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                ) == false)
            ) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.setText(resources.getString(R.string.mobile_key_access_location_permission))
            }

            // Fetched again each time, so the enable button acts on an adapter state no older than
            // this check.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

            if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == false) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.setText(resources.getString(R.string.mobile_key_access_bluetooth_permission))
            }

            if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == false) {
                if (!isForegroundLocationPermissionGranted() || locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                    binding?.clInfo?.visible()
                    binding?.tvInfo?.setText(resources.getString(R.string.mobile_key_access_location_and_bluetooth_permission))
                }
            }
        }
    }

    private fun enableBluetooth() {
        if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == false) {
            // With an adapter, Bluetooth is turned on directly behind a progress dialog. The
            // dialog is closed by the Bluetooth event handler, in onDestroy, or at once when the
            // request is refused.
            if (bluetoothAdapter != null) {
                showProgAlertDialog()
                if (bluetoothAdapter?.enable() != true) {
                    hideProgAlertDialog()
                }
            } else {
                // Device does not support Bluetooth
                val intent = Intent()
                intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
