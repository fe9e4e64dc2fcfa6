package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

/** Outcome of a stack session: the lock response frame, or an error and whether a retry may help. */
public interface ResultCallback extends ErrorListener {
    void onResult(ResponseFrame frame);
}
