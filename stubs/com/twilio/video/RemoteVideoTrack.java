// Stand-in for Twilio Video's remote video track (see Video): another member's camera track, shown in the views it is
// given (they join the sending track's views).
package com.twilio.video;

/**
 * Shows the sender's track directly, not streamed.
 */
public class RemoteVideoTrack {
  final LocalVideoTrack local;

  RemoteVideoTrack(LocalVideoTrack local) {
    this.local = local;
  }

  public boolean isEnabled() {
    return local.isEnabled();
  }

  public void addSink(VideoView sink) {
    local.addSink(sink);
  }
}
