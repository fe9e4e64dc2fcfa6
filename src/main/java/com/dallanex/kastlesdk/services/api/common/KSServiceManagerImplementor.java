/*
 * Sends each service-manager operation, public and internal, to its own API class. Every method
 * builds a new API object from the request data and callback, then calls that class's start
 * method, whose name differs from class to class. The implementor keeps no state, returns nothing
 * and adds no checks. Results and errors arrive only through the callback, and any threading
 * belongs to the API class.
 */
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.KSServiceManagerInteractor;
import com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi;
import com.dallanex.kastlesdk.services.api.KSBLEHeartbeatApi;
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitApi;
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitListApi;
import com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders;
import com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi;
import com.dallanex.kastlesdk.services.api.KSNonBleReadersApi;
import com.dallanex.kastlesdk.services.api.KSRefreshReadersAPI;
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi;
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi;
import com.dallanex.kastlesdk.services.api.KSRemoteUnlockApi;
import com.dallanex.kastlesdk.services.api.KSSetAwakeAppApi;
import com.dallanex.kastlesdk.services.api.KSSetUserSettingApi;
import com.dallanex.kastlesdk.services.api.KSUnregisterUserAPI;
import com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserTokenAPI;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.List;

/**
 * Runs each operation through its API class.
 */
public class KSServiceManagerImplementor implements KSServiceManagerInteractor, KSServiceManagerInternalInteractor {

    /**
     * Validation starts with fetch() on a new KSValidateUserApi.
     */
    @Override
    public void validateUser(KSValidateUser user, KSServiceCallback callback) {
        new KSValidateUserApi(user, callback).fetch();
    }

    /**
     * Needs no request data; only the callback is passed on.
     */
    @Override
    public void generateTempPin(KSServiceCallback callback) {
        new KSGenerateTempPinApi(callback).execute();
    }

    /**
     * The PIN registration request is passed through unchanged.
     */
    @Override
    public void registerUserWithPin(KSRegisterUserWithPin user, KSServiceCallback callback) {
        new KSRegisterUserWithPinApi(user, callback).execute();
    }

    /**
     * Same as the PIN path, but with the PIN-less request and its own API class.
     */
    @Override
    public void registerUserWithOutPin(KSRegisterUserWithOutPin user, KSServiceCallback callback) {
        new KSRegisterUserWithOutPinApi(user, callback).execute();
    }

    /**
     * Takes no request object; validateToken() starts the call.
     */
    @Override
    public void validateUserToken(KSServiceCallback callback) {
        new KSValidateUserTokenAPI(callback).validateToken();
    }

    /**
     * Takes no request object; unregister() starts the call.
     */
    @Override
    public void unregisterUser(KSServiceCallback callback) {
        new KSUnregisterUserAPI(callback).unregister();
    }

    /**
     * Goes through KSFetchRemoteReaders, not through KSFetchReadersAPI.
     */
    @Override
    public void fetchReaders(KSServiceCallback callback) {
        new KSFetchRemoteReaders(callback).fetch();
    }

    /**
     * Refresh uses its own class, KSRefreshReadersAPI, separate from fetchReaders.
     */
    @Override
    public void refreshReaders(KSServiceCallback callback) {
        new KSRefreshReadersAPI(callback).refresh();
    }

    /**
     * Non-BLE readers are fetched on their own here, apart from the reader fetch.
     */
    @Override
    public void fetchNonBleReaders(KSServiceCallback callback) {
        new KSNonBleReadersApi(callback).fetch();
    }

    /**
     * The unlock request is handed on as given; requestUnlock() starts it.
     */
    @Override
    public void remoteUnlock(KSRemoteUnlock remoteUnlock, KSServiceCallback callback) {
        new KSRemoteUnlockApi(remoteUnlock, callback).requestUnlock();
    }

    /**
     * Started with save(); the settings model is passed on unchanged.
     */
    @Override
    public void saveAdvanceSetting(KSAdvanceSettingModel settingModel, KSServiceCallback callback) {
        new KSAdvanceSettingApi(settingModel, callback).save();
    }

    /**
     * Started with submit(); the user settings model is passed on unchanged.
     */
    @Override
    public void saveUserSetting(KSUserSettingModel settingModel, KSServiceCallback callback) {
        new KSSetUserSettingApi(settingModel, callback).submit();
    }

    /**
     * Internal heartbeat call, started with execute() and taking no request data.
     */
    @Override
    public void bleHeartBeat(KSServiceCallback callback) {
        new KSBLEHeartbeatApi(callback).execute();
    }

    /**
     * Internal call started with submit(), taking no request data.
     */
    @Override
    public void updateDeviceId(KSServiceCallback callback) {
        new KSUpdateDeviceIdApi(callback).submit();
    }

    /**
     * Internal call started with sendRequest(), taking no request data.
     */
    @Override
    public void setAppAwake(KSServiceCallback callback) {
        new KSSetAwakeAppApi(callback).sendRequest();
    }

    /**
     * One entry/exit record per call.
     */
    @Override
    public void buildingEntryExit(KSBuildingEntryExit entryExit, KSServiceCallback callback) {
        new KSBuildingEntryExitApi(entryExit, callback).execute();
    }

    /**
     * The whole list is handed to a single API object.
     */
    @Override
    public void buildingEntryExitList(List<KSBuildingEntryExit> entryExitList, KSServiceCallback callback) {
        new KSBuildingEntryExitListApi(entryExitList, callback).execute();
    }
}
