/*
 * Refreshes reader data on a background thread and reports the result on the main thread to a
 * weakly held callback. refresh checks connectivity and runs the fetch from KSFetchReadersDataAPI,
 * which returns its result directly. dispatchFetchResult converts that result into a
 * KSRefreshReadersResponse. On success, refresh also creates geofences and may schedule Telmetia
 * setup. When offline, it reports error 9000 through dispatchError instead. Both paths reach
 * postResponse, which drops the response if the callback has been garbage collected.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;

public class KSRefreshReadersAPI {
    private static final String logTag = KSRefreshReadersAPI.class.getName();

    /**
     * Held weakly so that a pending refresh does not keep the caller alive. The caller must keep
     * its own strong reference to receive the result.
     */
    private WeakReference<KSServiceCallback> callbackRef;

    public KSRefreshReadersAPI(KSServiceCallback callBack) {
        super();
        callbackRef = new WeakReference<>(callBack);
    }

    public void refresh(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Utils.isNetworkConnected()) {
                        // Runs on this worker thread because the fetch returns its result directly
                        // instead of through a callback.
                        KSFetchReaderDataResponse response = new KSFetchReadersDataAPI().fetchReadersData(DallanexManager.getInstance().getAppContext());
                        Context context = DallanexManager.getInstance().getAppContext();
                        // The response is posted before geofence and Telmetia setup, so the
                        // callback may run while that setup is still in progress.
                        dispatchFetchResult(response,context);
                        if(response != null && response.isSuccess() &&
                                response.getData() != null &&
                                context != null) {
                            // Geofences and Telmetia setup follow only a successful fetch that has
                            // data and a context.
                            KSGeofenceUtil.createGeofence(context);
                            initTelmetiaIfSupported();
                        }
                } else {
                    KSError error = Utils.errorForCode(9000);
                    dispatchError(error);
                }
            }
        }).start();
    }

    private void dispatchFetchResult(KSFetchReaderDataResponse fetchResult,Context context){
        KSError error;
        KSRefreshReadersResponse response = new KSRefreshReadersResponse();
        // Success requires both reader sub-fetches to succeed, data to be present and no error. A
        // fetch error is passed through as it is. Any other failure, such as both flags false with
        // no error, becomes error 9008.
        if(fetchResult.isAuthorizedReaderSuccessResponse() && fetchResult.isNonBLEReaderSuccessResponse()
                && fetchResult.getData()!= null && fetchResult.getError() == null){
            response.setSuccess(true);
            // Without a context the success response carries no message, and the 9008 error
            // likewise gets no description.
            if(context != null){
                response.setSuccessMessage(context.getString(R.string.message_reader_data_refresh_successfully));
            }
        } else if(fetchResult.getError() != null){
            error = fetchResult.getError();
            response.setError(error);
        } else {
            error = new KSError();
            error.setCode(9008);
            if(context != null) {
                error.setDescription(context.getString(R.string.message_reader_data_refresh_error));
            }
            response.setError(error);
        }
        postResponse(response);
    }

    private void dispatchError(KSError error){
        KSRefreshReadersResponse response = new KSRefreshReadersResponse();
        response.setError(error);
        postResponse(response);
    }

    private void postResponse(final KSRefreshReadersResponse response){
        // A new main-looper Handler for each post delivers the callback on the UI thread,
        // whichever thread called.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                KSServiceCallback callback = callbackRef.get();
                if(callback != null){
                    callback.onResponse(response);
                }
            }
        });
    }

    private void initTelmetiaIfSupported() {
        // Scheduling happens only when the stored preference reports Telmetia 2 lock support.
        // Otherwise a successful refresh stops after creating geofences.
        if (KSAppPreference.isTelmetia2LocksSupported()) {
            KSTelmetiaInitService.scheduleJob();
        }
    }

}
