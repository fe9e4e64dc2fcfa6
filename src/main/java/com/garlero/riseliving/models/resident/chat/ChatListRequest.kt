/*
 * Gson body for a paged chat list request, where page number, page size, skip count, chat type and
 * chat id are all optional.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatListRequest
{
	@Expose
	@SerializedName("page_number")
	var pageNumber: Int? = null

	@Expose
	@SerializedName("per_page")
	var perPage: Int? = null

	@Expose
	@SerializedName("skip_records")
	var skipRecords: Int? = null

	@Expose
	@SerializedName("chat_type")
	var chatType: Int? = null

	// This field is non-null with a default of false, so unlike the others the key is always sent.
	@Expose
	@SerializedName("clear_notification")
	var clearNotification: Boolean = false

	@Expose
	@SerializedName("_id")
	var chatId: String? = null
}
