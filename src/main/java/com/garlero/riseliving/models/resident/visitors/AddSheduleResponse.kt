/*
 * Gson model for the reply to adding a schedule: a numeric code and message, plus smsData, with
 * one SMSData entry per element of the SMS_data array. Each SMSData holds guest and resident
 * contact details, a QR image, pass and profile links, a validity text and the pass's valid start
 * and end dates and times, all kept as the strings received.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddSheduleResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Stays null when the reply has no SMS_data key or sends null, so readers must handle null as
     * well as an empty list.
     */
    @SerializedName("SMS_data")
    @Expose
    var smsData: ArrayList<AddSheduleResponse.SMSData>? = null



    inner class SMSData {

        @SerializedName("guestAddress")
        @Expose
        var guestAddress: String? = null

        @SerializedName("guestEmail")
        @Expose
        var guestEmail: String? = null

        @SerializedName("guestFirstName")
        @Expose
        var guestFirstName: String? = null

        @SerializedName("guestLastName")
        @Expose
        var guestLastName: String? = null

        @SerializedName("guestPhone")
        @Expose
        var guestPhone: String? = null

        @SerializedName("QR_image")
        @Expose
        var qRImage: String? = null

        @SerializedName("pass_url")
        @Expose
        var passUrl: String? = null

        @SerializedName("profile_link")
        @Expose
        var profileLink: String? = null

        @SerializedName("residentAddress")
        @Expose
        var residentAddress: String? = null

        @SerializedName("residentEmail")
        @Expose
        var residentEmail: String? = null

        @SerializedName("residentFirstName")
        @Expose
        var residentFirstName: String? = null

        @SerializedName("residentLastName")
        @Expose
        var residentLastName: String? = null

        @SerializedName("residentPhone")
        @Expose
        var residentPhone: String? = null

        @SerializedName("validityString")
        @Expose
        var validityString: String? = null

        @SerializedName("pass_valid_start_date")
        @Expose
        var passValidStartDate: String? = null

        @SerializedName("pass_valid_end_date")
        @Expose
        var passValidEndDate: String? = null

        @SerializedName("pass_valid_start_time")
        @Expose
        var passValidStartTime: String? = null

        @SerializedName("pass_valid_end_time")
        @Expose
        var passValidEndTime: String? = null

    }
}
