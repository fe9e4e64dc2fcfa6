/*
 * Gson body with optional ids, a token and two boolean flags for a chat details call; under Gson's
 * default settings any field left null is dropped from the JSON.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatDetailsRequest {

	@Expose
	@SerializedName("users_id")
	var usersId: String? = null

	@Expose
	@SerializedName("service")
	var service: Boolean? = null

	@Expose
	@SerializedName("service_id")
	var serviceId: String? = null

	@Expose
	@SerializedName("property_id")
	var propertyId: String? = null

	@Expose
	@SerializedName("token")
	var token: String? = null

	@Expose
	@SerializedName("make_true")
	var makeTrue: Boolean? = null
}
