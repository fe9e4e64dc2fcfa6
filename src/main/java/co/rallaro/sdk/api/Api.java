/*
 * Declares the authenticated REST calls for the user's profile, organisations, groups, fixtures
 * and presences as Retrofit methods. Each method returns a Call that the caller must execute or
 * enqueue. @Path arguments fill the URL segments, and request objects are serialised as bodies.
 */
package co.rallaro.sdk.api;

import co.rallaro.sdk.api.user.UserJsonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The SDK's REST API (relative to "{apiBaseUrl}v1/"), authenticated.
 */
public interface Api {
    /** Header naming the token algorithm the phone supports ("apdm" mode); null is not sent. */
    String HEADER_APDM = "X-Apdm";

    @GET("me")
    Call<UserJsonResponse> getUser();

    @PATCH("me")
    Call<UserJsonResponse> updateUser(@Body UserRequest request);

    /**
     * Puts the body's key at the user's public-key path; success returns no body.
     */
    @PUT("me/public-key")
    Call<Void> updatePublicKey(@Body PublicKeyRequest request);

    @GET("me/timeline")
    Call<List<HistoryEntry>> getTimeline();

    @POST("me/alerts")
    Call<Void> sendTestNotification(@Body AlertRequest request);

    @GET("orgs")
    Call<OrgsResponse> getOrgs();

    @POST("orgs")
    Call<Org> createOrg(@Body CreateOrgRequest request);

    @PATCH("orgs/{orgId}")
    Call<Org> updateOrgName(@Path("orgId") String orgId, @Body OrgRequest request);

    @GET("orgs/{orgId}/members")
    Call<OrgMemberResponse> getOrgMembers(@Path("orgId") String orgId);

    /**
     * Sends no request body, so the org and user ids in the path are all the server receives.
     */
    @PUT("orgs/{orgId}/members/{userId}")
    Call<OrgMember> addOrgMember(@Path("orgId") String orgId, @Path("userId") String userId);

    @DELETE("orgs/{orgId}/members/{userId}")
    Call<Void> deleteOrgMember(@Path("orgId") String orgId, @Path("userId") String userId);

    @GET("groups")
    Call<GroupsResponse> getGroups();

    @GET("groups/{groupId}/members")
    Call<GroupMembersResponse> getGroupMembers(@Path("groupId") String groupId);

    /**
     * Like addOrgMember, this uses PUT with both ids in the path and no body, but it returns
     * nothing.
     */
    @PUT("groups/{groupId}/members/{userId}")
    Call<Void> addGroupMember(@Path("groupId") String groupId, @Path("userId") String userId);

    @DELETE("groups/{groupId}/members/{userId}")
    Call<Void> deleteGroupMember(@Path("groupId") String groupId, @Path("userId") String userId);

    @POST("orgs/{orgId}/fixtures")
    Call<Fixture> postFixture(@Path("orgId") String orgId, @Body FixtureRequest request);

    @GET("fixtures/{fixtureId}")
    Call<Fixture> getFixture(@Path("fixtureId") String fixtureId);

    @PATCH("fixtures/{fixtureId}")
    Call<Fixture> updateFixture(@Path("fixtureId") String fixtureId, @Body FixtureRequest request);

    @DELETE("fixtures/{fixtureId}")
    Call<Void> deleteFixture(@Path("fixtureId") String fixtureId);

    /**
     * saveRange and disableAutoUnlock send the same CommandRequest body type to different fixture
     * paths, so only the path and the commandSettings inside decide the effect.
     */
    @PATCH("fixtures/{fixtureId}/range")
    Call<Void> saveRange(@Path("fixtureId") String fixtureId, @Body CommandRequest request);

    @PATCH("fixtures/{fixtureId}/commands")
    Call<Void> disableAutoUnlock(@Path("fixtureId") String fixtureId, @Body CommandRequest request);

    /**
     * Sends no body and no id; the returned Presence is whatever the server creates or refreshes
     * for the authenticated caller.
     */
    @POST("presences/self")
    Call<Presence> refreshSelfPresence();

    /**
     * The presence id fills the path, apdm fills the X-Apdm header and PresenceRequest is the
     * body.
     */
    @POST("presences/{id}/resolve")
    Call<Presence> resolvePresence(@Path("id") String id, @Header(HEADER_APDM) String apdm, @Body PresenceRequest request);

    @POST("presences/{id}/tokens")
    Call<TokensResponse> getTokens(@Path("id") String presenceId, @Body TokensRequest request);

    @POST("presences/{id}/health")
    Call<HealthResponse> postHealth(@Path("id") String presenceId, @Body HealthRequest request);

    /**
     * limit is a primitive int, so it is always sent as a query parameter, e.g. 50 appends
     * "?limit=50". apdm follows the same header rule as in resolvePresence.
     */
    @POST("orgs/{orgId}/presences")
    Call<PreFetchResponse> preFetchOrg(@Path("orgId") String orgId, @Body PreFetchRequestBody request,
                                       @Query("limit") int limit, @Header(HEADER_APDM) String apdm);
}
