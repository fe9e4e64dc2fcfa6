package com.dallanex.kastlesdk.services.api.model.request;

public class KSRemoteUnlock {
    private String readerDesignator;
    private String readerId;

    public String getReaderDesignator() {
        return readerDesignator;
    }
    public String getReaderId() {
        return readerId;
    }
}
