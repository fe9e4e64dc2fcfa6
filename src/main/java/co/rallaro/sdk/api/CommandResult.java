/*
 * Describes a reader command's outcome: its token and type, its status checks, its expiry and
 * timing marks, and whether its history was posted. It is Parcelable, so results can be passed
 * between Android components.
 */
package co.rallaro.sdk.api;

import android.os.Parcelable;

/**
 * Outcome of writing a command to a reader.
 */
public interface CommandResult extends Parcelable {
    CommandToken getToken();

    String getType();

    void setHistoryPosted();

    boolean postedHistory();

    int getStatus();

    boolean isPending();

    boolean isSuccess();

    boolean isError();

    boolean isExpired();

    boolean isExpiring();

    long expiresIn();

    long startMillis();

    long[] markMillis();
}
