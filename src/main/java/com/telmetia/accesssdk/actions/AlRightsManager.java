/*
 * Serves rights and payload requests from two static caches shared by all instances. On a miss it
 * makes an io-scheduled hub call, unwraps the body with bodyOf and caches it. Listeners are
 * captured at call start. Success or error reaches them on the thread the call completes on, or
 * directly on the calling thread for a cache hit.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.api.AlMAHApiService;
import com.telmetia.accesshub.services.RightsService;
import com.telmetia.accesssdk.exceptions.AlInvalidResponseException;
import com.telmetia.accesssdk.exceptions.AlInvalidSubscriptionKeyException;
import com.telmetia.accesssdk.exceptions.AlServerException;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Pulls the account's access rights and a right's payloads from the access hub. Answers are
 * cached for the process; a request with ignoreCache goes to the hub again.
 */
public class AlRightsManager {
  /**
   * volatile so a value stored on an io thread is seen by later calls on other threads.
   */
  private static volatile AlPullRightsResponse cachedRights;
  private static final Map<String, AlPullPayloadsResponse> cachedPayloads = new ConcurrentHashMap<>();

  private IAlListener<AlPullRightsResponse> rightsListener;
  private IAlListener<AlPullPayloadsResponse> payloadsListener;

  public void setPullAccessRightsListener(IAlListener<AlPullRightsResponse> listener) {
    this.rightsListener = listener;
  }

  public void setPullAccessPayloadsListener(IAlListener<AlPullPayloadsResponse> listener) {
    this.payloadsListener = listener;
  }

  public void pullAccessRights(AlPullRightsRequest request) {
    final IAlListener<AlPullRightsResponse> listener = rightsListener;
    AlPullRightsResponse cached = cachedRights;
    // ignoreCache skips only the read; the fresh answer still replaces the cached one.
    if (!request.isIgnoreCache() && cached != null) {
      listener.onSuccess(cached);
      return;
    }
    try {
      RightsService service = service();
      service.pullRights()
          .map(AlRightsManager::bodyOf)
          .subscribeOn(Schedulers.io())
          .subscribe(response -> {
            // Only successful answers are cached; errors leave any earlier value in place.
            cachedRights = response;
            listener.onSuccess(response);
          }, listener::onError);
    } catch (Exception e) {
      listener.onError(e);
    }
  }

  public void pullAccessPayloads(AlPullPayloadsRequest request) {
    final IAlListener<AlPullPayloadsResponse> listener = payloadsListener;
    // Keys are the right id's string form; e.g. id 42 uses "42", and a null id uses "null".
    final String key = String.valueOf(request.getRightId());
    AlPullPayloadsResponse cached = cachedPayloads.get(key);
    if (!request.isIgnoreCache() && cached != null) {
      listener.onSuccess(cached);
      return;
    }
    try {
      RightsService service = service();
      // The access token goes in the Authorization header; the subscription key and device id come
      // from the client's interceptor.
      service.pullPayloads("Bearer " + request.getAccessToken(), request)
          .map(AlRightsManager::bodyOf)
          .subscribeOn(Schedulers.io())
          .subscribe(response -> {
            cachedPayloads.put(key, response);
            listener.onSuccess(response);
          }, listener::onError);
    } catch (Exception e) {
      listener.onError(e);
    }
  }

  /** Drops what was cached (e.g. after the account changed). */
  public static void clearCache() {
    // Instances keep no cache of their own, so this one static call affects every manager.
    cachedRights = null;
    cachedPayloads.clear();
  }

  private static RightsService service() {
    // The configuration is read and a new Retrofit service and client are built for every pull, so
    // a changed configuration applies from the next call.
    AlImmutableSdkConfiguration configuration = AlSdkConfiguration.getCurrentConfiguration();
    return AlMAHApiService.getServiceInstance(configuration.getEnvironment(), RightsService.class, configuration);
  }

  private static <T> T bodyOf(Response<T> response) throws Exception {
    // A body is returned whatever the status code. Without one, 401 becomes
    // AlInvalidSubscriptionKeyException and any 5xx AlServerException. Everything else, e.g. an
    // empty 204 or a 404, becomes AlInvalidResponseException with the code as its message, "204"
    // or "404".
    if (response.body() != null) {
      return response.body();
    }
    if (response.code() == 401) {
      throw new AlInvalidSubscriptionKeyException();
    }
    if (response.code() >= 500) {
      throw new AlServerException();
    }
    throw new AlInvalidResponseException(String.valueOf(response.code()));
  }
}
