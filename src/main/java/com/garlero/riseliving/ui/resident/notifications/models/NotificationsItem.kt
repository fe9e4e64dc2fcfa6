/*
 * Gson model in which each field maps to the JSON key named in its @SerializedName. The two
 * dynamic-text lists use Realm's RealmList type, and the date getter formats created for display.
 * showLoading has no JSON mapping and is set on the client.
 */
package com.garlero.riseliving.ui.resident.notifications.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList

/** One row of the resident notification inbox (GET /api/notifications). */
class NotificationsItem {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    /**
     * Realm's list type, null when the key is absent.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    /**
     * Raw server timestamp; date formats it through TimeUtil.getDateFromLists and gives an empty
     * string when it is null.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * The JSON users_id object is exposed here under the name author.
     */
    @SerializedName("users_id")
    @Expose
    var author: UsersId? = null

    @SerializedName("services_category_id")
    @Expose
    var serviceCategoryId: String? = null

    @SerializedName("service_category_label")
    @Expose
    var serviceCategoryLabel: String? = null

    /**
     * A primitive Boolean, so it reads false when the key is missing.
     */
    @SerializedName("display_category_label")
    @Expose
    var displayCategoryLabel: Boolean = false

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("news_id")
    @Expose
    var newsId: String? = null

    @SerializedName("news_comment_id")
    @Expose
    var newsCommentId: String? = null

    @SerializedName("polls_id")
    @Expose
    var pollsId: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("form_id")
    @Expose
    var formId: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("concierge_service_id")
    @Expose
    var conciergeServiceId: String? = null

    @SerializedName("concierge_reservation_id")
    @Expose
    var conciergeReservationId: String? = null

    /** The row's date, formatted as the other list rows show theirs. */
    val date: String
        get() = created?.let { TimeUtil.getDateFromLists(it) } ?: ""

    /** Marks the "loading more" row appended while the next page loads (not from the server). */
    var showLoading: Boolean = false
}
