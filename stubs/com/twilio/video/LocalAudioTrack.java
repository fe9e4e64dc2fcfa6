// Stand-in for Twilio Video's microphone track (see Video, LocalTrack): made only with the record-audio permission.
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class LocalAudioTrack extends LocalTrack {
  private LocalAudioTrack(boolean enabled) {
    super(enabled);
  }

  /** Null without the permission to record audio. */
  public static LocalAudioTrack create(Context context, boolean enabled) {
    if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return null;
    return new LocalAudioTrack(enabled);
  }
}
