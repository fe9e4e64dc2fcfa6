/*
 * Stores a category's id, name and custom form id as a Realm object filled from JSON by Gson, with
 * every field starting as an empty string set in init rather than null.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class CategoryIdDetail : RealmObject(), Serializable {

    /**
     * Realm keeps at most one stored CategoryIdDetail per id value, so objects with the same id
     * refer to the same record.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private var id: String? = null

    @SerializedName("text_name")
    @Expose
    @JvmField var categoryName: String? = null

    @SerializedName("custom_form_id")
    @Expose
    private var customFormId: String? = null

    init {
        id = ""
        categoryName = ""
        customFormId = ""
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getCategoryName(): String? {
        return categoryName
    }

    /**
     * The setters take non-null strings, but the getters return String? because Gson can still
     * write null into a field when the JSON holds an explicit null.
     */
    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }

    fun getCustomFormId(): String? {
        return customFormId
    }

    fun setCustomFormId(customFormId: String) {
        this.customFormId = customFormId
    }
}
