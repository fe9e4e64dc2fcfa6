/*
 * Mutable pair of an int code and a description. The empty constructor leaves code 0 and
 * description null until the setters run, and no value is checked.
 */
package com.dallanex.kastlesdk.services.api.model;

/**
 * Error of a service call: a code (HTTP status, or an SDK code such as 9007) and its text.
 */
public class KSError {
    private int code;
    private String description;

    public KSError() {
    }

    public KSError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
