/*
 * Holds the server message and, separately, errorMessage, which no reply field maps to and which
 * stays null until it is set.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to renaming a group chat.
 */
open class UpdateGroupChatNameResponse {
	@Expose
	@SerializedName("message")
	var message: String? = null

	// set by the app when the request failed
	var errorMessage: String? = null
}
