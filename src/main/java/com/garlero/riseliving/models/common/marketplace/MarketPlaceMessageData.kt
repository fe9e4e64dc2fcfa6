/*
 * Holds one row of a marketplace comment list, either filled from parsed data or built locally by
 * setNewComment. A local row gets a random commentPostUniqueId and PENDING status, and a row may
 * also carry a server commentId. equals matches rows on either id, and hashCode is constant so
 * such matches stay consistent in hashed collections.
 */
package com.garlero.riseliving.models.common.marketplace

import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil
import java.util.UUID

class MarketPlaceMessageData {
    // property / accessor forms the callers use
    @JvmName("setCommentMessage_k") fun setCommentMessage(value: String?) { commentMessage = value }
    /**
     * Renamed on the JVM so it doesn't clash with the setter generated for the profileImage
     * property.
     */
    @JvmName("setProfileImage_k") fun setProfileImage(value: String?) { profileImage = value }
    var viewType = 0
    var userId: String? = null
    var username: String? = null
    var commentId: String? = null
    var created: String? = null
    var commentMessage: String? = null
    var commentImagesList: ArrayList<String>? = null
    var profileImage: String? = null
    var symbolsName: String? = null
    /**
     * Defaults to SUCCESS; in this class only setNewComment switches it to PENDING.
     */
    var commentStatus: String = "SUCCESS"
    var userType: String? = null
    var commentPostUniqueId: String? = null
    var imagesFilePathsList: ArrayList<String>? = null

    /**
     * Turns this row into an outgoing comment from the current user. A null message or image list
     * leaves the existing value untouched. Image paths are copied into a new list, so later
     * changes to the caller's list don't reach this row.
     */
    fun setNewComment(
        dataManager: DataManager,
        message: String?,
        imagesList: ArrayList<String>?
    ) {
        if (message != null)
            commentMessage = message
        if (imagesList != null) {
            imagesFilePathsList = arrayListOf()
            imagesFilePathsList?.addAll(imagesList)
        }
        // A fresh UUID on each call lets equals match this row by commentPostUniqueId while
        // commentId is still null.
        commentPostUniqueId = UUID.randomUUID().toString()
        created = TimeUtil.msToServerFormat(System.currentTimeMillis())
        // view type of a comment sent by the current user
        viewType = 2
        username = dataManager.userName
        profileImage = dataManager.avatar
        symbolsName = dataManager.symbolName
        commentStatus = "PENDING"
    }

    /**
     * True when both rows share a non-empty commentId, or share a non-empty commentPostUniqueId.
     * For example, a row with commentId null and unique id "u1" equals a row with commentId "c9"
     * and unique id "u1" through the second test.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other.javaClass == javaClass) {
            (commentId != null || commentPostUniqueId != null) &&
                    ((!commentId.isNullOrEmpty() && !(other as MarketPlaceMessageData).commentId.isNullOrEmpty() && commentId == other.commentId))
                            || ((!commentPostUniqueId.isNullOrEmpty() && !(other as MarketPlaceMessageData).commentPostUniqueId.isNullOrEmpty() && commentPostUniqueId == other.commentPostUniqueId))
        } else {
            false
        }
    }

    /**
     * Constant, because equals may match rows by either id, so a pending row without commentId
     * and its confirmed copy with commentId must hash alike.
     */
    override fun hashCode(): Int {
        return 3
    }

}
