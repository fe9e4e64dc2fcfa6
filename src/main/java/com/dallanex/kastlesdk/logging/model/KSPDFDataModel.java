/*
 * Plain holder of an int code and two strings, path and message. Each field has one getter and one
 * setter with no checks, and unset fields read as 0 or null.
 */
package com.dallanex.kastlesdk.logging.model;

public class KSPDFDataModel {
    private int errorCode;
    private String path;

    public int getErrorCode() {
        return errorCode;
    }
    public String getPath() {
        return path;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public void setPath(String path) {
        this.path = path;
    }
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
}
