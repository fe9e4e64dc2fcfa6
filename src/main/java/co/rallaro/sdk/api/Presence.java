/*
 * Models one reader target seen by the SDK, with signal-strength range data, unlock commands and
 * their tokens, grants, and health, and carries it across processes as a Parcelable. Expiry and
 * capability answers first consult grants, then the explicit expiresAt, then the auto and "unlock"
 * commands' newest tokens. writeToParcel writes some derived values (allowed flags, restriction
 * time, denial and manual-capability flags) as plain bytes, and the private Parcel constructor
 * reads them back into the matching fields in the same order. Optional members follow a bitmask,
 * so the writer and reader must stay in lock-step field for field.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.services.ChapIntentFeedback;
import co.rallaro.sdk.services.ChapRequest;
import co.rallaro.sdk.services.ChapResponseFeedback;
import co.rallaro.sdk.util.EnumUtil;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class Presence implements Expirable, Parcelable {

  public static final int TAP_IN_RANGE = -42;

  /**
   * With TAP_IN_RANGE at -42, this gives -49, and FAR_RANGE_MIN below gives -75; Range.fromRssi
   * splits readings at these two values.
   */
  public static final int NEAR_RANGE_MIN = TAP_IN_RANGE - 7;
  public static final int FAR_RANGE_MIN = NEAR_RANGE_MIN - 26;

  public static final int RADAR_RANGE_MIN = -77;
  public static final int HANDS_FREE_RANGE = -77;

  /**
   * Sorts strongest signal first and pushes nulls to the end: for rssi -50 and -70, the -50
   * presence comes first because the arguments are compared in reverse.
   */
  public static class ProximityComparator implements Comparator<Presence> {
    @Override
    public int compare(Presence p1, Presence p2) {
      if (p1 == null && p2 == null) {
        return 0;
      } else  if (p1 == null) {
        return 1;
      } else if (p2 == null) {
        return -1;
      } else {
        return Integer.compare(p2.rssi, p1.rssi);
      }
    }
  }

  public static final Parcelable.Creator<Presence> CREATOR
      = new Parcelable.Creator<Presence>() {
    public Presence createFromParcel(Parcel in) {
      return new Presence(in);
    }

    public Presence[] newArray(int size) {
      return new Presence[size];
    }
  };

  public enum State {
    ENTERED,
    EXITED
  }

  public enum BluetoothState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    CONNECT_ERROR,
    GATT_ERROR,
    WRITING,
    WRITE_SUCCESS,
    WRITE_ERROR
  }

  /**
   * fromRssi only ever yields FAR, NEAR or IMMEDIATE; APPROACHING and LEAVING have to be added to
   * a range set by other code.
   */
  public enum Range {
    FAR, NEAR, IMMEDIATE, APPROACHING, LEAVING;

    /**
     * Thresholds are strict, so -75 is NEAR and -49 is IMMEDIATE; -60 is not below -75 but is
     * below -49, so it is NEAR.
     */
    public static Range fromRssi(float rssi) {
      if ( rssi < FAR_RANGE_MIN) {
        return FAR;
      } else if (rssi < NEAR_RANGE_MIN) {
        return NEAR;
      }

      return IMMEDIATE;
    }
  }

  public String id;

  public String cacheKey;

  public Fixture target;

  public boolean admin;
  public boolean owner;

  public boolean unprovisioned;

  /**
   * Transient fields are skipped by Moshi, so they hold only live scan and session state;
   * writeToParcel still carries most of them.
   */
  public transient EnumSet<State> state = EnumSet.noneOf(State.class);
  public transient EnumSet<Range> range = EnumSet.noneOf(Range.class);
  /**
   * Starts below every range threshold, so fromRssi classifies a presence with no reading as FAR.
   */
  public transient int rssi = -127;

  public String lastKnownMacAddress;
  public Date lastNonceCreatedAt;
  public String lastNonceRead;

  public String currentEvent;
  public String bluetoothState;
  public transient String sessionInfo = "";

  public transient String sessionState = "";

  public transient String chapDebugInfo = "";

  public transient List<String> sessionAddresses = new ArrayList<>();
  public transient ChapRequest chapRequest;
  public transient ChapIntentFeedback chapIntentFeedback;
  public transient ChapResponseFeedback chapResponseFeedback;

  /**
   * These flags and the ones below are filled by the Parcel constructor from values that
   * writeToParcel computes from grants and commands.
   */
  public boolean isManualUnlockAvailable;
  public boolean isAutoUnlockAvailable;

  public String restrictedEndAt;

  public boolean isNoGrantOrNotFound;
  public boolean isGrantDenied;
  public boolean hasManualUnlock;

  /**
   * Read from the JSON key "expiresIn" through the JsonSecondsFromNow qualifier; when set, it
   * takes priority in isExpired over grants and tokens.
   */
  @JsonSecondsFromNow @Json(name = "expiresIn") public Date expiresAt;


  public transient CommandResult result = null;

  public transient CommandResult autoResult = null;

  public CommandToken lastSuccessfulAutoCommand;

  public long autoTokensRefreshedAt;

  /**
   * When this presence was last refreshed
   */
  public long refreshedAt;

  /**
   * When this presence was last prefetched
   */
  public long lastPrefetchedAt;

  /**
   * when the lastSuccessfulAutoCommand token expires
   */
  public long autoTokenExpiresIn;

  /**
   * When the latest manual unlock token expires.
   */
  public long manualTokenExpiresIn;

  /**
   * How long the unlock-auto token should be valid for
   */
  public long autoTokenLifespan;

  /**
   * How long the unlock token should be valid for
   */
  public long manualTokenLifespan;

  /**
   * When the current unlock token first becomes valid
   */
  public long manualTokenValidAt;

  /**
   * Package-private, but parcelled with the rest and cleared together with
   * lastSuccessfulAutoCommand by resetLastAutoCommand.
   */
  CommandToken lastChallengeAutoCommand;

  public transient Date createdAt;

  public List<Grant> grants;

  /**
   * The commands the target of this presence supports.
   */
  public List<Command> commands;

  public boolean notFound;

  public PresenceHealth health;

  /**
   * Final and null from every public constructor; only the Parcel constructor can give it a value.
   */
  public final Status status;


  public List<Presence> next;

  public Presence() {
    this(null, null, null, null);
  }

  public Presence(final String id, final Date expiresAt) {
    this(id, null, null, expiresAt);
  }

  /**
   * The target fixture reuses the presence id as its own id, so equals and hashCode, which use
   * target.id, match on that id for presences built here.
   */
  public Presence(final String id, final String type, final Name name, final Date expiresAt) {
    this.id = id;
    this.target = new Fixture(id, name, false);
    this.target.cardId = null;
    this.target.orgId = null;
    this.target.type = type;
    this.createdAt = new Date();
    this.expiresAt = expiresAt;
    this.commands = null;
    this.lastSuccessfulAutoCommand = null;
    this.lastChallengeAutoCommand = null;
    this.health = null;
    this.admin = false;
    this.status = null;
  }

  @Override
  public String getId() {
    return this.id;
  }

  /**
   * A null health counts as not capable; otherwise health.model must be non-null, since it and
   * isNano call methods on it directly.
   */
  public boolean isUpdateViaWifiCapable() {
    if (health == null ){
      return false;
    }

    return  !health.model.contains("proto-52")
        && !health.model.contains("proto-edge-52")
        && !isNano();
  }

  private boolean isNano(){
    // The prefix test is case-insensitive, so a model such as "N200" counts as nano even without
    // the word in it.
    return  health.model.contains("nano") || health.model.toLowerCase(Locale.US).startsWith("n".toLowerCase(Locale.US));
  }

  @Override
  public boolean isExpired() {
    if (expiresAt != null) {
      return expiresAt.getTime() < System.currentTimeMillis();
    }
    if (hasGrants()) {
      return this.getCurrentGrant() == null ;
    } else {
      final Command autoCommand = this.getAutoCommand();
      // Without grants, the presence is expired only when both the auto and "unlock" commands
      // exist, both have tokens, and the newest token of each is past; if either command is
      // missing it is never expired.
      final Command unlockCommand = this.getCommand("unlock");
      return autoCommand != null
          && autoCommand.tokens != null
          && autoCommand.tokens.size() > 0
          && autoCommand.tokens.get(autoCommand.tokens.size() - 1).expiresAt.getTime() < System.currentTimeMillis()
          && unlockCommand != null
          && unlockCommand.tokens != null
          && unlockCommand.tokens.size() > 0
          && unlockCommand.tokens.get(unlockCommand.tokens.size() - 1).expiresAt.getTime() < System.currentTimeMillis();
    }
  }

  @Override
  public long expiresIn() {
    final Grant grant = this.getCurrentGrant();
    if (grant != null) {
      return grant.exp.getTime() - System.currentTimeMillis();
    } else if (this.expiresAt != null) {
      return expiresAt.getTime() - System.currentTimeMillis();
    } else {
      Long autoExpiresIn = null;
      final Command autoCommand = this.getAutoCommand();
      if (autoCommand != null && autoCommand.tokens != null) {
        // An empty token list counts as already expired (0), while a missing command or token list
        // does not take part in the minimum.
        if (autoCommand.tokens.size() == 0) {
          autoExpiresIn = 0L;
        } else {
          final CommandToken tokenExpiresAt =
              autoCommand.tokens.get(autoCommand.tokens.size() - 1);
          autoExpiresIn = tokenExpiresAt.expiresAt.getTime() - System.currentTimeMillis();
        }
      }

      Long unlockExpiresIn = null;
      final Command unlockCommand = this.getCommand("unlock");
      if (unlockCommand != null && unlockCommand.tokens != null) {
        if (unlockCommand.tokens.size() == 0) {
          unlockExpiresIn = 0L;
        } else {
          final CommandToken unlockTokenExpiresAt =
              unlockCommand.tokens.get(unlockCommand.tokens.size() - 1);
          unlockExpiresIn = unlockTokenExpiresAt.expiresAt.getTime() - System.currentTimeMillis();
        }
      }

      if (autoExpiresIn != null) {
        if (unlockExpiresIn != null) {
          // The sooner token bounds the presence: with auto at 30000 ms and unlock at 10000 ms
          // left, the result is 10000.
          return Math.min(autoExpiresIn, unlockExpiresIn);
        } else {
          return autoExpiresIn;
        }
      } else if (unlockExpiresIn != null) {
        return unlockExpiresIn;
      }
      return 0L;
    }
  }

  @Override
  public Date expiresAt() {
    final Grant grant = this.getCurrentGrant();
    if (grant != null) {
      // A new Date is returned, so callers cannot change the grant's own expiry through it.
      return new Date(grant.exp.getTime());
    }

    if(this.expiresAt != null) {
      return this.expiresAt;
    }

    Date autoExpiresAt = null;
    final Command autoCommand = this.getAutoCommand();
    if (autoCommand != null && autoCommand.tokens != null && autoCommand.tokens.size() > 0) {
      final CommandToken tokenExpiresAt =
          autoCommand.tokens.get(autoCommand.tokens.size() - 1);
      autoExpiresAt = tokenExpiresAt.expiresAt;
    }

    Date unlockExpiresAt = null;
    final Command unlockCommand = this.getCommand("unlock");
    if (unlockCommand != null && unlockCommand.tokens != null && unlockCommand.tokens.size() > 0) {
      final CommandToken unlockTokenExpiresAt =
          unlockCommand.tokens.get(unlockCommand.tokens.size() - 1);
      unlockExpiresAt = unlockTokenExpiresAt.expiresAt;
    }

    if (autoExpiresAt != null) {
      if (unlockExpiresAt != null) {
        return (autoExpiresAt.before(unlockExpiresAt)) ? autoExpiresAt : unlockExpiresAt;
      } else {
        return autoExpiresAt;
      }
    } else if (unlockExpiresAt != null) {
      return unlockExpiresAt;
    }

    return null;
  }

  /**
   * Formats the remaining time as hours, minutes and seconds: 3723500 ms gives 1 h, then 2 min
   * from the rest, then 3 s, so "01:02:03". Hours are not capped, so 100 or more prints three
   * digits.
   */
  public String expiresInBreakdown() {
    long expiresIn = this.expiresIn();
    if (expiresIn > 0) {
      long hours = TimeUnit.MILLISECONDS.toHours(expiresIn);
      expiresIn -= TimeUnit.HOURS.toMillis(hours);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(expiresIn);
      expiresIn -= TimeUnit.MINUTES.toMillis(minutes);
      long seconds = TimeUnit.MILLISECONDS.toSeconds(expiresIn);
      return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
    // Covers both zero and negative remaining time.
    return "Zero";
  }

  public long timeSinceLastRefreshed() {
    // A zero timestamp means never refreshed; Long.MAX_VALUE makes any "older than" check treat it
    // as stale.
    return refreshedAt != 0 ? System.currentTimeMillis() - refreshedAt : Long.MAX_VALUE;
  }


  public long timeSinceLastPrefetched() {
    return lastPrefetchedAt != 0 ? System.currentTimeMillis() - lastPrefetchedAt : Long.MAX_VALUE;
  }

  /**
   * Adds a command only if no command with the same id exists; the existing one is kept and the
   * new one dropped. The first add wraps the command in a mutable ArrayList so later adds work.
   */
  public synchronized void addCommand(final Command command) {
    if (this.commands == null) {
      this.commands = new ArrayList<>(Arrays.asList(command));
    } else {
      Command current = getCommand(command.id);
      if (current == null) { // If the presence has no such command yet
        this.commands.add(command);
      }
    }
  }

  /**
   * Returns the first command reporting isAutoUnlock, in list order; the field is read once into a
   * local so the loop keeps to one list.
   */
  public Command getAutoCommand() {
    final List<Command> presenceCommands = this.commands;
    if (presenceCommands != null) {
      for (Command cmd : presenceCommands) {
        if (cmd.isAutoUnlock()) {
          return cmd;
        }
      }
    }
    return null;
  }


  /**
   * Matches by exact id; a null id never matches, since commands with null ids are skipped and
   * equals(null) is false.
   */
  public Command getCommand(final String id) {
    final List<Command> presenceCommands = this.commands;
    if (presenceCommands != null) {
      for (Command cmd : presenceCommands) {
        if (cmd.id != null && cmd.id.equals(id)) {
          return cmd;
        }
      }
    }
    return null;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Accumulates the presence bitmask: each ternary either leaves it or ORs in one bit, so the
    // final OR of all terms holds every set bit.
    int sizes = 0;

    dest.writeString(id);

    // The derived allowed, restriction and denial values are computed now and stored, so the
    // receiving side reads them as plain fields and does not need grants.
    dest.writeByte((byte) (isManualUnlockAllowed() ? 1 : 0));
    dest.writeByte((byte) (isAutoUnlockAllowed() ? 1 : 0));
    dest.writeString(getRestrictedEndAt());
    dest.writeByte((byte) (isPermissionDenied() ? 1 : 0));
    dest.writeByte((byte) (isNotFoundOrGrantNotAvailable() ? 1 : 0));

    dest.writeString(target.id);

    dest.writeString(target.cardId);
    dest.writeString(target.orgId);

    dest.writeString(sessionInfo);
    dest.writeString(chapDebugInfo);
    dest.writeString(sessionState);
    // sessionAddresses and createdAt must be non-null here, as they are dereferenced directly.
    dest.writeStringArray(sessionAddresses.toArray(new String[0]));

    dest.writeLong(createdAt.getTime());

    dest.writeInt(EnumUtil.toBitSet(state));
    dest.writeInt(EnumUtil.toBitSet(range));
    dest.writeInt(rssi);
    dest.writeLong(refreshedAt);
    dest.writeLong(lastPrefetchedAt);
    // Recomputes the token lifespan and expiry fields before they are written below, so the parcel
    // carries values current at write time.
    setTokenLifespanAndExpiration();
    dest.writeLong(autoTokensRefreshedAt);

    dest.writeLong(autoTokenExpiresIn);
    dest.writeLong(manualTokenExpiresIn);
    dest.writeLong(autoTokenLifespan);
    dest.writeLong(manualTokenLifespan);
    dest.writeLong(manualTokenValidAt);

    dest.writeByte((byte) (unprovisioned ? 1 : 0));
    dest.writeString(currentEvent);

    dest.writeString(bluetoothState);

    dest.writeByte((byte) (hasUnlockManualCapabilities() ? 1 : 0));
    dest.writeByte((byte) (notFound ? 1 : 0));

    // Bits in order: 0 expiresAt, 1 type, 2 name, 3 commands, 4 auto restrictions, 5 result, 6
    // last successful token, 7 challenge token, 8 health, 9 admin, 10 autoResult, 11 status. With
    // only expiresAt and health present the int is 257.
    dest.writeInt((expiresAt == null ? sizes : (sizes |= 1))
        | (target.type == null ? sizes : (sizes |= (1 << 1)))
        | (target.name == null ? sizes : (sizes |= (1 << 2)))
        | (commands == null ? sizes : (sizes |= (1 << 3)))
        | (getAutoCommand() == null || getAutoCommand().restrictions == null ? sizes : (sizes |= (1 << 4)))
        | (result == null ? sizes : (sizes |= (1 << 5)))
        | (lastSuccessfulAutoCommand == null ? sizes : (sizes |= (1 << 6)))
        | (lastChallengeAutoCommand == null ? sizes : (sizes |= (1 << 7)))
        | (health == null ? sizes : (sizes |= (1 << 8)))
        | (admin == false ? sizes : (sizes |= (1 << 9)))
        | (autoResult == null ? sizes : (sizes |= (1 << 10)))
        | (status == null ? sizes : (sizes |= (1 << 11))));

    // Each optional value follows in bit order and is written only when its bit is set; the reader
    // depends on exactly this order.
    if (expiresAt != null) {
      dest.writeLong(expiresAt.getTime());
    }

    if (target.type != null) {
      dest.writeString(target.type);
    }

    if (target.name != null) {
      dest.writeParcelable(target.name, flags);
    }

    if (commands != null) {
      dest.writeTypedList(commands);
    }

    if (getAutoCommand() != null && getAutoCommand().restrictions != null) {
      dest.writeString(getAutoCommand().restrictions);
    }

    if (result != null) {
      dest.writeParcelable(result, flags);
    }

    if (lastSuccessfulAutoCommand != null) {
      dest.writeParcelable(lastSuccessfulAutoCommand, flags);
    }

    if (lastChallengeAutoCommand != null) {
      dest.writeParcelable(lastChallengeAutoCommand, flags);
    }

    if (health != null) {
      dest.writeParcelable(health, flags);
    }

    // The admin byte is written only when admin is true, matching bit 9; the reader treats a
    // missing byte as false.
    if (admin) {
      dest.writeByte((byte) (admin ? 1 : 0));
    }

    if (autoResult != null) {
      dest.writeParcelable(autoResult, flags);
    }

    if (status != null) {
      dest.writeParcelable(status, flags);
    }
  }

  /**
   * Reads in exactly the order writeToParcel writes; a new field must be added at the same place
   * on both sides or every later value shifts.
   */
  private Presence(Parcel in) {
    id = in.readString();

    isManualUnlockAvailable = in.readByte() != 0;
    isAutoUnlockAvailable = in.readByte() != 0;
    restrictedEndAt = in.readString();
    isGrantDenied = in.readByte() != 0;
    isNoGrantOrNotFound = in.readByte() != 0;

    String stickyId = in.readString();
    String cardId = in.readString();
    String orgId = in.readString();

    sessionInfo = in.readString();
    chapDebugInfo = in.readString();
    sessionState = in.readString();
    // Arrays.asList gives a fixed-size list, so calling add on sessionAddresses after unparcelling
    // throws UnsupportedOperationException.
    sessionAddresses = Arrays.asList(in.createStringArray());

    createdAt = new Date(in.readLong());

    state = EnumUtil.fromBitSet(in.readInt(), State.class);
    range = EnumUtil.fromBitSet(in.readInt(), Range.class);
    rssi = in.readInt();
    refreshedAt = in.readLong();
    lastPrefetchedAt = in.readLong();
    autoTokensRefreshedAt = in.readLong();

    autoTokenExpiresIn = in.readLong();
    manualTokenExpiresIn = in.readLong();
    autoTokenLifespan = in.readLong();
    manualTokenLifespan = in.readLong();
    manualTokenValidAt = in.readLong();

    unprovisioned = in.readByte() != 0;

    currentEvent = in.readString();

    bluetoothState = in.readString();

    hasManualUnlock = in.readByte() != 0;
    notFound = in.readByte() != 0;

    // Decodes the same bit layout the writer built; each flag decides whether the next value is
    // present in the stream.
    final int sizes = in.readInt();
    final boolean hasExpiresAt = ((sizes & 1) != 0);
    final boolean hasType = ((sizes & (1 << 1)) != 0);
    final boolean hasName = ((sizes & (1 << 2)) != 0);
    final boolean hasCommands = ((sizes & (1 << 3)) != 0);
    final boolean hasRestrictions = ((sizes & (1 << 4)) != 0);
    final boolean hasResult = ((sizes & (1 << 5)) != 0);
    final boolean hasLastSuccessfulAutoCommand = ((sizes & (1 << 6)) != 0);
    final boolean hasChallengeAutoCommand = ((sizes & (1 << 7)) != 0);
    final boolean hasHealth = ((sizes & (1 << 8)) != 0);
    final boolean hasAdmin = ((sizes & (1 << 9)) != 0);
    final boolean hasAutoResult = ((sizes & (1 << 10)) != 0);
    final boolean hasStatus = ((sizes & (1 << 11)) != 0);

    expiresAt = hasExpiresAt ? new Date(in.readLong()) : null;
    String type = hasType ? in.readString() : null;
    Name nameLocal = hasName ? in.readParcelable(Presence.class.getClassLoader()) : null;
    commands = hasCommands ? in.createTypedArrayList(Command.CREATOR) : null;
    String restrictions = hasRestrictions ? in.readString() : null;
    result = hasResult ? in.readParcelable(Presence.class.getClassLoader()) : null;
    lastSuccessfulAutoCommand = hasLastSuccessfulAutoCommand ? in.readParcelable(CommandToken.class.getClassLoader()) : null;
    lastChallengeAutoCommand = hasChallengeAutoCommand ? in.readParcelable(CommandToken.class.getClassLoader()) : null;
    health = hasHealth ? in.readParcelable(PresenceHealth.class.getClassLoader()) : null;
    // Short-circuits, so the admin byte is consumed only when bit 9 says it was written.
    admin = hasAdmin && in.readByte() != 0;
    autoResult = hasAutoResult ? in.readParcelable(CommandResult.class.getClassLoader()) : null;
    status = hasStatus ? in.readParcelable(Status.class.getClassLoader()) : null;

    // The target is rebuilt last because it needs the name and admin values read above.
    target = new Fixture(stickyId, nameLocal, admin);
    target.cardId = cardId;
    target.orgId = orgId;
    target.type = type;

    // Restrictions are reattached only after commands are restored; if there is no auto command,
    // the value read is dropped.
    if (getAutoCommand() != null) {
      getAutoCommand().restrictions = restrictions;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Presence && target != null && target.id != null) {
      final Presence other = (Presence) o;
      return other.target != null && other.target.id != null && target.id.equals(other.target.id);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Falls back to the presence id when target.id is null; such presences never compare equal
    // anyway, so this keeps hashCode consistent with equals.
    return (target.id != null ? target.id.hashCode() : id.hashCode());
  }

  /**
   * Returns the total number of tokens removed across all commands, or 0 when there are none.
   */
  int clearTokens() {
    int removed = 0;
    final List<Command> cmds = this.commands;
    if (cmds != null && cmds.size() > 0) {
      for (Command command : cmds) {
        removed += command.removeTokens();
      }
    }
    return removed;
  }

  /**
   * Target name if available, otherwise a default label.
   */
  public String name() {
    // A fixed label stands in when the target has no name.
    return target.name != null ? target.name.toString() : "Acme Reader";
  }

  /**
   * Returns the most recently added address, or null when none are recorded.
   */
  public String getLastSessionAddress() {
    final int size = sessionAddresses.size();
    if (size > 0) {
      return sessionAddresses.get(size - 1);
    } else {
      return null;
    }
  }

  public void logCommands() {
    Timber.d("[%s] Current Commands: %s", name() , commands);
  }

  /**
   * Drops commands that need a token but have none; removing through the iterator avoids a
   * ConcurrentModificationException. commands must be non-null.
   */
  public void removeEmptyCommands() {
    for (Iterator<Command> iter = commands.iterator(); iter.hasNext(); ) {
      final Command command = iter.next();
      if (command.requiresToken() && (command.tokens == null || command.tokens.size() == 0)) {
        iter.remove();
      }
    }
  }

  /**
   * Records the token lifespans and expirations of the auto and manual unlock commands.
   */
  public void setTokenLifespanAndExpiration() {
    // Fields are updated only when the command has tokens; otherwise earlier values stay as they
    // were.
    final Command autoCommand = this.getAutoCommand();
    if (autoCommand != null && autoCommand.tokens != null && autoCommand.tokens.size() > 0) {

      autoTokenLifespan = autoCommand.getTokenLifespan();
      // The auto expiry comes from lastSuccessfulAutoCommand rather than the auto command's token
      // list, and is 0 when there is no successful command.
      autoTokenExpiresIn = lastSuccessfulAutoCommand != null ? lastSuccessfulAutoCommand.expiresIn() : 0;
    }

    final Command unlockCommand = this.getCommand("unlock");
    if (unlockCommand != null && unlockCommand.tokens != null && unlockCommand.tokens.size() > 0) {
      manualTokenLifespan = unlockCommand.getTokenLifespan();
      manualTokenExpiresIn = unlockCommand.getCurrentTokenExpiresIn();
      manualTokenValidAt = unlockCommand.getCurrentTokenValidAt();
    }
  }

  public boolean isProReader() {
    // Case-insensitive prefix test on the model; missing health or model means false.
    return (health != null && health.model != null && health.model.toLowerCase(Locale.US).startsWith("pr".toLowerCase(Locale.US)));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Presence[");
    sb.append(String.format("id=%s, ", id));
    sb.append(String.format("stickyId=%s, ", target.id));
    sb.append(String.format("cardId=%s, ", target.cardId));
    sb.append(String.format("orgId=%s, ", target.orgId));
    sb.append(String.format("type=%s, ", target.type));
    if (health != null && health.model != null) {
      sb.append(String.format("model=%s, ", health.model));
    }
    if (health != null && health.readerType != null) {
      sb.append(String.format("readerType=%s, ", health.readerType));
    }
    sb.append(String.format("name=%s, ", this.name()));
    if (status != null && status.hardwareName != null) {
      sb.append(String.format("hardwareName=%s, ", status.hardwareName));
    }
    if (health != null && health.bleName != null) {
      sb.append(String.format("bleName=%s, ", health.bleName));
    }
    sb.append(String.format(Locale.US, "rssi=%d, ", rssi));
    sb.append(String.format("range=%s, ", range));
    sb.append(String.format("state=%s, ", state));
    sb.append(String.format("admin=%s, ", admin));
    sb.append(String.format("owner=%s, ", owner));
    sb.append(String.format("unprovisioned=%s, ", unprovisioned));
    sb.append(String.format("notFound=%s, ", notFound));
    if(getAutoCommand() != null) {
      sb.append(String.format("restrictions=%s, ", getAutoCommand().restrictions));
    }
    sb.append(String.format("hasManualUnlock=%s, ", hasManualUnlock));
    sb.append(String.format("expiresAt=%s, ", expiresAt));
    sb.append(String.format("isExpired=%s, ", isExpired()));
    sb.append(String.format(Locale.US, "refreshedAt=%d, ", refreshedAt));
    sb.append(String.format(Locale.US, "preFetchedAt=%d, ", lastPrefetchedAt));
    sb.append(String.format(Locale.US, "autoTokenExpiresIn=%d, ", autoTokenExpiresIn));
    sb.append(String.format(Locale.US, "manualTokenExpiresIn=%d, ", manualTokenExpiresIn));
    sb.append(String.format(Locale.US, "autoTokensRefreshedAt=%d, ", autoTokensRefreshedAt));
    sb.append(String.format(Locale.US, "lastSuccessfulAutoCommand=%s", lastSuccessfulAutoCommand));
    if (next != null) {
      sb.append("next{");
      for ( Presence presence: next ) {
        sb.append(String.format("Presence[id=%s, expiresAt=%s]", presence.id, presence.expiresAt));
      }
      sb.append("}, ");
    }
    sb.append(String.format("target=%s, ", target));

    if (this.grants != null) {
      for ( Grant grant : this.grants ) {
        sb.append(grant.toString());
      }
    }

    sb.append("]");
    return sb.toString();
  }

  /**
   * Returns the first unexpired grant in list order, so list order decides which grant counts as
   * current.
   */
  public Grant getCurrentGrant() {
    if (this.grants != null) {
      for ( Grant g : this.grants ) {
        if (!g.isExpired()) return g;
      }
    }
    return null;
  }

  /**
   * Unlike getCurrentGrant, this does not check expiry; it returns the first grant with an
   * auto-unlock capability.
   */
  public Grant getUnlockAutoGrant() {
    if (this.grants != null) {
      for ( Grant g : this.grants ) {
        if (g.getUnlockAutoCapability() != null) return g;
      }
    }
    return null;
  }

  public Grant getUnlockManualGrant() {
    if (this.grants != null) {
      for ( Grant g : this.grants ) {
        if (g.getUnlockManualCapability() != null) return g;
      }
    }
    return null;
  }

  public boolean hasGrants() {
    return this.grants != null;
  }

  /**
   * restrictedEndAt must be non-null; it is set from the parcel, where getRestrictedEndAt writes
   * "" when nothing is restricted.
   */
  public boolean isRestrictedAccess() {
    return !this.restrictedEndAt.isEmpty();
  }

  /**
   * A manual-unlock grant is enough; otherwise the presence of an "unlock" command decides.
   * Written to the parcel as hasManualUnlock.
   */
  public boolean hasUnlockManualCapabilities() {
    Grant unlockManualGrant = this.getUnlockManualGrant();
    if ( unlockManualGrant != null ) return true;

    Command command = this.getCommand("unlock");
    return command != null;
  }

  public boolean hasUnlockAutoCapabilities() {
    Grant unlockAutoGrant = this.getUnlockAutoGrant();
    if ( unlockAutoGrant != null ) return true;

    Command command = this.getCommand("unlock-auto");
    return command != null;
  }

  /**
   * When a grant carries the capability, its isAllowed decides even if an "unlock" command exists;
   * otherwise having the command means allowed.
   */
  public boolean isManualUnlockAllowed() {
    Grant unlockManualGrant = this.getUnlockManualGrant();

    if (unlockManualGrant != null && unlockManualGrant.getUnlockManualCapability() != null) {
      return unlockManualGrant.getUnlockManualCapability().isAllowed();
    } else {
      return this.getCommand("unlock") != null;
    }
  }

  public boolean isAutoUnlockAllowed() {
    Grant unlockAutoGrant = this.getUnlockAutoGrant();

    if (unlockAutoGrant != null && unlockAutoGrant.getUnlockAutoCapability() != null) {
      return unlockAutoGrant.getUnlockAutoCapability().isAllowed();
    } else {
      return this.getCommand("unlock-auto") != null;
    }
  }

  /**
   * Manual restriction wins and yields its end time; the auto fallback yields its restriction
   * start time; "" when neither is restricted.
   */
  public String getRestrictedEndAt() {
    Grant unlockManualGrant = this.getUnlockManualGrant();
    if (unlockManualGrant != null
        && unlockManualGrant.getUnlockManualCapability() != null
        && unlockManualGrant.getUnlockManualCapability().isRestricted()){
      return unlockManualGrant.getUnlockManualCapability().restrictionsEndAt.toString();
    }

    Grant unlockAutoGrant = this.getUnlockAutoGrant();
    if (unlockAutoGrant != null && unlockAutoGrant.getUnlockAutoCapability() != null && unlockAutoGrant.getUnlockAutoCapability().isRestricted()){
      return unlockAutoGrant.getUnlockAutoCapability().restrictionsStartAt.toString();
    }

    return "";
  }

  private boolean isNotFoundOrGrantNotAvailable(){
    // True when any one holds: flagged not found, no unexpired grant, or no auto command.
    return notFound || getCurrentGrant() == null || getAutoCommand() == null;
  }

  private boolean isPermissionDenied(){

    // The current grant's manual capability decides first, then its auto capability; only without
    // either does the auto command's restrictions string count as denial.
    Grant currentGrant = this.getCurrentGrant();
    if (currentGrant != null  && currentGrant.getUnlockManualCapability() != null) return currentGrant.getUnlockManualCapability().isDenied();

    if (currentGrant != null && currentGrant.getUnlockAutoCapability() != null) return currentGrant.getUnlockAutoCapability().isDenied();

    // Without grants, fall back to the restrictions of the auto command
    return getAutoCommand() != null && getAutoCommand().restrictions != null;
  }

  /**
   * Clears both the successful and challenge auto tokens, so the next parcel write leaves bits 6
   * and 7 unset.
   */
  public void resetLastAutoCommand(){
    this.lastSuccessfulAutoCommand = null;
    this.lastChallengeAutoCommand = null;
  }
}
