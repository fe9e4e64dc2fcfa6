/*
 * The single entry point through which the host starts push registration for a sender id.
 */
package co.rallaro.sdk.services;

import android.content.Context;

/** Registers the SDK for push messages with the given sender. */
public interface MarketAwarePushNotificationsClientManager {
    void init(Context context, String pushNotificationsSenderId);
}
