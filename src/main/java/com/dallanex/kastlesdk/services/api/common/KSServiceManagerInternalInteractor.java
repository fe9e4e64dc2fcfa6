/*
 * Implemented by KSServiceManagerImplementor together with the public interactor. Every method
 * returns nothing and reports only through its KSServiceCallback.
 */
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;

import java.util.List;

/**
 * Server calls the SDK makes on its own (heartbeat, push token, geofence entry/exit).
 */
public interface KSServiceManagerInternalInteractor {
    void bleHeartBeat(KSServiceCallback callback);

    void updateDeviceId(KSServiceCallback callback);

    void setAppAwake(KSServiceCallback callback);

    void buildingEntryExit(KSBuildingEntryExit entryExit, KSServiceCallback callback);

    /**
     * Batch form of buildingEntryExit, taking the records as a list.
     */
    void buildingEntryExitList(List<KSBuildingEntryExit> entryExitList, KSServiceCallback callback);
}
