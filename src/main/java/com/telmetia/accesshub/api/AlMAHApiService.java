/*
 * Creates Retrofit service proxies for the access hub. Each proxy gets its own OkHttp client,
 * whose interceptor reads the configuration on every request. Headers are looked up per call, not
 * when the client is built, so a device id stored after registration reaches later calls made
 * through the same proxy. Bodies are parsed with Gson and calls are returned as RxJava 2 types.
 */
package com.telmetia.accesshub.api;

import com.telmetia.accesssdk.actions.AlImmutableSdkConfiguration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the access hub at the configured environment (base URL). Every
 * request carries the subscription key and, once registered, the device id.
 */
public final class AlMAHApiService {
  public static final String SUBSCRIPTION_KEY_HEADER = "Subscription-Key";
  public static final String DEVICE_ID_HEADER = "Device-Id";

  private AlMAHApiService() {
  }

  public static <T> T getServiceInstance(String environment, Class<T> service,
      AlImmutableSdkConfiguration configuration) {
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> {
          Request.Builder request = chain.request().newBuilder();
          // A null key or device id leaves that header out, and header() replaces any value the
          // call already set.
          if (configuration.getSubscriptionKey() != null) {
            request.header(SUBSCRIPTION_KEY_HEADER, configuration.getSubscriptionKey().toString());
          }
          if (configuration.getDeviceId() != null) {
            request.header(DEVICE_ID_HEADER, configuration.getDeviceId());
          }
          return chain.proceed(request.build());
        })
        .build();
    // Retrofit rejects a base URL whose path doesn't end in a slash, so one is added; e.g. "x/api"
    // becomes "x/api/", and relative routes such as "rights" resolve under it.
    String baseUrl = environment.endsWith("/") ? environment : environment + "/";
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(service);
  }
}
