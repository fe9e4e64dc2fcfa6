/*
 * Immutable record of one BLE reader seen in a scan. The address, name and profile go to the
 * library's Reader constructor, and each override returns the value stored at construction.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.Movement;
import com.assaabloy.mobilekeys.api.ble.Reader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ScanResultReader extends Reader {
    private final int rssiValue;
    private final int rawRssiValue;
    private final long lastScanTime;
    private final Movement movement;
    private final Collection<Long> scanHistory;

    public ScanResultReader(int rssi, int rawRssi, long lastScanTime, String address, String name, BleProfileInfo bleProfileInfo
            , Movement movement, Collection<Long> scanHistory) {
        super(address, name, bleProfileInfo);
        this.rssiValue = rssi;
        this.rawRssiValue = rawRssi;
        this.lastScanTime = lastScanTime;
        this.movement = movement;
        // Copying into a new list before wrapping it means later changes to the caller's
        // collection don't show here, and callers of scanHistory() can't modify it; a null history
        // throws NullPointerException from the ArrayList constructor.
        this.scanHistory = Collections.unmodifiableCollection(new ArrayList<>(scanHistory));
    }

    @Override
    public Movement getMovement() {
        return movement;
    }

    @Override
    public long lastScanTimeStamp() {
        return lastScanTime;
    }

    @Override
    public Collection<Long> scanHistory() {
        return scanHistory;
    }

    @Override
    public int rawRssi() {
        return rawRssiValue;
    }

    @Override
    public int rssi() {
        return rssiValue;
    }
}
