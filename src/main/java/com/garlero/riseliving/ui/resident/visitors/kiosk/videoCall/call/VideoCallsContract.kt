/*
 * Declares the callbacks a video-call screen implements. IView reports room connection and
 * disconnection, attaches the local and remote video tracks to views, and reports whether the call
 * was accepted. ParticipantListener reports each remote video track that gets subscribed.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room

interface VideoCallsContract {
    interface IView {
        fun onConnected(room: Room)
        /**
         * title is optional and is null when the caller gives none.
         */
        fun onDisconnected(title: String? = null)
        fun attachResidentToVideoView(localVideoTrack: LocalVideoTrack)
        fun attachDeliveryToVideoView(remoteVideoTrack: RemoteVideoTrack)
        fun isCallAccepted(): Boolean
    }

    interface ParticipantListener {
        fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack,
        )
    }
}
