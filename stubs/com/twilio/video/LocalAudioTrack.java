// Stand-in for Twilio Video's microphone track (see Video): made only with the record-audio permission; switching it
// on or off reaches the room's other members.
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class LocalAudioTrack {
  private boolean enabled;
  Room room;

  private LocalAudioTrack(boolean enabled) {
    this.enabled = enabled;
  }

  /** Null without the permission to record audio. */
  public static LocalAudioTrack create(Context context, boolean enabled) {
    if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return null;
    return new LocalAudioTrack(enabled);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void enable(boolean enabled) {
    if (this.enabled == enabled) return;
    this.enabled = enabled;
    if (room != null) room.trackEnabled(this, enabled);
  }
}
