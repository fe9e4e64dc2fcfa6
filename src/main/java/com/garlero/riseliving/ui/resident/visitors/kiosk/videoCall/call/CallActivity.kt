/*
 * Runs the resident's side of a kiosk video call: onCreate reads the room and guest extras and
 * builds the screen in code, and TwilioHelper joins the room only after the resident answers. The
 * helper calls back through VideoCallsContract.IView (onConnected, onDisconnected, the attach
 * methods and isCallAccepted). endCall is the single exit that disconnects, removes the
 * notification and finishes. callAccepted decides whether a permission result reconnects.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.ViewedByRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.TwilioHelper
import com.garlero.riseliving.visible
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.twilio.video.VideoView
import retrofit2.Call
import timber.log.Timber

/**
 * Incoming video call from a lobby kiosk: the resident answers (joins the video room with sound
 * and camera), declines, or lets the visitor in (guest entry confirmed), then hangs up.
 * Started from the call notification or from the launch screen with the extras
 * twilio_access_token, room_name, guest_id, kiosk_id, service_id, guest_name.
 */
class CallActivity : BaseActivity(), VideoCallsContract.IView {

    private var twilioHelper: TwilioHelper? = null
    private var accessToken: String? = null
    private var roomName: String? = null
    private var guestId: String? = null
    private var kioskId: String? = null
    private var serviceId: String? = null
    var callAccepted = false

