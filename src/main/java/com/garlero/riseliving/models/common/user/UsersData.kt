/*
 * Stores a user's profile as a Realm object that Gson fills from server JSON. Each @SerializedName
 * gives the JSON key, and @Expose marks the field for a Gson instance set to use only exposed
 * fields. Nested objects and RealmLists (unit, permissions, associated properties, lock-system
 * users and disallowed notifications) are stored as linked Realm records. Two helpers build a
 * display name and initials from firstname and lastname. The JvmName-renamed members give Kotlin
 * callers property-style and call-style access without clashing with the generated JVM accessors.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DisallowedNotification
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.property.DallanexProperty
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxUser
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoUser
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnUser

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UsersData : RealmObject() {
    // property / accessor forms the callers use
    @JvmName("isYardiUser_k") fun isYardiUser() = isYardiUser
    /**
     * Without the renamed getter, this property's getter would clash with the getUserDisplayName
     * method below; it only delegates to that method.
     */
    @get:JvmName("userDisplayName_k") val userDisplayName get() = getUserDisplayName()

    /**
     * Realm identifies the stored record by this id, so writing a copy with the same id replaces
     * the earlier record instead of adding a second one.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("token")
    @Expose
    var token: String? = null
    @SerializedName("auth_token")
    @Expose
    var authToken: String? = null
    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = null
    @SerializedName("auth_token_expires_at")
    @Expose
    var authTokenExpiresAt: Long? = null
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean? = null
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null
    @SerializedName("packages_pin_code")
    @Expose
    var packagesPinCode: String? = null
    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId: String? = null
    @SerializedName("resident_roles_id")
    @Expose
    var residentRolesId: String? = null
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null
    @SerializedName("available_for_chat")
    @Expose
    var availableForChat: Boolean? = null
    @SerializedName("available_for_group_chat")
    @Expose
    var availableForGroupChat: Boolean? = null
    @SerializedName("enable_call_for_visitor")
    @Expose
    var enableCallForVisitor: Boolean? = null
    @SerializedName("enable_call_for_visitor_video")
    @Expose
    var enableCallForVisitorVideo: Boolean? = null
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("locale")
    @Expose
    var userLocale: String? = null

    @SerializedName("dwolla_customer_id")
    @Expose
    var dwollaCustomerId: String? = null

    /**
     * The JSON key is_local_admin fills this field. Its false default stays only when the key is
     * missing from the JSON.
     */
    @SerializedName("is_local_admin")
    @Expose
    var isTenantAdmin: Boolean? = false
    @SerializedName("unit")
    @Expose
    var unit: UnitsId? = null

    @SerializedName("permissions")
    @Expose
    var serviceCategoryDataList: RealmList<ServiceCategoryData>? = null

    @SerializedName("is_yardi_user")
    @Expose
    var isYardiUser: Boolean? = false

    @SerializedName("yardi_status")
    @Expose
    var yardiStatus: String? = ""

    /**
     * This field is non-nullable, unlike the other flags, so it always reads as a plain true or
     * false.
     */
    @SerializedName("is_allowed_in_kiosk")
    @Expose
    var isResidentAllowedInKiosk: Boolean = false

    @SerializedName("is_open_path_user")
    @Expose
    var isOpenPathUser: Boolean? = false

    /**
     * This field is filled from the JSON key enable_verification_badge.
     */
    @SerializedName("enable_verification_badge")
    @Expose
    var vaccinationStatus: Boolean? = false

    @SerializedName("associated_properties")
    @Expose
    var associatedProperties: RealmList<AssociatedProperty>? = null

    @SerializedName("salto")
    @Expose
    var saltoUser: SaltoUser? = null

    @SerializedName("dallanex")
    @Expose
    var dallanexProperty: DallanexProperty? = null

    @SerializedName("salto_svn")
    @Expose
    var saltoSvnUser: SaltoSvnUser? = null

    @SerializedName("blubox")
    @Expose
    var bluBoxUser: BluBoxUser? = null

    @SerializedName("disallowed_notifications")
    @Expose
    var disallowedNotifications: RealmList<DisallowedNotification>? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    /**
     * Firstname goes in through string interpolation, so a null firstname becomes the text "null".
     * Lastname is added after a space only when it is non-empty. For example, "Ana" and "Ruiz"
     * give "Ana Ruiz", and "Ana" with a null lastname gives "Ana".
     */
    fun getUserDisplayName(): String? = "$firstname" + (if (lastname.isNullOrEmpty()) "" else " $lastname")

    /**
     * The result is the first character of each name with no separator between them. For example,
     * "Ana" and "Ruiz" give "AR", and an empty lastname gives "A". A null firstname yields "null"
     * in the result.
     */
    fun getSymbolName() = "${firstname?.take(1)}" + (if (lastname.isNullOrEmpty()) "" else "${lastname?.take(1)}")

}
