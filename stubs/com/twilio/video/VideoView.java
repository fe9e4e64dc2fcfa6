// Stand-in for Twilio Video's video view (see Video; no frames are rendered here): a plain view that video tracks are
// shown in.
package com.twilio.video;

import android.content.Context;
import android.view.View;

public class VideoView extends View {
  public VideoView(Context context) {
    super(context);
  }

  /** Puts the view's surface above the others (the small picture over the large one). */
  public void applyZOrder(boolean overlay) {
    // Twilio sets media-overlay order instead of elevation.
    setZ(overlay ? 1f : 0f);
  }
}
