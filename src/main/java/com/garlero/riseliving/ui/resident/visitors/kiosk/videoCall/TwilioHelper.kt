/*
 * Runs a Twilio video room for the kiosk call screen and reports its progress to a
 * VideoCallsContract.IView. initializeTwilioHelper must run first to set up the audio manager.
 * connectToRoom then checks runtime permissions, builds muted microphone and camera tracks, and
 * joins the room with this object as the room listener. Room callbacks attach remote video through
 * ParticipantListenerHelper and end the call when a participant leaves. On disconnect they release
 * the local tracks and give the view a message chosen from the exception. The room and the two
 * local tracks are shared nullable state that the publish and disconnect methods act on.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.VideoCallsContract
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video

import timber.log.Timber

import tvi.webrtc.Camera1Enumerator

class TwilioHelper(
    private val context: Activity,
    val view: VideoCallsContract.IView
) : Room.Listener {

    /**
     * Set only by initializeTwilioHelper; onConnected, headsetPhoneOn and headsetPhoneOff read it,
     * so calling any of them first throws UninitializedPropertyAccessException.
     */
    private lateinit var audioManager: AudioManager
    /**
     * Null until Video.connect returns, and stays null if the token or room name was missing;
     * disconnect does not reset it.
     */
    private var room: Room? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null

    fun initializeTwilioHelper() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = true
    }

    fun connectToRoom(accessToken: String?, roomName: String?) {
        // Each permission check that fails asks the user, either through a rationale dialog or the
        // system prompt, and returns false, and connectToRoom then simply returns. If audio is
        // granted but the camera is not, an audio track is created but no connection is made.
        if (checkPermissionsAudio()) {
            localAudioTrack = LocalAudioTrack.create(context, true)
            if (checkPermissionsVideo() && isFrontCameraAvailable()) {
                val camera1Enumerator = Camera1Enumerator()
                // Prefers a front-facing camera and otherwise falls back to the first listed
                // device; a list holding only a back camera yields that back camera.
                var camera: String? = camera1Enumerator.deviceNames.firstOrNull {
                    camera1Enumerator.isFrontFacing(it)
                }
                if (camera == null && camera1Enumerator.deviceNames.isNotEmpty()) {
                    camera = camera1Enumerator.deviceNames[0]
                }
                val cameraCapturer = CameraCapturer(context, camera ?: "")
                localVideoTrack = LocalVideoTrack.create(context, true, cameraCapturer)

                localVideoTrack?.let {
                    view.attachResidentToVideoView(it)
                }
                // The tracks are created enabled, the video goes to the resident preview, and then
                // both are disabled. The room is therefore joined with camera and microphone off
                // until publishVideo and publishAudio turn them on.
                localVideoTrack?.enable(false)
                localAudioTrack?.enable(false)
                // A missing token or room name gives null options, so no connection is attempted,
                // room stays null, and the created tracks are kept until releaseLocalTracks runs.
                val connectOptions =
                    if (accessToken == null || roomName == null) null
                    else ConnectOptions.Builder(accessToken)
                        .roomName(roomName)
                        .audioTracks(listOf(localAudioTrack))
                        .videoTracks(listOf(localVideoTrack))
                        .build()

                room = if (null != connectOptions) Video.connect(context, connectOptions, this) else null
            }
        }
    }

    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
        // Any participant leaving ends the whole call; the room's later onDisconnected callback
        // releases the tracks and notifies the view.
        room.disconnect()
    }

    override fun onRecordingStarted(room: Room) {
        Timber.d("TwilioHelper, onRecordingStarted")
    }

    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        twilioException.printStackTrace()
        Timber.d("TwilioHelper, onConnectFailure room: $room, twilioException : $twilioException")
        Timber.d("TwilioHelper, onConnectFailure, twilioExceptioncode : " + twilioException.code)
        view.onDisconnected(context.getString(R.string.common_unexpected_error))
    }

    override fun onReconnected(room: Room) {
        Timber.d("TwilioHelper, onReconnected")
    }

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
        Timber.d("TwilioHelper, onParticipantConnected")
        Timber.d("TwilioHelper, onParticipantConnected room?.remoteParticipants?: ${room.remoteParticipants.size}")
        attachVideoListener(remoteParticipant)
    }

    /** The participant's video goes to the delivery view once it is subscribed. */
    private fun attachVideoListener(participant: RemoteParticipant) {
        participant.setListener(ParticipantListenerHelper(object : VideoCallsContract.ParticipantListener {
            override fun onVideoTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                remoteVideoTrack: RemoteVideoTrack
            ) {
                Timber.d("TwilioHelper, onVideoTrackSubscribed")
                view.attachDeliveryToVideoView(remoteVideoTrack)
            }
        }))
    }

    /**
     * Nulling each field after release turns a second call into a no-op, and both disconnect and
     * the onDisconnected callback call this.
     */
    private fun releaseLocalTracks() {
        localAudioTrack?.release()
        localAudioTrack = null
        localVideoTrack?.release()
        localVideoTrack = null
    }

    private fun isFrontCameraAvailable(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }

    fun isParticipantStillHere(): Boolean {
        val remoteParticipants = room?.remoteParticipants
        // True only when there is a room with at least one remote participant, so it is false
        // before connecting and when the token or room name was missing.
        return room != null && remoteParticipants != null && remoteParticipants.isNotEmpty()
    }

    override fun onConnected(room: Room) {
        view.onConnected(room)
        Timber.d("TwilioHelper, onConnected")
        headsetPhoneOn()
        Timber.d("TwilioHelper, room?.remoteParticipants?: ${room.remoteParticipants.size}")
        // End the call if nobody else is in the room a second after connecting
        Handler().postDelayed({
            // The list is read when the delay ends rather than at connect time, so a participant
            // who joins within that second keeps the call. This check only notifies the view and
            // does not disconnect the room.
            val remoteParticipants = room.remoteParticipants
            if (remoteParticipants == null || remoteParticipants.isEmpty()) {
                view.onDisconnected("The call is over.")
            }
        }, 1000)

        val participants = room.remoteParticipants
        Timber.d("TwilioHelper, onConnected, participants: " + participants.size)
        // Only the first participant present at connect gets a listener here; someone who joins
        // later gets one in onParticipantConnected.
        if (participants.isNotEmpty()) {
            attachVideoListener(participants[0])
        }
    }

    override fun onDisconnected(room: Room, twilioException: TwilioException?) {
        Timber.d("TwilioHelper, onDisconnected, room: $room, twilioException : $twilioException")
        Timber.d("TwilioHelper, onDisconnected, twilioExceptioncode : " + twilioException?.code)
        releaseLocalTracks()
        // Exception code 53205 maps to the duplicate-participant message and any other exception
        // to the generic error. A null exception calls the no-argument form.
        if (twilioException != null && twilioException.code == 53205)
            view.onDisconnected(context.getString(R.string.visitor_duplicate_participant_error_message))
        else if (twilioException!=null)
            view.onDisconnected(context.getString(R.string.common_unexpected_error))
        else
            view.onDisconnected()
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
        Timber.d("TwilioHelper, onReconnecting")
    }

    override fun onRecordingStopped(room: Room) {
        Timber.d("TwilioHelper, onRecordingStopped")
    }

    private fun checkPermissionsAudio(): Boolean {
        var check = true
        // Below API 23 this returns true without checking. From API 23, a missing grant shows
        // either a rationale dialog or the system prompt and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                context,
                Manifest.permission.RECORD_AUDIO
            )
            ) {
                showDialog("Record Audio", Manifest.permission.RECORD_AUDIO, 321)
            } else {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    321
                )
            }
            check = false
        }
        return check
    }

    private fun checkPermissionsVideo(): Boolean {
        var granted = true
        // Same flow as the audio check, using the same request code 321.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                context,
                Manifest.permission.CAMERA
            )
            ) {
                showDialog("Camera", Manifest.permission.CAMERA, 321)
            } else {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.CAMERA),
                    321
                )
            }
            granted = false
        }
        return granted
    }

    private fun showDialog(msg : String, permission: String, requestCode: Int) {
        val open: AlertDialog.Builder = AlertDialog.Builder(context)
        // Cancelable, so dismissing the dialog requests nothing; only the positive button asks for
        // the permission again.
        open.setCancelable(true)
        open.setTitle("Permission necessary")
        open.setMessage("$msg permission is necessary")
        open.setPositiveButton(android.R.string.yes
        ) { _, _ ->
            ActivityCompat.requestPermissions(
                context,
                arrayOf(permission),
                requestCode
            )
        }
        val dialog = open.create()
        // While the activity is finishing the dialog is not shown, so no permission request is
        // made at all.
        if (!context.isFinishing){
            dialog.show()
        }
    }

    fun disconnect() {
        // Disconnects first; the room's later onDisconnected callback calls releaseLocalTracks
        // again, finds both fields already null, and notifies the view.
        room?.disconnect()
        releaseLocalTracks()
    }

    /**
     * These four methods toggle the enabled state of tracks already in the room rather than
     * publishing or unpublishing them. Each does nothing while its track is null, before
     * connecting or after release.
     */
    fun publishVideo(){
        localVideoTrack?.enable(true)
    }

    fun unPublishVideo(){
        localVideoTrack?.enable(false)
    }

    fun publishAudio(){
        localAudioTrack?.enable(true)
    }

    fun unPublishAudio(){
        localAudioTrack?.enable(false)
    }

    fun headsetPhoneOn(){
        audioManager.isSpeakerphoneOn = true
    }

    fun headsetPhoneOff(){
        audioManager.isSpeakerphoneOn = false
    }
}
