/*
 * Declares getter and setter pairs through which a Realm proxy reads and writes an entry's String
 * key and its PushNotificationModel value.
 */
package io.realm;

import com.garlero.riseliving.network.notifications.PushNotificationModel;

/**
 * Accessor contract for one key/value row of a push topic map.
 */
public interface com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public PushNotificationModel realmGet$value();
    public void realmSet$value(PushNotificationModel value);
}
