/*
 * Sends staff reservation and item-booking requests to the resident server API and reports each
 * outcome through one of two listener interfaces. All the working state lives in the companion
 * object. It holds one shared AddReservationsRequest that callers fill in before calling
 * addReservations, and a DBHelper that setDBHelper installs. addReservations completes the shared
 * request, sends it as a multipart body (a JSON "data" part plus one part per attached file), and
 * on code 200 stores a NotificationsStaffItem locally and replaces the shared request with a blank
 * one. bookItem fills the app-wide booking request object instead and sends it the same way.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationsDetails

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.common.PropertyReservation
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import timber.log.Timber

/**
 * Takes a serviceId, but all the work shown happens in the companion object, so callers need no
 * instance.
 */
class ReservationsAPIHelper(val serviceId: String) {

    /**
     * On success it receives a charge id and amount when the server returns both, and otherwise ""
     * and 0.0. On failure it receives the server message (null when there is none) and a text
     * holding the request URL and the JSON body.
     */
    interface AddReservationsListener {
        fun onProcessSuccess(message: String?, reservationId: String?, chargeId : String?, amountToPay : Double)
        fun onProcessFail(message: String?, apiErrorData: String?)
    }

    /**
     * On success it receives the server message and the booked item's id. On failure it receives
     * the server message, or null when no response body arrived or the call failed.
     */
    interface BookingListener {
        fun onProcessSuccess(message: String?, reservationId : String?)
        fun onProcessFail(message: String?)
    }


    companion object {
        // property / accessor forms the callers use
        @JvmName("setLedgerBalanceFetched_k") fun setLedgerBalanceFetched(value: Boolean) { isLedgerBalanceFetched = value }
        @JvmName("setReservationRequest_k") fun setReservationRequest(value: AddReservationsRequest) { reservationRequest = value }
        /**
         * Stays null until setDBHelper runs. Every use is a safe call, so while it is null,
         * lookups yield null and nothing is saved.
         */
        private var dbHelper: DBHelper? = null
        /**
         * Backing store for reservationRequest. It is shared across all callers in the process, so
         * whatever a screen sets on it beforehand is sent by addReservations.
         */
        private var addReservationsRequest = AddReservationsRequest()
        /**
         * Backing store for isLedgerBalanceFetched; it starts as false.
         */
        private var isLedgerBalanceReceived = false

        /**
         * Writes into the same bookingItemRequest object held by the app component each time.
         * customBookingQuestions is only overwritten when a list is passed, so a null argument
         * leaves any questions set earlier on that object.
         */
        fun bookItem(
            amenityId: String?,
            amenityNonCalendarSubItemId: String?,
            notifyId: String?,
            unitNumber: String?,
            unitsId: String?,
            customQuestion: ArrayList<CustomQuestion>? = null,
            listener: BookingListener
        ) {
            // The !! throws if appResidentComponent has not been created yet.
            val serverResidentAPI = App.appResidentComponent!!.serverResidentAPI
            val bookingItemRequest = App.appResidentComponent!!.bookingItemRequest
            bookingItemRequest.amenityId = amenityId
            bookingItemRequest.itemId = amenityNonCalendarSubItemId
            bookingItemRequest.notifyId = notifyId
            bookingItemRequest.unitNumber = unitNumber
            bookingItemRequest.unitsId = unitsId

            if(customQuestion != null){
                bookingItemRequest.customBookingQuestions = customQuestion
            }

            val call = serverResidentAPI.bookingItem(bookingItemRequest)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<BookingItemResponse> {
                override fun onResponse(response: BookingItemResponse?) {
                    if (response != null) {
                        val message = response.message
                        // A non-null response reaches one callback by its code, even when the
                        // message is null.
                        if (response.code == 200) {
                            listener.onProcessSuccess(message, response.data?.id)
                        } else {
                            listener.onProcessFail(message)
                        }
                    } else {
                        listener.onProcessFail(null)
                    }
                }

                // The error model and retry flag are dropped; the listener only gets a null
                // message.
                override fun onFailure(
                    call: Call<BookingItemResponse>?,
                    errorModel: ErrorModel?, isRetryOption : Boolean
                ) {
                    listener.onProcessFail(null)
                }
            })
        }

