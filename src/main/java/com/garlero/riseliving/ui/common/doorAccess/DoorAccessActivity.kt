/*
 * Hosts DoorAccessFragment and ties beacon scanning to Bluetooth state. Residents get a location
 * permission check, a beacon service start when Bluetooth is already on, and a registered
 * adapter-state receiver. Other users only have the Bluetooth prompt hidden. Bluetooth on and off
 * events arrive through EventBus and toggle the prompt block. Each hide also starts the beacon
 * service and posts true to the view model, and each show posts false. onDestroy disposes the
 * EventBus subscription and unregisters the receiver, in that order.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DoorAccessActivity : BaseActivityToolbarWithBackground() {

    private var bluetoothAdapter: BluetoothAdapter? = null
    private var disposable: Disposable? = null
    private var doorAccessViewModel: DoorAccessViewModel? = null
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var isBluetoothEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_door_access)
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        doorAccessViewModel = ViewModelProvider(this).get(DoorAccessViewModel::class.java)
        setToolbar()
        initUi()
        if (isResident()){
            checkLocationPermission()
            if (checkBluetooth() ){
                startBeaconService()
                // hideBluetoothEnableBlock calls startBeaconService itself as well. The
                // non-resident path at the else branch therefore also starts the service.
                hideBluetoothEnableBlock()
            }
            addBluetoothReceiver()
        }else{
            hideBluetoothEnableBlock()
        }
        addObservableEventBus()
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentDoorAccess)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffDoorAccess)
        }
    }

    /**
     * Rechecks Bluetooth each time this base-class hook runs, so scanning can start after the user
     * turned Bluetooth on elsewhere.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        if (checkBluetooth() ){
            startBeaconService()
            hideBluetoothEnableBlock()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        // The receiver is only registered for residents, so only they need it removed.
        if (isResident()){
            removeBluetoothReceiver()
        }
    }

    /**
     * Only request code 1 is handled. With two or more permissions, either one being granted
     * starts the service. If neither is granted, that first branch still matches and no rationale
     * dialog appears. An empty result, as on a cancelled request, falls through to the rationale
     * check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && permissions.size > 1) {
                if (isPermissionGranted(permissions[0]) || isPermissionGranted(permissions[1])) {
                    startService()
                }
            } else if (grantResults.isNotEmpty() && isPermissionGranted(permissions[0])){
                startService()
            }else if (ActivityCompat.shouldShowRequestPermissionRationale(this, getLocationPermission()) ){
                showDialogForAccessPermission()
            }
        }
    }

    private fun startService(){
        if (checkBluetooth()){
            startBeaconService()
            hideBluetoothEnableBlock()
        }
    }

    /**
     * The builder is non-cancelable, so the user must pick a button. OK asks for location again
     * through checkLocationPermission, and Cancel closes the screen.
     */
    private fun showDialogForAccessPermission() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(resources.getString(R.string.for_use_door_access_you_need_location))
        alertDialog.setPositiveButton(resources.getString(R.string.common_ok)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            checkLocationPermission()
        }
        alertDialog.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            finish()
        }
        alertDialog.setCancelable(false)
        val dialog = alertDialog.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun initUi() {
        super.initUi()
        val title = intent?.getStringExtra("title") ?: resources.getString(R.string.door_access)
        this.findViewById<Toolbar>(R.id.toolbar).title = title
        // Adds the fragment only when the container is empty, so a fragment restored after
        // recreation is not added twice.
        if (this.supportFragmentManager.findFragmentById(R.id.fcvDoorAccessFragment) == null) {
            this.supportFragmentManager.beginTransaction().apply {
                add(R.id.fcvDoorAccessFragment, DoorAccessFragment())
                commit()
            }
        }

        this.findViewById<TextView>(R.id.tvEnableBluetooth).setOnClickListener {
            val intentOpenBluetoothSettings = Intent()
            intentOpenBluetoothSettings.action = Settings.ACTION_BLUETOOTH_SETTINGS
            // If no activity handles the settings intent, the exception is ignored and the tap
            // does nothing.
            try {
                startActivity(intentOpenBluetoothSettings)
            }catch (e: Exception){
                //Nothing to do
            }
        }

    }

    /**
     * Refreshes bluetoothAdapter and isBluetoothEnabled as a side effect. A device without a
     * Bluetooth adapter gives null and so false.
     */
    fun checkBluetooth(): Boolean{
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        isBluetoothEnabled =  bluetoothAdapter != null &&  bluetoothAdapter!!.isEnabled
        Timber.d("DoorAccessActivity isBluetoothEnabled: $isBluetoothEnabled")
        return isBluetoothEnabled
    }

    ///region Bluetooth receiver
    private fun addBluetoothReceiver(){
        // The null check stops the same activity from registering a second receiver.
        if (bluetoothBroadcastReceiver == null){
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            // This string is the action value of BluetoothAdapter.ACTION_STATE_CHANGED.
            val intentFilter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            registerReceiver(bluetoothBroadcastReceiver, intentFilter)
        }
    }

    /**
     * A failed unregister is logged and ignored. Clearing the reference either way lets
     * addBluetoothReceiver register again later.
     */
    private fun removeBluetoothReceiver(){
        if (bluetoothBroadcastReceiver != null){
            try {
                unregisterReceiver(bluetoothBroadcastReceiver)
            }catch (e: Exception){
                e.printStackTrace()
            }
            bluetoothBroadcastReceiver = null
        }
    }
    //endregion

    ///region Helper
    private fun addObservableEventBus(){
        // Event names other than the two below are ignored. After an error the subscription ends,
        // so later Bluetooth events no longer toggle the block.
        disposable =  EventBus.getEvents()
            .subscribe(
                { event ->
                    Timber.d("DoorAccessActivity, Event : ${event.event}")
                    when(event.event){
                        "event_bluetooth_off" ->{
                            showBluetoothEnableBlock()
                        }
                        "event_bluetooth_on" ->{
                            hideBluetoothEnableBlock()
                        }
                    }
                },
                { e -> Timber.d("DoorAccessActivity, throwable : $e") }
            )
    }

    private fun showBluetoothEnableBlock(){
        this.findViewById<LinearLayout>(R.id.bluetoothEnableBlock).visible()
        // postValue delivers false to observers on the main thread, not immediately.
        doorAccessViewModel?.observeOnBluetoothAndLocation()?.postValue(false)
    }

    private fun hideBluetoothEnableBlock(){
        this.findViewById<LinearLayout>(R.id.bluetoothEnableBlock).gone()
        // Starting the beacon service here means every Bluetooth-on event restarts scanning, not
        // just the first one.
        startBeaconService()
        doorAccessViewModel?.observeOnBluetoothAndLocation()?.postValue(true)
    }
    //endregion
}
