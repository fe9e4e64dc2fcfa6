/*
 * Turns radar service data into a RadarResult. It checks the length and frame marker first, then
 * renders the two id prefixes as lowercase hex.
 */
package co.rallaro.radar.model;

import co.rallaro.radar.data.RadarResult;

import javax.inject.Inject;

/**
 * Radar service data: byte 0 = 0x01 (radar frame), byte 1 = flags, bytes 2-5 = start of the
 * reader's device id, bytes 6-9 = start of the wanted roaming id.
 */
public class RadarResultParser {
    static final byte RADAR_FRAME = 0x01;
    static final int LENGTH = 10;

    @Inject
    public RadarResultParser() {
    }

    /** Null for anything that is not a complete radar frame. */
    public RadarResult parse(byte[] serviceData) {
        // Nine bytes, or a first byte other than 0x01, return null. Bytes past the tenth are
        // ignored.
        if (serviceData == null || serviceData.length < LENGTH || serviceData[0] != RADAR_FRAME) {
            return null;
        }
        // Masking with 0xFF turns the flags byte into a value from 0 to 255, e.g. byte 0x85
        // becomes 133 rather than a negative int.
        return new RadarResult(serviceData[1] & 0xFF, hex(serviceData, 2, 4), hex(serviceData, 6, 4));
    }

    private static String hex(byte[] data, int offset, int length) {
        StringBuilder s = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            // Each byte becomes two lowercase hex digits, e.g. 0x0A gives "0a", so four bytes give
            // an eight-character string.
            s.append(String.format("%02x", data[i] & 0xFF));
        }
        return s.toString();
    }
}
