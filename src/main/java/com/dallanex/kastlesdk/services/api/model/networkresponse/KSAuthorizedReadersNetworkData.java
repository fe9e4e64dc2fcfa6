/*
 * Carries the payload of the readers answer: a list of reader entries, a list of building geofence
 * points and enterprise-wide settings. Each reader entry is a KSReaderNetworkData that holds its
 * own keys and thresholds. Each location is a KSBuildingLocationNetworkData. Both lists stay null,
 * not empty, when they were never filled.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import java.util.List;

/**
 * Data of the authorized-readers answer: the readers the user may open and the buildings'
 * geofence locations, with the enterprise's reader settings (BLE service UUID, device
 * calibration, default building, mode of operation, remote unlock and hands-free settings).
 */
public class KSAuthorizedReadersNetworkData {
    /**
     * Only the two lists have setters, so callers can replace them after the object is built; the
     * settings below are read-only in this class.
     */
    private List<KSReaderNetworkData> authorizedReadersList;
    private List<KSBuildingLocationNetworkData> buildingLocations;
    private String serviceUUID;
    private String deviceCalibration;
    /**
     * Primitive settings read 0 or false when nothing fills them, so a defaultBuildingId of 0
     * can't be told apart from an absent one.
     */
    private int defaultBuildingId;
    private int enterpriseModeOfOperation;
    private boolean remoteUnlockEnabled;
    private boolean geofenceBasedRemoteUnlockOnReaderGroup;
    private boolean handsFreeSupportedForResidential;
    /**
     * Held as one string; this class does not split it into separate ids.
     */
    private String handsFreeEnableInstIdList;

    public List<KSReaderNetworkData> getAuthorizedReadersList() {
        return authorizedReadersList;
    }

    public void setAuthorizedReadersList(List<KSReaderNetworkData> authorizedReadersList) {
        this.authorizedReadersList = authorizedReadersList;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocations() {
        return buildingLocations;
    }

    public void setBuildingLocations(List<KSBuildingLocationNetworkData> buildingLocations) {
        this.buildingLocations = buildingLocations;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public String getDeviceCalibration() {
        return deviceCalibration;
    }

    public int getDefaultBuildingId() {
        return defaultBuildingId;
    }

    public int getEnterpriseModeOfOperation() {
        return enterpriseModeOfOperation;
    }

    public boolean isRemoteUnlockEnabled() {
        return remoteUnlockEnabled;
    }

    public boolean isGeofenceBasedRemoteUnlockOnReaderGroup() {
        return geofenceBasedRemoteUnlockOnReaderGroup;
    }

    public boolean isHandsFreeSupportedForResidential() {
        return handsFreeSupportedForResidential;
    }

    public String getHandsFreeEnableInstIdList() {
        return handsFreeEnableInstIdList;
    }
}
