/*
 * Carries only the three social links of a vendor, under the same JSON keys that Vendor uses for
 * those fields; it is not a Realm model.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorDetailsExtResponse {
    @SerializedName("facebook_link")
    @Expose
    var facebookLink: String? = null

    @SerializedName("instagram_link")
    @Expose
    var instaLink: String? = null

    @SerializedName("twitter_link")
    @Expose
    var twitterLink: String? = null
}
