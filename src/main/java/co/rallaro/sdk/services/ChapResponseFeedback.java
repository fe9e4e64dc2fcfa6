/*
 * Turns a 44-byte V2 CHAP response-feedback packet into a result code, error code, two times and a
 * trigger, adding to the fields BaseChapMessage extracts, and carries them through a Parcel. The
 * byte constructor lets super fill data first, then parseChapFeedback reads fixed offsets. Unlike
 * ChapRequest, the Parcel constructor and writeToParcel handle these fields whatever the message
 * type, so their read and write orders must stay identical.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

import timber.log.Timber;

public class ChapResponseFeedback extends BaseChapMessage {


    public static final Parcelable.Creator<ChapResponseFeedback> CREATOR = new Parcelable.Creator<ChapResponseFeedback>() {
        public ChapResponseFeedback createFromParcel(Parcel p) {
            return new ChapResponseFeedback(p);
        }

        public ChapResponseFeedback[] newArray(int size) {
            return new ChapResponseFeedback[size];
        }
    };



    /**
     * Stays UNKNOWN when the packet is not 44 bytes, because parsing then returns early.
     */
    public ChallengeResult challegeResultCode = ChallengeResult.UNKNOWN;
    int errorCode;
    int lastChallengeRequestTime;
    int lastReceivedChallengeResponseTime;


    /**
     * Base fields are read first by super(p). The remaining reads must follow writeToParcel's
     * order exactly.
     */
    private ChapResponseFeedback(Parcel p) {
        super(p);
        challegeResultCode = ChallengeResult.fromId((p.readInt()));
        errorCode = p.readInt();
        lastChallengeRequestTime = p.readInt();
        lastReceivedChallengeResponseTime = p.readInt();
        triggerPacket = TriggerPacket.fromId(p.readInt());

        rssi = p.readInt();
        rssiAdjusted = p.readInt();
        phoneMac = p.readString();
        previousPhoneMac = p.readString();
        deviceFlags = p.readInt();
        firstDetected = p.readInt();
        lastError = p.readInt();
    }

    public ChapResponseFeedback(byte[] chapData) {
        super(chapData);
        parseChapFeedback();
    }

    private void parseChapFeedback() {
        // V2 CHAP packets are 44 bytes long
        if (data == null || data.length != 44) {
            Timber.i("Unable to parse CHAP - invalid Response feedback");
            return;
        }

        // Byte 16 is read as a signed byte; the defined codes 0x10 to 0x28 are all positive, so
        // they match directly, while any other value, such as 0x30, maps to UNKNOWN.
        challegeResultCode = ChallengeResult.fromId(data[16]);
        // Bytes 17-18 hold the error code. Bytes 19 and 20 are not read; the times start at byte
        // 21.
        errorCode = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 17, 19));
        lastChallengeRequestTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 21, 23));
        lastReceivedChallengeResponseTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 23, 25));
        triggerPacket = TriggerPacket.fromId(data[25]);
    }


    public String toString() {
        String ret = String.format("formattedDeviceId=%s,", deviceId);
        // Expects challengeData and triggerPacket to be non-null, since both are dereferenced.
        ret += String.format("challengeData=%s,", new String(Hex.encodeHex(challengeData, 0, challengeData.length)));

        ret += String.format("challegeResultCode=%s,", challegeResultCode.name());
        ret += String.format("errorCode=%s,", errorCode);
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


    /**
     * Each _WRITE_ERROR code equals its base result plus 0x10, e.g. CHALLENGE_OK is 0x10 and
     * CHALLENGE_OK_WRITE_ERROR is 0x20.
     */
    public enum ChallengeResult {
        /**
         * -1 is the fallback returned by fromId. A wire byte 0xFF, read signed as -1, also lands
         * here.
         */
        UNKNOWN(-1),
        CHALLENGE_OK(0x10),
        CHALLENGE_RESPONSE_SYSTEM_ERROR(0x11),
        CHALLENGE_RESPONSE_NOT_READY(0x12),
        CHALLENGE_RESPONSE_NOT_FOUND(0x13),
        CHALLENGE_RESPONSE_INVALID_LENGTH(0x14),
        CHALLENGE_RESPONSE_INVALID_TOKEN(0x15),
        CHALLENGE_RESPONSE_INVALID_SIGNATURE(0x16),
        CHALLENGE_SKIPPED_NEW_TOKEN_WRITTEN(0x17),
        CHALLENGE_SKIPPED_EXISTING_TOKEN(0x18),
        CHALLENGE_OK_WRITE_ERROR(0x20),
        CHALLENGE_RESPONSE_SYSTEM_ERROR_WRITE_ERROR(0x21),
        CHALLENGE_RESPONSE_NOT_READY_WRITE_ERROR(0x22),
        CHALLENGE_RESPONSE_NOT_FOUND_WRITE_ERROR(0x23),
        CHALLENGE_RESPONSE_INVALID_LENGTH_WRITE_ERROR(0x24),
        CHALLENGE_RESPONSE_INVALID_TOKEN_WRITE_ERROR(0x25),
        CHALLENGE_RESPONSE_INVALID_SIGNATURE_WRITE_ERROR(0x26),
        CHALLENGE_SKIPPED_NEW_TOKEN_WRITTEN_WRITE_ERROR(0x27),
        CHALLENGE_SKIPPED_EXISTING_TOKEN_WRITE_ERROR(0x28);

        public final int id;

        ChallengeResult(int id) {
            this.id = id;
        }

        public String toString() {
            return name();
        }

        /**
         * Linear scan over all constants by id. It never returns null: an unmatched id yields
         * UNKNOWN.
         */
        public static ChallengeResult fromId(int id) {
            for (ChallengeResult typeIndex : values()) {
                if (typeIndex.id == id) {
                    return typeIndex;
                }
            }
            return UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        super.writeToParcel(p, i);
        // Stored as the id so fromId restores the same constant; UNKNOWN round-trips as -1.
        p.writeInt(challegeResultCode.id);
        p.writeInt(errorCode);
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
