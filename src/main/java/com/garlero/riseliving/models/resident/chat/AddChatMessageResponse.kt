/*
 * Gson-mapped reply to posting a chat message: the created post's id and images sit in a nested
 * object under "data", beside a server "message" and two plain fields with no JSON annotations.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import java.util.ArrayList

open class AddChatMessageResponse {

	@Expose
	@SerializedName("data")
	var chatThreadPostData: ChatThreadPostData = ChatThreadPostData()

	@Expose
	@SerializedName("message")
	var message: String? = null

	var messagePostUniqueId: String? = null
	var errorMessage: String? = null

	inner class ChatThreadPostData {

		@Expose
		@SerializedName("_id")
		var messageId: String? = null

		@Expose
		@SerializedName("images")
		var images: ArrayList<Image>? = null
	}
}
