// Stand-in for firebase-ml-vision FirebaseVisionImage (not served): wraps the bitmap to recognize.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {
  private final Bitmap bitmap;

  private FirebaseVisionImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      throw new NullPointerException("bitmap");
    }
    return new FirebaseVisionImage(bitmap);
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}
