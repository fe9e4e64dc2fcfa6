/*
 * Describes an offered update and finds its install commands in the list by id. The type string is
 * matched to UpdateType without regard to case, and anything missing or unknown counts as NONE.
 * The parcel form writes the three strings and then the command list, which are read back in the
 * same order through Command's CREATOR.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Software update the server offers a reader, with the commands that install it.
 */
public class UpdateAvailable implements Parcelable {
    public enum UpdateType { NONE, BLE, WIFI, COMBO }

    public String type;
    public String version;
    /** Where the update image can be downloaded. */
    public String url;
    public List<Command> commands;

    public Command getUpdateSwCommand() {
        return findCommand(Command.COMMAND_UPDATE_SW);
    }

    public Command getUpdateFwCommand() {
        return findCommand(Command.COMMAND_UPDATE_FW);
    }

    /**
     * Returns the first command whose id matches. Null entries are skipped, and a null list or no
     * match gives null.
     */
    private Command findCommand(String id) {
        if (commands != null) {
            for (Command command : commands) {
                if (command != null && id.equals(command.id)) {
                    return command;
                }
            }
        }
        return null;
    }

    public UpdateType getUpdateType() {
        if (type == null) {
            return UpdateType.NONE;
        }
        try {
            // Locale.US keeps the case mapping the same on every device locale. "wifi" gives WIFI,
            // while "ota" makes valueOf throw and falls back to NONE.
            return UpdateType.valueOf(type.toUpperCase(java.util.Locale.US));
        } catch (IllegalArgumentException e) {
            return UpdateType.NONE;
        }
    }

    @Override
    public String toString() {
        return String.format("{type: %s, version: %s}", type, version);
    }

    public UpdateAvailable() {
    }

    protected UpdateAvailable(Parcel in) {
        type = in.readString();
        version = in.readString();
        url = in.readString();
        // A null list written by writeTypedList reads back as null, not as an empty list.
        commands = in.createTypedArrayList(Command.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(version);
        dest.writeString(url);
        dest.writeTypedList(commands);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateAvailable> CREATOR = new Creator<UpdateAvailable>() {
        @Override
        public UpdateAvailable createFromParcel(Parcel in) {
            return new UpdateAvailable(in);
        }

        @Override
        public UpdateAvailable[] newArray(int size) {
            return new UpdateAvailable[size];
        }
    };
}
