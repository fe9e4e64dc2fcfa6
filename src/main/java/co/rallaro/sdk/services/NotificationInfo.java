/*
 * Holds the app values used to build notifications: icon, title, text, color, launcher activity,
 * notification ids and channel name. The Builder collects these values, and build passes them to
 * the private constructor. The launcher activity is stored as a class name and loaded again by
 * name when read.
 */
package co.rallaro.sdk.services;

import timber.log.Timber;

/**
 * Model containing information related to the app used to construct notifications.
 */
public class NotificationInfo {
    private String launcherActivity;
    private String intentService;
    private String title;
    private String text;
    private int smallIcon;
    private int color;
    private String intentActionSendFeedback;
    private int geoFenceNotificationId;
    private int appNotificationId;
    private int foregroundServiceNotificationId;
    private String notificationChannelName;

    /**
     * Only the Builder can call this; intentService and intentActionSendFeedback are never set
     * here.
     */
    private NotificationInfo(int smallIcon,
                             String title,
                             String text,
                             Class launcherActivity,
                             int color,
                             int geoFenceNotificationId,
                             int foregroundServiceNotificationId,
                             String notificationChannelName,
                             int appNotificationId) {
        this.smallIcon = smallIcon;
        this.title = title;
        this.text = text;
        // launcherActivity must be set before build, because this line dereferences it; a null
        // class throws NullPointerException.
        this.launcherActivity = launcherActivity.getCanonicalName();
        this.color = color;
        this.geoFenceNotificationId = geoFenceNotificationId;
        this.foregroundServiceNotificationId = foregroundServiceNotificationId;
        this.notificationChannelName = notificationChannelName;
        this.appNotificationId = appNotificationId;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return text;
    }

    /**
     * Loads the class again from its stored name on each call; if loading fails, the error is
     * logged and null is returned.
     */
    public Class getLauncherActivity() {
        try {
            return Class.forName(launcherActivity);
        } catch (ClassNotFoundException ce) {
            Timber.e(new Exception(ce), "Could not load class from name (launcher activity class)");
            return null;
        }
    }

    public int getColor() {
        return color;
    }

    public void intentActionSendFeedback(String intentActionSendFeedback) {
        this.intentActionSendFeedback = intentActionSendFeedback;
    }

    /**
     * Returns the same field as getIntentService.
     */
    public String intentService() {
        return intentService;
    }

    /**
     * The only way to set intentService; until this is called, both getters return null.
     */
    public void setIntentService(String intentService) {
        this.intentService = intentService;
    }

    public String getIntentService() {
        return intentService;
    }

    public int getGeoFenceNotificationId() {
        return geoFenceNotificationId;
    }

    public int getAppNotificationId() {
        return appNotificationId;
    }

    public int getForegroundServiceNotificationId() {
        return foregroundServiceNotificationId;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    /**
     * Setters return the builder for chaining; any field left unset reaches build as 0 or null.
     */
    public static class Builder {
        private int smallIcon;
        private String title;
        private String text;
        private Class launcherActivity;
        private int color;
        private int geoFenceNotificationId;
        private int appNotificationId;
        private int foregroundServiceNotificationId;
        private String notificationChannelName;


        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setLauncherActivity(Class launcherActivity) {
            this.launcherActivity = launcherActivity;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setGeoFenceNotificationId(int geoFenceNotificationId) {
            this.geoFenceNotificationId = geoFenceNotificationId;
            return this;
        }

        public Builder setForegroundServiceNotificationId(int foregroundServiceNotificationId) {
            this.foregroundServiceNotificationId = foregroundServiceNotificationId;
            return this;
        }

        public Builder setNotificationChannelName(String notificationChannelName) {
            this.notificationChannelName = notificationChannelName;
            return this;
        }

        public Builder setAppNotificationId(int appNotificationId) {
            this.appNotificationId = appNotificationId;
            return this;
        }

        /**
         * Calling build more than once creates separate instances from the current builder values.
         */
        public NotificationInfo build() {
            return new NotificationInfo(smallIcon,
                    title,
                    text,
                    launcherActivity,
                    color,
                    geoFenceNotificationId,
                    foregroundServiceNotificationId,
                    notificationChannelName,
                    appNotificationId);
        }
    }

}
