package gallera;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiConfiguration;
import com.assaabloy.mobilekeys.api.ble.profile.CommunicationProfileVersion;
import com.assaabloy.mobilekeys.common.tools.HexUtils;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

/**
 * BLE advertisement profile.
 * <p>
 * See {@link BleProfile#encodeAdvertisement} for the encoding.
 */
public class BleProfile {

    public static final short ADVERTISED_SERVICE_ID = 0x12E;

    public static final byte VERSION_0 = 0;

    private static final int VERSION_1 = 1;

    private static final byte FLAG_ENABLED = (byte) 0x80;
    private static final byte FLAG_BLE_SECURE = 1 << 6;
    private static final byte FLAG_EXTENDED = 1 << 6;

    private static final byte[] PADDING = {0, 0, 0};

    private static final byte PROFILE_SIZE = 16;
    private static final byte MASK_PROFILE_TYPE = (byte) 0xF0;
    private static final byte MASK_LOW_NIBBLE = 0x0F;
    private static final int MAX_RSSI_RANGE = 4;

    private final byte version;
    private final String deviceName;
    private final byte[] payload;
    private final boolean extendedFlag;
    private final boolean compact;
    private Set<OpeningType> openingTypes;
    private final boolean passive;
    private RssiConfiguration rssiConfiguration;

    public BleProfile(byte version,
                      int rssiInitiatorsOuter,
                      int rssiInitiatorsInner,
                      int rssiResponders,
                      int rssiIdle,
                      boolean passive,
                      boolean compact,
                      boolean extendedFlag,
                      byte[] payload,
                      String deviceName,
                      Set<OpeningType> openingTypes) {
        this.version = version;
        this.extendedFlag = extendedFlag;
        this.compact = compact;
        this.passive = passive;
        this.payload = payload;
        this.deviceName = deviceName;
        this.openingTypes = openingTypes;
        this.rssiConfiguration = new RssiConfiguration(rssiInitiatorsOuter, rssiInitiatorsInner, rssiResponders, rssiIdle);
    }

    private static UUID uuidFromPrefix(String prefix, Integer keylessNumber) {
        final String initialUUID = prefix + HexUtils.toHex(PADDING);
        final long mostSigBits = UUID.fromString(initialUUID).getMostSignificantBits();
        final long leastSigBits = UUID.fromString(initialUUID).getLeastSignificantBits() | keylessNumber;
        return new UUID(mostSigBits, leastSigBits);
    }

    /**
     * Encodes the advertisement header for the given opening types and RSSI levels.
     *
     * @param openingTypes             supported opening types
     * @param rssiInitiatorsOuter      RSSI for initiator devices in outer perimeter
     * @param rssiInitiatorsInner      RSSI for initiator devices in inner perimeter
     * @param rssiResponders           RSSI for responders
     * @param rssiIdle                 RSSI idle level, written only with the complex header
     * @param isComplexHeaderV1        writes the idle RSSI value and the longer length
     * @param isPassive                clears the enabled flag
     * @param is4ByteupCtr             sets the extended flag
     * @param hasPayload               advertisement contains payload
     * @param payloadFirstByte         input for the payload bytes
     * @param nextEventAdvertisementSN payload sequence number of the next advertisement
     * @return the encoded advertisement data
     */
    public static byte[] encodeAdvertisement(final Set<OpeningType> openingTypes,
                                             final int rssiInitiatorsOuter,
                                             final int rssiInitiatorsInner,
                                             final int rssiResponders,
                                             final int rssiIdle,
                                             final boolean isComplexHeaderV1,
                                             final boolean isPassive,
                                             final boolean is4ByteupCtr,
                                             final boolean hasPayload,
                                             final int payloadFirstByte,
                                             final int nextEventAdvertisementSN) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int totalLength = isComplexHeaderV1 ? 21 : 20;
        byte flags = isPassive ? 0 : FLAG_ENABLED;

        if (is4ByteupCtr) {
            flags |= FLAG_EXTENDED;
        }

        if (hasPayload) {
            flags |= 1 << 4;
            totalLength += 6;
        }

        for (OpeningType type : openingTypes) {
            flags |= type.supportedBitMask();
        }

        outputStream.write(totalLength);
        outputStream.write(flags);
        outputStream.write(rssiInitiatorsOuter);
        outputStream.write(rssiInitiatorsInner);
        outputStream.write(rssiResponders);
        if (isComplexHeaderV1) {
            outputStream.write(rssiIdle);
        }

