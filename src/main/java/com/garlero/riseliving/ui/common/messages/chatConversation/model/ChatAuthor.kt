/*
 * Gson model of a message author, with helpers that build a display name and initials.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatAuthor {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    /**
     * "Ana" and "Lee" give "Ana Lee"; a null or empty lastname drops the space, giving "Ana".
     */
    fun getUserDisplayName(): String {
        return "$firstname${if (lastname.isNullOrEmpty()) {""} else " $lastname"}"
    }

    /**
     * Takes the first character of each name: "Ana" and "Lee" give "AL"; with no lastname, just
     * "A".
     */
    fun getSymbolName(): String {
        return "${firstname?.take(1)}${if (lastname.isNullOrEmpty()) {""} else "${lastname?.take(1)}"}"
    }
}
