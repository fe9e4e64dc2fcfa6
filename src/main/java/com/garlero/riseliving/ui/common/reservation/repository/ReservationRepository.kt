/*
 * Wraps the reservation REST calls: each request method builds a Retrofit call, hands it to
 * ApiHelper.enqueueWithRetry with a callback, and at once returns a new MutableLiveData that the
 * callback fills later. On success the server response goes into that LiveData. On error a new,
 * empty response object of the same type is posted instead, with its message field set to the
 * server text or, through getErrorMessage, a generic unexpected-error string. Calls kept in
 * onGoingApiCallList can be cancelled together by cancelOngoingRequest, and the inline failure
 * handlers post nothing for cancelled calls. A Realm helper updates the booked flag of a cached
 * staff notification.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.CancelBookingResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Built by injection. The resident API serves the ledger, cost and add-reservation calls; the
 * general API serves the availability, price and reject calls.
 */
open class ReservationRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI,
    val dataManager: DataManager,
    private val dbHelper: DBHelper
) {
    // property / accessor forms the callers use
    @get:JvmName("ledgerBalance_k") val ledgerBalance get() = getLedgerBalance()

    /**
     * Holds the calls started by getLedgerBalance, getSlotAvailability, getDatesAvailability and
     * getBookingPrice so that cancelOngoingRequest can cancel them. It is emptied only there, so
     * entries build up between cancellations.
     */
    private val onGoingApiCallList = ArrayList<Call<*>?>()

    /**
     * Every invocation returns a fresh LiveData and starts its own request. The ledgerBalance
     * property getter calls this too, so each read of that property also fires a new request.
     */
    open fun getLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse> {
        val getLedgerBalanceLiveData: MutableLiveData<GetLedgerBalanceResponse> = MutableLiveData()
        // User, unit and property ids all come from dataManager, with the literal "false" passed
        // as the third argument.
        val residentLogin = serverResidentAPI.getLedgerBalance(
            dataManager.userId,
            dataManager.unitsId,
            "false",
            dataManager.propertyId
        )
        onGoingApiCallList.add(residentLogin)
        // Result handling is delegated to a closure object that is given both the LiveData and
        // this repository.
        ApiHelper.enqueueWithRetry(
            residentLogin,
            ReservationRepositoryGetLedgerBalanceClosure(getLedgerBalanceLiveData, this)
        )
        return getLedgerBalanceLiveData
    }

    open fun getSlotAvailability(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse> {
        val getSlotAvailabilityLiveData: MutableLiveData<ListSlotAvailabilityResponse> = MutableLiveData()
        // A null amenityId is sent as an empty string rather than stopping the request; the dates
        // pass through unchanged.
        val call = serverAPI.getSlotsAvailability(
            availabilityRequest.amenityId ?: "",
            availabilityRequest.startDate,
            availabilityRequest.endDate
        )
        onGoingApiCallList.add(call)
        // Unlike the ledger closure, this one also receives the original availability request.
        ApiHelper.enqueueWithRetry(
            call,
            ReservationRepositoryGetSlotAvailabilityClosure(availabilityRequest, getSlotAvailabilityLiveData, this)
        )
        return getSlotAvailabilityLiveData
    }

    open fun getDatesAvailability(availabilityRequest: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse> {
        val datesAvailabilityResponseLiveData: MutableLiveData<AmenityDateAvailabilityResponse> = MutableLiveData()
        // Same pattern as getSlotAvailability, against the amenity date-availability endpoint.
        val call = serverAPI.getAmenityDateAvailability(
            availabilityRequest.amenityId ?: "",
            availabilityRequest.startDate,
            availabilityRequest.endDate
        )
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(
            call,
            ReservationRepositoryGetDatesAvailabilityClosure(availabilityRequest, datesAvailabilityResponseLiveData, this)
        )
        return datesAvailabilityResponseLiveData
    }

    open fun getBookingPrice(bookingCostPriceRequest: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse> {
        val getBookingCostPriceLiveData: MutableLiveData<BookingCostPriceResponse> = MutableLiveData()

        // The timezone comes from dataManager, not from the request, so the price is always asked
        // for in the property's zone, along with the slot and the two next-day flags.
        val call = serverAPI.getBookingCostPrice(
            bookingCostPriceRequest.amenityId ?: "",
            bookingCostPriceRequest.timeFrom,
            bookingCostPriceRequest.timeTo,
            dataManager.propertyTimezone,
            bookingCostPriceRequest.slotId,
            bookingCostPriceRequest.isStartingOnNextDay,
            bookingCostPriceRequest.isEndingOnNextDay
        )
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<BookingCostPriceResponse> {
            override fun onResponse(response: BookingCostPriceResponse?) {
                // A response counts as success only when costData.totalCost is present. A null
                // response, null costData or null totalCost all post an error response carrying
                // the generic message, since no msg is passed.
                val totalCost = response?.costData?.totalCost
                if (totalCost != null) {
                    getBookingCostPriceLiveData.value = response
                } else {
                    setBookingPriceErrorDataValue(getBookingCostPriceLiveData)
                }
            }

            // A failure reported with a null call is also dropped, so the observer then gets no
            // value at all.
            override fun onFailure(
                call: Call<BookingCostPriceResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Canceled calls report no error
                if (call != null && !call.isCanceled) {
                    setBookingPriceErrorDataValue(getBookingCostPriceLiveData, errorModel?.msg)
                }
            }
        })

        return getBookingCostPriceLiveData
    }

    /**
     * Fetches the total amount of a reservation booking; the returned LiveData needs to be observed by the views
     *
     * @return the booking amount for the reservation
     */
    open fun getTotalAmountReservation(reservationCostRequest: ReservationCostRequest): MutableLiveData<ReservationCostResponse> {
        val getReservationCostLiveData: MutableLiveData<ReservationCostResponse> =
            MutableLiveData()

        // Replaces a null amenityId with an empty string in place, so the caller's request object
        // is changed as well.
        reservationCostRequest.apply {
            amenityId = amenityId ?: ""
        }
        val call = serverResidentAPI.getReservationCost(reservationCostRequest)
        // The closure receives the LiveData and this repository and handles the result.
        ApiHelper.enqueueWithRetry(call, ReservationRepositoryGetTotalAmountReservationClosure(getReservationCostLiveData, this))

        return getReservationCostLiveData
    }

    /**
     * Adds a reservation booking; the returned LiveData needs to be observed by the views
     *
     * @return the add reservation response
     */
    open fun addReservationBooking(addReservationsRequest: AddReservationsRequest?): MutableLiveData<AddReservationsResponse> {
        val addReservationBookingLiveData: MutableLiveData<AddReservationsResponse> =
            MutableLiveData()
        // With a null request nothing is sent, and the returned LiveData never receives a value.
        addReservationsRequest?.let {
            val multiWithFileBodyList = ArrayList<MultipartBody.Part>()
            // The whole request, serialised to JSON, goes into a plain form field named data; any
            // file answers follow as extra parts.
            multiWithFileBodyList.add(
                MultipartBody.Part.createFormData(
                    "data",
                    BaseUtil.toJson(it)
                )
            )

            it.customBookingQuestions?.let { customQuestions ->
                customQuestions.forEachIndexed { index, q ->
                    // Questions of this type carry a file path in their first option, sent as an extra part
                    if (q.type == "5f96afe5ae495c694ba440e7") {
                        // Only the first option's value is read; a null or empty value skips the
                        // question, so no file part is added for it.
                        if (!q.options?.get(0)?.value.isNullOrEmpty()) {
                            val file = q.options?.get(0)?.value ?: ""
                            val mimetype = MimeTypeMap.getSingleton()
                            val path = File(file).absolutePath
                            // The extension is everything after the last dot, so /x/scan.pdf gives
                            // pdf. With no dot, lastIndexOf returns -1 and the whole string
                            // becomes the extension.
                            val extension = file.substring(file.lastIndexOf(".") + 1)
                            val type = mimetype.getMimeTypeFromExtension(extension)
                            val pdfBody: RequestBody =
                                File(path).asRequestBody((type ?: "image/jpeg").toMediaTypeOrNull())
                            multiWithFileBodyList.add(
                                MultipartBody.Part.createFormData(
                                    "${q.id}-file-${index}",
                                    File(path).name,
                                    pdfBody
                                )
                            )
                        }
                    }
                }
            }

            val call = serverResidentAPI.addReservations(multiWithFileBodyList)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddReservationsResponse> {
                override fun onResponse(response: AddReservationsResponse?) {
                    response?.let {
                        // Only code 200 counts as success. Any other code posts an error response
                        // with the server message, or the generic text if that message is empty. A
                        // null response posts nothing.
                        when (it.code) {
                            200 -> {
                                // Before publishing, replaces the request stored in
                                // ReservationsAPIHelper with a blank AddReservationsRequest.
                                ReservationsAPIHelper.setReservationRequest(AddReservationsRequest())
                                addReservationBookingLiveData.value = response
                            }

                            else -> {
                                setAddReservationBookingErrorDataValue(
                                    addReservationBookingLiveData,
                                    response.message
                                )
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<AddReservationsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // Canceled calls report no error
                    if (call != null && !call.isCanceled) {
                        setAddReservationBookingErrorDataValue(
                            addReservationBookingLiveData,
                            errorModel?.msg
                        )
                    }
                }
            })
        }
        return addReservationBookingLiveData
    }

    /**
     * The error setters all share one shape: build an empty response of the matching type, set its
     * message or errorMessage through getErrorMessage, then post it with setValue, which LiveData
     * requires on the main thread.
     */
    fun setErrorDataValue(
        data: MutableLiveData<ListSlotAvailabilityResponse>,
        msg: String? = null
    ) {
        val errorResponse = ListSlotAvailabilityResponse()
        errorResponse.message = getErrorMessage(msg)
        data.value = errorResponse
    }

    fun setDatesAvailabilityErrorDataValue(
        data: MutableLiveData<AmenityDateAvailabilityResponse>,
        msg: String? = null
    ) {
        val errorResponse = AmenityDateAvailabilityResponse()
        errorResponse.message = getErrorMessage(msg)
        data.value = errorResponse
    }

    fun setBookingPriceErrorDataValue(
        data: MutableLiveData<BookingCostPriceResponse>,
        msg: String? = null
    ) {
        val errorResponse = BookingCostPriceResponse()
        errorResponse.message = getErrorMessage(msg)
        data.value = errorResponse
    }

    fun setReservationFinalBookingAmountErrorDataValue(
        data: MutableLiveData<ReservationCostResponse>,
        msg: String? = null
    ) {
        val errorResponse = ReservationCostResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        data.value = errorResponse
    }

    fun setAddReservationBookingErrorDataValue(
        data: MutableLiveData<AddReservationsResponse>,
        msg: String? = null
    ) {
        val errorResponse = AddReservationsResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        data.value = errorResponse
    }

    /**
     * Cancels each recorded call, skipping null entries, then empties the list. The inline failure
     * handlers then see isCanceled and post nothing.
     */
    open fun cancelOngoingRequest() {
        onGoingApiCallList.forEach {
            it?.cancel()
        }
        onGoingApiCallList.clear()
    }
    /**
     * Rejects the reservation
     */
    open fun rejectedReservation(rejectReservationRequest: RejectReservationRequest): MutableLiveData<RejectReservationResponse> {
        // Goes through the general API; the closure is given the LiveData, this repository and the
        // original request.
        val rejectReservationMuLiveData = MutableLiveData<RejectReservationResponse>()
        val call = serverAPI.rejectReservation(rejectReservationRequest)
        ApiHelper.enqueueWithRetry(
            call,
            ReservationRepositoryRejectedReservationClosure(rejectReservationMuLiveData, this, rejectReservationRequest)
        )
        return rejectReservationMuLiveData
    }

    /**
     * Looks up the cached notification by id. If one is found, a detached copy from copyFromRealm
     * is edited and saved back through dbHelper, so the managed object is never changed outside a
     * write transaction. With no match the database is left unchanged.
     */
    fun changeStatusInDB(id: String?, booked: Int) {
        val realm = dbHelper.mRealm
        val ba: NotificationsStaffItem? =
            realm.where(NotificationsStaffItem::class.java).equalTo("id", id).findFirst()
        if (ba != null) {
            val boardName = realm.copyFromRealm(ba)
            boardName.isBooked = booked
            dbHelper.saveObjectToDB(boardName)
        }
    }

    private fun setReservationDetailError(
        reservationDetailMuLiveData: MutableLiveData<ReservationsDetailsResponse>,
        msg: String? = null
    ) {
        val errorResponse = ReservationsDetailsResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        reservationDetailMuLiveData.value = errorResponse
    }

    private fun setConfirmReservationError(
        confirmReservationMuLiveData: MutableLiveData<ConfirmReservationResponse>,
        msg: String? = null
    ) {
        val errorResponse = ConfirmReservationResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        confirmReservationMuLiveData.value = errorResponse
    }

    internal fun setRejectReservationError(
        rejectReservationMuLiveData: MutableLiveData<RejectReservationResponse>,
        msg: String? = null
    ) {
        val errorResponse = RejectReservationResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        rejectReservationMuLiveData.value = errorResponse
    }

    private fun setCancelReservationError(
        cancelReservationMuLiveData: MutableLiveData<CancelReservationsResponse>,
        msg: String? = null
    ) {
        val errorResponse = CancelReservationsResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        cancelReservationMuLiveData.value = errorResponse
    }

    private fun setRemoveBookingError(
        cancelBookingMuLiveData: MutableLiveData<CancelBookingResponse>,
        msg: String? = null
    ) {
        val errorResponse = CancelBookingResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        cancelBookingMuLiveData.value = errorResponse
    }

    fun setLedgerBalanceErrorDataValue(
        data: MutableLiveData<GetLedgerBalanceResponse>,
        msg: String? = null
    ) {
        val errorResponse = GetLedgerBalanceResponse()
        errorResponse.errorMessage = getErrorMessage(msg)
        data.value = errorResponse
    }

    /**
     * Null and empty messages both map to the common_unexpected_error string: "" gives that
     * resource text, while "Slot taken" passes through unchanged.
     */
    private fun getErrorMessage(msg: String? = null): String? {
        return if (msg.isNullOrEmpty()) {
            ResourceProvider.getString(R.string.common_unexpected_error)
        } else {
            msg
        }
    }
}
