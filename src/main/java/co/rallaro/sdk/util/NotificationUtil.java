/*
 * Builds and posts the SDK's notifications and routes incoming push payloads. Every method reads
 * shared state from ProxySDK: the channel ids, the host's default NotificationInfo and the
 * component. Every posted notification goes through builder, which applies the host's icon, colour
 * and tap target, and then through notify. Push payloads are string maps keyed by the DATA_
 * constants, and processRemoteNotification dispatches on the value under the type key.
 */
package co.rallaro.sdk.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.services.NotificationInfo;
import co.rallaro.sdk.services.ProxyOperation;

import java.util.Map;

import timber.log.Timber;

/**
 * Notifications of the SDK, built from the host's {@link NotificationInfo}.
 */
public class NotificationUtil {
    /**
     * Keys read from a push data map; the TYPE_ values below are the type values that get special
     * handling.
     */
    static final String DATA_USER_ID = "userId";
    static final String DATA_TYPE = "type";
    static final String DATA_CARD_ID = "cardId";
    static final String DATA_TITLE = "title";
    static final String DATA_BODY = "body";
    static final String TYPE_CARD_UPDATE = "card-update";
    static final String TYPE_AUTH_REVOKE = "auth-revoke";

    /** Notification of a foreground service; alerts channel, low priority, sounds only once. */
    public static Notification getServiceNotification(Context context, String title, String text,
                                                      boolean ongoing, boolean showWhen) {
        // Uses the alerts channel, so the user's settings for that channel also apply to the
        // service notification.
        return builder(context, ProxySDK.getAlertsChannelId(), title, text)
                .setOngoing(ongoing)
                .setShowWhen(showWhen)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    public static void showGeoFenceNotification(Context context, String title) {
        NotificationInfo info = ProxySDK.getDefaultNotificationInfo();
        // Without host NotificationInfo there is no id or message to use, so nothing is shown.
        if (info == null) {
            return;
        }
        // The id comes from the host info, so a later geo-fence notification replaces the one
        // already shown. Auto-cancel removes it when it is tapped.
        notify(context, info.getGeoFenceNotificationId(),
                builder(context, ProxySDK.getAlertsChannelId(), title, info.getMessage()).setAutoCancel(true).build());
    }

    /** Tells the user an unlock at the named reader failed (experience channel). */
    public static void showExperienceNotification(String fixtureName,
                                                  ProxyOperation.OperationErrorType errorType,
                                                  ProxyOperation.OperationErrorCode errorCode,
                                                  int traceId) {
        // Returns quietly when the SDK has no component, the host gave no info, or the
        // debug-notifications setting is off. The component check comes first, so the setting is
        // read only when a component exists.
        if (ProxySDK.getComponent() == null || ProxySDK.getDefaultNotificationInfo() == null
                || !ProxySDK.getComponent().debugNotificationsSetting().get()) {
            return;
        }
        Context context = ProxySDK.getComponent().context();
        // Example: fixture "Front door" with trace id 42 gives "Front door: <type> (<code>) #42",
        // where the type and code are the enums' string forms.
        String text = String.format("%s: %s (%s) #%d", fixtureName, errorType, errorCode, traceId);
        // Shares the app notification id with titled pushes, so one of these replaces the other.
        notify(context, ProxySDK.getDefaultNotificationInfo().getAppNotificationId(),
                builder(context, ProxySDK.getExperienceChannelId(), ProxySDK.getDefaultNotificationInfo().getTitle(), text)
                        .setAutoCancel(true).build());
    }

    /** A push without a user id is for everyone on the device; otherwise it must name the signed-in user. */
    public static boolean isNotificationForCurrentUser(Map<String, String> data) {
        // A null payload is never treated as meant for this user.
        if (data == null) {
            return false;
        }
        String userId = data.get(DATA_USER_ID);
        // When the payload names a user, it must equal the component's current user id; with no
        // signed-in user (null), equals gives false.
        return userId == null || userId.equals(ProxySDK.getComponent().userId());
    }

    /** Card updates and session revocations go to the host's event listener; others with a title are shown. */
    public static void processRemoteNotification(Map<String, String> data) {
        // data must not be null, because it is read here without a check.
        String type = data.get(DATA_TYPE);
        if (TYPE_CARD_UPDATE.equals(type)) {
            ProxySDK.getComponent().proxyEventUtil().onCardUpdate(data.get(DATA_CARD_ID));
        } else if (TYPE_AUTH_REVOKE.equals(type)) {
            // The stored token is cleared before the host is told, so a listener that checks the
            // sign-in state during the callback already sees the user signed out.
            ProxySDK.getComponent().oAuthResolver().clearToken();
            ProxySDK.getComponent().proxyEventUtil().onAuthRevokeEvent(data.get(DATA_BODY));
        } else if (data.get(DATA_TITLE) != null && ProxySDK.getDefaultNotificationInfo() != null) {
            Context context = ProxySDK.getComponent().context();
            notify(context, ProxySDK.getDefaultNotificationInfo().getAppNotificationId(),
                    builder(context, ProxySDK.getAlertsChannelId(), data.get(DATA_TITLE), data.get(DATA_BODY))
                            .setAutoCancel(true).build());
        }
    }

    public static void logRemoteNotificationReceived() {
        Timber.i("Remote notification received");
    }

    /**
     * The small icon, colour and tap target come only from the host info, so with no info the
     * builder has just the channel, title and text.
     */
    private static NotificationCompat.Builder builder(Context context, String channelId, String title, String text) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text);
        NotificationInfo info = ProxySDK.getDefaultNotificationInfo();
        if (info != null) {
            builder.setSmallIcon(info.getSmallIcon());
            // A colour of 0 means none; any other value is used as a colour resource id and
            // resolved against the app's resources.
            if (info.getColor() != 0) {
                builder.setColor(context.getResources().getColor(info.getColor()));
            }
            Class launcher = info.getLauncherActivity();
            if (launcher != null) {
                // With request code 0 and FLAG_UPDATE_CURRENT, notifications that open the same
                // launcher share one PendingIntent, which is updated in place. FLAG_IMMUTABLE
                // stops the receiving side from filling in the intent.
                Intent intent = new Intent(context, launcher);
                builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        }
        return builder;
    }

    private static void notify(Context context, int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and then the notification is dropped without error.
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
