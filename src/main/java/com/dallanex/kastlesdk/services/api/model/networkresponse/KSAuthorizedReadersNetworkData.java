package com.dallanex.kastlesdk.services.api.model.networkresponse;

import java.util.List;

/**
 * Data of the authorized-readers answer: the readers the user may open and the buildings'
 * geofence locations.
 */
public class KSAuthorizedReadersNetworkData {
    private List<KSReaderNetworkData> authorizedReadersList;
    private List<KSBuildingLocationNetworkData> buildingLocations;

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
}
