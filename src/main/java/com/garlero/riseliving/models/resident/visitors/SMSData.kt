/*
 * Holds one guest pass's validity dates and times, QR image string, pass link, guest and resident
 * contact details, and resident, visit and schedule ids, as a Realm model that Gson fills from, or
 * writes to, the JSON keys named in @SerializedName. Every value is a nullable String kept exactly
 * as received; nothing is parsed, checked or combined. Private fields are reachable only through
 * the paired get/set methods. The @JvmField fields are also public fields Java code can touch
 * directly, so both routes change the same stored value.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/**
 * Declared open because Realm generates a proxy subclass for each RealmObject model. Serializable
 * additionally lets an instance go through Java object serialization.
 */
open class SMSData: RealmObject(), Serializable  {

    @SerializedName("pass_valid_start_date")
    private var passValidStartDate: String? = null

    @SerializedName("pass_valid_end_date")
    private var passValidEndDate: String? = null

    @SerializedName("pass_valid_start_time")
    private var passValidStartTime: String? = null

    @SerializedName("pass_valid_end_time")
    private var passValidEndTime: String? = null

    @SerializedName("QR_image")
    @Expose
    private var qRImage: String? = null

    @SerializedName("pass_url")
    @Expose
    private var passUrl: String? = null

    @SerializedName("guestFirstName")
    @Expose
    @JvmField var guestFirstName: String? = null

    /**
     * A private property gets no generated accessors, so outside code reaches this value only
     * through the hand-written get/set pair.
     */
    @SerializedName("guestLastName")
    @Expose
    private var guestLastName: String? = null

    @SerializedName("guestEmail")
    @Expose
    @JvmField var guestEmail: String? = null

    @SerializedName("guestAddress")
    @Expose
    private var guestAddress: String? = null

    @SerializedName("residentFirstName")
    @Expose
    @JvmField var residentFirstName: String? = null

    @SerializedName("residentLastName")
    @Expose
    @JvmField var residentLastName: String? = null

    @SerializedName("residentEmail")
    @Expose
    private var residentEmail: String? = null

    @SerializedName("residentPhone")
    @Expose
    private var residentPhone: String? = null

    @SerializedName("residentAddress")
    @Expose
    @JvmField var residentAddress: String? = null

    @SerializedName("validityString")
    @Expose
    private var validityString: String? = null

    @SerializedName("guestPhone")
    @Expose
    @JvmField var guestPhone: String? = null

    @SerializedName("profile_link")
    @Expose
    @JvmField var profileLink: String? = null

    @SerializedName("resident_id")
    @Expose
    private var residentId: String? = null

    @SerializedName("visit_id")
    private var visitId: String? = null

    @SerializedName("schedule_id")
    private var scheduleId: String? = null

    /**
     * Each getter returns the stored reference unchanged, including null when the JSON lacked the
     * key.
     */
    fun getPassValidStartDate(): String? {
        return passValidStartDate
    }

    fun setPassValidStartDate(passValidStartDate: String?) {
        this.passValidStartDate = passValidStartDate
    }

    fun getPassValidEndDate(): String? {
        return passValidEndDate
    }

    fun setPassValidEndDate(passValidEndDate: String?) {
        this.passValidEndDate = passValidEndDate
    }

    fun getPassValidStartTime(): String? {
        return passValidStartTime
    }

    fun setPassValidStartTime(passValidStartTime: String?) {
        this.passValidStartTime = passValidStartTime
    }

    fun getPassValidEndTime(): String? {
        return passValidEndTime
    }

    fun setPassValidEndTime(passValidEndTime: String?) {
        this.passValidEndTime = passValidEndTime
    }

    /**
     * Returns the QR_image string exactly as stored; it is not decoded or turned into an image
     * here.
     */
    fun getQRImage(): String? {
        return qRImage
    }

    fun setQRImage(qRImage: String?) {
        this.qRImage = qRImage
    }

    fun getPassUrl(): String? {
        return passUrl
    }

    fun setPassUrl(passUrl: String?) {
        this.passUrl = passUrl
    }

    fun getGuestFirstName(): String? {
        return guestFirstName
    }

    fun setGuestFirstName(guestFirstName: String?) {
        this.guestFirstName = guestFirstName
    }

    fun getGuestLastName(): String? {
        return guestLastName
    }

    fun setGuestLastName(guestLastName: String?) {
        this.guestLastName = guestLastName
    }

    fun getGuestEmail(): String? {
        return guestEmail
    }

    fun setGuestEmail(guestEmail: String?) {
        this.guestEmail = guestEmail
    }

    fun getGuestAddress(): String? {
        return guestAddress
    }

    fun setGuestAddress(guestAddress: String?) {
        this.guestAddress = guestAddress
    }

    fun getResidentFirstName(): String? {
        return residentFirstName
    }

    fun setResidentFirstName(residentFirstName: String?) {
        this.residentFirstName = residentFirstName
    }

    fun getResidentLastName(): String? {
        return residentLastName
    }

    fun setResidentLastName(residentLastName: String?) {
        this.residentLastName = residentLastName
    }

    fun getResidentEmail(): String? {
        return residentEmail
    }

    fun setResidentEmail(residentEmail: String?) {
        this.residentEmail = residentEmail
    }

    fun getResidentPhone(): String? {
        return residentPhone
    }

    fun setResidentPhone(residentPhone: String?) {
        this.residentPhone = residentPhone
    }

    fun getResidentAddress(): String? {
        return residentAddress
    }

    fun setResidentAddress(residentAddress: String?) {
        this.residentAddress = residentAddress
    }

    fun getValidityString(): String? {
        return validityString
    }

    fun setValidityString(validityString: String?) {
        this.validityString = validityString
    }

    fun getGuestPhone(): String? {
        return guestPhone
    }

    fun setGuestPhone(guestPhone: String?) {
        this.guestPhone = guestPhone
    }

    fun getProfileLink(): String? {
        return profileLink
    }

    fun setProfileLink(profileLink: String?) {
        this.profileLink = profileLink
    }

    fun getResidentId(): String? {
        return residentId
    }

    fun setResidentId(residentId: String?) {
        this.residentId = residentId
    }

    fun getVisitId(): String? {
        return visitId
    }

    fun setVisitId(visitId: String?) {
        this.visitId = visitId
    }

    fun getScheduleId(): String? {
        return scheduleId
    }

    /**
     * Like every setter here it performs no check, so passing null clears the id.
     */
    fun setScheduleId(scheduleId: String?) {
        this.scheduleId = scheduleId
    }

}
