/*
 * Result callback for a typed API call: onResponse takes the parsed body and may throw
 * ParseException, while onFailure takes the call and its error.
 */
package com.garlero.riseliving.network.apiHelper;

import com.garlero.riseliving.models.common.error.ErrorModel;
import retrofit2.Call;
import java.text.ParseException;

/**
 * onFailure's isRetryOption is true for network failures and false for server or token errors.
 */
public interface OnCallbackListener<T> {
    void onResponse(T response) throws ParseException;
    void onFailure(
        Call<T> call,
        ErrorModel errorModel,
        boolean isRetryOption
    );
}
