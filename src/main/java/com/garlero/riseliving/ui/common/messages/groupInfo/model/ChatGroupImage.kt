/*
 * Gson model holding one image_url entry from a group chat's chat_group_image array.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An image of a group chat; the first one is the group's avatar.
 */
class ChatGroupImage {

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null
}
