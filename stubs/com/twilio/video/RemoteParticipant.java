// Stand-in for a Twilio Video remote participant (see Video): another connection to the same room, as one member sees
// it; its published local tracks reach the listener as subscribed tracks, and their switching on and off.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only the identity and a listener, while the library's participant also lists its track
 * publications and gives its sid and state. In this code, the listener only ever receives
 * track-subscribed, enabled and disabled events; published, unpublished, failed and data events
 * never come.
 */
public class RemoteParticipant {
  final Room connection;
  private final List<RemoteAudioTrackPublication> audio = new ArrayList<>();
  private final List<RemoteVideoTrackPublication> video = new ArrayList<>();
  private Listener listener;

  RemoteParticipant(Room connection, Room viewer) {
    this.connection = connection;
    for (LocalAudioTrack t : connection.options.audioTracks) audio.add(new RemoteAudioTrackPublication(new RemoteAudioTrack(t)));
    for (LocalVideoTrack t : connection.options.videoTracks) video.add(new RemoteVideoTrackPublication(new RemoteVideoTrack(t)));
    // the published tracks are subscribed once the member has had the news of the participant
    viewer.handler.post(() -> {
      if (listener == null || viewer.participantOf(connection) != this) return;
      for (RemoteAudioTrackPublication p : audio) listener.onAudioTrackSubscribed(this, p, p.track);
      for (RemoteVideoTrackPublication p : video) listener.onVideoTrackSubscribed(this, p, p.track);
    });
  }

  public String getIdentity() {
    return connection.identity;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  void trackEnabled(Object local, boolean enabled) {
    if (listener == null) return;
    for (RemoteAudioTrackPublication p : audio) {
      if (p.track.local != local) continue;
      if (enabled) listener.onAudioTrackEnabled(this, p);
      else listener.onAudioTrackDisabled(this, p);
    }
    for (RemoteVideoTrackPublication p : video) {
      if (p.track.local != local) continue;
      if (enabled) listener.onVideoTrackEnabled(this, p);
      else listener.onVideoTrackDisabled(this, p);
    }
  }

  public interface Listener {
    void onAudioTrackPublished(RemoteParticipant p, RemoteAudioTrackPublication publication);

    void onAudioTrackUnpublished(RemoteParticipant p, RemoteAudioTrackPublication publication);

    void onAudioTrackSubscribed(RemoteParticipant p, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

    void onAudioTrackSubscriptionFailed(RemoteParticipant p, RemoteAudioTrackPublication publication, TwilioException e);

    void onAudioTrackUnsubscribed(RemoteParticipant p, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

    void onAudioTrackEnabled(RemoteParticipant p, RemoteAudioTrackPublication publication);

    void onAudioTrackDisabled(RemoteParticipant p, RemoteAudioTrackPublication publication);

    void onVideoTrackPublished(RemoteParticipant p, RemoteVideoTrackPublication publication);

    void onVideoTrackUnpublished(RemoteParticipant p, RemoteVideoTrackPublication publication);

    void onVideoTrackSubscribed(RemoteParticipant p, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

    void onVideoTrackSubscriptionFailed(RemoteParticipant p, RemoteVideoTrackPublication publication, TwilioException e);

    void onVideoTrackUnsubscribed(RemoteParticipant p, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

    void onVideoTrackEnabled(RemoteParticipant p, RemoteVideoTrackPublication publication);

    void onVideoTrackDisabled(RemoteParticipant p, RemoteVideoTrackPublication publication);

    void onDataTrackPublished(RemoteParticipant p, RemoteDataTrackPublication publication);

    void onDataTrackUnpublished(RemoteParticipant p, RemoteDataTrackPublication publication);

    void onDataTrackSubscribed(RemoteParticipant p, RemoteDataTrackPublication publication, RemoteDataTrack track);

    void onDataTrackSubscriptionFailed(RemoteParticipant p, RemoteDataTrackPublication publication, TwilioException e);

    void onDataTrackUnsubscribed(RemoteParticipant p, RemoteDataTrackPublication publication, RemoteDataTrack track);
  }
}
