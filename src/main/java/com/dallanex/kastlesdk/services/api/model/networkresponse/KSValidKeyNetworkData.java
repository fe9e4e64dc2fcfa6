/*
 * One dated BLE key belonging to a reader; KSReaderNetworkData.process() sorts lists of these and
 * picks from them.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSValidKeyNetworkData {
    private String bleKey;
    /**
     * An int here, while the reader's own id is a nullable Integer.
     */
    private int readerId;
    private String validDate;

    public String getBleKey() {
        return bleKey;
    }
    public String getValidDate() {
        return validDate;
    }
    public int getReaderId() {
        return readerId;
    }
    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
}
