// Stand-in for EasyImage 1.x DefaultCallback (not served): callbacks with empty error/cancel handlers.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
  @Override
  public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
  }

  @Override
  public void onCanceled(EasyImage.ImageSource source, int type) {
  }
}
