/*
 * Retrofit declarations of the enrollment routes. Each answers with one RxJava Single of the raw
 * Retrofit Response, so callers inspect status codes and empty bodies themselves.
 */
package com.telmetia.accesshub.services;

import com.telmetia.accesshub.models.ConnectedAccountRequest;
import com.telmetia.accesshub.models.ConnectedAccountResponse;
import com.telmetia.accesshub.models.CreateAccountResponse;
import com.telmetia.accesshub.models.RegisterDeviceRequest;
import com.telmetia.accesshub.models.RegisterDeviceResponse;

import java.util.UUID;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** Access hub enrollment routes. */
public interface EnrollmentService {
  /**
   * The request id header and the integration id path segment are both UUIDs written in their
   * toString form; the id token travels in the JSON body.
   */
  @PUT("enrollment/integrations/{integrationId}/account")
  Single<Response<ConnectedAccountResponse>> connectedAccount(@Header("Request-Id") UUID requestId,
      @Path("integrationId") UUID integrationId, @Body ConnectedAccountRequest request);

  /**
   * Sends no body; only the headers the client adds go with it.
   */
  @POST("enrollment/accounts")
  Single<Response<CreateAccountResponse>> createAccount();

  @POST("enrollment/devices")
  Single<Response<RegisterDeviceResponse>> registerDevice(@Body RegisterDeviceRequest request);
}