        /**
         * Fields this method does not set, such as customBookingQuestions, must already be on
         * reservationRequest. The context is used only to format the payment-failure message.
         */
        fun addReservations(
            context : Context,
            price: Double?,
            reservationNote: String?,
            timefrom: String?,
            timeto: String?,
            residentId: String?,
            unitNumber: String?,
            unitsId: String?,
            isChargeRequired: Boolean,
            availableReservationsItem: AvailableReservationsItem?,
            listener: AddReservationsListener,
            stripeCardId: String = ""
        ) {
            // This is the shared object itself, not a copy, so these assignments change
            // reservationRequest in place. It is only replaced after a code-200 response, so after
            // a failure the next call overwrites the same object.
            val request = reservationRequest
            request.amenityId = availableReservationsItem?.id
            request.reservationNote = reservationNote
            request.timezone = App.dataManager?.propertyTimezone
            request.totalPrice = price
            request.timefrom = timefrom
            request.timeto = timeto
            request.userId = App.dataManager?.userId
            request.firstname = App.dataManager?.firstName
            request.lastname = App.dataManager?.lastName
            request.propertyId = App.dataManager?.propertyId
            request.propertyName = App.dataManager?.propertyName
            // The same fixed category id is sent with every reservation.
            request.servicesCategoryId = "5629c5583949c780667d5c5f"
            request.notifyId = residentId
            request.unitNumber = unitNumber
            request.unitsId = unitsId
            request.bookingType = availableReservationsItem?.bookingType
            request.fulldayBooking = availableReservationsItem?.isFulldayBooking
            request.userTypeId = App.dataManager?.userType?.toInt()
            request.addChargeRequired = isChargeRequired
            request.stripeCardId = stripeCardId
            request.slotId = availableReservationsItem?.slotId
            // The JSON is produced here, before the file parts are added, so the "data" part
            // reflects the request as it stands at this point.
            val multipartList = ArrayList<MultipartBody.Part>()
            multipartList.add(
                MultipartBody.Part.createFormData(
                    "data",
                    BaseUtil.toJson(request)
                )
            )

            // Attach the file picked for each file-type custom question as its own part
            for ((i, it) in request.customBookingQuestions.orEmpty().withIndex()) {
                // Only questions whose first option passes the isNullOrEmpty check get a part, and
                // that option's value is used as a local file path.
                if (it.type == "5f96afe5ae495c694ba440e7" && !it.options?.getOrNull(0)?.value.isNullOrEmpty()) {
                    val fileUploadValue = it.options?.getOrNull(0)?.value
                    val file: File = File(fileUploadValue)
                    // The MIME type comes from the text after the last dot. For example,
                    // "/x/photo.png" gives "png" and then "image/png". With no dot, lastIndexOf
                    // returns -1, so the substring starts at 0 and the whole path is looked up.
                    // Any unmapped extension falls back to image/jpeg.
                    val requestFile = file
                        .asRequestBody(
                            (MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(
                                    fileUploadValue?.substring(
                                        fileUploadValue.lastIndexOf(".") + 1
                                    )
                                ) ?: "image/jpeg").toMediaTypeOrNull()
                        )
                    // The part name is the question id, "-file-", then the index in the full
                    // question list. For example, question id q1 at index 2 gives "q1-file-2".
                    // Non-file questions still use up indices, so the numbers can skip.
                    multipartList.add(
                        MultipartBody.Part.createFormData(
                            "${it.id}-file-" + i,
                            file.name,
                            requestFile
                        )
                    )
                }
            }

            // The !! throws if App.serverResidentAPI is null.
            val call = App.serverResidentAPI!!.addReservations(multipartList)

            Timber.d("multipartList: $multipartList");

            ApiHelper.enqueueWithRetry(call,object : OnCallbackListener<AddReservationsResponse> {
                override fun onResponse(responseBody: AddReservationsResponse?) {
                    if (responseBody != null) {
                        // On success the order is: cache the item, reset the shared request, then
                        // pick the message and call the listener.
                        if (responseBody.code == 200) {
                            val data = responseBody.data
                            createNewItemForList(data)
                            // The fresh request means the next reservation starts blank, so custom
                            // questions must be set again before the next call.
                            reservationRequest = AddReservationsRequest()
                            val message: String?
                            if (responseBody.data?.paymentErr != null && !responseBody.data?.paymentErr.isNullOrEmpty()) {
                                // When a payment error is present, the server message is inserted
                                // into the payment-failed string, and the result is still reported
                                // through onProcessSuccess.
                                message = String.format(
                                    context.resources.getString(R.string.reservation_payment_failed_try_again),
                                    responseBody.message
                                )
                            } else {
                                message = responseBody.message
                            }

                            if (responseBody.data?.chargeId != null && responseBody.data?.amountToPay != null) {
                                val chargeId = responseBody.data?.chargeId ?: return
                                val amountToPay = responseBody.data?.amountToPay ?: return
                                listener.onProcessSuccess(
                                    message, responseBody.data?.id,
                                    chargeId,
                                    amountToPay.toDouble()
                                )
                            } else {
                                listener.onProcessSuccess(
                                    message, responseBody.data?.id, "", 0.0
                                )
                            }
                        } else {
                            // A non-200 response reaches here. The shared request was not reset,
                            // so its JSON still shows what was sent.
                            val message = responseBody.message
                            listener.onProcessFail(
                                message,
                                "Request Url: " + call.request().url + "\nRequest Body: " + BaseUtil.toJson(request)
                            )
                        }
                    } else {
                        listener.onProcessFail(
                            null,
                            "Request Url: " + call.request().url + "\nRequest Body: " + BaseUtil.toJson(request)
                        )
                    }
                }

                override fun onFailure(
                    call: Call<AddReservationsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption : Boolean
                ) {
                    // call may be null here; string concatenation then renders the URL as "null".
                    listener.onProcessFail(
                        null,
                        "Request Url: " + call?.request()?.url + "\nRequest Body: " + BaseUtil.toJson(
                            request
                        )
                    )
                }
            })

        }

