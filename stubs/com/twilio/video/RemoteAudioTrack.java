// Stand-in for Twilio Video's remote audio track (see Video): another member's microphone track.
package com.twilio.video;

public class RemoteAudioTrack {
  final LocalAudioTrack local;

  RemoteAudioTrack(LocalAudioTrack local) {
    this.local = local;
  }

  public boolean isEnabled() {
    return local.isEnabled();
  }
}
