/*
 * Delivers a rights pull as either the rights array or the failure's Throwable.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlRight;

/**
 * Result of pulling the user's access rights.
 */
public interface KSRightCallback {
    void onSuccess(AlRight[] rights);

    void onError(Throwable throwable);
}