        /**
         * Returns true only when layouts passes the isNullOrEmpty check and no entry has isDeleted
         * == true. For example, [a, b] with b deleted gives false. Null entries count as not
         * deleted.
         */
        fun isLayoutsAvailable(availableReservationsItem: AvailableReservationsItem?): Boolean {
            return !availableReservationsItem?.layouts.isNullOrEmpty() &&
                    availableReservationsItem?.layouts?.any {
                        it?.isDeleted == true
                    } != true
        }

        /**
         * Applies the same rule as isLayoutsAvailable to addonAmenityAvailable.
         */
        fun isAddOnAmenityAvailable(availableReservationsItem: AvailableReservationsItem?): Boolean {
            return !availableReservationsItem?.addonAmenityAvailable.isNullOrEmpty() && availableReservationsItem?.addonAmenityAvailable?.any { it?.isDeleted == true } != true
        }

        /**
         * Builds a staff notification item from the server data, replacing the referenced ids with
         * objects looked up through dbHelper. A lookup that yields null or an object of another
         * type leaves that field null. Nothing is built or saved when data is null.
         */
        fun createNewItemForList(data: AddReservationsResponse.Data?) {
            val item = NotificationsStaffItem()
            if (data != null) {
                item.id = data.id
                (dbHelper?.getObjectById(data.propertyReservationId, AvailableReservationsItem())
                        as? AvailableReservationsItem)?.let {
                    item.propertyReservationId = PropertyReservation(it)
                }
                item.usersId = dbHelper?.getObjectById(data.usersId, UsersId()) as? UsersId
                item.unitsId = dbHelper?.getObjectById(data.unitsId, UnitsId()) as? UnitsId
                item.servicesCategoryId = data.servicesCategoryId
                item.timefrom = data.timefrom
                item.timeto = data.timeto
                item.isBooked = data.isBooked
                item.totalPrice = data.totalPrice
                item.message = data.message
                item.created = data.created
                // createdMs is only set when a created time string exists, converted through
                // TimeUtil.
                data.created?.let {
                    item.createdMs = TimeUtil.getTimeMsFromServerTime(it)
                }
                // Does nothing while dbHelper is unset.
                dbHelper?.saveObjectToDB(item)
            }
        }

        /**
         * Exposes the shared request; the setter swaps in a whole new object rather than copying
         * fields.
         */
        var reservationRequest: AddReservationsRequest
            get() = addReservationsRequest
            set(reservationsRequest) {
                addReservationsRequest = reservationsRequest
            }


        /**
         * Process-wide flag kept in isLedgerBalanceReceived, false until a caller sets it.
         */
        var isLedgerBalanceFetched:Boolean
            get() = isLedgerBalanceReceived
            set(isBalanceReceived) {
                isLedgerBalanceReceived = isBalanceReceived
            }

        /**
         * Must run before a successful addReservations for the new item to be stored. It sets the
         * single companion-level helper that every call uses.
         */
        fun setDBHelper(dbHelper: DBHelper) {
            ReservationsAPIHelper.dbHelper = dbHelper
        }
    }
}
