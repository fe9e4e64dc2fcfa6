/*
 * Models a comment as a Realm object that Gson also fills from server JSON, where several fields
 * accept two key names. A locally written comment is built with the no-argument constructor.
 * setNewComment then copies in the text and attachment paths, stamps a random post id, takes the
 * author details from DataManager and marks the comment PENDING. Equality and hashing use both the
 * server id and that post id, so a comment that still lacks a server id can be matched through its
 * post id.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class CommentData : RealmObject {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var commentId: String? = null

    @SerializedName("users_id")
    @Expose
    var commentOwnerUserId: String? = null

    @SerializedName(value = "message", alternate = ["comment"])
    @Expose
    var commentMessage: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("images")
    @Expose
    var commentImagesList: RealmList<Image>? = null

    @SerializedName(value = "user", alternate = ["author"])
    @Expose
    var commentOwnerUser: ResidentId? = null

    @SerializedName(value = "documents")
    @Expose
    var commentDocumentsList: RealmList<Document>? = null

    @SerializedName(value = "is_background")
    @Expose
    var isBackground: Boolean = false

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
     * The fields from here on carry no Gson annotations and are set by app code such as
     * setNewComment.
     */
    var showLoading: Boolean = false

    var commentPostUniqueId: String? = null

    /**
     * Holds either SUCCESS or PENDING in this class; setNewComment switches it to PENDING.
     */
    var commentStatus: String = "SUCCESS"

    var commentImagesFilePathsList: RealmList<String>? = null

    var commentDocumentFilePathsList: RealmList<String>? = null

    /**
     * Overrides the false initializer, so a comment built here stays true when parsed JSON has no
     * is_background key.
     */
    constructor() {
        isBackground = true
        commentStatus = "SUCCESS"
    }

    /**
     * A null argument leaves the existing message or path list unchanged; a non-null list is
     * copied into a fresh RealmList.
     */
    fun setNewComment(dataManager: DataManager, message: String?, imagesFilePathsList: ArrayList<String>?, documentFilePathsList: ArrayList<String>?) {
        message?.let { commentMessage = message }
        if (imagesFilePathsList != null) {
            commentImagesFilePathsList = RealmList()
            commentImagesFilePathsList?.addAll(imagesFilePathsList)
        }

        if (documentFilePathsList != null) {
            commentDocumentFilePathsList = RealmList()
            commentDocumentFilePathsList?.addAll(documentFilePathsList)
        }

        commentPostUniqueId = UUID.randomUUID().toString()
        commentOwnerUserId = dataManager.userId
        val residentId = ResidentId()
        residentId.firstname = dataManager.firstName
        residentId.lastname = dataManager.lastName
        residentId.profileImg = dataManager.avatar
        commentOwnerUser = residentId
        commentStatus = "PENDING"
    }

    // Matches by server id first, then by the locally generated post id
    override fun equals(obj: Any?): Boolean {
        // Returns false when the other object is of another class or this comment has neither id.
        // For example, id "a1" with no post id, compared with no id and post id "p", fails both
        // checks below.
        if (obj != null && obj::class.java == this::class.java && (commentId != null || commentPostUniqueId != null)) {
            val commentData = obj as CommentData
            if (!commentId.isNullOrEmpty() && !commentData.commentId.isNullOrEmpty() && commentId == commentData.commentId) return true
            if (!commentPostUniqueId.isNullOrEmpty() && !commentData.commentPostUniqueId.isNullOrEmpty() && commentPostUniqueId == commentData.commentPostUniqueId) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 3
        // Mixes in whichever ids are non-null. For example, a comment with only a post id whose
        // hash is h gives 7*3+h = 21+h.
        commentId?.let { result = 7 * result + it.hashCode() }
        commentPostUniqueId?.let { result = 7 * result + it.hashCode() }
        return result
    }
}
