// Stand-in for Twilio Video's camera track (see Video): made only with the camera permission, from a capturer; it
// keeps the views it is shown in; switching it on or off reaches the room's other members.
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoTrack {
  private boolean enabled;
  final CameraCapturer capturer;
  final List<VideoView> sinks = new ArrayList<>();
  Room room;

  private LocalVideoTrack(boolean enabled, CameraCapturer capturer) {
    this.enabled = enabled;
    this.capturer = capturer;
  }

  /** Null without the permission to use the camera. */
  public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer capturer) {
    if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return null;
    return new LocalVideoTrack(enabled, capturer);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void enable(boolean enabled) {
    if (this.enabled == enabled) return;
    this.enabled = enabled;
    if (room != null) room.trackEnabled(this, enabled);
  }

  public void addSink(VideoView sink) {
    if (!sinks.contains(sink)) sinks.add(sink);
  }
}
