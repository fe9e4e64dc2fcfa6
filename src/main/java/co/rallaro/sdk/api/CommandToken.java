/*
 * Holds one command token with its validity window and optional roaming id, and answers reader
 * challenges with an HMAC keyed by the token. Every time check reads the system clock, except
 * isCurrentAt, which takes the instant as an argument. A null expiry always counts as expired.
 * Equality and hashing use the token string alone, so two copies with different dates or write
 * times are equal. The Parcel form writes the fields in a fixed order through the static date
 * helpers, which PresenceHealth also calls.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.Hex;

import java.security.GeneralSecurityException;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A command token (hex) valid from validAt until expiresAt. Tokens may carry the roaming id the
 * reader will know the phone by, and its expiry.
 */
public class CommandToken implements Parcelable {
    /** A current token with less than this left counts as expiring. */
    static final long EXPIRING_MS = 10_000L;

    /**
     * Hex string; sign decodes it into the HMAC key.
     */
    public String token;
    public Date validAt;
    public Date expiresAt;
    public String roamingId;
    public Date roamingIdExpiresAt;
    /** When the token was last written to a reader (0 = never). */
    public transient long writtenAt;

    public CommandToken(String token, Date validAt, Date expiresAt) {
        this.token = token;
        this.validAt = validAt;
        this.expiresAt = expiresAt;
    }

    /**
     * Half-open window: validAt counts and expiresAt does not. With validAt 1000 and expiresAt
     * 2000, time 1000 is current and 2000 is not. Either date being null means the token is never
     * current.
     */
    public boolean isCurrentAt(long time) {
        return validAt != null && expiresAt != null
                && validAt.getTime() <= time && time < expiresAt.getTime();
    }

    public boolean isCurrent() {
        return isCurrentAt(System.currentTimeMillis());
    }

    /**
     * A null expiry counts as expired. A token whose validAt is still ahead is neither expired nor
     * current.
     */
    public boolean isExpired() {
        return expiresAt == null || System.currentTimeMillis() >= expiresAt.getTime();
    }

    /**
     * Goes through expiresIn, so a null expiry (0 left) and an already expired token both count as
     * expiring. With 9999 ms left the token is expiring; with 10000 ms it is not.
     */
    public boolean isExpiring() {
        return expiresIn() < EXPIRING_MS;
    }

    /** Milliseconds left before expiry (negative once expired). */
    public long expiresIn() {
        return expiresAt == null ? 0L : expiresAt.getTime() - System.currentTimeMillis();
    }

    /** Long.MAX_VALUE when the token was never written. */
    public long timeSinceWritten() {
        // Example: written at 1000 and now 4000 gives 3000.
        return writtenAt == 0 ? Long.MAX_VALUE : System.currentTimeMillis() - writtenAt;
    }

    /**
     * Answer to a reader challenge: HMAC-SHA256 of the challenge keyed with the token bytes; null
     * when the token is missing or not hex.
     */
    public byte[] sign(byte[] challenge) {
        if (token == null || challenge == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The key is the hex-decoded token and the challenge is the whole message, so a
            // successful result is always 32 bytes.
            mac.init(new SecretKeySpec(Hex.decodeHex(token.toCharArray()), "HmacSHA256"));
            return mac.doFinal(challenge);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommandToken)) return false;
        CommandToken that = (CommandToken) o;
        // Only the token string decides equality; the dates, roaming id and writtenAt are ignored.
        // hashCode follows the same rule, so the two stay consistent.
        return token != null ? token.equals(that.token) : that.token == null;
    }

    @Override
    public int hashCode() {
        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The token itself is left out of the text.
        return String.format("{validAt: %s, expiresAt: %s, roamingId: %s}", validAt, expiresAt, roamingId);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other
     * misreads every later field.
     */
    protected CommandToken(Parcel in) {
        token = in.readString();
        validAt = readDate(in);
        expiresAt = readDate(in);
        roamingId = in.readString();
        roamingIdExpiresAt = readDate(in);
        writtenAt = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        writeDate(dest, validAt);
        writeDate(dest, expiresAt);
        dest.writeString(roamingId);
        writeDate(dest, roamingIdExpiresAt);
        // writtenAt travels in the parcel even though the field is transient.
        dest.writeLong(writtenAt);
    }

    static void writeDate(Parcel dest, Date date) {
        // Long.MIN_VALUE marks a null date, and readDate turns it back into null.
        dest.writeLong(date != null ? date.getTime() : Long.MIN_VALUE);
    }

    static Date readDate(Parcel in) {
        long t = in.readLong();
        return t == Long.MIN_VALUE ? null : new Date(t);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommandToken> CREATOR = new Creator<CommandToken>() {
        @Override
        public CommandToken createFromParcel(Parcel in) {
            return new CommandToken(in);
        }

        @Override
        public CommandToken[] newArray(int size) {
            return new CommandToken[size];
        }
    };
}
