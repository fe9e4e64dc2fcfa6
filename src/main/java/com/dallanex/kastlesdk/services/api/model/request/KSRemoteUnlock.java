/*
 * Remote unlock request naming a reader by its designator and id.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRemoteUnlock {
    private String readerDesignator;
    /**
     * An int, so a null KSReaderNetworkData id can't be passed in without a NullPointerException
     * from unboxing.
     */
    private int readerId;

    public String getReaderDesignator() {
        return readerDesignator;
    }
    public int getReaderId() {
        return readerId;
    }
    public void setReaderDesignator(String readerDesignator) {
        this.readerDesignator = readerDesignator;
    }
    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
}
