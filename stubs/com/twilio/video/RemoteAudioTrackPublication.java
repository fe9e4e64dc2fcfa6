// Stand-in for Twilio Video's published remote audio track (see Video).
package com.twilio.video;

public class RemoteAudioTrackPublication {
  final RemoteAudioTrack track;

  RemoteAudioTrackPublication(RemoteAudioTrack track) {
    this.track = track;
  }
}
