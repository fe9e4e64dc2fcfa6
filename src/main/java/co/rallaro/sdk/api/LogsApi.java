/*
 * Retrofit interface with one POST to v1/logs whose raw body the caller builds.
 */
package co.rallaro.sdk.api;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Upload of the SDK's gzipped log files. */
public interface LogsApi {
    @POST("v1/logs")
    Call<Void> sendLogs(@Body RequestBody body);
}
