/*
 * Maps integer battery codes to reader battery states, with NotApplicable as the fallback for any
 * unmatched code.
 */
package com.garlero.riseliving.ui.resident.automation.common;

import javax.annotation.Nullable;

public enum ReaderBatteryStatus {
    Good(0),
    Warning(1),
    Critical(2),
    NotApplicable(-1);

    private final int value;

    ReaderBatteryStatus(int value) {
        this.value = value;
    }

    public static ReaderBatteryStatus fromInt(@Nullable int value) {
        // Because NotApplicable is the default, fromInt(5) scans all four constants, matches none
        // and returns NotApplicable, while fromInt(1) returns Warning.
        ReaderBatteryStatus readerBatteryStatus = NotApplicable;
        for(ReaderBatteryStatus statusFromEnum : ReaderBatteryStatus.values()) {
            if (statusFromEnum.value == value) {
                readerBatteryStatus = statusFromEnum;
                break;
            }
        }
        return  readerBatteryStatus;
    }
}
