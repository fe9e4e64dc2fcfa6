/*
 * Builds the mobile-key list and keeps it in step with the device's Bluetooth, GPS and permission
 * state. onCreate gets the view models, hands them to the per-integration helper singletons and
 * builds MkaListAdapter with all of them. Key lists then arrive through LiveData, and each update
 * refreshes the no-results text. While resumed, the screen is linked to IntegrationHelper and
 * holds two broadcast receivers and an EventBus subscription; every relevant event re-runs
 * checkBluetoothAndLocation, which updates the hint and posts the combined state to MkaViewModel
 * for the rows. onPause removes the subscription and receivers, so each resume starts fresh.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The resident's mobile keys: one row per lock integration of the property (Salto, Salto SVN,
 * Dallanex, OpenPath, Schlage, Proxy, Blubox) plus one row per HID / VingCard key. Shows a hint
 * while Bluetooth, location or the location permission is missing, and keeps the integration
 * helpers linked to this screen while it is open.
 */
class MkaListActivity : BaseActivity() {

    private companion object {
        /**
         * Request code for the proxy sign-in screen. onActivityResult reacts only to this value,
         * so it must differ from any other request code this activity uses.
         */
        const val PROXY_LOGIN_REQUEST = 4301
    }

    /**
     * Both delegates and the ViewModelProvider in initViewModels use this activity's
     * ViewModelStore, so each class yields one instance per screen and it survives rotation.
     */
    private val mkaViewModel: MkaViewModel by viewModels()
    private val proxyViewModel: ProxyViewModel by viewModels()

    /**
     * Null until initViewModels runs. The adapter and helpers receive whatever these hold at that
     * moment, so initViewModels must come before initUi.
     */
    private var hidViewModel: HidViewModel? = null
    private var vingCardViewModel: VingCardViewModel? = null
    private var saltoViewModel: SaltoViewModel? = null
    private var saltoSvnViewModel: SaltoSvnViewModel? = null
    private var openPathViewModel: OpenPathViewModel? = null
    private var dallanexViewModel: DallanexViewModel? = null
    private var schlageViewModel: SchlageViewModel? = null
    private var bluboxViewModel: BluboxViewModel? = null

    var mkaListAdapter: MkaListAdapter? = null
        private set

