/*
 * Holds one service record, read from JSON by Gson and stored in Realm, so a single class serves
 * both the network model and the local cache. Each `@SerializedName` ties a property to its JSON
 * key, and `@Expose` marks it for Gson. The class is `open` and extends `RealmObject` because
 * Realm subclasses model classes to build its managed proxies. It has no `@PrimaryKey`, so Realm
 * does not treat two records with the same `id` as duplicates.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Service : RealmObject() {
    /**
     * The amounts are nullable, so a missing amount stays null and is not confused with a real
     * 0.0.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String = ""

    /**
     * JSON keys are case-sensitive, so the capitalised keys such as `Closed_By`, `Re_Opened_By`
     * and `Started_By` must match the payload exactly. A key spelled differently is not read, and
     * the property keeps its default.
     */
    @SerializedName("Closed_By")
    @Expose
    var closedBy: String = ""

    @SerializedName("closure_note")
    @Expose
    var closureNote: String = ""

    /**
     * Timestamps are kept as raw strings. Nothing in this class parses or checks their format.
     */
    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("entry_note")
    @Expose
    var entryNote: String = ""

    /**
     * The nullable flags give three states. A flag stays null when its key is absent, which is
     * different from an explicit false.
     */
    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("_id")
    @Expose
    var id: String = ""

    /**
     * `images` is a `RealmList`, so each `Image` is stored as a linked Realm object and not
     * embedded in this row. It stays null if the JSON has no `images` key.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_entrata_type")
    @Expose
    var isEntrataType: Boolean? = null

    @SerializedName("is_send_entrata")
    @Expose
    var isSendEntrata: Boolean? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("is_update_entrata")
    @Expose
    var isUpdateEntrata: Boolean? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String = ""

    @SerializedName("location")
    @Expose
    var location: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("problem")
    @Expose
    var problem: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("Re_Opened_By")
    @Expose
    var reOpenedBy: String = ""

    @SerializedName("Re_Opened_Date")
    @Expose
    var reOpenedDate: String = ""

    @SerializedName("resident_confirmed_disclaimer")
    @Expose
    var residentConfirmedDisclaimer: Boolean? = null

    @SerializedName("service_close_date")
    @Expose
    var serviceCloseDate: String = ""

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String = ""

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("Started_By")
    @Expose
    var startedBy: String = ""

    @SerializedName("Started_Date")
    @Expose
    var startedDate: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    /**
     * The property is named `v` because Kotlin identifiers conventionally do not begin with
     * underscores. The JSON key stays `__v`.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null

    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null
}
