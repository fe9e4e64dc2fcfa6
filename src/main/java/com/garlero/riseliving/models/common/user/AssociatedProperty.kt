/*
 * Links a user to one property by id and wraps the embedded property record. It also carries a
 * selection flag that has no @SerializedName or @Expose, and its identity rests on the property id
 * alone.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AssociatedProperty : RealmObject() {

    @SerializedName("property_id")
    @Expose
    @JvmField var propertyId: String? = null

    @SerializedName("property")
    @Expose
    @JvmField var property: PropertyStaff? = null

    @JvmField var isSelected: Boolean = false

    /**
     * Overrides the false initializer, so every new instance starts selected.
     */
    init {
        isSelected = true
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getProperty(): PropertyStaff? {
        return property
    }

    fun setProperty(Property: PropertyStaff?) {
        this.property = Property
    }


    fun isSelected(): Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    /**
     * Two objects are equal only if they have the exact same runtime class and the same non-null
     * propertyId. With a null id, even an object compared with itself is unequal, and hashCode
     * falls back to the constant 3.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null || other.javaClass != javaClass || propertyId == null) false else propertyId == (other as AssociatedProperty).propertyId
    }

    override fun hashCode(): Int {
        return propertyId?.let { it.hashCode() + 21 } ?: 3
    }

}
