/*
 * Holds the outcome of one queued command: a type string, an optional token, an integer status and
 * three timestamps. Status starts as unknown, which reads as pending, and any later value other
 * than the ok code counts as an error. The type string is matched against fixed sets of names to
 * sort the command into categories. A parcel round trip keeps status, type and timestamps but
 * drops the token and the history flag, so a rebuilt instance reports itself expired.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.api.CommandResult;
import co.rallaro.sdk.api.CommandToken;

/**
 * This class represents the callback status of an asynchronous command in the SDK. Instances of this class
 * are returned in a full or truncated state depending on the call site or depending on parcelable processing.
 * It should not be directly instantiated or used to start commands.
 */
public class SessionResult implements CommandResult {

    /**
     * Only -1 means pending and only 0 means success, so the cancel codes (-2, -3) and the
     * negative local failures are reported as errors by isError just like the server and GATT
     * codes.
     */
    static final int RESULT_CANCELLED = -2;
    private static final int RESULT_UNKNOWN = -1;
    static final int RESULT_OK = 0;
    static final int RESULT_ERROR_GATT_INVALID = 144; // 0x90, GATT error
    static final int RESULT_ERROR_GATT_BAD_FORMAT = 145;
    static final int RESULT_ERROR_GATT_BAD_SIG = 146;
    static final int RESULT_ERROR_GATT_EXPIRED = 147;
    static final int RESULT_ERROR_GATT_EARLY = 148;
    static final int RESULT_ERROR_GATT_DUPLICATE = 149;
    static final int RESULT_CANCELLED_NO_NETWORK = -3;
    static final int RESULT_ERROR_EXPIRED = 403; // 0x193
    static final int RESULT_ERROR_INVALID = 400; // 0x190

    static final int RESULT_ERROR_MISSING_CHAR = -4;
    static final int RESULT_ERROR_GATT_CANT_START = -5;
    static final int RESULT_ERROR_GATT_TIMEOUT = -6;

    /**
     * Null after unparcelling; a null token makes isExpired and isExpiring return true and
     * expiresIn return -1.
     */
    private CommandToken token;
    private String type;
    private int status = RESULT_UNKNOWN;
    /**
     * The timestamps are package-visible so other package code can stamp them; any that is never
     * set stays 0 and still takes part in the markMillis subtraction.
     */
    long queuedTime = 0;
    long connectedTime = 0;
    long finalizedTime = 0;
    /**
     * Not written to the parcel, so an unparcelled instance always reports false here.
     */
    boolean postedHistory = false;

    public static final Parcelable.Creator<SessionResult> CREATOR = new Parcelable.Creator<SessionResult>() {
        @Override
        public SessionResult createFromParcel(Parcel in) {
            return new SessionResult(in);
        }

        @Override
        public SessionResult[] newArray(int size) {
            return new SessionResult[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes (int, string, three longs); changing one
     * side without the other shifts every later field.
     */
    private SessionResult(Parcel in) {
        this.status = in.readInt();
        this.type = in.readString();
        this.token = null;
        this.queuedTime = in.readLong();
        this.connectedTime = in.readLong();
        this.finalizedTime = in.readLong();
    }

    /**
     * Status is left at unknown, so a freshly built result is pending until setStatus is called.
     */
    SessionResult(String type, CommandToken token) {
        this.type = type;
        this.token = token;
    }

    @Override
    public CommandToken getToken() {
        return token;
    }

    public void setToken(CommandToken token) {
        this.token = token;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setHistoryPosted() {
        this.postedHistory = true;
    }

    @Override
    public boolean postedHistory() {
        return postedHistory;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean isPending() {
        return status == RESULT_UNKNOWN;
    }

    @Override
    public boolean isSuccess() {
        return status == RESULT_OK;
    }

    @Override
    public boolean isError() {
        return status != RESULT_UNKNOWN && status != RESULT_OK;
    }

    @Override
    public boolean isExpired() {
        return token == null || token.isExpired();
    }

    @Override
    public boolean isExpiring() {
        return token == null || token.isExpiring();
    }

    /**
     * Names are compared with exact, case-sensitive equals; a null type is never a presence
     * command.
     */
    public boolean isPresenceCommand() {
        if (type == null) {
            return false;
        }

        return (type.equals("unlock-auto")
                || type.equals("unlock")
                || type.equals("reset")
                || type.equals("reset-to-factory-sw")
                || type.equals("reset-to-factory-fw")
                || type.equals("configure-theme-logo")
                || type.equals("configure-theme-default")
                || type.equals("identify"));
    }

    public boolean isUpdateCommand() {
        if (type == null) {
            return false;
        }

        return (type.equals("update-sw")
                || type.equals("update-fw"));
    }

    public boolean isConfigureId() {
        return type != null && (type.equals("configure-id"));
    }

    public boolean isConfigureNetwork() {
        return type != null && (type.equals("configure-network") || type.equals("configure-network-host"));
    }

    /**
     * Overlaps isUpdateCommand for the two update types and includes "configure-network", while
     * "configure-network-host", which isConfigureNetwork accepts, is not in this set.
     */
    public boolean isConfigCommand() {
        if (type == null) {
            return false;
        }

        return (type.equals("configure-id")
                || type.equals("configure-network")
                || type.equals("update-sw")
                || type.equals("update-fw"));
    }

    /**
     * Works as an exclusion list: any non-null type outside the five names returns true, so
     * "unlock" gives true, "reset" gives false and null gives false.
     */
    public boolean canReadInfo() {
        return type != null &&
                (!type.equals("reset-to-factory-sw")
                && !type.equals("reset-to-factory-fw")
                && !type.equals("reset")
                && !type.equals("configure-theme-logo")
                && !type.equals("configure-theme-default"));
    }

    public boolean isHealthCommand() {
        return type != null && type.equals("read-health");
    }

    public boolean isReceiptCommand() {
        return type != null && type.equals("read-receipt");
    }

    @Override
    public long expiresIn() {
        if (token == null) {
            return -1;
        }
        return token.expiresIn();
    }

    /**
     * Time that marks command starts being queued.
     *
     * @return Milliseconds since epoch.
     */
    @Override
    public long startMillis() {
        return queuedTime;
    }

    /**
     * Time to connect and time to finish commands in milliseconds since the command was queued.
     *
     * @return Two values: the first index is the time since command was queued to connection, the second
     *          index is the time since command was queued to finish or error.
     */
    @Override
    public long[] markMillis() {
        // Both values are offsets from queuedTime, for example queued 1000, connected 1500,
        // finalized 3200 gives {500, 2200}; if connectedTime was never set the first value becomes
        // -queuedTime.
        return new long[]{(connectedTime - queuedTime), (finalizedTime - queuedTime)};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is what the private Parcel constructor relies on when reading back.
        dest.writeInt(status);
        dest.writeString(type);
        dest.writeLong(queuedTime);
        dest.writeLong(connectedTime);
        dest.writeLong(finalizedTime);
    }
}
