/*
 * Maps one amenity record between JSON, using Gson's @SerializedName keys, and a Realm table, as a
 * RealmObject. Every field is nullable and starts as null, so a key missing from the payload
 * leaves that property null instead of failing the parse. The public @JvmField fields and the
 * explicit get, set and is methods below read and write the same backing fields, so callers may
 * use either.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Kotlin classes are final by default and Realm subclasses its model classes
 * to build managed proxies.
 */
open class AmenityNonCalendarItem : RealmObject() {
    @SerializedName("created")
    @Expose
    private var created: String? = null

    @SerializedName("description")
    @Expose
    @JvmField var description: String? = null

    @SerializedName("is_deleted")
    @Expose
    private var isDeleted: Boolean? = null

    /**
     * The "_id" value is the Realm primary key, so stored rows are unique by id: inserting a
     * second object with an equal id fails, while an update by key replaces the existing row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    @JvmField var id: String? = null

    @SerializedName("image")
    @Expose
    @JvmField var image: String? = null

    @SerializedName("is_available")
    @Expose
    @JvmField var isAvailable: Boolean? = null

    @SerializedName("last_updated")
    @Expose
    private var lastUpdated: String? = null

    /**
     * Kept as received, with no range check; maxTimeReservationType is stored separately and
     * nothing here combines the two.
     */
    @SerializedName("max_time_reservation")
    @Expose
    @JvmField var maxTimeReservation: Int? = null

    @SerializedName("max_time_reservation_type")
    @Expose
    @JvmField var maxTimeReservationType: String? = null

    @SerializedName("name")
    @Expose
    @JvmField var name: String? = null

    @SerializedName("property_id")
    @Expose
    private var propertyId: String? = null

    @SerializedName("property_reservation_id")
    @Expose
    private var propertyReservationId: String? = null

    @SerializedName("users_id")
    @Expose
    private var usersId: String? = null

    @SerializedName("__v")
    @Expose
    private var v: Int? = null

    @SerializedName("status")
    @Expose
    private var status: Boolean? = null

    @SerializedName("disclaimer_pdf_path")
    @Expose
    private var disclaimerPdfPath: String? = null

    @SerializedName("disclaimer")
    @Expose
    private var disclaimer: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getImage(): String? {
        return image
    }

    fun setImage(image: String?) {
        this.image = image
    }

    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getPropertyReservationId(): String? {
        return propertyReservationId
    }

    fun setPropertyReservationId(propertyReservationId: String?) {
        this.propertyReservationId = propertyReservationId
    }

    fun getUsersId(): String? {
        return usersId
    }

    fun setUsersId(usersId: String?) {
        this.usersId = usersId
    }

    fun getMaxTimeReservationType(): String? {
        return maxTimeReservationType
    }

    fun setMaxTimeReservationType(maxTimeReservationType: String?) {
        this.maxTimeReservationType = maxTimeReservationType
    }

    fun getMaxTimeReservation(): Int? {
        return maxTimeReservation
    }

    fun setMaxTimeReservation(maxTimeReservation: Int?) {
        this.maxTimeReservation = maxTimeReservation
    }

    fun getV(): Int? {
        return v
    }

    fun setV(v: Int?) {
        this.v = v
    }

    fun getLastUpdated(): String? {
        return lastUpdated
    }

    fun setLastUpdated(lastUpdated: String?) {
        this.lastUpdated = lastUpdated
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    /**
     * Returns the Boolean as stored, so a record whose "is_deleted" key was absent yields null
     * rather than false; callers must handle null separately.
     */
    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(isDeleted: Boolean?) {
        this.isDeleted = isDeleted
    }

    fun isAvailable(): Boolean? {
        return isAvailable
    }

    fun setAvailable(isAvailable: Boolean?) {
        this.isAvailable = isAvailable
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }

    fun getDisclaimerPdfPath(): String? {
        return disclaimerPdfPath
    }

    fun setDisclaimerPdfPath(disclaimerPdfPath: String?) {
        this.disclaimerPdfPath = disclaimerPdfPath
    }

    fun getDisclaimer(): String? {
        return disclaimer
    }

    fun setDisclaimer(disclaimer: String?) {
        this.disclaimer = disclaimer
    }
}
