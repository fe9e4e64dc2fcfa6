/*
 * Sets up Firebase Cloud Messaging and stores the device's FCM token in the SDK settings. An
 * existing FirebaseApp named "PROXY" is reused; otherwise the default app is initialized. The
 * token is then requested asynchronously. init ignores the sender id beyond passing it along.
 */
package co.rallaro.sdk.services;

import android.content.Context;

import co.rallaro.sdk.ProxySDK;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import timber.log.Timber;

public class PushNotificationsClientManager implements MarketAwarePushNotificationsClientManager {

    @Override
    public void init(Context context, String pushNotificationsSenderId) {
        initializeFcmAndSetToken(context, pushNotificationsSenderId);
    }

    private static void initializeFcmAndSetToken(Context context, String pushNotificationsSenderId) {
        boolean fcmAlreadyInitialized = false;

        // If the "PROXY" app already exists, there's no need to create a new instance
        // If it doesn't exist, the default app is initialized.
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            if (app.getName().equals("PROXY")) {
                fcmAlreadyInitialized = true;
                // Only the first app with that name is used, and the loop stops there.
                setFcmToken(app);
                break;
            }
        }

        if (!fcmAlreadyInitialized) {
            try {
                // Initialization errors are logged and not rethrown; in that case no token is
                // requested.
                setFcmToken(FirebaseApp.initializeApp(context.getApplicationContext()));

            } catch (IllegalStateException e) {
                Timber.e(new Exception(e), "initializeFcmAndSetToken IllegalStateException FCM : %s", e.getMessage());
            } catch (Exception e) {
                Timber.e(new Exception(e), "initializeFcmAndSetToken Exception Initializing FCM: %s", e.getMessage());
            }
        }
    }

    private static void setFcmToken(FirebaseApp firebaseApp) {
        FirebaseInstanceId
                .getInstance(firebaseApp).getInstanceId().addOnCompleteListener(task -> {
            // Runs when the token task finishes. A failure is only logged, and no token is stored.
            if (task.getException() != null) {
                Timber.w(task.getException(), "Unable to retrieve FCM Firebase token");

            } else {
                // A null result stores nothing.
                if (task.getResult() != null) {
                    String firebaseToken = task.getResult().getToken();
                    ProxySDK.getComponent().fcmTokenSetting().set(firebaseToken);
                    // The token is written to the log only in non-production builds.
                    if (!ProxySDK.isProduction()) {
                        Timber.d("FCM Firebase token: %s", firebaseToken);
                    }
                }
            }
        });
    }

}
