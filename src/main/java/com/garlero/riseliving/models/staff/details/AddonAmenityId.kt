/*
 * Stores an add-on amenity reference that Gson reads from JSON and Realm persists, with Java
 * serialization also allowed. Only id and title are public @JvmField fields. The other fields are
 * private and reached only through the explicit get and set methods, which read and write the
 * backing fields directly.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Open because Realm generates a proxy subclass for each model class it persists.
 */
open class AddonAmenityId : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    @JvmField var id: String? = null

    @SerializedName("addon_amenity_title")
    @Expose
    @JvmField var addonAmenityTitle: String? = null

    /**
     * Private, so Kotlin generates no accessor for it and getV and setV are the only way in; Gson
     * stores a numeric "__v" value as its text.
     */
    @SerializedName("__v")
    @Expose
    private var v: String? = null

    @SerializedName("is_deleted")
    @Expose
    private var isDeleted: Boolean? = null

    @SerializedName("status")
    @Expose
    private var status: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    private var lastModified: String? = null

    @SerializedName("created")
    @Expose
    private var created: String? = null

    @SerializedName("addon_amenity_countable")
    @Expose
    private var addonAmenityCountable: Boolean? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getAddonAmenityTitle(): String? {
        return addonAmenityTitle
    }

    fun setAddonAmenityTitle(addonAmenityTitle: String?) {
        this.addonAmenityTitle = addonAmenityTitle
    }

    fun getV(): String? {
        return v
    }

    fun setV(v: String?) {
        this.v = v
    }

    /**
     * Shares the property's name without a clash, since a private property has no generated
     * getter; returns null when the key was absent.
     */
    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(deleted: Boolean?) {
        isDeleted = deleted
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }

    fun getLastModified(): String? {
        return lastModified
    }

    fun setLastModified(lastModified: String?) {
        this.lastModified = lastModified
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun getAddonAmenityCountable(): Boolean? {
        return addonAmenityCountable
    }

    fun setAddonAmenityCountable(addonAmenityCountable: Boolean?) {
        this.addonAmenityCountable = addonAmenityCountable
    }
}
