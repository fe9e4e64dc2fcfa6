/*
 * Walks the advertisement's length-type-value structures and fills a KSBLEDallanexDevice from
 * them. A 128-bit service UUID structure sets the service UUID. Manufacturer data of at least 10
 * bytes goes to readManufacturerData, which checks the version and the check byte before it sets
 * the flags, power and reader id. The reader id is reset to 0 first and written last, so only a
 * manufacturer block that passed both checks changes it.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Reads a reader's advertisement (the scan record: length-type-value structures).
 * <ul>
 * <li>type 0x06/0x07, 128-bit service UUID (little-endian): the reader's service UUID;</li>
 * <li>type 0xFF, manufacturer data: company id (2 bytes), protocol version {@link #PROTOCOL_VERSION},
 * reader id (4 bytes, big-endian), flags, transmit power (signed byte at 1 m) and a check byte,
 * the XOR of the version, reader id, flags and power bytes.</li>
 * </ul>
 * Flags: bit 0 reader, bit 1 request-to-exit, bit 2 door position switch, bit 3 door-open
 * acknowledgement, bit 4 hardware processing, bit 5 connection enabled, bit 6 all radar modes.
 * A record without valid reader data leaves the reader id at 0, so the device is not reported.
 */
public class KSReaderScanHelper {

    public static final int PROTOCOL_VERSION = 1;
    static final int MANUFACTURER_DATA_LENGTH = 10;

    public static void parseDeviceInfo(KSBLEDallanexDevice device, byte[] scanRecord) {
        device.setReaderId(0);
        int index = 0;
        while (index < scanRecord.length) {
            // The length counts the type byte plus the data. A zero length ends the walk, and so
            // does a structure whose last byte would fall at or past the end. For example, length
            // 0x11 at index 0 covers indices 1 to 17, so the record needs at least 18 bytes.
            int length = scanRecord[index] & 0xFF;
            if (length == 0 || index + length >= scanRecord.length) break;
            int type = scanRecord[index + 1] & 0xFF;
            int dataStart = index + 2;
            int dataLength = length - 1;
            // dataLength excludes the type byte. A UUID list shorter than 16 bytes is skipped, and
            // a longer one yields only its first UUID.
            if ((type == 0x06 || type == 0x07) && dataLength >= 16) {
                device.setServiceUuid(readUuid(scanRecord, dataStart));
            } else if (type == 0xFF && dataLength >= MANUFACTURER_DATA_LENGTH) {
                readManufacturerData(device, scanRecord, dataStart);
            }
            // Skips the length byte plus the length bytes to reach the next structure.
            index += length + 1;
        }
    }

    private static void readManufacturerData(KSBLEDallanexDevice device, byte[] record, int start) {
        // Offsets start+0 and start+1 hold the company id, which is not checked.
        int version = record[start + 2] & 0xFF;
        if (version != PROTOCOL_VERSION) return;
        byte check = 0;
        // XOR over start+2 to start+8, which covers the version, the four id bytes, the flags and
        // the power byte.
        for (int i = start + 2; i < start + 9; i++) check ^= record[i];
        if (check != record[start + 9]) return;
        int readerId = ByteBuffer.wrap(record, start + 3, 4).getInt();
        int flags = record[start + 7] & 0xFF;
        device.setDallanexFlag(flags & 0x01);
        device.setRexFlag((flags >> 1) & 0x01);
        device.setDpsFlag((flags >> 2) & 0x01);
        device.setEPackFlag((flags >> 3) & 0x01);
        device.setHardwareProcessing((flags & 0x10) != 0);
        device.setConnectionEnabled((flags & 0x20) != 0);
        device.setAllRadarSupported((flags & 0x40) != 0);
        // The power is stored as the raw signed byte.
        device.setTxPower(record[start + 8]);
        device.setReaderId(readerId);
    }

    private static UUID readUuid(byte[] record, int start) {
        byte[] bigEndian = new byte[16];
        // Reverses the little-endian bytes, so the first 8 bytes form the most significant long.
        for (int i = 0; i < 16; i++) bigEndian[i] = record[start + 15 - i];
        ByteBuffer buffer = ByteBuffer.wrap(bigEndian);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
