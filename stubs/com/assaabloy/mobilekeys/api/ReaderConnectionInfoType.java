// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.apdu.StatusWord;

/** What a reader reported about an NFC (HCE) session that did not open. */
public enum ReaderConnectionInfoType {
    UNKNOWN,
    NO_KEY_FOUND,
    KEY_LOCKED,
    SECURITY_FAILURE;

    /** Maps an ISO 7816 status word (SW1SW2) to the reason the reader gave. */
    public static ReaderConnectionInfoType fromStatusWord(int statusWord) {
        switch (statusWord & 0xFFFF) {
            case 0x6A82:
                return NO_KEY_FOUND;
            case 0x6983:
                return KEY_LOCKED;
            case 0x6982:
                return SECURITY_FAILURE;
            default:
                return UNKNOWN;
        }
    }

    public static ReaderConnectionInfoType fromStatusWord(StatusWord statusWord) {
        return fromStatusWord(statusWord.value());
    }
}
