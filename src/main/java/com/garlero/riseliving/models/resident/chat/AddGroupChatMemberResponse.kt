/*
 * Gson fills only message; the other three fields have no serialized name and are filled by the
 * app after the call.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

/**
 * Reply to adding members or admins to a group chat; the app adds who was added.
 */
open class AddGroupChatMemberResponse {
	@Expose
	@SerializedName("message")
	var message: String? = null

	// set by the app when the request failed
	var errorMessage: String? = null

	var addedMember: UserContact? = null

	/**
	 * A nullable list whose entries may themselves be null.
	 */
	var selectedMember: ArrayList<String?>? = null
}
