/*
 * A device command identified by a string id, plus a list of time-bound tokens. Predicates sort
 * ids into configuration, presence, update and unlock kinds. The token methods pick, insert, prune
 * and time those tokens, and useCurrentToken can remove what it hands out. Parcelling carries only
 * the id, so a command rebuilt from a Parcel has no tokens or cursor. The two static helpers build
 * token-free read commands through the same constructor by passing a null Parcel.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class Command implements Parcelable {

    public static final String COMMAND_UNLOCK_AUTO = "unlock-auto";
    public static final String COMMAND_UNLOCK_MANUAL = "unlock";
    public static final String COMMAND_READ_HEALTH = "read-health";
    public static final String COMMAND_READ_RECEIPT = "read-receipt";
    public static final String COMMAND_UPDATE_FW = "update-fw";
    public static final String COMMAND_UPDATE_SW = "update-sw";
    public static final String COMMAND_CONFIGURE_LIGHTS = "configure-lights";
    public static final String COMMAND_CONFIGURE_THEME_LOGO = "configure-theme-logo";
    public static final String COMMAND_CONFIGURE_THEME_DEFAULT = "configure-theme-default";
    public static final String COMMAND_CONFIGURE_NETWORK = "configure-network";
    public static final String COMMAND_CONFIGURE_NETWORK_HOST = "configure-network-host";
    public static final String COMMAND_CONFIGURE_ID = "configure-id";
    public static final String COMMAND_RESET = "reset";
    public static final String COMMAND_IDENTIFY = "identify";
    public static final String COMMAND_RESET_FACTORY_FW = "reset-to-factory-fw";
    public static final String COMMAND_RESET_FACTORY_SW = "reset-to-factory-sw";

    public String id;
    public String type;
    public String permission;
    public String tokenStrategy;
    public String tokenChainId;
    public String trigger;
    public String restrictions;
    public Date restrictionsStartAt;
    public Date restrictionsEndAt;
    public TokenCursorCheck tokenCursorCheck;
    public List<CommandToken> tokens;
    public String tokenCursor = null;

    /**
     * A null Parcel skips reading in the constructor, leaving every field at its default before id
     * is set.
     */
    static Command getHealthCommand() {
        Command cmd = new Command(null);
        cmd.id = COMMAND_READ_HEALTH;
        return cmd;
    }

    static Command getReceiptCommand() {
        Command cmd = new Command(null);
        cmd.id = COMMAND_READ_RECEIPT;
        return cmd;
    }

    /**
     * update-sw and update-fw count both as configuration commands and as update commands.
     */
    public boolean isConfigCommand() {
        return this.id != null && (this.id.equals(COMMAND_CONFIGURE_ID)
                || this.id.equals(COMMAND_CONFIGURE_NETWORK)
                || this.id.equals(COMMAND_CONFIGURE_NETWORK_HOST)
                || this.id.equals(COMMAND_UPDATE_SW)
                || this.id.equals(COMMAND_UPDATE_FW));
    }

    public boolean isPresenceCommand() {
        return this.id != null && (this.id.equals(COMMAND_UNLOCK_AUTO) ||
                this.id.equals(COMMAND_UNLOCK_MANUAL) ||
                this.id.equals(COMMAND_RESET) ||
                this.id.equals(COMMAND_RESET_FACTORY_SW) ||
                this.id.equals(COMMAND_RESET_FACTORY_FW) ||
                this.id.equals(COMMAND_CONFIGURE_THEME_LOGO) ||
                this.id.equals(COMMAND_CONFIGURE_THEME_DEFAULT) ||
                this.id.equals(COMMAND_IDENTIFY));
    }

    public boolean isUpdateCommand() {
        return this.id != null && (this.id.equals(COMMAND_UPDATE_SW) || this.id.equals(COMMAND_UPDATE_FW));
    }

    public boolean isConfigureId() {
        return this.id != null && this.id.equals(COMMAND_CONFIGURE_ID);
    }

    public boolean isConfigureNetwork() {
        return this.id != null && (this.id.equals(COMMAND_CONFIGURE_NETWORK) || this.id.equals(COMMAND_CONFIGURE_NETWORK_HOST));
    }

    public boolean isUnlock() {
        return this.id != null && (this.id.equals(COMMAND_UNLOCK_AUTO) || this.id.equals(COMMAND_UNLOCK_MANUAL));
    }

    boolean isAutoUnlock() {
        return this.id != null && this.id.equals(COMMAND_UNLOCK_AUTO);
    }

    /**
     * Only read-health and read-receipt need no token; a null id also gives false.
     */
    boolean requiresToken() {
        return this.id != null && !this.id.equals(COMMAND_READ_HEALTH) && !this.id.equals(COMMAND_READ_RECEIPT);
    }

    public boolean hasCurrentToken() {
        long time = System.currentTimeMillis();
        return hasCurrentTokenAt(time);
    }

    /**
     * Returns true at the first token current at the given time; a null or empty list gives false.
     */
    private boolean hasCurrentTokenAt(long time) {
        if (this.tokens == null) {
            return false;
        }
        for (CommandToken token : this.tokens) {
            if (token.isCurrentAt(time)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the list from index 0 and takes the first token current now. If that token is
     * expiring, or this is an auto-unlock, and the token right after it is also current, the later
     * one is returned instead. Example: for [A expiring, B current], B is returned and, with
     * markUsed, both are removed, leaving []. If B were not current, A alone would be returned.
     */
    public CommandToken useCurrentToken(boolean markUsed) {
        if (this.tokens == null) {
            return null;
        }

        long time = System.currentTimeMillis();
        Iterator<CommandToken> iter = this.tokens.listIterator();

        while (iter.hasNext()) {

            CommandToken tok = iter.next();
            if (tok.isCurrentAt(time)) {

                if ((tok.isExpiring() || isAutoUnlock()) && iter.hasNext()) {

                    CommandToken nextTok = iter.next();
                    if (nextTok.isCurrentAt(time)) {

                        if (markUsed) {
                            // The list is changed directly rather than through iter. The method
                            // returns straight afterwards, so iter is never used again after the
                            // change.
                            tokens.remove(nextTok);
                            tokens.remove(tok);
                        }
                        return nextTok;
                    }

                }

                if (markUsed) {
                    tokens.remove(tok);
                }
                return tok;
            }
        }
        return null;
    }

    /**
     * Creates the list on first use. A token is inserted at index 0 only when it is current and
     * not already present by equals, so newer tokens lead the list and useCurrentToken reaches
     * them first.
     */
    public void putCurrentToken(CommandToken token) {
        if (this.tokens == null) {
            this.tokens = new ArrayList<>();
        }
        if (token.isCurrent() && !this.tokens.contains(token)) {
            this.tokens.add(0, token);
        }
    }

    /**
     * Walks backwards so that removing index i leaves the unvisited lower indices in place;
     * returns the count removed, 0 for a null or empty list.
     */
    int removeExpiredTokens() {
        int removed = 0;
        if (this.tokens != null && this.tokens.size() > 0) {
            for (int i = this.tokens.size() - 1; i >= 0; i--) {
                if (this.tokens.get(i).isExpired()) {
                    this.tokens.remove(i);
                    removed++;
                }
            }
        }
        return removed;
    }

    int removeTokens() {
        int removed = 0;
        if (this.tokens != null && this.tokens.size() > 0) {
            removed = this.tokens.size();
            this.tokens.clear();
        }
        return removed;
    }

    /**
     * Scans from the end and uses the last current token; returns 0 when the list is empty or no
     * token is current. getCurrentTokenValidAt uses the same scan for the validAt time.
     */
    long getCurrentTokenExpiresIn() {
        if (this.tokens == null || this.tokens.size() == 0) {
            return 0L;
        }
        for (int i = this.tokens.size() - 1; i >= 0; i--) {
            if (this.tokens.get(i).isCurrent()) {
                return this.tokens.get(i).expiresIn();
            }
        }
        return 0L;
    }

    long getCurrentTokenValidAt() {
        if (this.tokens == null || this.tokens.size() == 0) {
            return 0L;
        }
        for (int i = this.tokens.size() - 1; i >= 0; i--) {
            if (this.tokens.get(i).isCurrent()) {
                return this.tokens.get(i).validAt.getTime();
            }
        }
        return 0L;
    }

    /**
     * Reads the last token whether or not it is current.
     */
    long getTokenLifespan() {
        if (this.tokens == null || this.tokens.size() == 0) {
            return 0L;
        }
        return this.tokens.get(this.tokens.size() - 1).expiresIn();
    }

    @Override
    public String toString() {
        return String.format(
                "{id: %s, tokens:%s}",
                this.id, (this.tokens != null) ? this.tokens.size() : 0);
    }

    // Parcelable

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a 1 or 0 flag, then the id only when present; the constructor reads them in the
        // same order. No other field is written.
        parcel.writeInt(this.id != null ? 1 : 0);
        if (this.id != null) {
            parcel.writeString(this.id);
        }
    }

    /**
     * A null Parcel is accepted and leaves all fields at their defaults. When a Parcel is read,
     * bit 1 of the flag decides whether an id string follows.
     */
    private Command(Parcel in) {
        if (in != null) {
            int flags = in.readInt();
            this.id = (flags & 1) != 0 ? in.readString() : null;
            this.tokenCursor = null;
            this.tokens = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Command> CREATOR =
            new Parcelable.Creator<Command>() {
                public Command createFromParcel(Parcel in) {
                    return new Command(in);
                }

                public Command[] newArray(int size) {
                    return new Command[size];
                }
            };

}
