/*
 * Data binding adapters that fill reservation detail TextViews. The binding layer calls each one
 * with its attribute's value, and it writes text or visibility straight to the view. Labels come
 * from string resources through Utils, dates and times come from TimeUtil, and amounts come from
 * MathUtil. The adapters share no state and need no call order. Only the booking-date adapter
 * chooses among several layouts of its text, based on the reservation's amenity and its start and
 * end dates.
 */
package com.garlero.riseliving.ui.resident.reservations.details.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils

/**
 * Hides the view if the text is empty, shows it otherwise.
 *
 * @param view TextView
 * @param textValue String
 */
@BindingAdapter("textVisibility")
fun bindTextViewViewVisibility(view: TextView, textValue: String?) {
    if (textValue.isNullOrEmpty()) {
        view.gone()
    } else {
        view.visible()
    }
}


@BindingAdapter("bookingsDate")
fun bindBookingsDate(tvDate: TextView, reservationData: ReservationsDetailsResponse.ReservationData?) {
    // The created date is set first, so it stays as the text whenever the reservation lacks
    // timefrom or timeto or a later step throws. A null reservation or null created value clears
    // the text.
    tvDate.text = reservationData?.created?.let { TimeUtil.getDateFromLists(it) }
    try {
        reservationData?.let {
            val date = it.timefrom
            val serverDate = it.timeto
            // Here date holds timefrom and serverDate holds timeto. Both must be present, or the
            // created-date text set above is kept.
            if (date != null && serverDate != null) {


                val sameDate = TimeUtil.isSameDate(tvDate.context, date, serverDate)
                val amenity = it.amenity

                val timings = it.reservationTimingsList

                // Branch order matters. A same-day reservation takes the first branch even when it
                // is a full-day daywise booking, so the later branches only see reservations whose
                // start and end fall on different dates.
                val formattedDateTime = when {
                    sameDate -> {
                        val dateText = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            date
                        )
                        // A full-day daywise booking on one day shows only the date, such as
                        // Monday March 4. Any other same-day booking appends a comma followed by
                        // the start and end times.
                        val dateTime =
                            if (amenity?.bookingType == "daywise" && amenity?.isFulldayBooking == true) {
                                ""
                            } else {
                                val date1Text = TimeUtil.getTimeFromServerTime(
                                    date,
                                    tvDate.context
                                )
                                // In every branch that shows an end time, timeto first goes
                                // through addMinutesToTime12h with 1, and that result is formatted
                                // instead of timeto itself.
                                val date2Text2 = TimeUtil.addMinutesToTime12h(
                                    1,
                                    serverDate
                                )
                                val date2Text = TimeUtil.getTimeFromServerTime(
                                    date2Text2,
                                    tvDate.context
                                )
                                ", $date1Text - $date2Text"
                            }
                        "$dateText$dateTime"
                    }
                    // Both checks are null-safe. A null amenity or a null isFulldayBooking fails
                    // the condition and falls through to the next branch.
                    amenity?.bookingType == "daywise" && amenity?.isFulldayBooking == true -> {
                        val date1Text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            date
                        )
                        val date2Text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            serverDate
                        )
                        "$date1Text - $date2Text"
                    }
                    // Hourly bookings with more than one timing show the date range and then the
                    // time range. A null timings list counts as zero and goes to the else branch.
                    amenity?.bookingType == "hourly" && (timings?.size ?: 0) > 1 -> {
                        val date1Text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            date
                        )
                        val date2Text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            serverDate
                        )
                        val date3Text = TimeUtil.getTimeFromServerTime(
                            date,
                            tvDate.context
                        )
                        val date4Text2 = TimeUtil.addMinutesToTime12h(
                            1,
                            serverDate
                        )
                        val date4Text =
                            TimeUtil.getTimeFromServerTime(date4Text2, tvDate.context)
                        "$date1Text - $date2Text, $date3Text - $date4Text"
                    }
                    else -> {
                        // The remaining multi-day cases pair each date with its own time, giving
                        // start date, start time - end date, end time.
                        val date1Text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            date
                        )
                        val date2Text1 = TimeUtil.getTimeFromServerTime(
                            date,
                            tvDate.context
                        )
                        val date2Text2 = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEEE MMMM d",
                            serverDate
                        )
                        val date2Text3 = TimeUtil.addMinutesToTime12h(
                            1,
                            serverDate
                        )
                        val date2Text =
                            TimeUtil.getTimeFromServerTime(date2Text3, tvDate.context)
                        "$date1Text, $date2Text1 - $date2Text2, $date2Text"
                    }
                }

                tvDate.text = formattedDateTime
            }
        }
    } catch (e: Exception) {

    }
}

@BindingAdapter("userDetail")
fun bindBookedBy(tvBookedBy: TextView, userDetail: UsersId?) {
    // The display name goes into a string template, so a null userDetail or a null name shows the
    // word null after the label.
    tvBookedBy.text = "${
        Utils.getStringLabelWithColon(
            tvBookedBy.context,
            R.string.reservation_booked_by
        )
    } ${userDetail?.userDisplayName}"
}


@BindingAdapter("amountDue")
fun bindAmountDue(tvAmountDue: TextView, amountDue: Double?) {
    // The backslash escapes the dollar sign so that it prints before the rounded amount. A null
    // amount prints null in its place.
    tvAmountDue.text = "${
        Utils.getStringLabelWithColon(
            tvAmountDue.context,
            R.string.common_amount_due
        )
    } \$${amountDue?.let { MathUtil.roundAndShowDouble(it, 2) }}"
}

@BindingAdapter("bookingId")
fun bindBookingId(tvBookingId: TextView, bookingId: String?) {
    // A null bookingId is written as the word null after the label.
    tvBookingId.text = "${tvBookingId.resources.getString(R.string.reservation_id)} $bookingId"
}


@BindingAdapter("confirmDate")
fun bindConfirmDate(tvConfirmDate: TextView, confirmDate: String?) {
    // A null date leaves both the text and the visibility untouched, so the view keeps whatever
    // the layout or an earlier bind set.
    if(confirmDate != null) {
        tvConfirmDate.text = "${
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEEE, MMM d",
                confirmDate
            )
        }"
        tvConfirmDate.visible()
    }
}


@BindingAdapter("textValue")
fun bindTextView(textView: TextView, textValue: String?) {
    // Unlike textVisibility, this adapter also sets the text, but only when it shows the view. An
    // empty value hides the view without clearing its old text.
    if (textValue.isNullOrEmpty()) {
        textView.gone()
    } else {
        textView.text = textValue
        textView.visible()
    }
}
