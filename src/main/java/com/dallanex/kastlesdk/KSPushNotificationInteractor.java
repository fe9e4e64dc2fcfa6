/*
 * Receives the push token and the text of incoming messages for the SDK.
 */
package com.dallanex.kastlesdk;

/**
 * Push messages and token updates for the SDK.
 */
public interface KSPushNotificationInteractor {
    void processToken(String fcmToken);

    void processReceivedMessage(String message);
}
