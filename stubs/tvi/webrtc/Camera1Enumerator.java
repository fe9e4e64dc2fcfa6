// Stand-in for the WebRTC camera list that Twilio Video ships (see com.twilio.video.Video): the device's cameras from
// android.hardware.Camera, each named by its index and facing.
package tvi.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator {
  public String[] getDeviceNames() {
    String[] names = new String[Camera.getNumberOfCameras()];
    for (int i = 0; i < names.length; i++) {
      // WebRTC's names also give orientation; these don't.
      names[i] = "camera " + i + (facing(i) == Camera.CameraInfo.CAMERA_FACING_FRONT ? " front" : " back");
    }
    return names;
  }

  public boolean isFrontFacing(String deviceName) {
    String[] words = deviceName.split(" ");
    // A spaceless name gives false; WebRTC throws.
    return words.length > 1 && facing(Integer.parseInt(words[1])) == Camera.CameraInfo.CAMERA_FACING_FRONT;
  }

  private static int facing(int index) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(index, info);
    return info.facing;
  }
}
