/*
 * Pulls the radar result out of a BLE scan. getRadarResultFromScan takes the scan record's service
 * data for the fixed service UUID and hands it to RadarResultParser. The parser returns null
 * unless those bytes form a complete frame.
 */
package co.rallaro.radar.model;

import android.os.ParcelUuid;

import co.rallaro.radar.data.RadarResult;
import co.rallaro.sdk.services.AssignedNumbers;

import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;

import javax.inject.Inject;

/**
 * Reads the radar frame out of a reader's advertisement (service data of the fixed service).
 */
public class Radar {
    private final RadarResultParser radarResultParser;

    @Inject
    public Radar(RadarResultParser radarResultParser) {
        this.radarResultParser = radarResultParser;
    }

    /** Null when the advertisement carries no radar frame. */
    public RadarResult getRadarResultFromScan(ScanResult scanResult) {
        // A null scan result, or one with no record, yields null before any parsing.
        ScanRecord record = scanResult != null ? scanResult.getScanRecord() : null;
        if (record == null) {
            return null;
        }
        return radarResultParser.parse(record.getServiceData(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid)));
    }
}
