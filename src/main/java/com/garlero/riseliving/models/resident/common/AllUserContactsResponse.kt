/*
 * count is a non-null Int that defaults to 0, unlike the nullable list, and it is not worked out
 * from that list. Gson fills all three fields by their serialized names.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

/**
 * One page of the property's contacts; a reply with a timestamp carries only the changes since it.
 */
class AllUserContactsResponse {
    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("results")
    @Expose
    var result: ArrayList<UserContact>? = null

    /**
     * Held as an opaque string; nothing here parses or compares it.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null
}
