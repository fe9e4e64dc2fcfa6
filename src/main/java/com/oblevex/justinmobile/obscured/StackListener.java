package com.oblevex.justinmobile.obscured;

/** What a BleStack reports to its session. */
public interface StackListener {
    void setErrorCode(int errorCode);

    /** Called when the exchange is over: the session reports the outcome. */
    void handleResult();

    void shutdown();
}
