/*
 * Fetches, changes and uploads community events through ServerAPI, and hands each result back as a
 * MutableLiveData that the caller observes. Each request method builds a fresh LiveData and a
 * Retrofit Call. It passes both to ApiHelper.enqueueWithRetry with a listener object from this
 * package, then returns the LiveData at once, before any result exists. The listeners call back
 * into the error helpers here to publish a response object that carries only an error message. The
 * ongoingApiCalls map is shared state: the occurrence and attending-user requests cancel the call
 * stored under their key before they store the new one.
 */
package com.garlero.riseliving.ui.common.events.repository

import android.content.Context
import android.util.ArrayMap
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

/**
 * Key text for attending-user requests in ongoingApiCalls; the methods below use the same literal
 * string rather than this constant.
 */
const val EVENT_ATTENDING_USERS = "EVENT_ATTENDING_USERS"
const val EVENT_OCCURRENCE = "EVENT_OCCURRENCE"
/**
 * Page size sent with every event list request.
 */
const val EVENT_LIMIT = 10

/**
 * Every request method is open, so a subclass can replace it. context and dataManager are internal
 * because the listener classes in this package read them to format events and to get the current
 * user id.
 */
open class EventRepository @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val dataManager: DataManager,
    private val serverAPI: ServerAPI
) {
    /**
     * Running calls keyed by tag: "0" to "3" for event lists, and the EVENT_OCCURRENCE or
     * EVENT_ATTENDING_USERS text for the paged detail requests. Storing a new call under a key
     * replaces the one already there.
     */
    private val ongoingApiCalls: ArrayMap<String, Call<*>> = ArrayMap()

    open fun getEventList(
        eventsListRequest: GetEventsListRequest
    ): MutableLiveData<EventsListResponse> {
        val data = MutableLiveData<EventsListResponse>()
        // The property id always comes from dataManager, not from the request, and pageNumber
        // selects a page of EVENT_LIMIT items.
        val eventsListCall = serverAPI.getEventsList(eventsListRequest.pageNumber, EVENT_LIMIT, eventsListRequest.eventStartDate, eventsListRequest.eventEndDate, dataManager.propertyId, eventsListRequest.pastEvent, eventsListRequest.myEvents, eventsListRequest.isFeatured, eventsListRequest.isSelfAttendingEvents, eventsListRequest.searchTitle)
        // The flags are tested in order, so a request with both isFeatured and myEvents set is
        // stored under "2", and one with no flag set goes under "0".
        val tag = when {
            eventsListRequest.isFeatured -> "2"
            eventsListRequest.myEvents -> "1"
            eventsListRequest.isSelfAttendingEvents -> "3"
            else -> "0"
        }
        ongoingApiCalls[tag] = eventsListCall
        // The request is passed to the listener so that it can set each event's type from the same
        // flags.
        ApiHelper.enqueueWithRetry(eventsListCall, EventRepositoryGetEventListClosure(data, this, eventsListRequest))
        return data
    }

    /**
     * The returned LiveData receives either the prepared response or a response holding only an
     * error message.
     */
    open fun getEventDetail(eventId: String): MutableLiveData<EventDetailResponse> {
        val data = MutableLiveData<EventDetailResponse>()
        val eventResponseCall = serverAPI.getEventDetails(eventId)
        ApiHelper.enqueueWithRetry(eventResponseCall, EventRepositoryGetEventDetailClosure(data, this))
        return data
    }

    open fun updateEventAttendanceStatus(eventRequest: EventAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        val data = MutableLiveData<EventActionUpdateResponse>()
        val eventDetailResponseCall = serverAPI.updateEventAttendanceStatus(
            eventRequest.eventId,
            eventRequest
        )
        // The listener copies eventRequest.isAttending onto the response, so the observer reads
        // the new status from the request rather than from the server body.
        ApiHelper.enqueueWithRetry(
            eventDetailResponseCall,
            EventRepositoryUpdateEventAttendanceStatusClosure(eventRequest, data, this)
        )
        return data
    }

    open fun updateEventOccurrenceAttendanceStatus(eventRequest: EventOccurrenceAttendanceUpdateStatusRequest): MutableLiveData<EventActionUpdateResponse> {
        val data = MutableLiveData<EventActionUpdateResponse>()
        // Both the event id and the occurrence id go into the call, in addition to the request
        // body.
        val eventDetailResponseCall = serverAPI.updateEventOccurrenceAttendanceStatus(
            eventRequest.eventId,
            eventRequest.occurrenceId,
            eventRequest
        )
        ApiHelper.enqueueWithRetry(
            eventDetailResponseCall,
            EventRepositoryUpdateEventOccurrenceAttendanceStatusClosure(eventRequest, data, this)
        )
        return data
    }

    open fun deleteEvent(eventId: String): MutableLiveData<EventDeleteResponse> {
        val data = MutableLiveData<EventDeleteResponse>()
        val eventDetailResponseCall = serverAPI.deleteEvent(
            eventId
        )
        ApiHelper.enqueueWithRetry(eventDetailResponseCall, DeleteEventCallback(data, this))
        return data
    }

    /**
     * Builds one multipart request: a "data" field holding the event as JSON, then indexed image
     * and document fields. isEventEdit picks editEvent with the event's serviceId or addEvent with
     * no id, and the same flag is handed to the callback.
     */
    open fun eventProcessing(isEventEdit: Boolean, addEventRequest: AddEventRequest): MutableLiveData<EventDetailResponse> {
        val data = MutableLiveData<EventDetailResponse>()
        // Create a list to hold the parts for the multipart request
        val parts = arrayListOf<MultipartBody.Part>()

        // Add the event details as a JSON string
        val eventDetailBody = BaseUtil.toJson(addEventRequest.addEventData)
        parts.add(MultipartBody.Part.createFormData("data", eventDetailBody))  // Add event details as a form field

        // Start the index from 0
        var index = 0

        // Add images: existing ones by url and id, new ones as files
        addEventRequest.eventImageList.forEachIndexed { _, image ->
            image.filePath.let {
                // An image with no local path is already on the server, so it is sent by url and
                // _id with its profile and deleted flags and nothing is uploaded. Example: an
                // existing image followed by a newly picked one gives images[0][url],
                // images[0][_id] and images[1][file].
                if (it.isNullOrEmpty()) {
                    parts.add(MultipartBody.Part.createFormData("images[${index}][is_profile]", image.isProfile.toString()))
                    parts.add(MultipartBody.Part.createFormData("images[${index}][url]", image.url))
                    parts.add(MultipartBody.Part.createFormData("images[${index}][_id]", image.id))
                    parts.add(MultipartBody.Part.createFormData("images[${index}][is_deleted]", image.isDeleted.toString()))
                } else {
                    image.filePath?.let {
                        val file = File(it)
                        // The extension is the text after the last dot, so "/x/photo.png" gives
                        // "png" and then "image/png". A type that MimeTypeMap does not know falls
                        // back to image/jpeg.
                        val extension = it.substring(it.lastIndexOf(".") + 1)
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/jpeg"
                        val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
                        parts.add(MultipartBody.Part.createFormData("images[${index}][file]", file.name, requestBody))
                        parts.add(MultipartBody.Part.createFormData("images[${index}][is_profile]", image.isProfile.toString()))
                    }
                }
            }
            // index always equals the item's position in the list, which keeps the form keys in
            // step with the list order.
            index++
        }
        // Document keys are numbered from 0 again, separately from the images.
        index = 0
        addEventRequest.eventDocumentList.forEachIndexed { documentIndex, document ->
            document.filePath.let{ documentName ->
                if (documentName.isNullOrEmpty()){
                    // An existing document is sent with an empty file field, plus whichever of
                    // title, url and id are non-null, and its deleted flag.
                    parts.add(MultipartBody.Part.createFormData("documents[${index}][file]", ""))
                    document.pdfTitle?.let {
                        parts.add(MultipartBody.Part.createFormData("documents[${index}][pdf_title]", it))
                    }
                    document.url?.let {
                        parts.add(MultipartBody.Part.createFormData("documents[${index}][url]", it))
                    }
                    document.id?.let { id ->
                        parts.add(MultipartBody.Part.createFormData("documents[${index}][_id]", id))
                    }
                    parts.add(MultipartBody.Part.createFormData("documents[${index}][is_deleted]", document.isDeleted.toString()))
                }else{
                    document.filePath?.let {
                        // pdfUriList is read at the same position as eventDocumentList. It must
                        // therefore hold an entry at every position that has a new document, or
                        // this lookup throws.
                        val sourceUri = addEventRequest.pdfUriList[documentIndex]
                        // The uploaded file is the one createPdfFile builds from that uri with the
                        // application context; filePath only supplies the extension.
                        val file = createPdfFile(sourceUri, context)
                        val extension = it.substring(it.lastIndexOf(".") + 1)
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/pdf"
                        val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
                        parts.add(MultipartBody.Part.createFormData("documents[${index}][file]", file.name, requestBody))
                        document.pdfTitle?.let { pdfTitle ->
                            parts.add(MultipartBody.Part.createFormData("documents[${index}][pdf_title]", pdfTitle))
                        }
                    }
                }
            }
            index++
        }

        val apiCall = if (isEventEdit) {
            serverAPI.editEvent(addEventRequest.addEventData.serviceId, parts)
        } else {
            serverAPI.addEvent(parts)
        }

        ApiHelper.enqueueWithRetry(apiCall, EventProcessingCallback(isEventEdit, data, this))
        return data
    }

    /**
     * Loads a page of occurrences of an event, cancelling any occurrence request still running.
     * @param eventId id of the event
     * @param pastOccurrenceDate date to load the following occurrences from; when empty, the current property time is used
     * @param isAllDayEvent whether the event lasts all day
     * @param numberOfPage page number to load
     */
    open fun getEventOccurrences(
        eventId: String,
        pastOccurrenceDate: String,
        isAllDayEvent: Boolean,
        numberOfPage: Int
    ): MutableLiveData<EventOccurrenceResponse> {
        // The cancel runs before the new call is stored, so it stops the previous occurrence
        // request and never the one made here. The cancelled request's listener sees the
        // cancellation and posts no error.
        cancelOngoingRequest("EVENT_OCCURRENCE")
        val data = MutableLiveData<EventOccurrenceResponse>()
        // A non-empty pastOccurrenceDate is sent to load the occurrences after it; otherwise the current property time is sent
        val lastOccurrenceDate = pastOccurrenceDate.ifEmpty { TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone) }
        // The occurrence page size is fixed at 10 here, written separately from EVENT_LIMIT.
        val eventOccurrenceCall = serverAPI.getEventOccurrences(
            eventId,
            lastOccurrenceDate,
            numberOfPage,
            10
        )
        ongoingApiCalls["EVENT_OCCURRENCE"] = eventOccurrenceCall
        // The listener gets the caller's pastOccurrenceDate, not the substituted current time.
        // Past flags are therefore computed only when the caller passed a date.
        ApiHelper.enqueueWithRetry(eventOccurrenceCall, EventRepositoryGetEventOccurrencesClosure(numberOfPage, pastOccurrenceDate, this, data, isAllDayEvent))
        return data
    }

    open fun getEventAttendingUsers(
        eventId: String,
        occurrenceId: String?,
        numberOfPage: Int
    ): MutableLiveData<EventAttendingUserResponse> {
        // Uses the same cancel-then-store order as getEventOccurrences, under the attending-user
        // key.
        cancelOngoingRequest("EVENT_ATTENDING_USERS")
        val data = MutableLiveData<EventAttendingUserResponse>()
        // occurrenceId may be null, and each page holds 20 users.
        val eventOccurrenceCall = serverAPI.getEventAttendingUserList(
            eventId,
            occurrenceId,
            numberOfPage,
            20
        )
        ongoingApiCalls["EVENT_ATTENDING_USERS"] = eventOccurrenceCall
        ApiHelper.enqueueWithRetry(eventOccurrenceCall, EventRepositoryGetEventAttendingUsersClosure(data, this))
        return data
    }

    /**
     * Each error helper builds an empty response whose errorMessage is msg, or the common
     * unexpected-error string when msg is null, and sets it on the LiveData. Assigning value
     * directly must run on the main thread.
     */
    fun setErrorDataValue(data: MutableLiveData<EventsListResponse>, msg: String? = null) {
        val value = EventsListResponse()
        value.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = value
    }

    fun setEventDetailErrorDataValue(data: MutableLiveData<EventDetailResponse>, msg: String? = null) {
        val value = EventDetailResponse()
        value.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = value
    }

    /**
     * occurrenceId is copied into the error response so an observer can tell which occurrence's
     * update failed; it stays null for whole-event updates.
     */
    fun setEventStatusErrorDataValue(data: MutableLiveData<EventActionUpdateResponse>, msg: String? = null, occurrenceId: String? = null) {
        val value = EventActionUpdateResponse()
        value.eventOccurrenceId = occurrenceId
        value.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = value
    }

    fun setEventDeleteErrorDataValue(data: MutableLiveData<EventDeleteResponse>, msg: String? = null) {
        val value = EventDeleteResponse()
        value.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = value
    }

    /*
  This function is designed to process the response for adding or editing an event.
  It updates the provided MutableLiveData to inform the observer about the status of the operation,
  indicating  error.
  */
    open fun setAddOrEditEventErrorMessageData(mutableLiveData: MutableLiveData<EventDetailResponse>, msg: String? = null, isEventEdit: Boolean){
        // Unlike the other helpers, this one uses postValue, which can be called from any thread,
        // and it also records whether the failed operation was an edit.
        val value = EventDetailResponse().apply {
            errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
            eventEdit = isEventEdit
        }
        mutableLiveData.postValue(value)
    }

    fun setEventOccurrenceErrorDataValue(data: MutableLiveData<EventOccurrenceResponse>, msg: String? = null) {
        val value = EventOccurrenceResponse()
        value.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = value
    }

    fun setEventAttendingUserListErrorDataValue(data: MutableLiveData<EventAttendingUserResponse>, msg: String? = null) {
        val value = EventAttendingUserResponse()
        value.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = value
    }
    /**
     * Cancels the ongoing API request stored under the given tag.
     *
     * @param tag Key under which the ongoing request was stored.
     */
    fun cancelOngoingRequest(tag: String) {
        // Only the entry whose key equals tag is cancelled and removed; a tag with nothing stored
        // does nothing.
        for ((key, value) in ongoingApiCalls) {
            if (key == tag) {
                value.cancel()
                ongoingApiCalls.remove(key)
            }
        }
    }
}
