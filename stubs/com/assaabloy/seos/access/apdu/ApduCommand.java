// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.apdu;

import com.assaabloy.seos.access.internal.util.HexUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A command APDU (ISO 7816-4, short length fields): CLA INS P1 P2 [Lc data] [Le].
 */
public class ApduCommand {
    private final byte cla;
    private final byte ins;
    private final byte p1;
    private final byte p2;
    private final byte[] data;
    private final Integer le;

    public ApduCommand(byte cla, byte ins, byte p1, byte p2, byte[] data, Integer le) {
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.data = data == null ? new byte[0] : data.clone();
        this.le = le;
    }

    public static ApduCommand parse(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            throw new IllegalArgumentException("A command APDU takes at least four header bytes");
        }
        if (apdu.length == 4) {
            return new ApduCommand(apdu[0], apdu[1], apdu[2], apdu[3], null, null);
        }
        if (apdu.length == 5) {
            return new ApduCommand(apdu[0], apdu[1], apdu[2], apdu[3], null, apdu[4] & 0xFF);
        }
        int lc = apdu[4] & 0xFF;
        if (apdu.length != 5 + lc && apdu.length != 6 + lc) {
            throw new IllegalArgumentException("Lc does not match the command length");
        }
        byte[] body = Arrays.copyOfRange(apdu, 5, 5 + lc);
        Integer le = apdu.length == 6 + lc ? Integer.valueOf(apdu[5 + lc] & 0xFF) : null;
        return new ApduCommand(apdu[0], apdu[1], apdu[2], apdu[3], body, le);
    }

    public static ApduCommand parseHexString(String hex) {
        return parse(HexUtils.toBytes(hex));
    }

    public byte getCla() {
        return cla;
    }

    public byte getIns() {
        return ins;
    }

    public byte getP1() {
        return p1;
    }

    public byte getP2() {
        return p2;
    }

    public byte[] getData() {
        return data.clone();
    }

    public Integer getLe() {
        return le;
    }

    /** CLA INS P1 P2. */
    public byte[] getHeader() {
        return new byte[]{cla, ins, p1, p2};
    }

    /** SELECT (INS A4) by DF name (P1 04). */
    public boolean isSelectAid() {
        return ins == (byte) 0xA4 && p1 == 0x04;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(getHeader(), 0, 4);
        if (data.length > 0) {
            out.write(data.length);
            out.write(data, 0, data.length);
        }
        if (le != null) {
            out.write(le);
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return HexUtils.toHex(toBytes());
    }
}
