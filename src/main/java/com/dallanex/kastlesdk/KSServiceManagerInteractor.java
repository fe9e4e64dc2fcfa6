/*
 * Declares the SDK's server operations as asynchronous calls. None returns a value; each outcome
 * reaches the KSServiceCallback passed as the last argument. Calls that send data take a request
 * or settings model first, such as registration, validation, remote unlock and the two settings
 * saves. The token check, temporary PIN, unregister and the reader fetches take only the callback.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

/**
 * The SDK's server operations for the app: registering and validating the user, readers,
 * settings and remote unlock. Each result comes to the callback.
 */
public interface KSServiceManagerInteractor {
    void validateUser(KSValidateUser user, KSServiceCallback callback);

    void generateTempPin(KSServiceCallback callback);

    void registerUserWithPin(KSRegisterUserWithPin user, KSServiceCallback callback);

    void registerUserWithOutPin(KSRegisterUserWithOutPin user, KSServiceCallback callback);

    void validateUserToken(KSServiceCallback callback);

    void unregisterUser(KSServiceCallback callback);

    void fetchReaders(KSServiceCallback callback);

    /**
     * fetchReaders, refreshReaders and fetchNonBleReaders share one signature, so only the
     * implementation tells them apart.
     */
    void refreshReaders(KSServiceCallback callback);

    void fetchNonBleReaders(KSServiceCallback callback);

    void remoteUnlock(KSRemoteUnlock remoteUnlock, KSServiceCallback callback);

    void saveAdvanceSetting(KSAdvanceSettingModel settingModel, KSServiceCallback callback);

    void saveUserSetting(KSUserSettingModel settingModel, KSServiceCallback callback);
}
