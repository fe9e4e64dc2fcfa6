// Stand-in for firebase-ml-vision FirebaseVisionTextRecognizer (not served): no OCR model ships here, so every task fails.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionTextRecognizer {
  /**
   * The on-device model is not available on this host: the task fails, and the caller's failure
   * listener takes over (the app then opens manual entry).
   */
  public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
    if (image == null) {
      return Tasks.forException(new IllegalArgumentException("image"));
    }
    return Tasks.forException(new IllegalStateException("On-device text recognition model is not available"));
  }
}
