/*
 * Removes the user's BLE door credentials on a background thread and delivers the result on the
 * main thread. `unregister()` starts a new thread that checks for a security token and stored
 * credentials, then deletes the credentials or builds error 9003. `postResponse()` hands the
 * result to the callback through a main-looper `Handler`. The callback is held only through a
 * `WeakReference`, so the result is dropped if the callback has been collected by then.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse;

import java.lang.ref.WeakReference;

public class KSUnregisterUserAPI {

    private static final String logTag = KSUnregisterUserAPI.class.getName();

    // Weak reference to avoid leaks during thread processing
    private WeakReference<KSServiceCallback> callbackRef;

    /**
     * Only a weak reference is kept, so the caller must hold the callback strongly until the
     * response arrives, or it will never be called.
     */
    public KSUnregisterUserAPI(KSServiceCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    /**
     * API to unregister the user from door devices (BLE).
     */
    public void unregister() {
        Runnable unregisterRunnable = new Runnable() {
            @Override
            public void run() {
                String token = Utils.getSecurityToken();
                KSUnregisterUserResponse unregisterUserResponse = new KSUnregisterUserResponse();
                // Both a non-empty token and existing credentials are required. If either is
                // missing, the same error 9003, "Authentication failed.", is returned.
                if (!token.equals("") && KSBLEUtil.hasUserCredentials()){
                    // User token validation success, user can delete all the user credentials from BLE devices
                    KSBLEUtil.deleteUserCredentials();
                    unregisterUserResponse.setSuccess(true);
                    Context context = DallanexManager.getInstance().getAppContext();
                    // When no app context is available, the response still reports success but has
                    // no success message.
                    if(context!=null) {
                        unregisterUserResponse.setSuccessMessage(context.getString(R.string.unregister_user_success_msg));
                    }
                } else {
                    KSError error = new KSError();
                    error.setCode(9003);
                    error.setDescription("Authentication failed.");
                    unregisterUserResponse.setError(error);
                }

                postResponse(unregisterUserResponse);
            }
        };
        // Each call starts its own thread, so the credential work never runs on the caller's
        // thread.
        new Thread(unregisterRunnable).start();
    }

    /**
     * Post unregister user response on main thread.
     */
    private void postResponse(final KSUnregisterUserResponse unregisterUserResponse) {
        // The handler is bound to the main looper, so the callback always runs on the main thread,
        // whichever thread `unregister` was called from.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                KSServiceCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onResponse(unregisterUserResponse);
                }
            }
        };
        mainHandler.post(myRunnable);
    }
}
