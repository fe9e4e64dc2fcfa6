/*
 * Decodes a 44-byte CHAP intent feedback payload into a result code, token fields and a trigger
 * packet, on top of the fields that BaseChapMessage holds. It can be rebuilt from a Parcel through
 * CREATOR: the private Parcel constructor reads, after the superclass fields, the same sequence
 * that writeToParcel writes.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

import timber.log.Timber;

/**
 * CHAP intent feedback message.
 */
public class ChapIntentFeedback extends BaseChapMessage {
  public static final Creator<ChapIntentFeedback> CREATOR = new Creator<ChapIntentFeedback>() {
    @Override
    public ChapIntentFeedback createFromParcel(Parcel in) {
      return new ChapIntentFeedback(in);
    }

    @Override
    public ChapIntentFeedback[] newArray(int size) {
      return new ChapIntentFeedback[size];
    }
  };

  /* Result codes of the intent feedback response */
  public enum IntentResult {

    UNKNOWN(-1),
    ACCESS_GRANTED(0x30),
    ACCESS_GRANTED_COMMAND_ALREADY_TRIGGERED(0x31),
    ACCESS_GRANTED_COMMAND_NOT_RECOGNIZED(0x32),
    ACCESS_GRANTED_COMMAND_NOT_IN_RANGE(0x33),
    ACCESS_DENIED(0x34),
    RETRY_WAIT(0x35),
    CHALLENGE_ENQUEUED(0x36),
    CHALLANGE_ERROR_COULD_NOT_BE_SENT(0x37),
    CAHLLENGE_SKIPPED_IN_PROGRESS(0x38),
    CHALLENGE_SKIPPED_NOT_IN_RANGE(0x39),
    CHALLENGE_SKIPPED_NOT_SUPPORTED(0x3A);

    public final int id;

    IntentResult(int id) {
      this.id = id;
    }

    public String toString() {
      return this.name();
    }

    /**
     * Scans all constants in order and returns the first whose id matches. Ids with no match give
     * UNKNOWN, for example 0x29. Because callers pass a signed byte, 0xFF arrives as -1, which
     * also matches UNKNOWN.
     */
    public static IntentResult fromId(int id) {
      for (IntentResult type : values()) {
        if (type.id == id) {
          return type;
        }
      }

      return UNKNOWN;
    }
  }

  /**
   * Stays UNKNOWN when the byte array is rejected by the length check in parseIntentFeedback.
   */
  public IntentResult intentResultCode = IntentResult.UNKNOWN;
  int lastTokenStatus;
  int lastTokenExpires;
  int lastTokenReceived;

  /**
   * After super(parcel), the reads mirror writeToParcel one for one, including base fields such as
   * rssi and phoneMac. Adding a field means changing both methods in the same position.
   */
  private ChapIntentFeedback(Parcel parcel) {
    super(parcel);
    this.intentResultCode = IntentResult.fromId(parcel.readInt());
    this.lastTokenStatus = parcel.readInt();
    this.lastTokenExpires = parcel.readInt();
    this.lastTokenReceived = parcel.readInt();
    this.triggerPacket = TriggerPacket.fromId(parcel.readInt());
    this.rssi = parcel.readInt();
    this.rssiAdjusted = parcel.readInt();
    this.phoneMac = parcel.readString();
    this.previousPhoneMac = parcel.readString();
    this.deviceFlags = parcel.readInt();
    this.firstDetected = parcel.readInt();
    this.lastError = parcel.readInt();
  }

  public ChapIntentFeedback(byte[] data) {
    super(data);
    parseIntentFeedback();
  }

  /**
   * Parses the data of a 44 byte CHAP Intent Feedback message.
   */
  private void parseIntentFeedback() {
    // Any length other than exactly 44 leaves every field here at its default, with the result
    // code UNKNOWN and the token ints 0.
    if (data == null || data.length != 44) {
      Timber.i("Unable to parse CHAP Intent Feedback - invalid length");
      return;
    }
    // Byte offsets: 16 holds the result and 20 the token status. As signed bytes, values of 0x80
    // and above become negative ints.
    intentResultCode = IntentResult.fromId(data[16]);
    lastTokenStatus = data[20];
    // copyOfRange(0x15, 0x17) takes the two bytes at offsets 21 and 22. The next line takes
    // offsets 23 and 24, and offset 25 (0x19) gives the trigger packet. Bytes 17 to 19 are not
    // read here.
    lastTokenExpires = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 0x15, 0x17));
    lastTokenReceived = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 0x17, 0x19));
    triggerPacket = TriggerPacket.fromId(data[0x19]);
  }

  @Override
  public String toString() {
    // Builds a comma-separated key=value string. It has no comma after the final
    // isWithinIntentRange entry.
    return String.format("formattedDeviceId=%s,", deviceId) +
        String.format("challengeData=%s,", new String(Hex.encodeHex(challengeData, 0, challengeData.length))) +
        String.format("intentResultCode=%s,", intentResultCode.name()) +
        String.format("lastTokenStatus=%s,", Integer.valueOf(lastTokenStatus)) +
        String.format("lastTokenExpires=%s,", Integer.valueOf(lastTokenExpires)) +
        String.format("lastTokenReceived=%s,", Integer.valueOf(lastTokenReceived)) +
        String.format("triggerPacket=%s,", triggerPacket.name()) +
        String.format("rssi=%s,", Integer.valueOf(rssi)) +
        String.format("rssiAdjusted=%s,", Integer.valueOf(rssiAdjusted)) +
        String.format("phoneMac=%s,", phoneMac) +
        String.format("previousPhoneMac=%s,", previousPhoneMac) +
        String.format("firstDetected=%s,", firstDetected) +
        String.format("lastError=%s,", lastError) +
        String.format("deviceFlags=%s,", deviceFlags) +
        String.format("isAndroidDevice=%s,", isAndroidDevice()) +
        String.format("isSupportsChap=%s,", isSupportsChap()) +
        String.format("isExpiredToken=%s,", isExpiredToken()) +
        String.format("isDeniedAccess=%s,", isDeniedAccess()) +
        String.format("isDispayedDeniedIndication=%s,", isDispayedDeniedIndication()) +
        String.format("isWithinIntentRange=%s", isWithinIntentRange());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Writing the numeric id lets fromId rebuild the enum. UNKNOWN writes -1, which maps back to
    // UNKNOWN.
    dest.writeInt(this.intentResultCode.id);
    dest.writeInt(this.lastTokenStatus);
    dest.writeInt(lastTokenExpires);
    dest.writeInt(lastTokenReceived);
    // The trigger packet is stored as its id and restored through TriggerPacket.fromId in the
    // Parcel constructor.
    dest.writeInt(this.triggerPacket.id);
    dest.writeInt(this.rssi);
    dest.writeInt(this.rssiAdjusted);
    dest.writeString(this.phoneMac);
    dest.writeString(this.previousPhoneMac);
    dest.writeInt(this.deviceFlags);
    dest.writeInt(this.firstDetected);
    dest.writeInt(this.lastError);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
