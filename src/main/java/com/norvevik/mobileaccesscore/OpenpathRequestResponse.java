/*
 * Result of a reader, entry or lockdown request, tagged with the caller's requestId; the core
 * fills both codes with -1 when unbound.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathRequestResponse {
    public int requestId;
    public int statusCode;
    public int intCode;

    OpenpathRequestResponse(int requestId, int statusCode, int intCode) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.intCode = intCode;
    }
}
