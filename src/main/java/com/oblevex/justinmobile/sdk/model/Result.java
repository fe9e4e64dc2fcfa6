/*
 * Immutable outcome of one opening, pairing the lock's result code with an audit-trail string.
 */
package com.oblevex.justinmobile.sdk.model;

import com.oblevex.justinmobile.obscured.ResponseFrame;

/** The lock's answer to an opening: its operation result code and the audit trail it sent. */
public class Result {
    private final int opResult;
    private final String auditTrailEvents;

    public Result(int opResult, String auditTrailEvents) {
        this.opResult = opResult;
        this.auditTrailEvents = auditTrailEvents;
    }

    /**
     * Only the frame's result code is read; the audit string comes from the caller as given.
     * OpResult.getGroup classifies the code.
     */
    public static Result from(ResponseFrame frame, String auditTrailEvents) {
        return new Result(frame.getResultCode(), auditTrailEvents);
    }

    public int getOpResult() {
        return opResult;
    }

    public String getAuditTrailEvents() {
        return auditTrailEvents;
    }

    @Override
    public String toString() {
        return "Result{opResult=" + opResult + ", auditTrailEvents=" + auditTrailEvents + "}";
    }
}
