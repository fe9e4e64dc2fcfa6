/*
 * Declares the getter and setter pair through which copy, insert and the JSON importers reach
 * pushMapEntries.
 */
package io.realm;

import com.garlero.riseliving.network.notifications.PushMapEntry;

public interface com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface {
    public RealmList<PushMapEntry> realmGet$pushMapEntries();
    public void realmSet$pushMapEntries(RealmList<PushMapEntry> value);
}
