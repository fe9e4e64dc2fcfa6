// Stand-in for the bug-reporting SDK's network manager (not served at the version used): runs a Request with OkHttp.
package com.instabug.library.networkv2;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ReactiveNetworkManager {
    /** Endpoints are resolved against this base (a local server stands in for the vendor cloud). */
    public static volatile String baseUrl = "http://127.0.0.1:8080/api/sdk";

    private final OkHttpClient client = new OkHttpClient();

    /** Type 3 downloads the body into the request's file; other types read it as text. */
    public Observable<RequestResponse> doRequest(int requestType, Request request) {
        return Observable.fromCallable(() -> execute(requestType, request));
    }

    private RequestResponse execute(int requestType, Request request) throws Exception {
        String url = request.getUrl() != null ? request.getUrl() : baseUrl + request.getEndpoint();
        RequestBody body = null;
        if (!"GET".equals(request.getMethod())) {
            body = RequestBody.create(request.getBody() != null ? request.getBody() : "",
                    MediaType.parse("application/json"));
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).method(request.getMethod(), body);
        for (RequestParameter<String> header : request.getHeaders()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            Object responseBody = null;
            if (response.body() != null) {
                File file = request.getFileToDownload();
                if (requestType == 3 && file != null && response.isSuccessful()) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    responseBody = file;
                } else {
                    responseBody = response.body().string();
                }
            }
            return new RequestResponse(response.code(), responseBody, headers);
        }
    }
}
