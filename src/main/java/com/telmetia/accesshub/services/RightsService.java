/*
 * Retrofit declarations of the rights and payloads routes, returning raw Responses so the caller
 * decides how status codes map to errors.
 */
package com.telmetia.accesshub.services;

import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Access hub routes for the rights of the enrolled account and their payloads. */
public interface RightsService {
  @GET("rights")
  Single<Response<AlPullRightsResponse>> pullRights();

  /**
   * The caller passes the complete Authorization value; AlRightsManager prefixes the access token
   * with "Bearer ".
   */
  @POST("payloads")
  Single<Response<AlPullPayloadsResponse>> pullPayloads(@Header("Authorization") String accessToken,
      @Body AlPullPayloadsRequest request);
}
