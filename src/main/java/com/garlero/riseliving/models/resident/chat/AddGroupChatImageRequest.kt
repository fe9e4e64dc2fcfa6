/*
 * Gson body pairing a service id and a user id with image strings; the list starts empty, so it
 * serializes as [] rather than being omitted.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddGroupChatImageRequest {

	@SerializedName("service_id")
	@Expose
	var serviceId: String? = null

	@SerializedName("users_id")
	@Expose
	var usersId: String? = null

	@SerializedName("image")
	@Expose
	var image = ArrayList<String>()


}
