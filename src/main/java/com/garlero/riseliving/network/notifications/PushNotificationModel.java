/*
 * Holds one push notification as a Realm-stored record: strings for the display parts, an int id,
 * a visitor flag, and two RealmList<String> fields for several messages and titles. The class has
 * no logic of its own beyond assigning fields through its two constructors and its getter and
 * setter pairs, so any parsing or checking of these values happens in the code that fills it.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PushNotificationModel extends RealmObject {

    private String remoteMessage;

    private String icon;

    private String category;

    private String title;

    private String message;

    private String body;

    private String imageUrl;

    /**
     * Neither constructor sets this, so it stays 0 until setNotificationId is called.
     */
    private int notificationId;

    private boolean isNewVisitor;

    /**
     * msgList and titleList are separate lists; this class does not keep their sizes equal and
     * does not check either for null.
     */
    private RealmList<String> msgList;

    private RealmList<String> titleList;

    /**
     * Realm needs a public no-argument constructor to create instances when reading records; every
     * field then starts as null, 0 or false.
     */
    public PushNotificationModel() {}

    /**
     * Sets eight of the eleven fields; icon, body and notificationId keep their defaults (null,
     * null, 0) and can only be filled through their setters.
     */
    public PushNotificationModel(String category, String title, String message, String imageUrl, boolean isNewVisitor, RealmList<String> msgList, RealmList<String> titleList, String remoteMessage) {
        this.category = category;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.isNewVisitor = isNewVisitor;
        // The list references are stored as given, so later changes a caller makes to the same
        // list objects show up in this record.
        this.msgList = msgList;
        this.titleList = titleList;
        this.remoteMessage = remoteMessage;
    }

    public String getRemoteMessage() {
        return remoteMessage;
    }

    public void setRemoteMessage(String remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Getter and setter follow the boolean bean pattern for a property named newVisitor, so the
     * setter drops the "is" prefix while the field keeps it.
     */
    public boolean isNewVisitor() {
        return isNewVisitor;
    }

    public void setNewVisitor(boolean newVisitor) {
        isNewVisitor = newVisitor;
    }

    public RealmList<String> getMsgList() {
        return msgList;
    }

    public void setMsgList(RealmList<String> msgList) {
        this.msgList = msgList;
    }

    public RealmList<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(RealmList<String> titleList) {
        this.titleList = titleList;
    }
}
