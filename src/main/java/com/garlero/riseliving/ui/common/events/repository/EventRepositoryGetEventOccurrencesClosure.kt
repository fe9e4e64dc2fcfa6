/*
 * Handles the reply to a page of event occurrences: a reply with a non-empty message is accepted,
 * and otherwise the generic error is set. On page 1 the first occurrence is marked selected. When
 * the caller supplied a pastOccurrenceDate, each occurrence also gets a pastOccurrence flag before
 * the reply is posted. A cancelled call posts no error, because EventRepository cancels the
 * previous occurrence request whenever it starts a new one.
 */
package com.garlero.riseliving.ui.common.events.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import retrofit2.Call
import java.text.SimpleDateFormat

class EventRepositoryGetEventOccurrencesClosure(
    private val numberOfPage: Int,
    private val pastOccurrenceDate: String,
    private val eventRepository: EventRepository,
    private val data: MutableLiveData<EventOccurrenceResponse>,
    private val isAllDayEvent: Boolean
) : OnCallbackListener<EventOccurrenceResponse> {

    override fun onResponse(response: EventOccurrenceResponse?) {
        if (!response?.message.isNullOrEmpty()) {
            if (numberOfPage == 1) {
                // On the first page the first occurrence starts out selected
                if (!response?.eventOccurrenceData?.eventOccurrenceList.isNullOrEmpty()) {
                    response?.eventOccurrenceData?.eventOccurrenceList?.get(0)?.occurrenceSelected = true
                }
            }
            if (pastOccurrenceDate.isNotEmpty()) {
                // Today's date as yyyyMMdd in the property time zone. It is null when no time zone
                // is set, and then every all-day occurrence is marked not past.
                val timeZone = eventRepository.dataManager.propertyTimezone
                val currentDateWithFormat = timeZone?.let {
                    TimeUtil.getCurrentDateWithFormat(
                        "yyyyMMdd",
                        it
                    )
                }
                response?.eventOccurrenceData?.eventOccurrenceList?.forEach { eventOccurrence ->
                    val pastOccurrence: Boolean = if (isAllDayEvent) {
                        val occurrenceFormattedDate = TimeUtil.getDateFromServerTypeWithTimezone(
                            eventOccurrence.startTime,
                            eventRepository.context
                        )
                        val occurrenceDateFormat = SimpleDateFormat(
                            "yyyyMMdd",
                            LocaleHelper.getAppLocale()
                        )
                        // An all-day occurrence whose start falls on today's property date is
                        // never past, so it counts as current at any hour of that day.
                        if (currentDateWithFormat == null || occurrenceFormattedDate == null ||
                            currentDateWithFormat == occurrenceDateFormat.format(occurrenceFormattedDate)
                        ) {
                            false
                        } else {
                            // On any other day, the flag is set when the seconds difference
                            // between the start time and now is positive; a missing start time is
                            // passed as an empty string.
                            val secDiff = BaseUtil.secondsDifferenceFromCurrentDate(
                                eventOccurrence.startTime.orEmpty(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            )
                            secDiff > 0L
                        }
                    } else {
                        // Timed occurrences use the end time in the same pattern, so an occurrence
                        // still in progress is judged by when it finishes.
                        val secDiff = BaseUtil.secondsDifferenceFromCurrentDate(
                            eventOccurrence.endTime.orEmpty(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                        secDiff > 0L
                    }
                    eventOccurrence.pastOccurrence = pastOccurrence
                }
            }
            data.postValue(response)
        } else {
            eventRepository.setEventOccurrenceErrorDataValue(data)
        }
    }

    override fun onFailure(
        call: Call<EventOccurrenceResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        if (call != null) {
            if (!call.isCanceled) {
                eventRepository.setEventOccurrenceErrorDataValue(
                    data,
                    errorModel?.msg
                )
            }
        }
    }

}
