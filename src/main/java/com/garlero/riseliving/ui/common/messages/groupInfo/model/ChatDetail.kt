/*
 * Gson model of one chat's details, with each property mirroring a JSON key. ChatDetailActivity
 * reads the id lists to decide who is an admin and which ids to pass to the member and admin
 * pickers.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

/** Details of one chat: type (1 = one-to-one, 2 = group), members, admins, group name / picture. */
class ChatDetail {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    /**
     * Non-null Int that defaults to 0, so a reply without chat_type reads as 0 rather than as 1 or
     * 2.
     */
    @Expose
    @SerializedName("chat_type")
    var chatType: Int = 0

    @Expose
    @SerializedName("chat_groupname")
    var chatGroupName: String? = null

    @Expose
    @SerializedName("chat_group_image")
    var chatGroupImage: List<ChatGroupImage>? = null

    @Expose
    @SerializedName("chat_users")
    var chatUsersList: List<UserContact>? = null

    /**
     * Member ids as plain strings; chatUsersList carries the full contacts used for display.
     */
    @Expose
    @SerializedName("chat_users_arr")
    var chatUserIdsList: ArrayList<String>? = null

    /**
     * Admin ids; the screens test membership in this list by user id to decide admin rights.
     */
    @Expose
    @SerializedName("chat_users_admin_arr")
    var chatUserAdminIdsList: ArrayList<String>? = null

    /** Set when the property does not allow residents to chat with each other. */
    @Expose
    @SerializedName("neighbor_chat_disallowed_text")
    var neighborChatDisallowedText: String? = null
}
