// Stand-in for Twilio Video's camera track (see Video, LocalTrack): made only with the camera permission, from a
// capturer; it keeps the views it is shown in.
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoTrack extends LocalTrack {
  final CameraCapturer capturer;
  final List<VideoView> sinks = new ArrayList<>();

  private LocalVideoTrack(boolean enabled, CameraCapturer capturer) {
    super(enabled);
    this.capturer = capturer;
  }

  /** Null without the permission to use the camera. */
  public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer capturer) {
    if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return null;
    return new LocalVideoTrack(enabled, capturer);
  }

  public void addSink(VideoView sink) {
    if (!sinks.contains(sink)) sinks.add(sink);
  }
}
