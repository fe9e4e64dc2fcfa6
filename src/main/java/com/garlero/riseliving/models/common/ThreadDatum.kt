/*
 * Holds one message in a thread, with its author, text, signature, images and documents, as Gson
 * parses it and Realm stores it. The init block sets id, created, residentSignature and message to
 * empty strings, so they are never null before parsing.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.newsfeed.Document
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Has no primary key, so Realm does not merge stored messages that share an id.
 */
open class ThreadDatum (): Serializable, RealmObject() {
    @Expose
    @SerializedName("_id")
    var id: String

    @Expose
    @SerializedName("users_id")
    var usersId: UsersId? = null

    @Expose
    @SerializedName("created")
    var created: String

    @Expose
    @SerializedName("is_edited")
    var isEdited: Boolean? = null

    @Expose
    @SerializedName("resident_signature")
    var residentSignature: String

    @Expose
    @SerializedName("message")
    var message: String

    @Expose
    @SerializedName("is_background")
    var isBackground: Boolean? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("documents")
    var documents: RealmList<Document>? = null

    @Expose
    @SerializedName("message_key")
    var messageKey: String? = null

    @SerializedName("message_dynamic_chars")
    var messageDynamicKeys: RealmList<String>? = null

    init {
        residentSignature = ""
        id = ""
        created = ""
        message = ""
    }
}
