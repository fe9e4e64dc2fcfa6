/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the push-notification
 * interactor from the DallanexManager singleton: a refreshed registration token goes to
 * processToken, and each incoming message's data payload goes to processReceivedMessage as a
 * string.
 */
package com.dallanex.kastlesdk.pushnotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dallanex.kastlesdk.KSPushNotificationInteractor;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = KSFirebaseMessagingService.class.getName();
    private DallanexManager dallanexManager;
    private KSPushNotificationInteractor pushInteractor;

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // The interactor is fetched again on every token refresh, replacing any held one; when
        // none is available the token is only logged.
        this.initInteractor();
        if (this.pushInteractor != null) {
            this.pushInteractor.processToken(newToken);
        }
        KSLogger.i(this.getClass(), TAG, "Token received from kastlesdk");
    }

    private void initInteractor() {
        this.dallanexManager = DallanexManager.getInstance();
        this.pushInteractor = this.dallanexManager.fetchPushNotificationInteractor();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Fetched lazily because a message can arrive before any token callback has filled the
        // field.
        if (this.pushInteractor == null) {
            this.initInteractor();
        }
        // Only the data map's string form is passed; the message's notification fields are not
        // forwarded.
        this.pushInteractor.processReceivedMessage(remoteMessage.getData().toString());
    }
}
