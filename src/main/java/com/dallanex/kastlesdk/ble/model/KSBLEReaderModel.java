package com.dallanex.kastlesdk.ble.model;

public class KSBLEReaderModel {
    private boolean doorOpened;
    private boolean isDoorOpened;
    private boolean isReaderTappingEnabled;
    private String readerId;
    private int readerModeOfOperation;

    public String getReaderId() {
        return readerId;
    }
    public boolean isDoorOpened() {
        return doorOpened;
    }
    public void setIsDoorOpened(boolean isDoorOpened) {
        this.isDoorOpened = isDoorOpened;
    }
    public void setIsReaderTappingEnabled(boolean isReaderTappingEnabled) {
        this.isReaderTappingEnabled = isReaderTappingEnabled;
    }
    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.readerModeOfOperation = readerModeOfOperation;
    }
}
