// Stand-in for Twilio Video's published remote video track (see Video).
package com.twilio.video;

/**
 * Lacks Twilio's public getters.
 */
public class RemoteVideoTrackPublication {
  final RemoteVideoTrack track;

  RemoteVideoTrackPublication(RemoteVideoTrack track) {
    this.track = track;
  }
}
