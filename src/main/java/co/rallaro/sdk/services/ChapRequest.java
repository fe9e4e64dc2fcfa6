/*
 * Turns a 44-byte V2 CHAP request packet into counter, random-data, result, timing and trigger
 * fields, adding to what BaseChapMessage extracts, and carries those fields through an Android
 * Parcel. The byte constructor calls super first so the base class can fill data and its own
 * fields, then parseChapRequest reads the fixed offsets from data. Parcel reading and
 * writeToParcel must keep the same field order, and both touch this class's fields only for the
 * three V2 message types.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

import timber.log.Timber;

public class ChapRequest extends BaseChapMessage {


    public static final Parcelable.Creator<ChapRequest> CREATOR = new Parcelable.Creator<ChapRequest>() {
        public ChapRequest createFromParcel(Parcel p) {
            return new ChapRequest(p);
        }

        public ChapRequest[] newArray(int size) {
            return new ChapRequest[size];
        }
    };

    /**
     * Stays 0 when the packet is not exactly 44 bytes, because parsing then returns before
     * assigning it.
     */
    public int challengeCounter = 0;
    String randomData;
    int lastChallengeResult;
    int lastChallengeRequestTime;
    int lastReceivedChallengeResponseTime;


    public ChapRequest(byte[] chapData){
        super(chapData);
        parseChapRequest();
    }

    /** The three V2 message types carry the subclass fields in a Parcel. */
    private boolean hasV2Fields() {
        return chapMessageType == ChapMessageType.V2_REQUEST || chapMessageType == ChapMessageType.V2_RESPONSE_FEEDBACK || chapMessageType == ChapMessageType.V2_INTENT_FEEDBACK;
    }

    /**
     * super(p) must run first: it restores chapMessageType, which hasV2Fields tests, and consumes
     * the base fields so the reads below start at the right position.
     */
    private ChapRequest(Parcel p) {
        super(p);
        if (hasV2Fields()) {
            challengeCounter = p.readInt();
            randomData = p.readString();
            lastChallengeResult = p.readInt();
            lastChallengeRequestTime = p.readInt();
            lastReceivedChallengeResponseTime = p.readInt();
            // The trigger is parcelled as its numeric id and mapped back through fromId.
            triggerPacket = TriggerPacket.fromId(p.readInt());

            rssi = p.readInt();
            rssiAdjusted = p.readInt();
            phoneMac = p.readString();
            previousPhoneMac = p.readString();
            deviceFlags = p.readInt();
            firstDetected = p.readInt();
            lastError = p.readInt();
        }
    }





    /**
     * Fixed V2 layout: byte 16 is the counter, bytes 17 to 19 the random data, byte 20 the last
     * result, bytes 21-22 and 23-24 the two times, and byte 25 the trigger id.
     */
    private void parseChapRequest() {
        // V2 CHAP packets are 44 bytes long
        if (data == null || data.length != 44) {
            Timber.i("Unable to parse CHAP - invalid CHAP data for V2");
            return;
        }

        // A Java byte is signed, so wire values 0x80 to 0xFF come out negative (0xFF gives -1);
        // the same applies to lastChallengeResult.
        challengeCounter =data[16];

        // The end index 20 is exclusive, so this copies three bytes (17, 18, 19), which encode to
        // six hex characters.
        byte[] randomDataBytes = Arrays.copyOfRange(data, 17, 20);
        randomData = new String(Hex.encodeHex(randomDataBytes, 0, randomDataBytes.length));
        lastChallengeResult = data[20];

        // Each time uses two bytes, whose byte order is set by ByteUtil.getIntFromBytes.
        lastChallengeRequestTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 21, 23));
        lastReceivedChallengeResponseTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 23, 25));
        triggerPacket = TriggerPacket.fromId(data[25]);
    }

    public String toString() {
        String ret = String.format("formattedDeviceId=%s,", deviceId);
        // Expects challengeData and triggerPacket to be set. A null in either would throw here or
        // at the trigger line.
        ret += String.format("challengeData=%s,", new String(Hex.encodeHex(challengeData, 0, challengeData.length)));

        ret += String.format("challengeCounter=%s,", challengeCounter);
        ret += String.format("randomData=%s,", randomData);
        ret += String.format("lastChallengeResult=%s,", lastChallengeResult);
        ret += String.format("lastChallengeRequestTime=%s,", lastChallengeRequestTime);
        ret += String.format("lastReceivedChallengeResponseTime=%s,", lastReceivedChallengeResponseTime);
        ret += String.format("triggerPacket=%s,", triggerPacket.name());

        ret += String.format("rssi=%s,", rssi);
        ret += String.format("rssiAdjusted=%s,", rssiAdjusted);
        ret += String.format("phoneMac=%s,", phoneMac);
        ret += String.format("previousPhoneMac=%s,", previousPhoneMac);
        ret += String.format("firstDetected=%s,", firstDetected);
        ret += String.format("lastError=%s,", lastError);
        ret += String.format("deviceFlags=%s,", deviceFlags);
        ret += String.format("isAndroidDevice=%s,", isAndroidDevice());
        ret += String.format("isSupportsChap=%s,", isSupportsChap());
        ret += String.format("isExpiredToken=%s,", isExpiredToken());
        ret += String.format("isDeniedAccess=%s,", isDeniedAccess());
        ret += String.format("isDispayedDeniedIndication=%s,", isDispayedDeniedIndication());
        ret += String.format("isWithinIntentRange=%s", isWithinIntentRange());


        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        super.writeToParcel(p, i);
        // Must match the read order in the Parcel constructor field for field, or every later
        // value is misread.
        if (hasV2Fields()) {
            p.writeInt(challengeCounter);
            p.writeString(randomData);
            p.writeInt(lastChallengeResult);
            p.writeInt(lastChallengeRequestTime);
            p.writeInt(lastReceivedChallengeResponseTime);
            p.writeInt(triggerPacket.id);

            p.writeInt(rssi);
            p.writeInt(rssiAdjusted);
            p.writeString(phoneMac);
            p.writeString(previousPhoneMac);
            p.writeInt(deviceFlags);
            p.writeInt(firstDetected);
            p.writeInt(lastError);
        }
    }


}
