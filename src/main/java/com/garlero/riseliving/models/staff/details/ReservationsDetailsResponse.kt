/*
 * Holds the JSON reply for one staff-side reservation as Gson reads it: an outer wrapper with a
 * message and a nested ReservationData payload. ReservationData nests its own layout and timing
 * types and reuses shared models for author, unit, amenity, images, emails and task history.
 * Nearly every field is nullable and starts empty, so a key missing from the reply leaves the
 * default in place rather than failing the parse. Callers read data, check it for null, and can
 * use getDueAmount for a balance that is never null.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.Estimation
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.resident.common.PropertyReservation
import com.garlero.riseliving.models.resident.common.ToEmail
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion

import io.realm.RealmList

import java.util.ArrayList

/**
 * Open, so other response types can extend it; data stays null when the reply has no "data" key.
 */
open class ReservationsDetailsResponse {
    @SerializedName("data")
    @Expose
    var data: ReservationData? = null

    /**
     * Gson fills this from either "message" or "msg" when reading, and writes it back under
     * "message".
     */
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message: String? = null
    var errorMessage : String? = null

    /**
     * Nested rather than inner, so Gson can build it without an outer instance; the empty
     * parentheses give the no-arg constructor Gson calls, which keeps field defaults for absent
     * keys.
     */
    class ReservationData() {
        /**
         * Non-null with an empty-string default, so code can read id without a null check when the
         * key is absent from the reply.
         */
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("author")
        @Expose
        var author: UsersId? = null

        /**
         * Kept as a number, not a Boolean like the other is_ flags, so the server's value is
         * stored as sent.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("amenity")
        @Expose
        var amenity: PropertyReservation? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("category_id")
        @Expose
        var categoryId: String? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        /**
         * A plain java.util.ArrayList, while toEmails, images and estimation below use RealmList;
         * both are filled from JSON arrays.
         */
        @SerializedName("reservation_timings")
        @Expose
        var reservationTimingsList: ArrayList<ReservationTiming>? = null

        @SerializedName("toEmails")
        @Expose
        var toEmails: RealmList<ToEmail>? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("service_number")
        @Expose
        var serviceNumber: String? = null

        @SerializedName("entry_note")
        @Expose
        var entryNote: String? = null

        @SerializedName("assigned_to")
        @Expose
        var assignedTo: String? = null

        @SerializedName("work_order_status")
        @Expose
        var workOrderStatus: Int? = null

        /**
         * Float, unlike amountDue and amountPaid, which are Double.
         */
        @SerializedName("total_price")
        @Expose
        var totalPrice: Float? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("closure_note")
        @Expose
        var closureNote: String? = null

        @SerializedName("addon_amenities")
        @Expose
        var addonAmenities: ArrayList<AddonAmenityAvailableResponse>? = null

        @SerializedName("custom_booking_questions")
        @Expose
        var customBookingQuestions: ArrayList<CustomQuestion>? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        /**
         * Gson matches keys case-sensitively, so this capitalised key, like Started_By,
         * Started_Date, Closed_By and Re_Opened_Date, must match the server's exact casing.
         */
        @SerializedName("Re_Opened_By")
        @Expose
        var reOpenedBy: ReOpenedBy? = null

        @SerializedName("approval_status")
        @Expose
        var approvalStatus: Int? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        /**
         * Same empty-string default as id, unlike the other dates, which stay null when missing.
         */
        @SerializedName("service_close_date")
        @Expose
        var serviceCloseDate: String = ""

        @SerializedName("Re_Opened_Date")
        @Expose
        var reOpenedDate: String? = null

        @SerializedName("estimate_needed")
        @Expose
        var estimateNeeded: Boolean? = null

        @SerializedName("rejected_date")
        @Expose
        var rejectedDate: String? = null

        @SerializedName("selected_layout")
        @Expose
        var selectedLayout: SelectedLayout? = null

        @SerializedName("images")
        @Expose
        var images: RealmList<Image>? = null

        @SerializedName("problem_id")
        @Expose
        var problemId: String? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("Started_Date")
        @Expose
        var startedDate: String? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("problem")
        @Expose
        var problem: String? = null

        @SerializedName("have_pet")
        @Expose
        var havePet: Boolean? = null

        @SerializedName("unit")
        @Expose
        var unit: UnitsId? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("permission_to_enter")
        @Expose
        var permissionToEnter: Boolean? = null

        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("resident_facing")
        @Expose
        var residentFacing: Boolean? = null

        @SerializedName("addition_notify")
        @Expose
        var additionNotify: Boolean? = null

        @SerializedName("confirm_date")
        @Expose
        var confirmDate: String? = null

        @SerializedName("Closed_By")
        @Expose
        var closedBy: ClosedBy? = null

        @SerializedName("amount_due")
        @Expose
        var amountDue: Double? = null

        @SerializedName("timeto")
        @Expose
        var timeto: String? = null

        @SerializedName("reject_reason")
        @Expose
        var rejectReason: String? = null

        @SerializedName("amount_paid")
        @Expose
        var amountPaid: Double? = null

        @SerializedName("reservation_note")
        @Expose
        var reservationNote: String? = null

        @SerializedName("estimation")
        @Expose
        var estimation: RealmList<Estimation>? = null

        @SerializedName("Started_By")
        @Expose
        var startedBy: StartedBy? = null

        @SerializedName("cancelled_date")
        @Expose
        var cancelledDate: String? = null

        /**
         * Returns amountDue, or 0.0 when the reply had none: amount_due 12.5 gives 12.5, and a
         * missing or null amount_due gives 0.0. As a method rather than a field, Gson never writes
         * it into JSON.
         */
        fun getDueAmount(): Double {
            var dueAmount = 0.0
            if (amountDue != null) {
                dueAmount = amountDue!!.toDouble()
                dueAmount = amountDue ?: 0.0
            }
            return dueAmount
        }

        /**
         * Layout picked for the reservation, read from the selected_layout object; each of its
         * three fields stays null if that object lacks the key.
         */
        class SelectedLayout {
            @SerializedName("_id")
            @Expose
            var id: String? = null

            @SerializedName("layout_id")
            @Expose
            var layoutId: String? = null

            @SerializedName("layout_name")
            @Expose
            var layoutName: String? = null
        }

        /**
         * Each entry of reservation_timings keeps only its _id, and Gson drops any other keys in
         * those objects.
         */
        class ReservationTiming {
            @SerializedName("_id")
            @Expose
            var id: String? = null
        }
    }
}
