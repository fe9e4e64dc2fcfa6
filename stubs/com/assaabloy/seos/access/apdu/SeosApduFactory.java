// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.apdu;

/** Builds the command APDUs the mobile side sends to its secure element. */
public final class SeosApduFactory {
    /** Proprietary class byte of the file-system management commands. */
    static final byte PROPRIETARY_CLA = (byte) 0x80;
    static final byte INS_CLEAR_FILE_SYSTEM = (byte) 0xE4;
    static final byte INS_INITIALIZE_FILE_SYSTEM = (byte) 0xE2;

    private SeosApduFactory() {
    }

    /** SELECT by DF name, first occurrence, expecting the FCI back. */
    public static ApduCommand selectAidCommand(byte[] aid) {
        return new ApduCommand((byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, aid, 0);
    }

    /** GET RESPONSE for the bytes announced by a 61xx status word (SW2 = bytes left, 0 = 256). */
    public static ApduCommand getResponseCommand(StatusWord status) {
        return new ApduCommand((byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00, null, status.sw2() & 0xFF);
    }

    public static ApduCommand clearFileSystemCommand() {
        return new ApduCommand(PROPRIETARY_CLA, INS_CLEAR_FILE_SYSTEM, (byte) 0x00, (byte) 0x00, null, null);
    }

    public static ApduCommand initializeFileSystemCommand(byte[] publicKey) {
        return new ApduCommand(PROPRIETARY_CLA, INS_INITIALIZE_FILE_SYSTEM, (byte) 0x00, (byte) 0x00, publicKey, null);
    }
}
