/*
 * Runs a started Android service that scans for Bluetooth beacons through the AltBeacon library,
 * keeps a list of beacons seen recently and reports each newly seen one to DoorAccessRepository.
 * onStartCommand registers the Bluetooth and location receivers, sets parsers and scan periods and
 * binds the BeaconManager. Once it is bound, onBeaconServiceConnect starts monitoring and ranging
 * a region that matches any beacon, and every ranging result arrives in didRangeBeaconsInRegion.
 * That callback forwards raw beacons over EventBus while the door-access screen is in front;
 * otherwise it merges them into beaconsList, dropping entries absent for 15 minutes. beaconsList
 * is shared by the ranging callback, the EventBus subscription that can seed it and the LiveData
 * observer that removes entries from it.
 */
package com.garlero.riseliving.ui.common.beacon

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.RemoteException

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.doorAccess.repository.DoorAccessRepository
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

import timber.log.Timber

@AndroidEntryPoint
class RiseBeaconService : Hilt_RiseBeaconService(), BeaconConsumer, MonitorNotifier,
    RangeNotifier {

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var dataManager: DataManager

    private var beaconManager: BeaconManager? = null
    /**
     * With every identifier null, the region matches any beacon; "backgroundRegion" is only its
     * unique key for starting and stopping monitoring and ranging.
     */
    private val region = Region("backgroundRegion", null, null, null)
    /**
     * Beacons currently treated as nearby, each stamped with beaconInRangeTime when first added;
     * contains and remove here rely on ActiveBeacon equality.
     */
    var beaconsList: ArrayList<ActiveBeacon> = arrayListOf()
    var mutableBeaconData: MutableLiveData<ActiveBeacon> = MutableLiveData()
    var doorAccessRepository: DoorAccessRepository? = null
    private var disposable: Disposable? = null
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    /**
     * Id last passed to startForeground, starting at 0, so a later call with a different id can
     * cancel the earlier notification.
     */
    private var lastShownNotificationId = 0

    override fun onCreate() {
        super.onCreate()
        addObservableEventBus()
        // A fresh LiveData is made before the observer attaches on the next lines, so the observer
        // and the repository calls in addNearBeacon share one instance.
        mutableBeaconData = MutableLiveData()
        doorAccessRepository = DoorAccessRepository()
        mutableBeaconLiveDataObserver()
        // On API 26 and above the service goes foreground as soon as it is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startBeaconForegroundService(1101)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("RiseBeaconService onStartCommand")
        // A sticky restart delivers a null intent, which takes the scanning branch; only the stop
        // action from the notification button ends the service.
        if (intent!=null && intent.action == "stopForgroundAction") {
            stopForeground(true)
            stopSelf()
        } else {
            try {
                // Marks the service as running in BeaconHelper; onDestroy clears this flag.
                BeaconHelper.getInstance(applicationContext).enableBeaconServiceRunning()
                addBluetoothAndLocationReceiver()
                beaconManager = BeaconManager.getInstanceForApplication(this)
                beaconManager?.beaconParsers?.add(
                    BeaconParser().setBeaconLayout(IBEACON_LAYOUT)
                )
                beaconManager?.beaconParsers?.add(
                    BeaconParser().setBeaconLayout(EDDYSTONE_UID_LAYOUT)
                )
                beaconManager?.beaconParsers?.add(
                    BeaconParser().setBeaconLayout(EDDYSTONE_URL_LAYOUT)
                )
                beaconManager?.beaconParsers?.add(
                    BeaconParser().setBeaconLayout(EDDYSTONE_TLM_LAYOUT)
                )
                // Both scan modes wait 1000 ms between scan cycles; updateScanPeriods below
                // applies the new values to a running scan.
                beaconManager?.setBackgroundBetweenScanPeriod(1000L)
                beaconManager?.foregroundBetweenScanPeriod = 1000L
                // Binding is asynchronous: monitoring and ranging begin only when
                // onBeaconServiceConnect is called back.
                beaconManager?.bind(this)
                beaconManager?.updateScanPeriods()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, arriving here
        // again with a null intent.
        return START_STICKY
    }

    /**
     * When the app's task is swiped away, the service flags the app as closed, lets BeaconHelper
     * check the service state and saves beaconsList through dbHelper.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Timber.d("onTaskRemoved ${beaconsList.size}")
        BeaconHelper.getInstance(applicationContext).updateAppCloseStatus(true)
        BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)
        dbHelper.updateArrayToDBAsync(beaconsList)
        if (doorAccessRepository == null) {
            doorAccessRepository = DoorAccessRepository()
        }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Builds an ongoing low-importance notification with a stop action and runs the service in the
     * foreground. Example: the first call with 1101 differs from the initial 0, so id 0 is
     * cancelled and 1101 is stored.
     */
    private fun startBeaconForegroundService(notificationId: Int) {
        val notificationBuilder =
            getNotificationBuilder("RISE_BEACON.CHANNEL_ID_FOREGROUND", NotificationManager.IMPORTANCE_LOW)

        notificationBuilder.setOngoing(true)
            .setContentTitle(getString(R.string.background_service_msg))
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(FlavorUtil.getNotificationIconColor(this))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .addAction(
                1001,
                applicationContext.resources.getString(R.string.beacon_stop_alert_notification),
                beaconStopPendingIntent()
            )
            .build()

        val notification = notificationBuilder.build()
        startForeground(notificationId, notification)

        if (notificationId != lastShownNotificationId) {
            // Cancel previous notification
            val notificationManager =
                this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(lastShownNotificationId)
        }
        lastShownNotificationId = notificationId
    }

    fun getNotificationBuilder(channelId: String, importance: Int): NotificationCompat.Builder {
        prepareChannel(channelId, importance)
        return NotificationCompat.Builder(this, channelId)
    }

    /**
     * Creates the channel, named after the app, only when no channel with this id exists yet; an
     * existing channel is left as it is.
     */
    private fun prepareChannel(id: String, importance: Int) {
        val appName = resources.getString(R.string.app_name)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (notificationManager.getNotificationChannel(id) == null) {
            val channel = NotificationChannel(id, appName, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * FLAG_CANCEL_CURRENT replaces any earlier pending intent for this service before a new one is
     * made.
     */
    private fun beaconStopPendingIntent(): PendingIntent {
        return PendingIntent.getService(
            this, 0,
            Intent(this, RiseBeaconService::class.java).setAction("stopForgroundAction"),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    override fun didRangeBeaconsInRegion(beacons: Collection<Beacon>, region: Region) {
        if (beacons.isNotEmpty()) {
            // With the door-access screen in front, beacons go only to EventBus and beaconsList is
            // not updated.
            if (checkCurrentActivityExist() && (applicationContext as App).currentActivity is DoorAccessActivity)
                EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
            else {
                val currentActivity = (applicationContext as? App)?.currentActivity
                // On the resident or staff host, beacons are also forwarded when no fragment is
                // visible or reservation details are shown; the merge below runs in either case.
                if (checkCurrentActivityExist()) {
                    when (currentActivity) {
                        is ResidentHostActivity -> {
                            val currentFragment = currentActivity.getCurrentVisibleFragment()
                            if (currentFragment == null || currentFragment is ReservationsBookingDetailsFragment) EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                        }
                        is StaffHostActivity -> {
                            val currentFragment = currentActivity.getCurrentVisibleFragment()
                            if (currentFragment == null || currentFragment is ReservationsBookingDetailsFragment) EventBus.passEvent(Event().getBeaconsEvent(beacons.toMutableList()))
                        }
                    }
                }
                // Only beacons with at least three identifiers become ActiveBeacon records (uuid,
                // major, minor); one whose identifiers fail to convert is logged and skipped.
                val inRangeBeacons: ArrayList<ActiveBeacon> = arrayListOf()
                for (beacon in beacons) {
                    try {
                        if (beacon.identifiers.size >= 3) {
                            val activeBeacon = ActiveBeacon()
                            activeBeacon.uuid = beacon.id1.toString()
                            activeBeacon.major = beacon.id2.toInt()
                            activeBeacon.minor = beacon.id3.toInt()
                            inRangeBeacons.add(activeBeacon)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (beaconsList.isEmpty())
                    addNearBeacon(inRangeBeacons)
                else {
                    // Walks backwards so removeAt never shifts an index still to be visited; with
                    // three entries, removing index 2 leaves indexes 1 and 0 valid.
                    var i = beaconsList.size - 1
                    while (i >= 0) {
                        if (!inRangeBeacons.contains(beaconsList[i])) {
                            // Entries with no beaconInRangeTime never expire here.
                            beaconsList[i].beaconInRangeTime?.let {
                                // The timestamp is set only when a beacon is first added, so
                                // expiry counts from first sighting: a beacon found 16 minutes ago
                                // and missing from this scan is removed, one found 14 minutes ago
                                // stays.
                                if (isBeaconTimeExpire(it))
                                    beaconsList.removeAt(i)
                            }
                        }
                        i--
                    }
                    addNearBeacon(inRangeBeacons)
                }
            }
        } else {
            // An empty scan checks expiry only when exactly one beacon is stored; a longer list
            // waits for the next scan with results.
            if (beaconsList.size == 1)
                beaconsList[0].beaconInRangeTime?.let {
                    if (isBeaconTimeExpire(it))
                        beaconsList.removeAt(0)
                }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Undoes the setup in reverse roles: ends the EventBus subscription, detaches the observer,
     * clears the running flag, stops ranging, drops notifiers, unbinds and unregisters the
     * receivers.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("RiseBeaconService, onDestroy ")
        disposable?.dispose()
        mutableBeaconData.removeObserver(activeBeaconDataObserver)
        BeaconHelper.getInstance(applicationContext).enableBeaconServiceRunning(false)
        beaconManager?.stopRangingBeaconsInRegion(region)
        beaconManager?.removeAllMonitorNotifiers()
        beaconManager?.removeAllRangeNotifiers()
        beaconManager?.unbind(this)
        removeBluetoothAndLocationReceiver()
    }

    /**
     * Ranging starts for either state, inside or outside the region.
     */
    override fun didDetermineStateForRegion(state: Int, region: Region) {
        beaconManager?.startRangingBeaconsInRegion(region)
    }

    override fun didEnterRegion(region: Region) {
        beaconManager?.startRangingBeaconsInRegion(region)
    }

    /**
     * Leaving the region stops ranging and posts an empty beacon list so EventBus listeners see
     * that nothing is near.
     */
    override fun didExitRegion(region: Region) {
        try {
            beaconManager?.stopRangingBeaconsInRegion(region)
            EventBus.passEvent(Event().getBeaconsEvent(arrayListOf()))
        } catch (e: RemoteException) {
            Timber.d("RiseBeaconService, didExitRegion RemoteException: ${e.printStackTrace()}")
            e.printStackTrace()
        }
    }

    /**
     * Removing notifiers before adding this service keeps a repeated connect from registering the
     * callbacks twice.
     */
    override fun onBeaconServiceConnect() {
        Timber.d("RiseBeaconService, onBeaconServiceConnect ")
        beaconManager?.removeAllMonitorNotifiers()
        beaconManager?.removeAllRangeNotifiers()
        beaconManager?.addRangeNotifier(this)
        beaconManager?.addMonitorNotifier(this)
        try {
            beaconManager?.startMonitoringBeaconsInRegion(region)
            beaconManager?.startRangingBeaconsInRegion(region)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * An "event_active_beacons" event seeds beaconsList only while it is empty, and the list
     * object carried by the event becomes beaconsList itself.
     */
    private fun addObservableEventBus() {
        disposable = EventBus.getEvents().subscribe { event ->
            if (event.event == "event_active_beacons") {
                event.activeBeacon?.let {
                    if (beaconsList.isEmpty()) beaconsList = it
                }
            }
        }
    }

    /**
     * Whenever mutableBeaconData emits a beacon, it is removed from beaconsList, so a later scan
     * can add it again with a new timestamp and report it again.
     */
    private val activeBeaconDataObserver = Observer<ActiveBeacon> {
        if (beaconsList.contains(it))
            beaconsList.remove(it)
    }

    /**
     * True only when LaunchActivity reports the app active and App holds a current activity.
     */
    private fun checkCurrentActivityExist(): Boolean {
        if (LaunchActivity.isAppActive()) {
            if ((applicationContext as App).currentActivity != null)
                return true
        }
        return false
    }


    /**
     * A beacon counts as expired once 15 or more minutes have passed since its stored timestamp,
     * as measured by BaseUtil.
     */
    private fun isBeaconTimeExpire(beaconInRangeTimeStamp: Long) =
        BaseUtil.differenceFromPastTimeToCurrentInMinute(beaconInRangeTimeStamp) >= 15

    private fun mutableBeaconLiveDataObserver() {
        mutableBeaconData.observeForever(activeBeaconDataObserver)
    }

    /**
     * Beacons already in beaconsList are skipped; each new one is stamped with the current time,
     * stored and reported to the repository as an entering beacon along with mutableBeaconData.
     */
    private fun addNearBeacon(inRangeBeaconList: ArrayList<ActiveBeacon>) {
        for (i in inRangeBeaconList) {
            if (!beaconsList.contains(i)) {
                i.beaconInRangeTime = BaseUtil.getCurrentTimeInMilliSecond()
                beaconsList.add(i)
                doorAccessRepository?.addNearbyBeacon(
                    i,
                    isBeaconEnter = true,
                    mutableLiveData = mutableBeaconData
                )
            }
        }
    }

    /**
     * The null checks keep each receiver registered once, though onStartCommand may run many
     * times.
     */
    private fun addBluetoothAndLocationReceiver() {
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            registerReceiver(bluetoothBroadcastReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            registerReceiver(gpsLocationBroadcastReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        }
    }

    /**
     * A failed unregister is only logged, so each field is still cleared and can be registered
     * again later.
     */
    private fun removeBluetoothAndLocationReceiver() {
        if (bluetoothBroadcastReceiver != null) {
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

    companion object {
        /* Beacon layouts for iBeacon and Eddystone (UID, URL, TLM) frames */
        const val IBEACON_LAYOUT = "m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24"
        const val EDDYSTONE_UID_LAYOUT = "s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"
        const val EDDYSTONE_URL_LAYOUT = "s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v"
        const val EDDYSTONE_TLM_LAYOUT = "x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15"
    }
}
