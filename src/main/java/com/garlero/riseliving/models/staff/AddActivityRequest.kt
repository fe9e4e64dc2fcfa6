/*
 * Gson request body describing an activity entry. It holds who created it, the user, staff,
 * property and unit it concerns, and its title and content. It also carries image strings and
 * safety details such as the unsafe condition and corrective action.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityRequest {
    @Expose
    @SerializedName("created_by")
    var createdBy: String? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    /**
     * type and category are integer codes, not ids, and their values are not defined in this
     * class.
     */
    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("unit_id")
    var unitId: String? = null

    @Expose
    @SerializedName("category")
    var category: Int? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("corrective_action")
    var correctiveAction: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("unsafe_condition")
    var unsafeCondition: String? = null

    @Expose
    @SerializedName("content")
    var content: String? = null

    /**
     * Gson writes this as a JSON array of strings. A null list and an empty list differ, because
     * only the empty one produces an empty array.
     */
    @Expose
    @SerializedName("images")
    var images: List<String>? = null

    @Expose
    @SerializedName("staff_id")
    var staffId: String? = null
}
