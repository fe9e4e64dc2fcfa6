/*
 * Keeps the last health reading from a reader, the reader family derived from it, any offered
 * update and whether the reading was posted. The constructor turns the record's health version
 * into a DeviceType and keeps only that, so the version itself cannot be recovered later. The
 * Parcel form writes the fields in the same order the Parcel constructor reads them, and reuses
 * CommandToken's date helpers, so a null readAt survives the round trip.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Last health record read from a reader; posted tells whether it has been sent to the server.
 */
public class PresenceHealth implements Parcelable {
    public final String bleName;
    public final String model;
    public final String health;
    public final String fw;
    public final String hw;
    public final String sw;
    public final Date readAt;
    public final DeviceType readerType;
    /**
     * Not final, so it can be replaced after construction; it may be null.
     */
    public UpdateAvailable updateAvailable;
    /**
     * Starts false; the parcel stores it as 1 or 0.
     */
    public boolean posted;

    public PresenceHealth(String bleName, String model, String health, String fw, String hw, String sw,
                          Date readAt, int healthVersion, UpdateAvailable updateAvailable) {
        this.bleName = bleName;
        this.model = model;
        this.health = health;
        this.fw = fw;
        this.hw = hw;
        this.sw = sw;
        this.readAt = readAt;
        this.readerType = DeviceType.fromHealthVersion(healthVersion);
        this.updateAvailable = updateAvailable;
    }

    @Override
    public String toString() {
        // health and readAt are left out of the text.
        return String.format("{bleName: %s, model: %s, fw: %s, hw: %s, sw: %s, readerType: %s, posted: %s}",
                bleName, model, fw, hw, sw, readerType, posted);
    }

    protected PresenceHealth(Parcel in) {
        bleName = in.readString();
        model = in.readString();
        health = in.readString();
        fw = in.readString();
        hw = in.readString();
        sw = in.readString();
        readAt = CommandToken.readDate(in);
        // Read back by ordinal, so reordering the DeviceType constants changes what existing
        // parcels decode to.
        readerType = DeviceType.values()[in.readInt()];
        // writeParcelable accepts a null offer, which reads back here as null.
        updateAvailable = in.readParcelable(UpdateAvailable.class.getClassLoader());
        posted = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bleName);
        dest.writeString(model);
        dest.writeString(health);
        dest.writeString(fw);
        dest.writeString(hw);
        dest.writeString(sw);
        CommandToken.writeDate(dest, readAt);
        dest.writeInt(readerType.ordinal());
        dest.writeParcelable(updateAvailable, flags);
        dest.writeInt(posted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PresenceHealth> CREATOR = new Creator<PresenceHealth>() {
        @Override
        public PresenceHealth createFromParcel(Parcel in) {
            return new PresenceHealth(in);
        }

        @Override
        public PresenceHealth[] newArray(int size) {
            return new PresenceHealth[size];
        }
    };
}