    /**
     * These exist only between onResume and onPause. Null means not registered, which the add
     * methods use as their guard.
     */
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    private var eventDisposable: Disposable? = null
    private var locationService: LocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mka_list)
        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.mobile_key_access_title)
        }
        // The as? cast leaves this null when no LocationManager is returned.
        // checkBluetoothAndLocation then treats GPS as on.
        locationService = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        initViewModels()
        initUi()
        if (intent.getBooleanExtra("ENABLE_BLUETOOTH", false)) enableBluetooth()
    }

    /**
     * Helpers are fetched with applicationContext, not the activity, and each receives this
     * screen's view model so its results reach the rows. saltoViewModel, openPathViewModel and
     * proxyViewModel go only to the adapter.
     */
    private fun initViewModels() {
        val provider = ViewModelProvider(this)
        hidViewModel = provider[HidViewModel::class.java]
        vingCardViewModel = provider[VingCardViewModel::class.java]
        saltoViewModel = provider[SaltoViewModel::class.java]
        saltoSvnViewModel = provider[SaltoSvnViewModel::class.java]
        openPathViewModel = provider[OpenPathViewModel::class.java]
        dallanexViewModel = provider[DallanexViewModel::class.java]
        schlageViewModel = provider[SchlageViewModel::class.java]
        bluboxViewModel = provider[BluboxViewModel::class.java]
        HidHelper.getInstance(applicationContext).updateHidViewModel(hidViewModel)
        VingCardHelper.getInstance(applicationContext).updateVingcardViewModel(vingCardViewModel)
        SaltoSvnHelper.getInstance(applicationContext).updateSaltoSvnViewModel(saltoSvnViewModel)
        DallanexHelper.getInstance(applicationContext).updateDallanexViewModel(dallanexViewModel)
        SchlageHelper.getInstance(applicationContext).updateSchlageViewModel(schlageViewModel)
        BluboxHelper.getInstance(applicationContext).updateBluboxViewModel(bluboxViewModel)
    }

    override fun initUi() {
        val adapter = MkaListAdapter(
            context = this,
            activity = this,
            fragmentManager = supportFragmentManager,
            dbHelper = dbHelper,
            dataManager = dataManager,
            hidViewModel = hidViewModel,
            vingCardViewModel = vingCardViewModel,
            saltoViewModel = saltoViewModel,
            saltoSvnViewModel = saltoSvnViewModel,
            openPathViewModel = openPathViewModel,
            dallanexViewModel = dallanexViewModel,
            schlageViewModel = schlageViewModel,
            proxyViewModel = proxyViewModel,
            bluboxViewModel = bluboxViewModel,
            mkaViewModel = mkaViewModel,
            lifecycleOwner = this
        )
        mkaListAdapter = adapter
        findViewById<RecyclerView>(R.id.rvData)?.apply {
            layoutManager = LinearLayoutManager(this@MkaListActivity)
            this.adapter = adapter
        }
        // Placeholder rows are added before any key observer is registered. LiveData delivers only
        // once the activity is started, so key lists always find their rows in place.
        fillIntegrationRows()
        // The type string tells the adapter which row kind the keys belong to. After every list,
        // the no-results text is recomputed.
        hidViewModel?.observeOnHidKeysList()?.observe(this) { keys ->
            adapter.setHidVingcardKeyInfo("TYPE_HID", keys)
            updateNoResults()
        }
        vingCardViewModel?.observeOnVingcardKeysList()?.observe(this) { keys ->
            adapter.setHidVingcardKeyInfo("TYPE_VINGCARD", keys)
            updateNoResults()
        }
        // Asking for location here; the answer comes back through MkaListActivityInitUiClosure2x1.
        // the proxy row's sign-in button: the SDK's sign-in screen, then the row goes on with its setup
        proxyViewModel.observeOnLoginEventClick().observe(this) { clicked ->
            if (clicked == true) {
                // LiveData hands its last value to each new observer, for example after rotation,
                // so the flag is reset before the sign-in screen starts; a stale true would
                // otherwise launch it again. The reset itself re-enters this observer with false,
                // which the check ignores.
                proxyViewModel.observeOnLoginEventClick().value = false
                // A null intent launches nothing and leaves the row unchanged.
                proxyViewModel.getProxyLoginIntent()?.let { startActivityForResult(it, PROXY_LOGIN_REQUEST) }
            }
        }
        // Asks only when neither fine nor coarse location is granted. BaseActivity's
        // checkLocationPermission gets the permission list and a callback object holding this
        // activity.
        if (!hasLocationPermission()) {
            checkLocationPermission(locationPermissionArray, MkaListActivityInitUiClosure2x1(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed proxy sign-in updates the login. A cancelled result or any other
        // request code leaves it unchanged.
        if (requestCode == PROXY_LOGIN_REQUEST && resultCode == RESULT_OK) proxyViewModel.updateProxyLogin()
    }

    /** One placeholder row per integration of the property; keys are added as they arrive. */
    private fun fillIntegrationRows() {
        mkaListAdapter?.apply {
            // Clearing first keeps a repeated call from duplicating rows. The add calls below fix
            // the top-to-bottom order of the integrations.
            clearAdapterList()
            addSaltoItem()
            addSaltoSvnItem()
            addDallanexItem()
            addHidItem()
            addVingCardItem()
            addOpenPathItem()
            addSchlageItem()
            addProxyItem()
            addBluboxItem()
        }
        updateNoResults()
    }

    private fun updateNoResults() {
        // A null adapter also counts as empty: null != true is true, so the no-results text shows
        // until keysIsExist() reports a key.
        val empty = mkaListAdapter?.keysIsExist() != true
        findViewById<TextView>(R.id.tvNoResults)?.let {
            it.text = getString(R.string.no_mobile_key_available)
            if (empty) it.visible() else it.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Linking comes first so the setup check at the end reaches this activity. The state is
        // then checked once directly, because the receivers and events report only later changes.
        IntegrationHelper.getInstance(applicationContext).updateActivityLink(this)
        addBluetoothAndLocationReceiver()
        addEventBusListener()
        checkBluetoothAndLocation()
        IntegrationHelper.getInstance(applicationContext).checkIntegrationSetup()
    }

    override fun onPause() {
        // Nulling the disposable lets addEventBusListener subscribe again on the next onResume.
        eventDisposable?.dispose()
        eventDisposable = null
        removeBluetoothAndLocationReceiver()
        super.onPause()
    }

    override fun onDestroy() {
        mkaListAdapter?.removeSubscription()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /** Fine (or coarse) location granted. */
    /** Turns Bluetooth on; the receiver refreshes the hint once the adapter reports it. */
    @Suppress("DEPRECATION", "MissingPermission")
    fun enableBluetooth() {
        // getDefaultAdapter returns null on a device without Bluetooth. enable() is called only
        // when the adapter exists and is off, so a repeat call does nothing.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && !adapter.isEnabled) adapter.enable()
    }

    fun hasLocationPermission(): Boolean =
        isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Shows which of Bluetooth / location / location permission is missing (or hides the hint) and
     * tells the rows through MkaViewModel.
     */
    fun checkBluetoothAndLocation() {
        val bluetoothOn = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
        // Location needs the permission. The provider test uses != false, so a null
        // locationService counts as on and the permission alone decides.
        val locationOn = hasLocationPermission() &&
            locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false
        // The all-time hint applies only from API level Q, and only when the background permission
        // was never asked through DataManager and is not yet granted.
        val needsBackground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !dataManager.isLocationBackgroundPermissionAsked() &&
            !isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Branches are tried in order, so a missing radio or permission hides the background hint.
        // For example, with Bluetooth off and location on, the Bluetooth text shows even when
        // needsBackground is true.
        val message = when {
            !bluetoothOn && !locationOn -> getString(R.string.mobile_key_access_location_and_bluetooth_permission)
            !bluetoothOn -> getString(R.string.mobile_key_access_bluetooth_permission)
            !locationOn -> getString(R.string.mobile_key_access_location_permission)
            needsBackground -> getString(R.string.mobile_key_access_location_permission_all_time)
            else -> null
        }
        val info = findViewById<View>(R.id.clInfo)
        if (message == null) {
            info?.gone()
        } else {
            findViewById<TextView>(R.id.tvInfo)?.text = message
            info?.visible()
        }
        // The rows get only bluetoothOn && locationOn; needsBackground changes the hint but not
        // this flag. postValue queues the update to the main thread.
        mkaViewModel.observeOnBluetoothLocationPermission().postValue(bluetoothOn && locationOn)
    }

    private fun addEventBusListener() {
        if (eventDisposable != null) return
        // The six names cover permission, GPS and Bluetooth changes, and each re-runs the check.
        // runOnUiThread is needed because the check touches views while the bus may emit on
        // another thread. Other events are ignored, and errors are only logged.
        eventDisposable = EventBus.events.subscribe({ event ->
            when (event.event) {
                "EVENT_LOCATION_PERMISSION", "location_permission_granted",
                "event_gps_location_off", "event_gps_location_on",
                "event_bluetooth_on", "event_bluetooth_off" -> runOnUiThread { checkBluetoothAndLocation() }
            }
        }, { error -> Timber.d("MkaListActivity, event error: $error") })
    }

    private fun addBluetoothAndLocationReceiver() {
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            registerReceiver(bluetoothBroadcastReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            registerReceiver(gpsLocationBroadcastReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        }
    }

    private fun removeBluetoothAndLocationReceiver() {
        bluetoothBroadcastReceiver?.let {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The exception is printed, and the field is still cleared so the next
            // onResume registers a new receiver.
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        bluetoothBroadcastReceiver = null
        gpsLocationBroadcastReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        gpsLocationBroadcastReceiver = null
    }
}
