/*
 * Parses a raw CHAP byte message received from a BLE device into named fields, and allows it to be
 * written to an Android Parcel. The byte-array constructor hex-encodes the whole payload,
 * classifies it with determineChapType and then slices fixed offsets in parseRequest. The Parcel
 * path carries only the type, device id and challenge bytes. Being abstract without
 * describeContents, the class leaves that method and a CREATOR to its concrete subclasses.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

public abstract class BaseChapMessage implements Parcelable {
    public static final int V1_CHAP_LENGTH = 20;
    public static final int V2_CHAP_LENGTH = 44;

    public enum ChapMessageType {
        UNKNOWN(-1),
        V1_REQUEST(0),
        V2_REQUEST(1),
        V2_RESPONSE_FEEDBACK(2),
        V2_INTENT_FEEDBACK(3);

        public final int id;
        ChapMessageType(int id) {
            this.id=id;
        }

        @Override public String toString() {
            return name();
        }

        public static ChapMessageType fromId(int type) {
            for (ChapMessageType value : values()) {
                if (value.id == type) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    public enum TriggerPacket {
        UNKNOWN(-1),
        INTERNAL_SCAN_ADVERTISING_PACKET(0),
        INTERNAL_SCAN_RESPONSE_PACKET(1),
        COMBO_SCAN_ADVERTISING_PACKET(16),
        COMBO_SCAN_RESPONSE_PACKET(17);

        public final int id;
        TriggerPacket(int id) {
            this.id=id;
        }

        @Override public String toString() {
            return name();
        }

        public static TriggerPacket fromId(int type) {
            for (TriggerPacket value : values()) {
                if (value.id == type) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Everything from firstDetected to previousPhoneMac is filled only for a 44-byte message, and
     * otherwise stays 0 or null.
     */
    int firstDetected;
    int lastError;
    int deviceFlags;
    int rssi;
    int rssiAdjusted;
    String phoneMac;
    String previousPhoneMac;
    ChapMessageType chapMessageType = ChapMessageType.UNKNOWN;
    TriggerPacket triggerPacket = TriggerPacket.UNKNOWN;
    String deviceId;
    byte[] challengeData;
    byte[] data;
    String encodedData;

    public BaseChapMessage(byte[] data) {
        this.data = data;
        this.encodedData = new String(Hex.encodeHex(data));
        this.chapMessageType = determineChapType(data);
        parseRequest();
    }

    /**
     * Reads the fields in the order type, id, length, bytes, the order writeToParcel writes them.
     */
    public BaseChapMessage(Parcel in) {
        // Only the type, device id and challenge are restored. The other fields keep their
        // defaults, so every flag getter returns false on a copy read from a Parcel.
        this.chapMessageType = ChapMessageType.fromId(in.readInt());
        deviceId = in.readString();
        challengeData = new byte[in.readInt()];
        in.readByteArray(challengeData);
    }

    public static ChapMessageType determineChapType(byte[] data){
        ChapMessageType foundType = ChapMessageType.UNKNOWN;
        // Exactly 20 bytes means V1. 44 or more means V2, with byte 16 choosing the subtype.
        // Lengths below 20 or from 21 to 43 stay UNKNOWN.
        if( data.length == BaseChapMessage.V1_CHAP_LENGTH){
            foundType = ChapMessageType.V1_REQUEST;
        } else if ( data.length >= BaseChapMessage.V2_CHAP_LENGTH ){
            // Java bytes are signed, so values 0x80 to 0xFF are negative and also count as
            // V2_REQUEST. For example, 0x25 gives V2_RESPONSE_FEEDBACK, and 0x45 matches no branch
            // and stays UNKNOWN.
            if ( data[16] < 0x10){
                foundType = ChapMessageType.V2_REQUEST;
            } else if ( data[16] < 0x30){
                foundType = ChapMessageType.V2_RESPONSE_FEEDBACK;
            } else if ( data[16] < 0x40){
                foundType = ChapMessageType.V2_INTENT_FEEDBACK;
            }
        }
        return foundType;
    }

    private void parseRequest() {
        if ( data != null && data.length >= V1_CHAP_LENGTH) {
            // Bytes 0 to 15 become a 32-character hex device id, and bytes 16 to 19 are the 4-byte
            // challenge.
            deviceId = new String(Hex.encodeHex(data, 0, 16));
            challengeData = Arrays.copyOfRange(data, 16, 20);
            // The extra fields are read only at exactly 44 bytes, so a longer V2 message keeps
            // only deviceId and challengeData.
            if (data.length == V2_CHAP_LENGTH) {
                // Signed bytes are sign-extended, so a raw 0xC4 becomes -60.
                rssi = data[26];
                rssiAdjusted = data[27];

                byte phoneMacBytes[] = Arrays.copyOfRange(data, 28, 34);
                phoneMac = new String(Hex.encodeHex(phoneMacBytes, 0, phoneMacBytes.length));

                phoneMacBytes = Arrays.copyOfRange(data, 34, 40);
                previousPhoneMac = new String(Hex.encodeHex(phoneMacBytes, 0, phoneMacBytes.length));

                deviceFlags = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 40, 42));
                firstDetected = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 42, 44));
                lastError = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 44, 46));
            }
        }
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chapMessageType.id);
        dest.writeString(deviceId);
        // challengeData is set only when the source had at least 20 bytes or came from a Parcel,
        // so it must be non-null before this call.
        dest.writeInt(challengeData.length);
        dest.writeByteArray(challengeData);
    }

    public String getDeviceId() {return deviceId;}

    public byte[] getChallengeData() {return challengeData;}

    /**
     * Each getter tests one bit of deviceFlags (8, 16, 32, 64, 128 or 256). For example, flags
     * 0x0118 make isAndroidDevice, isSupportsChap and isWithinIntentRange true.
     */
    public boolean isAndroidDevice() { return (this.deviceFlags & 8) == 8; }
    public boolean isSupportsChap() { return (this.deviceFlags & 16) == 16; }
    public boolean isExpiredToken() { return (this.deviceFlags & 32) == 32; }
    public boolean isDeniedAccess() { return (this.deviceFlags & 64) == 64; }
    public boolean isDispayedDeniedIndication() { return (this.deviceFlags & 128) == 128; }
    public boolean isWithinIntentRange() { return (this.deviceFlags & 256) == 256; }
}
