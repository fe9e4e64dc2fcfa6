/*
 * Holds one amenity choice for the staff booking filter. Gson fills id and name from the server
 * JSON, and Realm can store the object keyed by id. The selection and loading flags are kept
 * locally alongside. The isSelected field, the isSelected/setSelected methods and the selected
 * property all read and write the same flag.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class FilterAmenityItem : RealmObject(), Serializable {
    // property / accessor forms the callers use
    @get:JvmName("selected_k") @set:JvmName("selected_ks") var selected get() = isSelected; set(value) { isSelected = value }

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    @JvmField var id: String? = null

    @Expose
    @SerializedName("name")
    @JvmField var name: String? = null

    @JvmField var isSelected: Boolean = false

    private var showLoading: Boolean = false

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    fun getShowLoading(): Boolean {
        return showLoading
    }

    fun setShowLoading(showLoading: Boolean) {
        this.showLoading = showLoading
    }
}
