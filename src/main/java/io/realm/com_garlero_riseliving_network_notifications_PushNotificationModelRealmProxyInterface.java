/*
 * Declares a getter and a setter for each of eleven model properties: seven strings, one int, one
 * boolean and two lists of strings. Each getter is paired with a setter that has the same property
 * suffix and value type.
 */
package io.realm;

public interface com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxyInterface {
    public String realmGet$body();
    public String realmGet$imageUrl();
    public String realmGet$title();
    public String realmGet$icon();
    public String realmGet$remoteMessage();
    /**
     * titleList and msgList hold string values themselves rather than links to other model rows.
     */
    public RealmList<String> realmGet$titleList();
    public RealmList<String> realmGet$msgList();
    public String realmGet$message();
    public String realmGet$category();
    public int realmGet$notificationId();
    public boolean realmGet$isNewVisitor();
    public void realmSet$body(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$title(String value);
    public void realmSet$icon(String value);
    public void realmSet$remoteMessage(String value);
    public void realmSet$titleList(RealmList<String> value);
    public void realmSet$msgList(RealmList<String> value);
    public void realmSet$message(String value);
    public void realmSet$category(String value);
    public void realmSet$notificationId(int value);
    public void realmSet$isNewVisitor(boolean value);
}
