/*
 * Gson fills message. removedUser, chatId and isAdminRemoved have no annotations and are filled by
 * the app after the call.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

/**
 * Reply to leaving a chat or removing an admin; the app adds who left and from which chat.
 */
open class ExitChatResponse {
	@Expose
	@SerializedName("message")
	var message: String? = null

	// set by the app when the request failed
	var errorMessage: String? = null

	var removedUser: UserContact? = null

	var chatId: String? = null

	/**
	 * Non-null and false by default, so it stays false unless the app sets it.
	 */
	var isAdminRemoved: Boolean = false
}
