/*
 * Holds one immutable snapshot of an OTA update's state and can be sent through a Parcel. Each of
 * the four static factories goes through a private constructor that fills all four fields, so each
 * factory yields exactly one kind of state. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

public class BleOtaUpdateProgress implements Parcelable {

  public final double progress;
  public final String error;
  public final int complete;
  public final int retrying;

  /**
   * Only the COMPLETE factory sets complete to 1. An instance read from a Parcel keeps whatever
   * int was written.
   */
  public boolean isComplete() {
    return complete == 1;
  }

  /**
   * Any nonzero count counts as retrying, so AUTO_RETRY(0) would report false. BleOtaUpdater
   * passes counts from 1 to 5.
   */
  public boolean isRetrying() {
    return retrying != 0;
  }

  public static BleOtaUpdateProgress PROGRESS(double progress) {
    return new BleOtaUpdateProgress(progress);
  }

  public static BleOtaUpdateProgress ERROR(String error) {
    return new BleOtaUpdateProgress(error);
  }

  public static BleOtaUpdateProgress COMPLETE() {
    return new BleOtaUpdateProgress();
  }

  public static BleOtaUpdateProgress AUTO_RETRY(int retryCount) {
    return new BleOtaUpdateProgress(retryCount);
  }

  private BleOtaUpdateProgress(double progress) {
    this.progress = progress;
    this.error = null;
    this.complete = 0;
    this.retrying = 0;
  }

  private BleOtaUpdateProgress(String error) {
    this.progress = 0;
    this.error = error;
    this.complete = 0;
    this.retrying = 0;
  }

  private BleOtaUpdateProgress() {
    this.progress = 100;
    this.error = null;
    this.complete = 1;
    this.retrying = 0;
  }

  private BleOtaUpdateProgress(int retryCount) {
    this.progress = 0;
    this.error = null;
    this.complete = 0;
    this.retrying = retryCount;
  }

  /**
   * Reads in the exact order writeToParcel writes: double, String, int, int. Reordering either
   * side shifts every later field.
   */
  protected BleOtaUpdateProgress(Parcel in) {
    progress = in.readDouble();
    error = in.readString();
    complete = in.readInt();
    retrying = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(progress);
    dest.writeString(error);
    dest.writeInt(complete);
    dest.writeInt(retrying);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<BleOtaUpdateProgress> CREATOR =
      new Creator<BleOtaUpdateProgress>() {
        @Override
        public BleOtaUpdateProgress createFromParcel(Parcel in) {
          return new BleOtaUpdateProgress(in);
        }

        @Override
        public BleOtaUpdateProgress[] newArray(int size) {
          return new BleOtaUpdateProgress[size];
        }
      };
}
