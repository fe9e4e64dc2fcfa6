/*
 * Wraps the whole notification map as one Realm object holding a list of PushMapEntry pairs, which
 * NotificationHelper clears and refills before each save. The constructor starts the list empty,
 * so it can be cleared and added to without a null check.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushNotificationData extends RealmObject implements com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface {
    public RealmList<PushMapEntry> pushMapEntries;

    public PushNotificationData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pushMapEntries(new RealmList<>());
    }

    @Override
    public RealmList realmGet$pushMapEntries() {
        return pushMapEntries;
    }

    @Override
    public void realmSet$pushMapEntries(RealmList<PushMapEntry> realmList) {
        pushMapEntries = realmList;
    }

}
