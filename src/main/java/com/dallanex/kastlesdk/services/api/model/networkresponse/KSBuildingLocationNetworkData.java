package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSBuildingLocationNetworkData {
    private String androidRadius;
    private int buildingId;
    private String buildingNumber;
    private String latitude;
    private String longitude;

    public String getAndroidRadius() {
        return androidRadius;
    }
    public int getBuildingId() {
        return buildingId;
    }
    public String getBuildingNumber() {
        return buildingNumber;
    }
    public String getLatitude() {
        return latitude;
    }
    public String getLongitude() {
        return longitude;
    }
}
