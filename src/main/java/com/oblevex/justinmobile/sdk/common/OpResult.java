/*
 * Sorts a lock operation result code into accepted, rejected or error.
 */
package com.oblevex.justinmobile.sdk.common;

/**
 * Groups the lock's operation result codes: 0x00-0x0F the door was opened (accepted), 0x10-0x1F the
 * lock refused the key (rejected); every other code is an error of the exchange.
 */
public final class OpResult {
    public enum Group {
        ACCEPTED,
        REJECTED,
        ERROR
    }

    private OpResult() {
    }

    public static Group getGroup(int code) {
        // 0x01 and 0x05 are excluded and fall through to ERROR; for example 0x03 gives ACCEPTED,
        // 0x05 ERROR, 0x12 REJECTED and -1 ERROR.
        if (code >= 0x00 && code <= 0x0F && code != 0x01 && code != 0x05) {
            return Group.ACCEPTED;
        }
        if (code >= 0x10 && code <= 0x1F) {
            return Group.REJECTED;
        }
        return Group.ERROR;
    }
}
