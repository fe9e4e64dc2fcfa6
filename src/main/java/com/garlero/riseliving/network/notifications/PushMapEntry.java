/*
 * Stores one topic-to-model pair of the notification map as a Realm object. NotificationHelper
 * saves the map as a list of these pairs and rebuilds it from them on load. The accessors read and
 * write the public fields directly, and the constructor lets a managed proxy receive its Realm
 * context.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmObject;
import io.realm.com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushMapEntry extends RealmObject implements com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface{
    public String key;
    //Model class for push notification
    public PushNotificationModel value;

    public PushMapEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public PushNotificationModel realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String s) {
        key = s;
    }

    @Override
    public void realmSet$value(PushNotificationModel pushNotificationModel) {
        value = pushNotificationModel;
     }
}
