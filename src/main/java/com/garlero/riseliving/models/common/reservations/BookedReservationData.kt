/*
 * Realm-stored reservation row whose upper fields are mapped by Gson from server JSON. The lower
 * fields are local state with no JSON keys: header, loading, visibility, expansion and empty-state
 * values. It can be cloned.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.reservations.Amenity
import com.garlero.riseliving.models.resident.reservations.ReservationUnit

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BookedReservationData : RealmObject(), Cloneable {
    // property / accessor forms the callers use
    @JvmName("setHeaderName_k") fun setHeaderName(value: String) { headerName = value }

    /**
     * Primary key from _id, so Realm requires each id to be unique within this table.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    /**
     * Arrives as a nullable Int rather than a Boolean.
     */
    @Expose
    @SerializedName("is_booked")
    var isBooked: Int? = null

    @Expose
    @SerializedName("item_start_time")
    var itemStartTime: String? = null

    @Expose
    @SerializedName("item_estimated_time")
    var itemEstimatedTime: String? = null

    /**
     * Nested Realm objects are stored as links to their own tables.
     */
    @Expose
    @SerializedName("unit")
    var unit: ReservationUnit? = null

    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("amenity_type")
    var amenityType: Int? = null

    @Expose
    @SerializedName("amenity")
    var amenity: Amenity? = null

    /**
     * Fields from here on carry no Gson annotations, but Realm still stores them as columns
     * because none is marked ignored.
     */
    var isHeader: Boolean = false
    var headerName: String = ""
    var showLoading: Boolean = false
    var isHidden = false
    /**
     * Nullable, so an unset timestamp is null rather than 0.
     */
    var startDateTimestamp: Long? = null
    var isUpcoming: Boolean = false
    /**
     * Inferred as String, starting as the literal upcoming.
     */
    var headerType = "upcoming"
    var isExpanded: Boolean = false// false by default
    var emptyMessage = ""
    var isNoReservation: Boolean = false

    /**
     * Object.clone makes a shallow copy, so the clone shares unit and amenity with the original,
     * and edits to them show in both.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
