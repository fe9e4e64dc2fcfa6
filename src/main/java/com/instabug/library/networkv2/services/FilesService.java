/*
 * Downloads the file behind an AssetEntity's URL into that asset's local File and reports the
 * outcome on the Android main thread. downloadFile builds the request with buildDownloadRequest,
 * subscribes a DisposableObserver, and returns it so the caller can dispose it and stop further
 * callbacks.
 */
package com.instabug.library.networkv2.services;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FilesService {

    private static final String TAG = "FilesService";
    /**
     * Lazily created by getInstance; the field is not volatile.
     */
    private static FilesService instance;

    private ReactiveNetworkManager networkManager;

    private FilesService() {
        this.networkManager = new ReactiveNetworkManager();
    }

    public static FilesService getInstance() {
        if (instance == null)
            instance = new FilesService();

        return instance;
    }

    /**
     * Any emitted response counts as success; its code and body are only logged, and the callback
     * receives the same asset that was passed in.
     */
    public DisposableObserver<RequestResponse> downloadFile(final AssetEntity asset, final Request.Callbacks<AssetEntity, Throwable> callbacks) {
        InstabugSDKLogger.d(TAG, "Downloading file request");

        Request request = buildDownloadRequest(asset);
        // The request runs on a fresh thread, while the observer methods and therefore the
        // callbacks run on the main thread.
        DisposableObserver<RequestResponse> observable = networkManager
                .doRequest(3, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestResponse>() {
                    @Override
                    public void onNext(RequestResponse response) {
                        InstabugSDKLogger.d(TAG, "downloadFile request onNext, Response code: " + response.getResponseCode());
                        InstabugSDKLogger.addVerboseLog(TAG, "Response body: " + response.getResponseBody());
                        callbacks.onSucceeded(asset);
                    }

                    @Override
                    public void onError(Throwable e) {
                        InstabugSDKLogger.e(TAG, "downloadFile request got error: " + e.getMessage());

                        callbacks.onFailed(e);
                    }

                    @Override
                    public void onComplete() {
                        InstabugSDKLogger.addVerboseLog(TAG, "downloadFile request completed");
                    }
                });

        return observable;
    }

    /**
     * Uses the asset's full URL instead of an endpoint. It also turns off the builder's uuid and
     * default-parameter options, so only the plain GET for the file is sent.
     */
    Request buildDownloadRequest(AssetEntity assetEntity) {
        String url = assetEntity.getUrl();
        File fileToDownload = assetEntity.getFile();
        return new Request.Builder()
                .url(url)
                .method("GET")
                .fileToDownload(fileToDownload)
                .hasUuid(false)
                .disableDefaultParameters(true)
                .build();
    }
}
