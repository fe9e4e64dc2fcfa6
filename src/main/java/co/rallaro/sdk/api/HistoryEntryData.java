package co.rallaro.sdk.api;

/**
 * Wrapper class for available history fields
 */
public class HistoryEntryData {

    /**
     * All fields start null. Each builder fills only the fields for its record type.
     */
    public String command = null;
    public String status = null;
    public String reason = null;
    public Integer rssi = null;

    public String hw = null;
    public String fw = null;
    public String sw = null;
    /**
     * Create "resolve" type history record
     * @param resolvedUrl stored as the status
     * @param signatureverification stored as the reason
     */
    public static HistoryEntryData buildResolveData(final String resolvedUrl, final String signatureverification ) {
        HistoryEntryData data = new HistoryEntryData();
        data.status = resolvedUrl;
        data.reason = signatureverification;
        return data;
    }

    /**
     * Create "execute" type history entry
     * @param url stored as the command
     * @param responseStatuscode stored as the status
     * @param previousRssi stored as the RSSI
     */
    public static HistoryEntryData buildExecuteData( final String url, int responseStatuscode, int previousRssi ) {
        HistoryEntryData data = new HistoryEntryData();
        data.command = url;
        data.status = String.valueOf(responseStatuscode);
        data.rssi = previousRssi;
        return data;
    }
}
