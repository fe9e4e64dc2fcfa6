// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.util;

/**
 * Application identifiers of the credential applet and of its file-system applet. The SDK's own
 * values are not known here: these are proprietary-range (RID F0..) AIDs of this build; a reader
 * selecting another AID is answered "file not found".
 */
public final class SeosConstants {
    private static final byte[] APPLET_AID = {(byte) 0xF0, 0x53, 0x45, 0x4F, 0x53, 0x00, 0x01};
    private static final byte[] FILE_SYSTEM_APPLET_AID = {(byte) 0xF0, 0x53, 0x45, 0x4F, 0x53, 0x00, 0x02};

    private SeosConstants() {
    }

    public static byte[] getSeosAppletAid() {
        return APPLET_AID.clone();
    }

    public static byte[] getSeosFileSystemAppletAid() {
        return FILE_SYSTEM_APPLET_AID.clone();
    }
}
