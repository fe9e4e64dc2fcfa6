package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Picture of a group chat. */
class ChatGroupImage {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("url")
    var imageUrl: String? = null
}
