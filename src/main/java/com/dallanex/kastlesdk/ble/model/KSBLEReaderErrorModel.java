/*
 * Plain holder of a reader error's numeric code and message, set and read through its accessors
 * with no checks. An unset code reads as 0 and an unset message as null.
 */
package com.dallanex.kastlesdk.ble.model;

public class KSBLEReaderErrorModel {
    private int errorCode;
    private String errorMessage;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public int getErrorCode() {
        return errorCode;
    }
    public String getErrorMessage() {
        return errorMessage;
    }
}
