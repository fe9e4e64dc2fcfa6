/*
 * Holds the filter and paging fields of an activities list query, each bound by Gson annotations
 * to a JSON key. The defaults ask for page 0 with 10 per page as an activity manager.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActivitiesListRequest {
    // property / accessor forms the callers use
    @JvmName("setNumberOfPages_k") fun setNumberOfPages(value: Int) { numberOfPages = value }
    @Expose
    @SerializedName("current_page")
    var currentPage: Int = 0

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("startdate")
    var startdate: String? = null

    @Expose
    @SerializedName("enddate")
    var enddate: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("number_of_pages")
    var numberOfPages: Int = 10

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""

    @Expose
    @SerializedName("users_id")
    var usersId: String = ""

    /**
     * Key is unit_id, singular, unlike units_id in the task and work-order requests.
     */
    @Expose
    @SerializedName("unit_id")
    var unitsId: String = ""

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String = ""

    @Expose
    @SerializedName("is_activity_manager")
    var isActivityManager: Boolean = true


    @Expose
    @SerializedName("created_by")
    var createdBy: ArrayList<CreatedBy> = ArrayList()

    class CreatedBy {
        @Expose
        @SerializedName("_id")
        var id: String = ""
    }

}
