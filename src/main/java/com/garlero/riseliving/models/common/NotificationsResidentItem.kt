/*
 * Holds one notification entry that Gson fills from JSON keys and Realm persists, with fields for
 * packages, assignments, services and reservations in one object. Most fields are nullable and
 * start as null, so any key missing from a payload stays null. The last five fields have no JSON
 * mapping and hold list state: header rows, checkbox marks, an unread count and a time in
 * milliseconds.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.resident.common.PropertyReservation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open so Realm can subclass it; packageCheck below is a second name for isPackageCheck, with its
 * own JVM accessor names.
 */
open class NotificationsResidentItem : RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("packageCheck_k") @set:JvmName("packageCheck_ks") var packageCheck get() = isPackageCheck; set(value) { isPackageCheck = value }

    /**
     * Realm primary key taken from the JSON _id, so two stored items cannot share one id.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("approval_status")
    var approvalStatus: Int? = null

    /**
     * Holds a nested object rather than a bare id string, as do property_reservation_id,
     * service_id and users_id below.
     */
    @Expose
    @SerializedName("assignment_category_id")
    var assignmentCategoryId: AssignmentCategoryId? = null

    @Expose
    @SerializedName("assignment_custom_fields")
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @Expose
    @SerializedName("carrier")
    var carrier: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("expiration_date")
    var expirationDate: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("notification_id")
    var notificationId: String? = null

    @Expose
    @SerializedName("property_reservation_id")
    var propertyReservationId: PropertyReservation? = null

    @Expose
    @SerializedName("problem")
    var problem: String? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: ServiceId? = null

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    /**
     * Start and end times are kept as raw strings, with no parsing here.
     */
    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: UsersId? = null

    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: Int? = null

    @Expose
    @SerializedName("cat_slug")
    var catSlug: String? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    /**
     * A Float, while total_price below arrives as a String.
     */
    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null

    @Expose
    @SerializedName("total_price")
    var totalPrice: String? = null

    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null

    /**
     * An Int, unlike the Boolean isSigned above.
     */
    @Expose
    @SerializedName("is_booked")
    var isBooked: Int? = null
    @Expose
    @SerializedName("cancelled_by")
    var cancelledBy: String? = null

    @Expose
    @SerializedName("to_users_id")
    var toUsersId: RealmList<ToUsersId>? = null

    /**
     * Maps package_room_id; callers must use the property name spelled pacakgeRoomId.
     */
    @Expose
    @SerializedName("package_room_id")
    var pacakgeRoomId: PackageRoom? = null

    @Expose
    @SerializedName("message_key")
    var messageKey: String? = null

    /**
     * The property name ends in Keys although the JSON key is message_dynamic_chars.
     */
    @Expose
    @SerializedName("message_dynamic_chars")
    var messageDynamicKeys: RealmList<String>? = null

    @Expose
    @SerializedName("dynamic_chars_translation_keys")
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    // Header with multiple checkbox
    var isHeaderCbCheck: Boolean = false
    // Child with Package check status
    var isPackageCheck: Boolean = false
    /**
     * Marks the item as a header row rather than a child; defaults to false.
     */
    var isHeader: Boolean = false
    // Total Unread notifications
    var countUnreadNotifications = 0
    /**
     * Defaults to 0 until set, like countUnreadNotifications above.
     */
    var createdMs: Long = 0L
}
