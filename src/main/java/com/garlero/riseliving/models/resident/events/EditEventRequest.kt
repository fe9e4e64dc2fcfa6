/*
 * Carries the fields for editing an existing event, written by Gson under snake_case keys. Unlike
 * the add request it is flat, with no "data" wrapper, and it adds pdf_titleall and
 * is_image_delete. The repeat data is created eagerly, and its init block builds the inner Data,
 * so a new request already has the nested repeat object tree ready to fill.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EditEventRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("all_day_event")
    @Expose
    var allDayEvent: Boolean? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("event_rsvp")
    @Expose
    var eventRsvp: Boolean? = null

    @SerializedName("rsvp_max")
    @Expose
    var rsvpMax: Int? = null

    @SerializedName("public_event")
    @Expose
    var publicEvent: Boolean? = null

    @SerializedName("event_repeats")
    @Expose
    var eventRepeats: String? = null

    @SerializedName("is_comment_allowed")
    @Expose
    var isCommentAllowed: Boolean? = null

    @SerializedName("is_rsvp_mail_allowed")
    @Expose
    var isRsvpMailAllowed: Boolean? = null

    @SerializedName("track_rsvp_count")
    @Expose
    var trackRsvpCount: Boolean? = null

    @SerializedName("is_push_notification_required")
    @Expose
    var pushNotificationRequired: Boolean? = null

    /**
     * Typed as List<Any>, unlike documents, so Gson writes each element by its runtime type.
     */
    @SerializedName("images")
    @Expose
    var images: List<Any>? = null

    @SerializedName("documents")
    @Expose
    var documents: List<String>? = null

    @SerializedName("allowed_residents")
    @Expose
    var allowedResidents: ArrayList<String>? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("is_profile")
    @Expose
    var isProfile: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * A list of strings, serialized under the key as written.
     */
    @SerializedName("pdf_titleall")
    @Expose
    var pdf_title: List<String>? = null

    @SerializedName("event_repeat_data")
    @Expose
    var eventRepeatData: EventRepeatData = EventRepeatData()

    /**
     * While null this flag is omitted from the JSON by default.
     */
    @SerializedName("is_image_delete")
    @Expose
    var isImageDelete: Boolean? = null

    /**
     * The eventRepeatEnd accessor forwards to isEventRepeatEnd. Its setter is renamed because both
     * properties would otherwise compile to setEventRepeatEnd, a clashing JVM signature.
     */
    inner class EventRepeatData {
    // property / accessor forms the callers use
    @get:JvmName("eventRepeatEnd_k") @set:JvmName("eventRepeatEnd_ks") var eventRepeatEnd get() = isEventRepeatEnd; set(value) { isEventRepeatEnd = value }

        @SerializedName("repeat_type")
        @Expose
        var repeatType: String? = null

        @SerializedName("data")
        @Expose
        var data: Data

        init {
            data = Data()
        }

        @SerializedName("event_repeat_end_date")
        @Expose
        var eventRepeatEndDate: String? = null

        @SerializedName("is_event_repeat_end")
        @Expose
        var isEventRepeatEnd: Boolean? = null

    }

    /**
     * Inside EditEventRequest this inner class shadows the Realm-backed Data of the same package.
     * EventRepeatData.data therefore uses this plain class, which has no repeatin_year field and
     * holds weekdays in an ArrayList.
     */
    inner class Data{
        @SerializedName("repeatin_day")
        @Expose
        var repeatinDay: Int? = null

        @SerializedName("repeatin_week_days")
        @Expose
        var repeatinWeekDays: ArrayList<Int>? = null

        @SerializedName("repeatin_month")
        @Expose
        var repeatinMonth:Int? = null

        @SerializedName("repeatin_week")
        @Expose
        var repeatinWeek:Int? = null
    }
}
