// Stand-in for what Twilio Video's local tracks share (see Video): switching one on or off reaches the room's other
// members.
package com.twilio.video;

abstract class LocalTrack {
  private boolean enabled;
  private boolean released;
  Room room;

  LocalTrack(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void enable(boolean enabled) {
    if (released || this.enabled == enabled) return;
    this.enabled = enabled;
    if (room != null) room.trackEnabled(this, enabled);
  }

  /** Gives the microphone or camera back: the track goes off and stays off. */
  public void release() {
    enable(false);
    released = true;
  }
}
