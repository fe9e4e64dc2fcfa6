// Stand-in for firebase-ml-vision FirebaseVision (not served): hands out the on-device text recognizer.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
  private static final FirebaseVision INSTANCE = new FirebaseVision();

  private final FirebaseVisionTextRecognizer onDeviceTextRecognizer = new FirebaseVisionTextRecognizer();

  private FirebaseVision() {
  }

  public static FirebaseVision getInstance() {
    return INSTANCE;
  }

  public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
    return onDeviceTextRecognizer;
  }
}
