/*
 * Adapts Twilio's per-participant callback interface to the narrower
 * VideoCallsContract.ParticipantListener. Of all the video, audio and data track events a remote
 * participant can raise, only a successful video track subscription is passed on. The other video
 * events are written to the debug log, and every audio and data event is dropped. TwilioHelper
 * sets one of these on each remote participant it handles. It wraps an anonymous listener that
 * hands the subscribed track to the delivery view.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.VideoCallsContract
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.TwilioException

import timber.log.Timber

/**
 * Keeps no state beyond the wrapped listener; the participant and track arrive as arguments on
 * every callback, so nothing is cached between events.
 */
class ParticipantListenerHelper(
    private val listener: VideoCallsContract.ParticipantListener
) : RemoteParticipant.Listener {

    override fun onVideoTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        // Publication alone gives no track object yet, so nothing can be rendered until
        // onVideoTrackSubscribed supplies one.
        Timber.d("ParticipantListenerHelper, onVideoTrackPublished")
    }

    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        // The only forwarding call in this class: participant, publication and track are passed
        // through unchanged and in the same order.
        listener.onVideoTrackSubscribed(remoteParticipant,remoteVideoTrackPublication,remoteVideoTrack)
    }

    override fun onVideoTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackEnabled")
    }

    override fun onVideoTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackDisabled")
    }

    override fun onVideoTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        // Only logged: the wrapped listener is not told when a video track goes away, so this
        // class leaves anything that attached the track as it was.
        Timber.d("ParticipantListenerHelper, onVideoTrackUnsubscribed")
    }

    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException
    ) {
        // The failure is logged without the exception, so its code and message reach neither the
        // log nor the listener.
        Timber.d("ParticipantListenerHelper, onVideoTrackSubscriptionFailed")
    }

    override fun onVideoTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackUnpublished")
    }

    /**
     * From here to the end, every audio and data track override has an empty body, so these events
     * neither log anything nor reach the wrapped listener.
     */
    override fun onAudioTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
    }

    override fun onAudioTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        twilioException: TwilioException
    ) {
    }

    override fun onAudioTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
    }

    override fun onDataTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
    }

    override fun onDataTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
    }

    override fun onDataTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        twilioException: TwilioException
    ) {
    }

    override fun onDataTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
    }

    override fun onDataTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
    }
}
