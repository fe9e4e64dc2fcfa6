/*
 * Receives Firebase Cloud Messaging messages and token updates and hands them to the SDK. Data
 * payloads for the current user are processed, notification payloads are logged as received, and a
 * new token is stored in the SDK's FCM token setting. None of this runs while
 * ProxySDK.getComponent() is null.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.NotificationUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class FcmMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("onMessageReceived: %s at: %s", remoteMessage.getFrom(), remoteMessage.getSentTime());

        // Payload contents are logged only outside production.
        if (!ProxySDK.isProduction()) logMessageData(remoteMessage);

        super.onMessageReceived(remoteMessage);

            if (ProxySDK.getComponent() != null) {
                // The data check and the notification check are independent, so one message can
                // trigger both.
                if (NotificationUtil.isNotificationForCurrentUser(remoteMessage.getData())) {
                    NotificationUtil.processRemoteNotification(remoteMessage.getData());
                }
                if (isClientNotification(remoteMessage)) {
                    NotificationUtil.logRemoteNotificationReceived();
                }
            }

    }

    private boolean isClientNotification(RemoteMessage remoteMessage) {
        return remoteMessage.getNotification() != null;
    }

    @Override
    public void onNewToken(String fcmToken) {
        Timber.d("onNewToken: %s", fcmToken);
        super.onNewToken(fcmToken);
        // A token that arrives before the SDK is initialised is not stored here.
        if (ProxySDK.getComponent() != null) {
            ProxySDK.getComponent().fcmTokenSetting().set(fcmToken);
        }
    }

    private void logMessageData(RemoteMessage remoteMessage) {
        StringBuilder sb = new StringBuilder();
        // A message with an empty data map logs nothing.
        if (remoteMessage.getData().size() > 0) {
            for (String key : remoteMessage.getData().keySet()) {
                sb.append(String.format("%s=%s\n", key, remoteMessage.getData().get(key)));
            }
            Timber.i("Message: %s", sb.toString());
        }
    }

}
