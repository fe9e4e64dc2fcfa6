/*
 * Reader subclass whose RSSI, timestamp and history accessors all read from scanData(), and whose
 * movement comes from currentMovement(). snapshot() gathers these values together with address,
 * name and profile info into a new ScanResultReader.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.Movement;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;
import com.assaabloy.mobilekeys.api.ble.profile.CommunicationProfileVersion;

import java.util.Collection;

public class ReaderDevice extends Reader {
    public ReaderDevice(String address, String name, BleProfileInfo bleProfileInfo) {
        super(address, name, bleProfileInfo);
    }

    public ReaderDevice(String address, String name, BleProfileInfo bleProfileInfo, SignalFilter signalFilter) {
        super(address, name, bleProfileInfo, signalFilter);
    }

    public CommunicationProfileVersion getProfileVersion() {
        return getBleProfileInfo().getProfileVersion();
    }

    /**
     * The scan history is passed as the collection scanData() returns; no copy is made here.
     */
    public ScanResultReader snapshot() {
        return new ScanResultReader(scanData().getRssi(), scanData().getRawRssi(), scanData().getLastScanTimeStamp(), address(), getName(), getBleProfileInfo(), currentMovement(), scanData().getScanHistory());
    }

    @Override
    public Movement getMovement() {
        return currentMovement();
    }

    @Override
    public int rssi() {
        return scanData().getRssi();
    }

    @Override
    public int rawRssi() {
        return scanData().getRawRssi();
    }

    @Override
    public long lastScanTimeStamp() {
        return scanData().getLastScanTimeStamp();
    }

    @Override
    public Collection<Long> scanHistory() {
        return scanData().getScanHistory();
    }
}
