/*
 * Gson model of one chat message: its id, users_id, author, text, creation time and attached
 * images. Besides the plain message field, it carries message_key along with two RealmList fields
 * named for dynamic characters and their translation keys.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList

class ChatResults {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("author")
    @Expose
    var author: ChatAuthor? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("images")
    @Expose
    var images: List<Image>? = null
}
