/*
 * Builds one shared OkHttp client for a base URL and uses it to send endpoint requests
 * asynchronously, passing each outcome to a ResponseCallback. The constructor decodes the base URL
 * and takes its host, then picks TLS settings by Android version: a custom socket factory, trust
 * manager and hostname verifier on older releases, or a certificate pin for that host on newer
 * ones. execute joins the base URL with an endpoint's path, method, body and content type,
 * enqueues the call, and maps both success and failure onto one callback signature.
 */
package com.selbevia.origo.network;

import android.os.Build;
import android.util.Log;

import com.cipher.util.StringCipher;
import com.selbevia.origo.network.apiendpoint.OrigoApiEndpoint;
import com.selbevia.origo.network.tls.TlsSupport;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client to connect the Origo server.
 */
public final class OrigoClient {
    /**
     * Created lazily by getInstance; after the first call every caller shares this client and its
     * connection pool.
     */
    private static OrigoClient instance;

    private static final long STRING_KEY = -2828616991542723228L;

    private String baseUrl;
    private OkHttpClient httpClient;

    /**
     * Private constructor to prevent constructing outside
     */
    private OrigoClient() {

        // Decoded once at construction; execute prefixes it to every endpoint path, and its host
        // is used for pinning below.
        baseUrl = decode("").intern();

        String hostName = "";
        // On a malformed URL the error is only logged, hostName keeps its initial value, and
        // construction still finishes.
        try {
            URL baseURL = new URL(baseUrl);
            hostName = baseURL.getHost();
        } catch (MalformedURLException e) {
            Log.e(TAG, decode("").intern() + e.getMessage());

        }

        // Below API 23 the client relies on TlsSupport's socket factory, trust manager and
        // hostname verifier. From API 23 on, it uses OkHttp's default TLS plus one pin for
        // hostName. Both branches use a 6 s connect timeout, a 5 s read timeout and a 15 s write
        // timeout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // Older platforms use a custom TLS socket factory

            SSLSocketFactory factory = TlsSupport.socketFactory();
            TlsSupport getSSlFactory = TlsSupport.INSTANCE;
            httpClient = new okhttp3.OkHttpClient().newBuilder()
                    .connectionPool(new ConnectionPool())
                    .connectTimeout(6000L, TimeUnit.MILLISECONDS)
                    .readTimeout(5000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(15000L, TimeUnit.MILLISECONDS)
                    .sslSocketFactory(factory,TlsSupport.trustManager())
                    .hostnameVerifier(TlsSupport.hostnameVerifier())
                    .build();
        }
        else {

           httpClient = new OkHttpClient().newBuilder()
                   .connectionPool(new ConnectionPool())
                   .connectTimeout(6000L, TimeUnit.MILLISECONDS)
                   .readTimeout(5000L, TimeUnit.MILLISECONDS)
                   .writeTimeout(15000L, TimeUnit.MILLISECONDS)
                   .certificatePinner(new CertificatePinner.Builder().add(hostName,
                           decode("").intern()).build())
                   .build();
        }
    }

    /**
     * Get a shared instance.
     *
     * @return instance.
     */
    public static OrigoClient getInstance() {
        // The outer check skips locking once the client exists. The inner check stops two threads
        // that both saw null from building two clients.
        if (instance == null) {
            synchronized (OrigoClient.class) {
                if (instance == null) {
                    instance = new OrigoClient();
                }
            }
        }
        return instance;
    }

    /**
     * Execute a network request.
     *
     * @param api      defined API
     * @param callback execution of request result callback
     */

    public final void execute(OrigoApiEndpoint api, final ResponseCallback callback) {
        // The path is appended as-is, so the base URL and the path must join correctly on their
        // own.
        Request.Builder builder = new Request.Builder().url(baseUrl + api.getPath());
        // A GET with an empty body gets a null body, because OkHttp requires that for GET. Every
        // other case gets a body typed by the endpoint's content type.
        RequestBody body = api.getMethod() == OrigoApiEndpoint.HttpMethod.GET
                && api.getBody().isEmpty() ? null : RequestBody
                .create(api.getBody(), MediaType.parse(api.getContentType()));
        builder.method(api.getMethod().name(), body);
        Request request = builder.build();

        // enqueue returns at once, and the callback then runs on an OkHttp worker thread, not on
        // the caller's thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures arrive as code -1 with a null response, so callers must check
                // the code before touching the response.
                callback.onResult(-1, null, e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) {
                // Every HTTP status, errors included, arrives here. The response is handed over
                // unclosed, so the callback must close it.
                callback.onResult(response.code(), response, response.message());
            }
        });
    }

    /**
     * Decodes an embedded string; the first four decoded characters are key material.
     */
    private static String decode(String s) {
        char[] chars = StringCipher.decode(STRING_KEY, s == null ? null : s.toCharArray());
        // From index 4 on, each character is XORed with one of the first four characters, cycling
        // through them, and with the low 16 bits of (i-4)*STRING_KEY. For example, i=5 uses
        // chars[1] and STRING_KEY. If fewer than four characters are decoded, the String
        // constructor throws.
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * STRING_KEY);
        }
        return new String(chars, 4, chars.length - 4);
    }

    public interface ResponseCallback {

        /**
         * Callback of server response.
         *
         * @param code     HTTP response code, or -1 if the request failed
         * @param response response data
         * @param message  response message, or the error message on failure
         */
        void onResult(int code, Response response, String message);
    }

    private static final String TAG = "";
}
