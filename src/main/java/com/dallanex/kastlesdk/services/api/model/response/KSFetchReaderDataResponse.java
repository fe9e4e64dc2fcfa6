/*
 * Service result that the caller fills field by field. It holds the readers payload by reference,
 * plus three boolean flags that all start false.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;

/**
 * Result of fetching the reader data: whether the authorized readers and the non-BLE readers
 * were fetched, and the authorized readers data (already stored in the reader database).
 */
public class KSFetchReaderDataResponse extends KSServiceResponse {
    private boolean authorizedReaderSuccessResponse;
    /**
     * Kept by reference, so changes to the payload's lists after setData show through getData.
     */
    private KSAuthorizedReadersNetworkData data;
    private boolean nonBLEReaderSuccessResponse;
    /**
     * The overall success flag is separate from the two per-call flags and nothing here derives it
     * from them; setting both call flags true still leaves isSuccess() false until
     * setSuccess(true) is called.
     */
    private boolean success;

    public KSAuthorizedReadersNetworkData getData() {
        return data;
    }

    public void setData(KSAuthorizedReadersNetworkData data) {
        this.data = data;
    }

    public boolean isAuthorizedReaderSuccessResponse() {
        return authorizedReaderSuccessResponse;
    }

    public void setAuthorizedReaderSuccessResponse(boolean authorizedReaderSuccessResponse) {
        this.authorizedReaderSuccessResponse = authorizedReaderSuccessResponse;
    }

    public boolean isNonBLEReaderSuccessResponse() {
        return nonBLEReaderSuccessResponse;
    }

    public void setNonBLEReaderSuccessResponse(boolean nonBLEReaderSuccessResponse) {
        this.nonBLEReaderSuccessResponse = nonBLEReaderSuccessResponse;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
