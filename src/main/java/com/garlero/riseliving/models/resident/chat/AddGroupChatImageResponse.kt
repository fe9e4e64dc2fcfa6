/*
 * An open class that can be subclassed. Gson fills message, while errorMessage holds failure text
 * the app sets itself.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a new group chat picture.
 */
open class AddGroupChatImageResponse {
	@Expose
	@SerializedName("message")
	var message: String? = null

	// set by the app when the request failed
	var errorMessage: String? = null
}
