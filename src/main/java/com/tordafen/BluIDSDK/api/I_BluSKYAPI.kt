/*
 * Declares the Retrofit service for the backend as suspend functions that each return a Response.
 * HTTP error statuses therefore arrive as values to check with isSuccessful, not as exceptions.
 * Every call except login takes its Authorization header value from the caller.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluPOINTAuthorizeData
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.FirmwareInfo
import com.tordafen.BluIDSDK.models.MobileDeviceObject
import com.tordafen.BluIDSDK.models.UserCards
import com.tordafen.BluIDSDK.models.UserData

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface I_BluSKYAPI {
	/**
	 * The fields go in a form-encoded body, and grant_type defaults to "password", so callers
	 * usually pass only the user name and password.
	 */
	@FormUrlEncoded
	@POST("token")
	suspend fun login(
		@Field("username") userName: String,
		@Field("password") password: String,
		@Field("grant_type") grantType: String = "password"
	): Response<UserData>

	/**
	 * IncludeDeleted is a string query value and is sent as "false" unless the caller overrides
	 * it.
	 */
	@GET("api/v1/Users/GetLoggedInUsersCards")
	@Headers("Content-Type: application/json")
	suspend fun userCards(
		@Header("Authorization") authorization: String,
		@Query("IncludeDeleted") includeDeleted: String = "false"
	): Response<UserCards>

	/**
	 * Works like userCards, but adds a UserId query and uses a different path.
	 */
	@GET("api/v1/Users/UserCards")
	@Headers("Content-Type: application/json")
	suspend fun userCardsByID(
		@Header("Authorization") authorization: String,
		@Query("UserId") userID: String,
		@Query("IncludeDeleted") includeDeleted: String = "false"
	): Response<UserCards>

	/**
	 * The key set id goes in the query string, and the challenge is serialized as the request
	 * body.
	 */
	@POST("api/v1/sMobileKeySets/AuthorizeDevice")
	@Headers("Content-Type: application/json")
	suspend fun authorizeDevice(
		@Query("sMobileKeySetId") key_set_id: String,
		@Header("Authorization") authorization: String,
		@Body challenge: BluPOINTChallengeAdvance
	): Response<BluPOINTAuthorizeData>

	@GET("api/v1/sBluPointFirmwareVersions")
	@Headers("Content-Type: application/json")
	suspend fun getFirmwareList(
		@Header("Authorization") authorization: String
	): Response<ArrayList<FirmwareInfo>>

	@GET
	@Headers("Content-Type: application/json")
	suspend fun download(
		@Url fileUrl: String,
		@Header("Authorization") authorization: String
	): Response<ResponseBody>

	/**
	 * The map is sent as a flat JSON object of string pairs, and the raw ResponseBody comes back
	 * unparsed.
	 */
	@PUT("api/v1/Readers/UpdateBluPointFirmwareVersionByMACAddress")
	@Headers("Content-Type: application/json")
	suspend fun reportDeviceFirmwareVersion(
		@Header("Authorization") authorization: String,
		@Body deviceFirmwareDetails: HashMap<String, String>
	): Response<ResponseBody>

	/**
	 * Unlike editMobileDevice, this map allows null values.
	 */
	@Headers("Content-Type: application/json")
	@POST("api/v1/MobileDevices")
	suspend fun addMobileDevice(
		@Header("Authorization") authorization: String,
		@Body mobileDevice: HashMap<String, String?>
	): Response<MobileDeviceObject>

	@Headers("Content-Type: application/json")
	@PUT("api/v1/MobileDevices")
	suspend fun editMobileDevice(
		@Header("Authorization") authorization: String,
		@Body mobileDevice: HashMap<String, String>
	): Response<ResponseBody>
}
