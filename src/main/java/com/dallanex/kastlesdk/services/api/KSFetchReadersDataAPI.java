/*
 * Performs the blocking reader fetch and saves its result. fetchReadersData checks the token, then
 * calls get() for the authorized readers. On success, store() writes the settings to preferences
 * and the readers to the database, then refreshes the BLE service data. It then asks get() for the
 * non-BLE readers, whose result only sets a flag. HTTP failures come out of get() as
 * HttpStatusException and are mapped to SDK error codes. All network I/O is synchronous.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.config.KSConfigurationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the reader data on the calling thread (never the main thread): the authorized readers
 * with the buildings' locations and the enterprise's reader settings, then the non-BLE readers.
 * The authorized readers replace the reader database and the settings are stored.
 */
public class KSFetchReadersDataAPI {
    private static final String TAG = KSFetchReadersDataAPI.class.getName();
    private static final String AUTHORIZED_READERS_URL = "https://www.accesscontrol.example/MobileSdk/api/AuthorizedReaders";
    private static final String NON_BLE_READERS_URL = "https://www.accessapi.example/SdkApi/api/NonBleReaders";

    private final Gson gson = new Gson();

    public KSFetchReaderDataResponse fetchReadersData(Context context) {
        KSFetchReaderDataResponse response = new KSFetchReaderDataResponse();
        String token = Utils.getSecurityToken();
        // An empty token returns at once with error 9004, and no request is made.
        if (token.equals("")) {
            response.setError(Utils.errorForCode(9004));
            return response;
        }
        try {
            KSAuthorizedReadersNetworkResponse readers = get(AUTHORIZED_READERS_URL, token, KSAuthorizedReadersNetworkResponse.class);
            if (readers != null && readers.isSuccess() && readers.getData() != null) {
                response.setAuthorizedReaderSuccessResponse(true);
                response.setData(readers.getData());
                store(context, readers);
            } else if (readers != null && readers.getMessage() != null) {
                response.setError(Utils.createError(9002, readers.getMessage()));
            } else {
                response.setError(Utils.errorForCode(9002));
            }
            // The non-BLE result only sets its flag and never sets the error. But if this call
            // throws, the catch below sets an error even though the authorized readers were
            // already stored.
            KSNonBleReadersNetworkResponse nonBleReaders = get(NON_BLE_READERS_URL, token, KSNonBleReadersNetworkResponse.class);
            response.setNonBLEReaderSuccessResponse(nonBleReaders != null && nonBleReaders.isSuccess());
        } catch (HttpStatusException e) {
            KSLogger.e(null, TAG, "Fetch readers failed with HTTP " + e.status);
            // HTTP 401 maps to 9003, and any other non-2xx status maps to 9001. This catch must
            // stay above the generic one, because HttpStatusException is also an Exception.
            response.setError(e.status == 401 ? Utils.errorForCode(9003) : Utils.errorForCode(9001));
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            response.setError(Utils.errorForCode(9001));
        }
        // Success needs both the authorized flag and no error. For example, if the authorized
        // readers are stored but the non-BLE call returns status 500, the data is set and the flag
        // is true, but the error is 9001 and success is false.
        response.setSuccess(response.isAuthorizedReaderSuccessResponse() && response.getError() == null);
        return response;
    }

    private void store(Context context, KSAuthorizedReadersNetworkResponse readers) {
        KSAuthorizedReadersNetworkData data = readers.getData();
        // Service UUID and calibration are written only when present, so earlier values survive a
        // response that omits them. The other settings are always overwritten.
        if (data.getServiceUUID() != null) KSAppPreference.setServiceUUID(data.getServiceUUID());
        if (data.getDeviceCalibration() != null) KSAppPreference.setDeviceCallibration(data.getDeviceCalibration());
        KSAppPreference.setDefaultBuildingID(data.getDefaultBuildingId());
        KSAppPreference.setEnterpriseModeOfOperation(data.getEnterpriseModeOfOperation());
        KSAppPreference.setRemoteUnlockEnabled(data.isRemoteUnlockEnabled());
        KSAppPreference.setGeofenceBasedRemoteUnlockOnReaderGroup(data.isGeofenceBasedRemoteUnlockOnReaderGroup());
        KSAppPreference.setHandfreeSupportedForResidential(data.isHandsFreeSupportedForResidential());
        KSAppPreference.setHandsFreeEnableInstIdList(data.getHandsFreeEnableInstIdList());
        KSAppPreference.setReadersRefreshTime(System.currentTimeMillis());
        KSAppDatabase database = KSDatabaseUtil.createDatabase(context);
        // The database is closed even when saving throws. The exception then reaches
        // fetchReadersData's catch and becomes error 9001.
        try {
            KSDatabaseUtil.saveNetworkData(database, readers);
        } finally {
            KSDatabaseUtil.closeDatabase(database);
        }
        if (context != null) {
            KSBLEServiceDataModel.getInstance().setupBLEServiceData(context);
        }
    }

    private <T> T get(String address, String token, Class<T> responseClass) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(KSConfigurationManager.resolveUrl(address)).openConnection();
        try {
            // The connect timeout is 30 seconds and the read timeout 60 seconds.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("SecurityToken", token);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            // A status outside 200-299 throws before the body is read, carrying the status so the
            // caller can map it.
            if (status < 200 || status >= 300) throw new HttpStatusException(status);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                // The whole body is buffered in 4 KB reads, decoded as UTF-8 and parsed by Gson.
                // An empty body parses to null, which the callers treat as failure.
                return gson.fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8), responseClass);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Extends IOException so get() can throw it under its existing throws clause while keeping the
     * numeric status.
     */
    private static class HttpStatusException extends IOException {
        final int status;

        HttpStatusException(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }
}