        if (hasPayload) {
            final byte[] SIGNATURE_BYTES = emptyBytes(payloadFirstByte);
            for (byte b : SIGNATURE_BYTES) {
                outputStream.write(b);
            }

            outputStream.write(nextEventAdvertisementSN >> Byte.SIZE & 0xFF);
            outputStream.write(nextEventAdvertisementSN & 0xFF);
        }
        return outputStream.toByteArray();
    }

    private static BleProfile decodeFields(final ByteBuffer profileBuffer, final byte profileVersion, final byte[] payload) {
        final ByteBuffer buffer = profileBuffer;
        Set<OpeningType> openingTypes = EnumSet.noneOf(OpeningType.class);
        final byte flagsByte = buffer.get();
        final boolean complexHeaderV1 = (flagsByte & FLAG_EXTENDED) != 0;
        final boolean isPassive = (flagsByte & FLAG_ENABLED) == 0;

        for (OpeningType ot : OpeningType.values()) {
            // Supported opening types from first byte
            if ((ot.supportedBitMask() & flagsByte) != 0) {
                openingTypes.add(ot);
            }
        }

        final byte rssiInitiatorsOuter = buffer.get();
        final byte rssiInitiatorsInner = buffer.hasRemaining() ? buffer.get() : 0;
        final byte rssiResponders = buffer.hasRemaining() ? buffer.get() : 0;
        final byte rssiIdle = buffer.hasRemaining() ? buffer.get() : (byte) 0xB5;

        if (buffer.hasRemaining()) {
            // remaining bytes are ignored
        }

        return new BleProfile(profileVersion,
                rssiInitiatorsOuter,
                rssiInitiatorsInner,
                rssiResponders,
                rssiIdle,
                isPassive,
                complexHeaderV1,
                false,
                payload,
                null,
                openingTypes);
    }

    public static UUID uuidForKeyless(String identifier, int keylessNumber) {
        return uuidFromPrefix(identifier, keylessNumber);
    }

    public static UUID uuidForPhone(String identifier, int keylessNumber) {
        return uuidFromPrefix(identifier, keylessNumber);
    }

    public static UUID uuidForDoor(String identifier, int keylessNumber) {
        return uuidFromPrefix(identifier, keylessNumber);
    }

    private static String shortToUnsignedString(short value) {
        return String.valueOf(value & 0x0FFFF);
    }

    public static byte[] encodeSimple(Set<OpeningType> availableOpeningTypes, int uuidCounter) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte bitmask = 0;

        for (OpeningType ot : availableOpeningTypes) {
            bitmask |= ot.supportedBitMask();
        }
        outputStream.write(18);
        outputStream.write(bitmask);
        outputStream.write(uuidCounter);

        return outputStream.toByteArray();
    }

    private static byte[] emptyBytes(int i) {
        return new byte[]{};
    }

    public static BleProfile parseOrDefault(ByteBuffer buffer, Short serviceId, BleProfile defaultProfile) {
        try {
            if (serviceId == ADVERTISED_SERVICE_ID) {
                byte type = buffer.get();
                byte version = (byte) ((type & 0xF0) >>> 4);
                int profileSize = type & 0xF;
                if (version == VERSION_1) {
                    ByteBuffer bleProfileBuffer = buffer.slice();
                    int profileSizeLimit = Math.min(bleProfileBuffer.limit(), profileSize);
                    ((Buffer) bleProfileBuffer).limit(profileSizeLimit);
                    ((Buffer) buffer).position(buffer.position() + profileSizeLimit);
                    // The bytes after the profile become the payload
                    final byte[] payload = new byte[buffer.remaining()];
                    buffer.get(payload);
                    return decodeFields(bleProfileBuffer, version, payload);
                }
            }
        } catch (Exception e) {
        }
        return defaultProfile;
    }

    private static String unsignedByteToString(final byte b) {
        return String.valueOf(b & 0xFF);
    }

    private static String formatFrame(ByteBuffer frameBuffer) {
        final String openingTypeFormat = StringDecoder2.decode("", 'P', '\u0002');
        try {
            final byte voltageBte = frameBuffer.get();
            final byte temperatureByte = frameBuffer.get();
            final byte humidityByte = frameBuffer.get();
            final byte secByte = frameBuffer.get();
            final short randomByte = frameBuffer.getShort();

            return String.format(openingTypeFormat,
                    unsignedByteToString(secByte),
                    unsignedByteToString(humidityByte),
                    unsignedByteToString(temperatureByte),
                    unsignedByteToString(voltageBte),
                    shortToUnsignedString(randomByte));
        } catch (Exception e) {
            return null;
        }
    }

    public Set<OpeningType> getOpeningTypes() {
        return Collections.unmodifiableSet(openingTypes);
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean hasExtendedFlag() {
        return extendedFlag;
    }

    public byte getVersion() {
        return version;
    }

    public byte[] getPayload() {
        return payload;
    }

    public boolean supportsOpeningType(OpeningType openingType) {
        return openingTypes.contains(openingType);
    }

    public boolean isPassive() {
        return passive;
    }

    /** This profile as advertised (without payload; a compact profile sets the extended flag); parseOrDefault reads it back. */
    public byte[] getAdvertisementData() {
        return encodeAdvertisement(openingTypes, rssiConfiguration.getRssiInitiatorsOuter(), rssiConfiguration.getRssiInitiatorsInner(),
                rssiConfiguration.getRssiResponders(), rssiConfiguration.getRssiIdle(), compact, passive, compact || extendedFlag, false, 0, 0);
    }

    public RssiConfiguration getRssiConfiguration() {
        return rssiConfiguration;
    }

    public CommunicationProfileVersion getProfileVersion() {
        if (version == (byte) 1) {
            return CommunicationProfileVersion.V1;
        } else if (version == (byte) 0) {
            return CommunicationProfileVersion.V0;
        } else {
            return CommunicationProfileVersion.V1NA;
        }
    }

    public String getDeviceName() {
        return deviceName;
    }
}
