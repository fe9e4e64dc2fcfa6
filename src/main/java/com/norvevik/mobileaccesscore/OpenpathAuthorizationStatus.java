/*
 * Plain value object the core builds and hands to the client; only classes in its package can
 * construct it.
 */
package com.norvevik.mobileaccesscore;

/**
 * An authorization the core needs, by type ("location"); status below zero means not granted.
 */
public class OpenpathAuthorizationStatus {
    public String type;
    public int status;

    OpenpathAuthorizationStatus(String type, int status) {
        this.type = type;
        this.status = status;
    }
}
