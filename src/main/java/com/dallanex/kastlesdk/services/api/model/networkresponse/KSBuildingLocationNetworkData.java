/*
 * One building's geofence point: building id, building number, coordinates and a radius.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSBuildingLocationNetworkData {
    /**
     * All numeric fields are boxed, so any may be null, and unboxing a missing one into an int or
     * double throws a NullPointerException.
     */
    private Integer androidRadius;
    private Integer buildingId;
    private String buildingNumber;
    private Double latitude;
    private Double longitude;

    public Integer getAndroidRadius() {
        return androidRadius;
    }
    public Integer getBuildingId() {
        return buildingId;
    }
    public String getBuildingNumber() {
        return buildingNumber;
    }
    public Double getLatitude() {
        return latitude;
    }
    public Double getLongitude() {
        return longitude;
    }
}
