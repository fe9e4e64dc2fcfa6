/*
 * Gson request body for creating a chat, carrying a chat type code, a property id, a first
 * message, recipient user ids and a group name under snake_case keys.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddChatRequest
{
    @Expose
    @SerializedName("chat_type")
    var chatType: Int? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("to_users_id")
    var toUsersId: ArrayList<String>? = null


    // Under Gson's default settings a null value drops this key from the JSON.
    @Expose
    @SerializedName("chat_groupname")
    var chatGroupName: String? = null

}
