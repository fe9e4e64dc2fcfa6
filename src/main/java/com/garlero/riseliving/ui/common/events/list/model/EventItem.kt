/*
 * Holds one event as a Realm-persisted record whose fields are filled from server JSON under the
 * keys named in @SerializedName. It also computes display values that live only on the object.
 * setEventDateFormat, checkEventRepeatInformation, setEventProfileImage and checkRsvpUsersEvent
 * each fill their own derived fields from the server fields. Whether an event counts as recurring
 * decides whether dates come from the first entry of eventOccurrenceList or from timefrom/timeto.
 * updateAttendanceStatus edits the local RSVP list and attendee count, then rebuilds the attending
 * text. Identity for equals and hashCode rests only on id.
 */
package com.garlero.riseliving.ui.common.events.list.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.resident.events.EventRepeatData
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.UUID

open class EventItem : RealmObject(), Cloneable {
    // property / accessor forms the callers use
    @JvmName("isAllRsvpDisable_k") fun isAllRsvpDisable() = isAllRsvpDisable
    @JvmName("isCommentAllowed_k") fun isCommentAllowed() = isCommentAllowed
    @JvmName("isCtaButton_k") fun isCtaButton() = isCtaButton
    @JvmName("isRecurringEvent_k") fun isRecurringEvent() = isRecurringEvent

    /**
     * Realm primary key, and the only field equals and hashCode look at.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    open var id: String? = null

    @SerializedName("service_number")
    @Expose
    open var serviceNumber: String? = null

    @SerializedName("title")
    @Expose
    open var title: String? = null

    @SerializedName("description")
    @Expose
    open var description: String? = null

    @SerializedName("all_day_event")
    @Expose
    open var allDayEvent: Boolean? = null

    @SerializedName("event_repeats")
    @Expose
    open var eventRepeats: String? = null

    @SerializedName("event_repeat_data")
    @Expose
    open var eventRepeatData: EventRepeatData? = null

    @SerializedName("documents")
    @Expose
    open var documents: RealmList<Document>? = null

    @SerializedName("timeto")
    @Expose
    open var timeto: String? = null

    @SerializedName("timefrom")
    @Expose
    open var timefrom: String? = null

    @SerializedName("event_rsvp")
    @Expose
    open var eventRsvp: Boolean? = null

    @SerializedName("allowed_residents")
    @Expose
    open var allowedResidents: RealmList<String?>? = null

    @SerializedName("location")
    @Expose
    open var location: String? = null

    @SerializedName("images")
    @Expose
    open var images: RealmList<Image>? = null

    @SerializedName("users_id")
    @Expose
    open var eventOwnerId: String? = null

    @SerializedName("is_featured")
    @Expose
    open var isFeatured: Boolean = false

    @SerializedName("cta_button_label")
    @Expose
    open var ctaButtonLabel: String? = null

    @SerializedName("cta_button_link")
    @Expose
    open var ctaButtonLink: String? = null

    @SerializedName("is_closed")
    @Expose
    open var isClosed: Boolean? = null

    @SerializedName("rsvp_max")
    @Expose
    open var rsvpMax: Int? = null

    @SerializedName("views")
    @Expose
    open var views: Int = 0

    @SerializedName("event_occurrences")
    @Expose
    open var eventOccurrenceList: RealmList<EventOccurrence>? = null

    @SerializedName("attendee_count")
    @Expose
    open var eventAttendeeCount: Int = 0

    @SerializedName("rsvp_users")
    @Expose
    open var rsvpUsers: RealmList<EventRsvpUser>? = null

    @SerializedName("created")
    @Expose
    open var created: String? = null

    @SerializedName("is_all_rsvp_disable")
    @Expose
    open var isAllRsvpDisable: Boolean? = null

    @SerializedName("is_rsvp_mail_allowed")
    @Expose
    open var isRsvpMailAllowed: Boolean? = null

    @SerializedName("public_event")
    @Expose
    open var publicEvent: Boolean? = null

    @SerializedName("track_rsvp_count")
    @Expose
    open var trackRsvpCount: Boolean? = null

    @SerializedName("is_hide_rsvp_attendee")
    @Expose
    open var isHideRsvpAttendee: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    open var isDeleted: Boolean? = null

    @SerializedName("is_comment_allowed")
    @Expose
    open var isCommentAllowed: Boolean? = null

    @SerializedName("last_updated")
    @Expose
    open var lastUpdated: String? = null

    @SerializedName("property_id")
    @Expose
    open var propertyId: String? = null

    @SerializedName("is_unit_restricted")
    @Expose
    open var isUnitRestricted: Boolean = false

    @SerializedName("is_cta_button")
    @Expose
    open var isCtaButton: Boolean = false

    @SerializedName("status")
    @Expose
    open var status: Boolean? = null

    /**
     * The methods below treat 1 as the only attending value. This field keeps its initial 3 until
     * JSON or a caller sets it.
     */
    @SerializedName("is_attending")
    @Expose
    open var isAttending = 3

