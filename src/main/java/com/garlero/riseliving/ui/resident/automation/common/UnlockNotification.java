package com.garlero.riseliving.ui.resident.automation.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.FlavorUtil;

import java.util.Objects;

/**
 * This class is responsible for creating the unlock notification.
 */
public final class UnlockNotification {
    public static final String CHANNEL_ID = "unlock";

    private UnlockNotification() { }

    /**
     * Creates and returns the notification to be shown for unlock service
     *
     * @param context {@link Context} is needed to access system APIs and applications resources
     * @return the unlock Notification object
     */
    public static @NonNull
    Notification create(@NonNull Context context) {
        // Notification channels exist only from API 26 on, and on those versions a notification
        // posted to a missing channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
        }

        // The title is set both as content title and as big-text title, so it appears whether the
        // notification is collapsed or expanded.
        final NotificationCompat.Builder notificationBuilder =
                notificationBuilder(context, CHANNEL_ID)
                        .setContentTitle(context.getString(R.string.unlock_notification_title))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .setBigContentTitle(context.getString(R.string.unlock_notification_title)))
                        .setOnlyAlertOnce(true)
                        .setVisibility(NotificationCompat.VISIBILITY_SECRET);

        return notificationBuilder.build();
    }

    /**
     * Only call this on API 26 or higher, because NotificationChannel does not exist below that.
     */
    private static void createNotificationChannel(@NonNull Context context) {
        final NotificationChannel mChannel = new NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notification_channel_name_informative),
                NotificationManager.IMPORTANCE_LOW
        );

        // Fails fast with an exception rather than a later null dereference if the system service
        // is unavailable.
        final NotificationManager nm = Objects.requireNonNull(context.getSystemService(NotificationManager.class));
        nm.createNotificationChannel(mChannel);
    }

    /**
     * @param context Interface to global information about an application environment.
     * @param channelId The notification's channel Id.
     * @return Returns a notification builder.
     */
    public static NotificationCompat.Builder notificationBuilder(@NonNull Context context, String channelId) {
        // Shared base builder that sets the app color and small icon, so callers only add their
        // content.
        return new NotificationCompat.Builder(context, channelId)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setSmallIcon(R.drawable.ic_push_notification);
    }

}
