/*
 * Holds a parsed push message whose fields sit under one nested data object, read through
 * getData().
 */
package com.dallanex.kastlesdk.services.api.model.request;

/**
 * A push message of the SDK's server: {"data": {"badge", "sound", "title", "alert"}}.
 */
public class KSNotificationData {
    private KSData data;

    public KSData getData() {
        return data;
    }

    /**
     * Static nested, so it needs no outer instance; badge is an int and reads 0 when absent, and
     * the strings read null.
     */
    public static class KSData {
        private int badge;
        private String sound;
        private String title;
        private String alert;

        public int getBadge() {
            return badge;
        }

        public String getSound() {
            return sound;
        }

        public String getTitle() {
            return title;
        }

        public String getAlert() {
            return alert;
        }
    }
}
