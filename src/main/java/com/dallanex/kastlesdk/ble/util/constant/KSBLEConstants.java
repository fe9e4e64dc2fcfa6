package com.dallanex.kastlesdk.ble.util.constant;

/**
 * Timing constants of the reader flow.
 */
public class KSBLEConstants {
    /**
     * After a door opened, the same reader is not connected again before this much time passed.
     */
    public static final long DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS = 5000L;
}