    open var eventDateFrom: String? = null
    open var eventDateTo: String? = null
    open var eventTimeFrom: String? = null
    open var eventTimeTo: String? = null
    open var eventRepeatInformation: String? = null
    /**
     * Not read or written by any method shown here.
     */
    open var eventType = 0
    open var profileImage: String? = null
    open var showLoading = false

    open var counter = 0
    /**
     * Stays empty until checkEventRepeatInformation runs.
     */
    open var eventRepeatMode: String = ""

    open var eventRsvpAttendingText: String? = null

    /**
     * Returns null without formatting when there is no server start time. Otherwise timefrom is
     * handed to TimeUtil with the caller's pattern.
     */
    fun getEventStartDate(context: Context?, format: String): String? {
        return if (timefrom == null) null else TimeUtil.getDateByFormat(format, timefrom, context)
    }

    fun getEventEndDate(context: Context?, format: String): String? {
        return if (timeto == null) null else TimeUtil.getDateByFormat(format, timeto, context)
    }

    /**
     * Compares only the calendar day, as yyyyMMdd strings in the app locale. For example, 23:00 to
     * 01:00 the next day gives false. A null context or a time that doesn't parse also gives
     * false.
     */
    fun isSameDayEvent(context: Context?): Boolean {
        if (context != null) {
            val dateStart = TimeUtil.getDateFromServerTypeWithTimezone(timefrom, context)
            val dateEnd = TimeUtil.getDateFromServerTypeWithTimezone(timeto, context)
            if (dateStart != null && dateEnd != null) {
                val format = SimpleDateFormat("yyyyMMdd", LocaleHelper.getAppLocale())
                return format.format(dateStart) == format.format(dateEnd)
            }
        }
        return false
    }

    /**
     * Empty unless the event is recurring and has at least one occurrence. In that case it is the
     * first occurrence's startTime, or empty if that is null.
     */
    val recurringEventStartTime: String
        get() {
            return if (isRecurringEvent
                && eventOccurrenceList != null
                && !eventOccurrenceList!!.isEmpty()
            ) {
                eventOccurrenceList?.get(0)?.startTime ?: ""
            } else ""
        }

    val isRecurringEvent: Boolean
        get() {
            // Recurring if either source says so. An event with no repeat fields at all is not
            // recurring.
            return (!eventRepeatData?.repeatType.isNullOrEmpty()
                    || (eventRepeats != null && eventRepeats != "never"))
        }

    /**
     * Recurring events with occurrences are dated by their first occurrence. Other events join the
     * formatted timefrom with eventTimeFrom as "date - time". eventTimeFrom is set only by
     * setEventDateFormat, so without that call only the date is shown.
     */
    fun getEventStartDateWithDay(context: Context?, format: String = "EEEE, MMM d"): String {
        val isRecurrent = isRecurringEvent

        val thisEventStartTime =
            if (isRecurrent && eventOccurrenceList != null && eventOccurrenceList!!.isNotEmpty()) {
                eventOccurrenceList?.get(0)?.getEventOccurrenceStartDayAndTime(context, format) ?: ""
            } else {
                val startDate = TimeUtil.getDateByFormat(format, timefrom, context)
                if (!eventTimeFrom.isNullOrEmpty()) {
                    "$startDate - $eventTimeFrom"
                } else {
                    startDate
                }
            }

        return thisEventStartTime
    }


