/*
 * Holds an event's repeat settings as a Realm-stored object whose exposed fields Gson fills from
 * snake_case JSON keys. It also turns the stored end date into display text through TimeUtil.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject

open class EventRepeatData : RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("eventRepeatEnd_k") @set:JvmName("eventRepeatEnd_ks") var eventRepeatEnd get() = isEventRepeatEnd; set(value) { isEventRepeatEnd = value }
    @Expose
    @SerializedName("repeat_type")
    var repeatType: String? = null

    @Expose
    @SerializedName("is_event_repeat_end")
    var isEventRepeatEnd: Boolean? = null

    @Expose
    @SerializedName("event_repeat_end_date")
    var eventRepeatEndDate: String? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    /**
     * The default pattern gives a weekday, short month and day, such as Friday, Mar 7. A null end
     * date returns null before TimeUtil or the shared context is touched.
     */
    fun findEventRepeatEndDate(
        dateFormat: String = "EEEE, MMM d",
    ): String? {
        return if (eventRepeatEndDate == null) {
            null
        } else {
            TimeUtil.getDateByFormat(
                dateFormat,
                eventRepeatEndDate,
                context = ResourceProvider.context
            )
        }
    }
}
