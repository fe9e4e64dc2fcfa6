package com.dallanex.kastlesdk.services.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;

/**
 * This is a implementation of {@link com.android.volley.Response.ErrorListener}
 */
public abstract class KSVolleyErrorListener implements Response.ErrorListener {
    private static final String TAG = KSVolleyErrorListener.class.getName();

    /**
     * Callback method that an error has been occurred; logs it and passes on a generic SDK error.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The Volley error's message is only logged here. Handlers never receive it.
        KSLogger.e(null, TAG, error.getMessage());
        // Every network failure maps to the same SDK error code 9001, whatever its cause, so
        // handlers cannot tell one kind of failure from another.
        KSError ksError = Utils.errorForCode(9001);
        handleError(ksError);
    }

    /**
     * Called with the SDK error built for the failed request
     *
     * @param error the generic SDK error
     */
    protected abstract void handleError(KSError error);
}
