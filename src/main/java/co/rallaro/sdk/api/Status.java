/*
 * Parcelable pair of hardwareName and state strings. The no-argument constructor leaves both null.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Server-reported status of a presence's reader. */
public class Status implements Parcelable {
    public String hardwareName;
    public String state;

    public Status() {
    }

    /**
     * Reads hardwareName and then state, the same order writeToParcel writes them in; either may
     * be null.
     */
    protected Status(Parcel in) {
        hardwareName = in.readString();
        state = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hardwareName);
        dest.writeString(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