    /**
     * Builds eventRepeatMode as an RRULE-like string, e.g. weekly every 2 weeks on Monday and
     * Wednesday gives "WEEKLY;INTERVAL=2;BYDAY=MO,WE". The frequency word is the RRULE keyword;
     * only the never mode comes from localized resources uppercased.
     */
    fun checkEventRepeatInformation(context: Context) {
        // Both outputs are reset first so values from an earlier call can't survive. A
        // non-recurring event ends here with the uppercased never text and empty information.
        eventRepeatInformation = ""
        eventRepeatMode = context.resources.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())
        if (isRecurringEvent) {
            // eventRepeats is checked before eventRepeatData, and each matched word returns at
            // once. So if eventRepeats is "never", any repeatType is ignored. A null or unmatched
            // eventRepeats falls through to the repeatType rules below.
            if (eventRepeats != null) {
                when (eventRepeats) {
                    "daily" -> {
                        eventRepeatMode = "DAILY;INTERVAL=1"
                        eventRepeatInformation = context.resources.getString(R.string.common_daily)
                        return
                    }
                    "weekly" -> {
                        eventRepeatMode = "WEEKLY;INTERVAL=1"
                        eventRepeatInformation = context.resources.getString(R.string.common_weekly)
                        return
                    }
                    "monthly" -> {
                        eventRepeatMode = "MONTHLY"
                        if (eventRepeatData == null || eventRepeatData!!.data == null || eventRepeatData!!.data!!.repeatingMonth == null) return
                        val repeatingMonths = eventRepeatData!!.data!!.repeatingMonth
                        eventRepeatMode = eventRepeatMode + ";INTERVAL=" + repeatingMonths + ";BYMONTHDAY=" + if (eventRepeatData == null) null else eventRepeatData!!.data!!.repeatingDay
                        eventRepeatInformation = context.resources.getString(R.string.common_monthly)
                        return
                    }
                    "every_two_weeks" -> {
                        eventRepeatMode = "WEEKLY;INTERVAL=2"
                        eventRepeatInformation = context.resources.getString(R.string.event_every_2_weeks)
                        return
                    }
                    "never" -> {
                        eventRepeatInformation = ""
                        eventRepeatMode = context.resources.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())
                        return
                    }
                }
            }
            if (eventRepeatData == null || eventRepeatData!!.repeatType == null) return
            when (eventRepeatData!!.repeatType) {
                "daily" -> {
                    eventRepeatMode = "DAILY"
                    if (eventRepeatData!!.data != null && eventRepeatData!!.data!!.repeatingDay != null) {
                        val repeatingDay = eventRepeatData!!.data!!.repeatingDay
                        eventRepeatMode = eventRepeatMode + ";INTERVAL=" + repeatingDay
                        eventRepeatInformation =
                            if (repeatingDay == 1) context.resources.getString(R.string.common_daily) else String.format(
                                context.resources.getString(R.string.event_repeating_day), repeatingDay
                            )
                    }
                }
                "weekly" -> {
                    eventRepeatMode = "WEEKLY"
                    if (eventRepeatData!!.data != null) {
                        if (eventRepeatData!!.data!!.repeatingWeek != null) {
                            val repeatingWeek = eventRepeatData!!.data!!.repeatingWeek
                            eventRepeatMode = eventRepeatMode + ";INTERVAL=" + repeatingWeek
                            if (eventRepeatData!!.data!!.repeatingWeekDays != null && !eventRepeatData!!.data!!.repeatingWeekDays!!.isEmpty()) {

                                // Each weekday name from TimeUtil adds its first two letters,
                                // uppercased, to the BYDAY list, and its first three letters to
                                // the readable list. Separators are added between entries only,
                                // not after the last. With English names and Monday and Wednesday,
                                // this gives "MO,WE" and "Mon, Wed".
                                var repeatingDay = ""
                                var repeatingDayLong = ""
                                for (index in eventRepeatData!!.data!!.repeatingWeekDays!!.indices) {
                                    val day = TimeUtil.getDayOfWeek(context, eventRepeatData!!.data!!.repeatingWeekDays!![index])
                                    repeatingDay += day.substring(0, 2).uppercase(LocaleHelper.getAppLocale())
                                    repeatingDayLong += day.substring(0, 3)
                                    if (index != eventRepeatData!!.data!!.repeatingWeekDays!!.size - 1) {
                                        repeatingDay += ","
                                        repeatingDayLong += ", "
                                    }
                                }
                                // With an empty day list the mode keeps only its INTERVAL and the
                                // information stays empty. An interval of 1 uses the every-week
                                // text with just the days. Any other interval also passes the
                                // interval number.
                                if (repeatingDay.isNotEmpty()) {
                                    eventRepeatMode = eventRepeatMode + ";BYDAY=" + repeatingDay
                                    eventRepeatInformation = if (repeatingWeek == 1) String.format(context.resources.getString(R.string.event_repeating_every_week), repeatingDayLong)
                                    else String.format(context.resources.getString(R.string.event_repeating_multi_week), repeatingWeek, repeatingDayLong)
                                }
                            }
                        }
                    }
                }
                "monthly" -> {
                    // Unlike the eventRepeats branch, this one also builds readable text. It uses
                    // the every-month text with the day when the interval is 1, and the
                    // multi-month text with the interval and day otherwise.
                    eventRepeatMode = "MONTHLY"
                    if (eventRepeatData?.data?.repeatingMonth != null) {
                        val monthValue = eventRepeatData?.data?.repeatingMonth
                        eventRepeatMode = eventRepeatMode + ";INTERVAL=" + monthValue + ";BYMONTHDAY=" + eventRepeatData?.data?.repeatingDay
                        eventRepeatInformation = if (monthValue == 1) String.format(context.resources.getString(R.string.event_repeating_every_month),
                            eventRepeatData?.data?.repeatingDay) else String.format(context.resources.getString(R.string.event_repeating_multi_month), monthValue,
                            eventRepeatData?.data?.repeatingDay)
                    }
                }
            }
        }
    }

    /**
     * The text is cleared first, so recurring events always end with an empty string. It is only
     * rebuilt when the attendee count is non-zero and the viewer either owns the event or RSVP is
     * on with hiding explicitly false. A null isHideRsvpAttendee blocks it.
     */
    fun checkRsvpUsersEvent(context: Context?, loggedInUserId: String?) {
        eventRsvpAttendingText = ""
        var isCurrentUserAttending = false
        if (!isRecurringEvent) {
            if (eventAttendeeCount != 0
                && (this.eventOwnerId == loggedInUserId
                        || eventRsvp == true && isHideRsvpAttendee == false)
            ) {
                if (this.rsvpUsers != null) {
                    // The current user is matched by rsvpUserId. updateAttendanceStatus instead
                    // matches by rsvpUserInfo id, and records it creates set both to the same user
                    // id.
                    val data = this.rsvpUsers?.firstOrNull {
                        it.isAttending == 1 && it.rsvpUserId == loggedInUserId
                    }
                    if (data != null) {
                        isCurrentUserAttending = true
                    }
                }
                setRsvpAttendingText(context, isCurrentUserAttending, eventAttendeeCount)
            }
        }
    }

    /**
     * The one-attendee test reads the eventAttendeeCount field, not the parameter, though the only
     * caller passes that same value. For example, self attending with 3 attendees gives the "you"
     * text followed by the plural for 2 others. Not attending with 3 gives the guest plural for 3.
     * A null context leaves the text null.
     */
    private fun setRsvpAttendingText(context: Context?, isSelfAttending: Boolean, attendeeCount: Int) {
        val text = if (isSelfAttending) {
            if (eventAttendeeCount == 1) context?.resources?.getString(R.string.event_you_are_attending)
            else {
                val userOne = context?.resources?.getString(R.string.event_you_text)
                val strAttendingCount = context?.resources?.getQuantityString(R.plurals.event_other_attending_count, attendeeCount - 1, attendeeCount - 1)
                "$userOne $strAttendingCount"
            }
        } else {
            context?.resources?.getQuantityString(R.plurals.event_guest_attending_count, attendeeCount, attendeeCount)
        }
        eventRsvpAttendingText = text
    }

    /**
     * The count changes only when the current user's attending state changes to or from 1.
     */
    fun updateAttendanceStatus(
        context: Context?,
        eventAttendanceStatus: Int?,
        dataManager: DataManager,
        dbHelper: DBHelper?,
    ) {
        // increase or decrease event count
        val wasAttending = rsvpUsers?.firstOrNull { it.rsvpUserInfo?.id == dataManager.userId }?.isAttending == 1
        if (eventAttendanceStatus == 1 && !wasAttending) eventAttendeeCount += 1
        else if (eventAttendanceStatus != 1 && wasAttending) eventAttendeeCount -= 1

        // change local user info
        val currentUserRsvpInfo = rsvpUsers?.firstOrNull { it.rsvpUserInfo?.id == dataManager.userId }
        if (currentUserRsvpInfo != null) { // if current user exists in local, so just update the value
            // If this object is managed by Realm, these field writes need an open Realm write
            // transaction.
            currentUserRsvpInfo.isAttending = eventAttendanceStatus
        } else { // if not, then create a user object and add it to local.
            if (rsvpUsers == null) {
                // A missing list is created before adding, so the first RSVP on an event with no
                // list still gets stored.
                rsvpUsers = RealmList()
            }
            val newRsvpInfo = createdRsvpUser(eventAttendanceStatus, dataManager, dbHelper)
            rsvpUsers?.add(newRsvpInfo)
        }
        // Recomputes the attending text from the updated count and list.
        checkRsvpUsersEvent(context, dataManager.userId)
    }

    /**
     * Builds the current user's RSVP record from DataManager's profile fields with a random UUID
     * as its id. Both the user info and the RSVP are saved through dbHelper before returning. With
     * a null dbHelper, nothing is saved and the record exists only in this list.
     */
    private fun createdRsvpUser(
        eventAttendanceStatus: Int?,
        dataManager: DataManager,
        dbHelper: DBHelper?,
    ):EventRsvpUser {
        val newRsvpInfo = EventRsvpUser()
        newRsvpInfo.isAttending = eventAttendanceStatus

        val currentUserInfo = UsersId()
        currentUserInfo.id = dataManager.userId
        currentUserInfo.firstName = dataManager.firstName
        currentUserInfo.lastName = dataManager.lastName
        currentUserInfo.profileImg = dataManager.avatar
        dbHelper?.saveObjectToDB(currentUserInfo)

        newRsvpInfo.id = UUID.randomUUID().toString()
        newRsvpInfo.rsvpUserInfo = currentUserInfo
        newRsvpInfo.rsvpUserId = dataManager.userId

        dbHelper?.saveObjectToDB(newRsvpInfo)
        return newRsvpInfo
    }

    fun setEventDateFormat(context: Context) {
        // Dates use the fixed "EEEE, MMM d" pattern. Times use TimeUtil's time pattern and are set
        // only when allDayEvent is exactly false. A null allDayEvent leaves any earlier time
        // values in place.
        eventDateFrom = TimeUtil.getDateByFormat("EEEE, MMM d", timefrom, context)
        eventDateTo = TimeUtil.getDateByFormat("EEEE, MMM d", timeto, context)
        if (allDayEvent == false) {
            eventTimeFrom = TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), timefrom, context)
            eventTimeTo = TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), timeto, context)
        }

        if (isRecurringEvent
            && eventOccurrenceList != null
            && !eventOccurrenceList!!.isEmpty()
        ) {
            // For recurring events, only the first occurrence gets its own date and time strings,
            // formatted with the same all-day flag.
            eventOccurrenceList?.get(0)?.setEventOccurrenceDateFormat(context, allDayEvent)
        }
    }

    /**
     * An image flagged isProfile wins. Otherwise the first image's URL is used, but only if
     * profileImage is still empty. A value already set earlier is kept. A null or empty image list
     * leaves profileImage untouched.
     */
    fun setEventProfileImage() {
        if (!images.isNullOrEmpty()) {
            val profileImg = images?.firstOrNull { it.isProfile }
            if (profileImg != null) {
                profileImage = profileImg.url
            }
            if (profileImage.isNullOrEmpty()) {
                val firstImage = images?.get(0)
                if (firstImage?.url != null)
                    profileImage = firstImage.url
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two items are equal only if they have the same class and the same non-null id. An item
        // with a null id is never equal to anything, itself included.
        return if (other == null) false else if (other.javaClass == this.javaClass && id != null) {
            id == (other as EventItem).id
        } else false
    }

    /**
     * Consistent with equals: equal items share an id and so share this hash. A null id always
     * hashes to 3.
     */
    override fun hashCode(): Int {
        val prime = 21
        return if (id == null) 3 else prime + id.hashCode()
    }

    /**
     * Object.clone makes a shallow copy, so the RealmLists and nested objects are shared with the
     * original. If cloning throws, a new EventItem with only default values is returned instead.
     */
    public override fun clone(): EventItem {
        return try {
            super.clone() as EventItem
        } catch (e: CloneNotSupportedException) {
            EventItem()
        } catch (e: Exception) {
            EventItem()
        }
    }
}
