/*
 * Holds the form state for creating an event. The Gson-annotated payload sits under the JSON key
 * "data". The image, document and PDF URI lists beside it carry no @Expose, so a Gson instance
 * that requires @Expose leaves them out. AddEventData nests the repeat settings and a user filter,
 * each built in an init block. It also has three accessor properties that read and write the
 * is-prefixed flags.
 */
package com.garlero.riseliving.models.resident.events

import android.net.Uri

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document

import java.util.ArrayList

open class AddEventRequest {
    @SerializedName("data")
    @Expose
    var addEventData: AddEventData = AddEventData()

    /**
     * Kept on the outer request beside the payload, whose own images field is only a list of
     * strings.
     */
    var eventImageList : ArrayList<Image> = ArrayList()

    var eventDocumentList : ArrayList<Document> = ArrayList()

    var pdfUriList : ArrayList<Uri> = ArrayList()


    /**
     * Being inner, each instance is tied to its enclosing AddEventRequest. The accessor properties
     * above have no backing field, so Gson never serializes them. Their setters are renamed
     * because Kotlin compiles both featured and isFeatured setters to setFeatured, which the JVM
     * rejects as a duplicate signature; the same holds for the other two pairs.
     */
    inner class AddEventData {
        // property / accessor forms the callers use
        @get:JvmName("featured_k") @set:JvmName("featured_ks") var featured get() = isFeatured; set(value) { isFeatured = value }
        @get:JvmName("rsvpMailAllowed_k") @set:JvmName("rsvpMailAllowed_ks") var rsvpMailAllowed get() = isRsvpMailAllowed; set(value) { isRsvpMailAllowed = value }
        @get:JvmName("unitRestricted_k") @set:JvmName("unitRestricted_ks") var unitRestricted get() = isUnitRestricted; set(value) { isUnitRestricted = value }
        @SerializedName("event_repeat_data")
        @Expose
        var eventRepeatData: EventRepeatData

        // Property initializers and init blocks run in source order, so eventRepeatData is set
        // here, before later members, and is never null once constructed.
        init {
            eventRepeatData = EventRepeatData()
        }

        @SerializedName("is_unit_restricted")
        @Expose
        var isUnitRestricted: Boolean = false

        @SerializedName("is_featured")
        @Expose
        var isFeatured: Boolean = false

        @SerializedName("filters")
        @Expose
        var filters: EventFilter

        init {
            filters = EventFilter()
        }

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("service_id")
        @Expose
        var serviceId: String? = null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("is_profile")
        @Expose
        var isProfile: String? = null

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

        // Nullable flags like this are left out of the JSON while null, since Gson skips nulls
        // unless serializeNulls is set. The non-null is_featured is written as false by default.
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

        @SerializedName("images")
        @Expose
        var images: List<String>? = null

        @SerializedName("documents")
        @Expose
        var documents: List<String>? = null

        @SerializedName("allowed_residents")
        @Expose
        var allowedResidents: ArrayList<String>? = null


        // The list starts empty rather than null, so callers can add user ids without a null
        // check.
        inner class EventFilter {
            @SerializedName("specific_users")
            @Expose
            var specificUsers: ArrayList<String> = ArrayList()
        }
    }
}