    private lateinit var remoteVideoView: VideoView
    private lateinit var localVideoView: VideoView
    private lateinit var tvStatus: TextView
    private lateinit var btnAnswer: Button
    private lateinit var btnDecline: Button
    private lateinit var btnOpenDoor: Button
    private lateinit var btnEnd: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown, ringing included.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        accessToken = intent.getStringExtra("twilio_access_token")
        roomName = intent.getStringExtra("room_name")
        guestId = intent.getStringExtra("guest_id")
        kioskId = intent.getStringExtra("kiosk_id")
        serviceId = intent.getStringExtra("service_id")
        // buildViews runs before the helper exists, because every callback writes to the lateinit
        // views, and those throw if read before they are assigned.
        buildViews(intent.getStringExtra("guest_name"))
        twilioHelper = TwilioHelper(this, this)
        // Reported as soon as the screen opens, before the resident answers or declines.
        addViewedBy()
    }

    private fun buildViews(guestName: String?) {
        val root = FrameLayout(this)
        remoteVideoView = VideoView(this)
        root.addView(remoteVideoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val smallSize = resources.getDimensionPixelSize(R.dimen.dimen_200dp)
        // applyZOrder(true) draws the local preview's surface above the full-screen remote one,
        // which would otherwise cover it.
        localVideoView = VideoView(this).apply { applyZOrder(true) }
        // The preview box is 3 wide to 4 high in the top-end corner; for example, a 600 px dimen
        // gives 450 x 600 px.
        root.addView(localVideoView, FrameLayout.LayoutParams(smallSize * 3 / 4, smallSize, Gravity.TOP or Gravity.END))
        val panel = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        tvStatus = TextView(this).apply {
            text = getString(R.string.kiosk_call_from, guestName ?: getString(R.string.common_type_guest))
            gravity = Gravity.CENTER
        }
        btnAnswer = Button(this).apply { setText(R.string.kiosk_call_answer); setOnClickListener { answerCall() } }
        btnDecline = Button(this).apply { setText(R.string.kiosk_call_decline); setOnClickListener { declineCall() } }
        // Let-in and End stay hidden until answerCall swaps them in for Answer and Decline.
        btnOpenDoor = Button(this).apply { setText(R.string.kiosk_call_let_in); setOnClickListener { letGuestIn() }; gone() }
        btnEnd = Button(this).apply { setText(R.string.common_end_call); setOnClickListener { endCall() }; gone() }
        listOf(tvStatus, btnAnswer, btnDecline, btnOpenDoor, btnEnd).forEach { panel.addView(it) }
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setContentView(root)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentVideoCallActivity)
    }

    /** Tells the server the resident has seen the visitor's call (result not needed). */
    private fun addViewedBy() {
        // Without a service id there is nothing to mark, so no request is sent.
        val id = serviceId ?: return
        val request = ViewedByRequest().apply {
            usersId = dataManager.userId
            idToUpdate = id
        }
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.addViewedBy(request), CallActivityAddViewedByClosure())
    }

    private fun answerCall() {
        // Set first, because onRequestPermissionsResult reconnects only while this is true.
        callAccepted = true
        CallNotificationHandler.getInstance(applicationContext).endCallNotification()
        CallNotificationHandler.getInstance(applicationContext).notifyCallAcceptAndReject(true, roomName)
        btnAnswer.gone()
        btnDecline.gone()
        btnOpenDoor.visible()
        btnEnd.visible()
        tvStatus.setText(R.string.kiosk_call_connecting)
        twilioHelper?.initializeTwilioHelper()
        // The token and the room name come straight from the launch extras and are null if those
        // extras were missing.
        twilioHelper?.connectToRoom(accessToken, roomName)
    }

    private fun declineCall() {
        // Decline can only be reached before answering, since answerCall hides the button, so no
        // room has been joined and only the notification side is closed.
        CallNotificationHandler.getInstance(applicationContext).declineGuestEntryByResident()
        CallNotificationHandler.getInstance(applicationContext).endCallNotification()
        finish()
    }

    /** Confirms the guest's entry (the kiosk opens the door), then ends the call. */
    private fun letGuestIn() {
        val request = ConfirmGuestEntryByResidentRequest().apply {
            // The guest, kiosk and service ids from the launch extras identify the call being
            // confirmed; any of them may be null.
            confirmStatus = true
            guestId = this@CallActivity.guestId
            kiosId = kioskId
            serviceId = this@CallActivity.serviceId
            loggedinuserid = dataManager.userId
        }
        showProgress()
        ApiHelper.enqueueWithRetry(
            App.serverResidentAPI.confirmGuestEntryByResident(request),
            object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
                override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {
                    hideProgress()
                    Toast.makeText(applicationContext, R.string.kiosk_call_guest_let_in, Toast.LENGTH_SHORT).show()
                    // The call ends only after the server has replied, so the visitor stays on
                    // video until then.
                    endCall()
                }

                override fun onFailure(call: Call<ConfirmGuestEntryByResidentResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    hideProgress()
                    // On failure the call stays connected and Let-in stays visible, so the
                    // resident can try again.
                    showSnackBarMessage(errorModel.msg ?: getString(R.string.common_error_message))
                }
            })
    }

    /** Leaves the room and closes the screen (also used by the notification's End Call action). */
    fun endCall() {
        twilioHelper?.disconnect()
        CallNotificationHandler.getInstance(applicationContext).endCallNotification()
        // endCall can run more than once, for example from letGuestIn and then onDisconnected; the
        // guard keeps finish from being called again.
        if (!isFinishing) finish()
    }

    /** The kiosk hung up: close the call of [room] if it is this one. */
    fun cancelCall(room: String?) {
        // A null room ends whatever call is shown; otherwise only a matching room does, so a
        // cancel for another room is ignored while this one rings.
        if (room == null || room == roomName) {
            // Ending goes through onDisconnected, so the ended message is shown before endCall
            // closes the screen.
            onDisconnected(getString(R.string.kiosk_call_ended))
        }
    }

    override fun onConnected(room: Room) {
        tvStatus.setText(R.string.kiosk_call_connected)
        // Audio and video are published only once the room has been joined.
        twilioHelper?.publishAudio()
        twilioHelper?.publishVideo()
    }

    override fun onDisconnected(title: String?) {
        Timber.d("CallActivity, onDisconnected: $title")
        // A null title ends the call without a message.
        title?.let { Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show() }
        endCall()
    }

    override fun attachResidentToVideoView(localVideoTrack: LocalVideoTrack) {
        // The resident's own camera track is drawn in the small corner view.
        localVideoTrack.addSink(localVideoView)
    }

    override fun attachDeliveryToVideoView(remoteVideoTrack: RemoteVideoTrack) {
        // The kiosk's remote track fills the full-screen view.
        remoteVideoTrack.addSink(remoteVideoView)
    }

    override fun isCallAccepted(): Boolean = callAccepted

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reconnects only for an answered call whose permissions were all granted; an empty
        // result, as a cancelled prompt gives, does nothing.
        if (callAccepted && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            twilioHelper?.connectToRoom(accessToken, roomName)
        }
    }

    override fun onDestroy() {
        // Disconnecting here as well means that leaving without endCall, for example by Back,
        // still leaves the room.
        twilioHelper?.disconnect()
        super.onDestroy()
    }
}
