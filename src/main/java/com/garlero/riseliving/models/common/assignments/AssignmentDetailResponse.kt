/*
 * Detail of one assignment, mapped by Gson, with display helpers that turn nullable raw fields
 * into ready-to-show strings. Date and author fields are kept as received and are only formatted
 * when a getter is called, with TimeUtil handling dates.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList

open class AssignmentDetailResponse {
    // property / accessor forms the callers use
    @get:JvmName("createdDate_k") val createdDate get() = getCreatedDate()
    @get:JvmName("userName_k") val userName get() = getUserName()
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null


    @SerializedName("created")
    @Expose
    var created: String? = null


    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null


    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("assignment_category")
    @Expose
    var assignmentCategory: AssignmentCategoryId? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null


    @SerializedName("resident")
    @Expose
    var resident: ResidentId? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null


    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null


    var errorMessage: String? = null


    fun getUserName(): String {
        return author?.getUserDisplayName().toString()
    }

    /**
     * A missing created date yields an empty string instead of reaching TimeUtil with null.
     */
    fun getCreatedDate(): String {
        if (created == null) return ""
        return TimeUtil.getDateFromLists(created!!)
    }

    fun getAssignmentDescription(): String {
        if (description == null) return ""
        return description!!
    }


    /**
     * Reads expirationDate as a timestamp with milliseconds and a literal trailing Z, and rewrites
     * it as abbreviated month, unpadded day, comma and four-digit year; missing input gives an
     * empty string.
     */
    fun getExpiryDate(): String {
        if (expirationDate == null) return ""
        return TimeUtil.convertFormatToFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", expirationDate!!
        )
    }

    /**
     * Returns the same value as getUserName.
     */
    fun getAddedBy(): String {
        return author?.getUserDisplayName().toString()
    }
}
