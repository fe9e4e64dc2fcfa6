/*
 * Gson body listing user ids under "user_ids"; left null, Gson's default settings drop the key.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class AddGroupChatMemberRequest
{
	@Expose
	@SerializedName("user_ids")
	var chatMembersList: ArrayList<String>? = null
}
