// Stand-in for Twilio Video's camera capturer (see Video): the camera a local video track is taken from.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer {
  final String cameraId;

  public CameraCapturer(Context context, String cameraId) {
    this.cameraId = cameraId;
  }
}
