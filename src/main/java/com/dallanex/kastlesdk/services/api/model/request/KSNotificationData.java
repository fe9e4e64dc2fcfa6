package com.dallanex.kastlesdk.services.api.model.request;

public class KSNotificationData {
    private KSData data;

    public KSData getData() {
        return data;
    }

}
