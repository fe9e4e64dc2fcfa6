/*
 * Announces an incoming kiosk video call to the resident. It posts one ongoing notification, plays
 * the default ringtone, vibrates, and wakes the screen. The call's room, guest, kiosk and service
 * ids are stored in DataManager preferences. While a room is stored, showCallNotification drops
 * new pushes, so endCallNotification must clear the preferences before another call can ring.
 * cancelCallNotification and declineGuestEntryByResident read those stored values later; the
 * decline request then chains into notifyCallAcceptAndReject. DataManager and NotificationManager
 * are created lazily and cached on the single shared instance.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.GenericResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.NotifyCallReceivedRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.SingletonHolder

import retrofit2.Call

import timber.log.Timber

class CallNotificationHandler private constructor(val context: Context) {

    /**
     * The companion supplies the shared instance through SingletonHolder, built with the private
     * constructor from a Context.
     */
    companion object : SingletonHolder<CallNotificationHandler, Context>(::CallNotificationHandler)

    //******************************* Notification update calls - starts *****************************

    val notificationId = 9933
    private val WAKE_LOCK_TAG = "RISE:CallAlertTag"
    private val PARTIAL_WAKE_LOCK_TAG = "RISE:CallAlertPartialTag"

    /**
     * Filled on first use by dataManager(), so read it through that method rather than directly.
     */
    var dataManager: DataManager? = null
    var notificationManager: NotificationManager? = null
    private var vibrator: Vibrator? = null
    private var mPlayer: MediaPlayer? = null

    /**
     * Set true after notify and false in endCallNotification, but the duplicate-call guard in
     * showCallNotification checks the stored room instead of this flag.
     */
    var isCallNotificationShowing = false // Notification is show

    fun showCallNotification(data: Map<String, String>?) {
        Timber.d("Inside ***2***")
        // A non-empty stored room means a call notification is already up, so this push is dropped
        // silently without ringing. For example, once "roomA" is stored, every later push returns
        // here until endCallNotification clears the preferences.
        if (dataManager()?.callNotificationRoom.isNullOrEmpty().not()) {
            Timber.d("Inside ***3***")
            return
        }
        // Ringing and vibration start before the notification is built, so they begin even if
        // building it later throws.
        startRing()
        val largeIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon, BitmapFactory.Options())
        val guestName = data?.get("guest_names")
        val kioskId = data?.get("kiosId")

        var guestId = data?.get("guestId")
        var serviceId = data?.get("state_id")
        var roomName = data?.get("room_name")

        Timber.d("showCallNotification, isAppActive: ${LaunchActivity.isAppActive()}, App.activityHistoryList.size: ${App.activityHistoryList.size}")
        // While the forced-upgrade dialog is showing, tapping opens LaunchActivity instead of the
        // call screen; the same call extras are attached either way.
        val notificationIntent: Intent = if (AppUpgradeBottomSheet.isForceDialogShowing()) {
            Intent(context, LaunchActivity::class.java)
        } else {
            Intent(context, CallActivity::class.java)
        }
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        notificationIntent.putExtra("is_open_from_push", true)
        notificationIntent.putExtra("IS_KIOSK_CALL", true)
        notificationIntent.putExtra("twilio_access_token", data?.get("twilio_access_token"))
        notificationIntent.putExtra("room_name", roomName)
        notificationIntent.putExtra("guest_id", guestId)
        notificationIntent.putExtra("kiosk_id", kioskId)
        notificationIntent.putExtra("service_id", serviceId)
        var name = "Guest"
        if (guestName != null) {
            // Flattens a JSON-like array into plain text, e.g. ["Ann","Bob"] becomes [Ann,Bob] and
            // then Ann,Bob. With no guest_names, the text stays "Guest" and no guest_name extra is
            // added.
            val arrayJsonString = guestName.replace("\"", "")
            Timber.d("guestArrayString: $guestName")
            name = arrayJsonString.replace("[", "").replace("]", "")
            notificationIntent.putExtra("guest_name", name)
        }

        // Uses notificationId as the request code with FLAG_UPDATE_CURRENT, so a later call's
        // extras replace those held by an existing pending intent for the same activity.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        //********************** End call action ************************
        val endCallIntent = Intent(context, CallNotificationReceiver::class.java).setAction("End Call")
        // FLAG_ONE_SHOT lets the End Call broadcast be sent only once.
        val endCallPendingIntent: PendingIntent = PendingIntent.getBroadcast(context, 0, endCallIntent, PendingIntent.FLAG_ONE_SHOT)

        // The room name doubles as channel id and as the stored room. Without room_name, both fall
        // back to "RISE_CALL_RESIDENT", which is non-empty and so still triggers the guard on the
        // next push.
        val channelId = data?.get("room_name") ?: "RISE_CALL_RESIDENT"

        // Notification channels exist only from Android O, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context, channelId)
        }

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(FlavorUtil.getNotificationIconColor(context))
            .setContentTitle("Ongoing RiseLiving call").setContentText(name)
            .setAutoCancel(false).setPriority(NotificationCompat.PRIORITY_HIGH) // compat for android 7.1.1 and below
            .setShowWhen(false).setGroup(context.getString(R.string.default_notification_channel_id))
            .setChannelId(channelId).setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE).setLights(FlavorUtil.getNotificationIconColor(context), 3000, 1000)

        // The action broadcasts to CallNotificationReceiver with the action string "End Call".
        builder.addAction(NotificationCompat.Action(0, context.resources.getString(R.string.common_end_call), endCallPendingIntent))

        try {
            builder.setLargeIcon(largeIcon)
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Ongoing, together with autoCancel false, keeps the notification until
        // cancel(notificationId) is called, so the user cannot swipe it away.
        builder.setOngoing(true)
        // These ids are stored before notify because cancelCallNotification and
        // declineGuestEntryByResident read them back later.
        dataManager()?.setCallNotificationRoom(channelId)
        dataManager()?.setCallNotificationGuestId(guestId)
        dataManager()?.setCallNotificationKioskId(kioskId)
        dataManager()?.setCallNotificationServiceId(serviceId)
        notificationManager()?.notify(notificationId, builder.build())

        isCallNotificationShowing = true
        Timber.d("Inside ***4***")

        /**
         * Awake the device if screen is off
         */
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        val isScreenOn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) powerManager?.isInteractive ?: false else powerManager?.isScreenOn ?: false

        // The device is woken only when the screen is off. Both locks take a 45 000 ms timeout, so
        // they release themselves.
        if (powerManager != null && isScreenOn.not()) {
            val wakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.ON_AFTER_RELEASE,
                WAKE_LOCK_TAG
            )
            val partialLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                PARTIAL_WAKE_LOCK_TAG
            )

            wakeLock.acquire(45 * 1000L)
            partialLock.acquire(45 * 1000L)
        }
    }

    /**
     * High importance with public lock-screen visibility lets the call show as a heads-up alert.
     * Re-creating an existing channel id does not change its importance.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(context: Context, channelId: String) {
        val name = context.getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, name, importance).apply {
            setShowBadge(false)
            enableLights(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        notificationManager()?.createNotificationChannel(channel)
    }

    /**
     * Ends the notification only when the pushed twilloRoom equals the stored room. If no room is
     * stored and the key is absent, both are null, so they match and the notification ends anyway.
     */
    fun cancelCallNotification(data: Map<String, String>?) {
        val room = dataManager()?.callNotificationRoom
        if (room == data?.get("twilloRoom")) {
            endCallNotification()
        }

        /**
         * If call in progress cancel that too
         */
        if (data?.containsKey("isCallAccepted") == true && data["isCallAccepted"] == "true") {
            // The cast succeeds only if this handler was built with the App context and the
            // foreground activity is CallActivity; otherwise no call is cancelled.
            val currentActivity = (context as? App)?.currentActivity
            (currentActivity as? CallActivity)?.cancelCall(data["twilloRoom"])
        }
    }

    /**
     * Clearing the preferences here reopens the guard in showCallNotification for the next call.
     */
    fun endCallNotification() {
        notificationManager()?.cancel(notificationId)
        stopRing()
        dataManager()?.clearCallNotificationPref()
        isCallNotificationShowing = false
    }

    /**
     * All request fields and the room name are read synchronously before enqueueing, so a caller
     * may clear the preferences right after this returns.
     */
    @SuppressLint("NewApi")
    fun declineGuestEntryByResident() {
        val request = ConfirmGuestEntryByResidentRequest().apply {
            confirmStatus = false
            guestId = dataManager()?.callNotificationGuestId
            kiosId = dataManager()?.callNotificationKioskId
            serviceId = dataManager()?.callNotificationServiceId
            loggedinuserid = dataManager()?.userId
        }

        val roomName = dataManager()?.callNotificationRoom
        val call: Call<ConfirmGuestEntryByResidentResponse> = App.serverResidentAPI.confirmGuestEntryByResident(request)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
                override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {
                    // Only a 200 code triggers the follow-up report; failures are ignored.
                    if (response?.code == 200) {
                        notifyCallAcceptAndReject(false, roomName)
                    }
                }
                override fun onFailure(call: Call<ConfirmGuestEntryByResidentResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                }
            }
        )
    }

    @SuppressLint("NewApi")
    fun notifyCallAcceptAndReject(isCallAccepted: Boolean, roomName: String?) {
        val request = NotifyCallReceivedRequest().apply {
            residentId = dataManager()?.userId
            twilloRoom = roomName
            this.isCallAccepted = isCallAccepted
        }

        val call: Call<GenericResponse> = App.serverResidentAPI.notifyCallReceived(
            "Bearer ${App.dataManager?.authToken}",
            request
        )
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GenericResponse> {
                override fun onResponse(response: GenericResponse?) {
                }

                override fun onFailure(call: Call<GenericResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                }
            }
        )
    }

    /**
     * Creates the DataManager over the "loginData" preferences on first use and reuses it
     * afterwards.
     */
    fun dataManager(): DataManager? {
        if (dataManager == null) {
            dataManager = DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE))
        }
        return dataManager
    }

    /**
     * Looks up the system NotificationManager once and caches it.
     */
    private fun notificationManager(): NotificationManager? {
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    //*******************************  Notification update calls - ends  *****************************

    //*******************************  Ringing tone for incoming calls - starts  *****************************

    @SuppressLint("NewApi")
    private fun startRing() {
        val alert: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // MediaPlayer.create returns null on failure, so the following calls are null-safe. Each
        // ring creates a new player and replaces the previous reference.
        mPlayer = MediaPlayer.create(context, alert)
        mPlayer?.isLooping = true
        mPlayer?.start()

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern waits 0 ms, vibrates 1000 ms and pauses 2000 ms. On Android O and later,
        // repeat -1 plays it once; below O, repeat index 0 loops it until cancel().
        val pattern = longArrayOf(0, 1000, 2000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            vibrator?.vibrate(pattern, 0)
        }
    }

    /**
     * Stops playback only if the player is still playing, then cancels any vibration started by
     * startRing.
     */
    private fun stopRing() {
        if (mPlayer?.isPlaying == true) {
            mPlayer?.stop()
        }
        vibrator?.cancel()
    }

    //*******************************  Ringing tone for incoming calls - ends  *****************************

}
