/*
 * onBindViewHolder fills the row from the Question and, only for editable rows, attaches a click
 * that runs pickDateTime. The chosen value is written straight into the Question's first option,
 * so the model, not the view, keeps the answer when the row is rebound. All parsing and formatting
 * of the stored string go through storedFormat. displayText shows the raw string when it does not
 * parse.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Binds a date-and-time question of a form (same row layout as [DateBinder]). Tapping the row
 * opens a date picker, then a time picker; the choice is stored in the first option as
 * "yyyy-MM-dd HH:mm" in both value (checked by FormDetailsActivity for required date-time
 * questions) and datetimeValue, and shown in the user's locale format.
 */
class DateTimeBinder(
    val context: Context,
    private val listener: DataChangeListener? = null
) : ItemViewBinder<Question, DateTimeBinder.ViewHolder>() {

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder. A safe cast leaves a field null if the layout lacks
         * that view, and every use is null-safe.
         */
        val tvDateFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvDateFieldQuestion) as? TextView
        val tvDateFieldDescription: TextView? = itemView.findViewById<View>(R.id.tvDateFieldDescription) as? TextView
        val llDate: LinearLayout? = itemView.findViewById<View>(R.id.llDate) as? LinearLayout
        val tvDateField: TextView? = itemView.findViewById<View>(R.id.tvDateField) as? TextView
    }

    /**
     * A getter, so each access builds a new formatter with the current app locale and no instance
     * is shared between calls.
     */
    private val storedFormat get() = SimpleDateFormat(STORED_PATTERN, LocaleHelper.getAppLocale())

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_form_question_date, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvDateFieldQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvDateFieldQuestion?.text = item.question
        }
        if (item.description.isNullOrEmpty()) {
            holder.tvDateFieldDescription?.gone()
        } else {
            holder.tvDateFieldDescription?.text = item.description
            holder.tvDateFieldDescription?.visible()
        }
        // The colour is set on every bind, so a recycled row always starts from the primary text
        // colour.
        holder.tvDateField?.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        holder.tvDateField?.text = displayText(currentValue(item))

        // The old click listener is removed first, so a row recycled from an editable question
        // does not stay clickable for a read-only one.
        holder.llDate?.setOnClickListener(null)
        // The row is editable when the form is not marked submitted (a null flag counts as not
        // submitted) or when response edits are allowed.
        if (item.isSubmittedForm != true || item.isResponseEditAllowed == true) {
            holder.llDate?.setOnClickListener { pickDateTime(holder, item) }
        }
    }

    private fun currentValue(item: Question): String? {
        // A non-empty value wins over datetimeValue, and empty strings count as missing. A
        // question without options yields null and an empty text.
        val option = item.options?.firstOrNull() ?: return null
        return option.value?.takeIf { it.isNotEmpty() } ?: option.datetimeValue?.takeIf { it.isNotEmpty() }
    }

    private fun parse(value: String?): Calendar? {
        // Null or empty input returns null. Callers then fall back to the current time or to the
        // raw text.
        if (value.isNullOrEmpty()) return null
        return try {
            // A string that does not match STORED_PATTERN throws and is turned into null.
            storedFormat.parse(value)?.let { date -> Calendar.getInstance().apply { time = date } }
        } catch (e: Exception) {
            null
        }
    }

    private fun displayText(value: String?): String {
        // A value that does not parse, for example a bare "10:30", is shown unchanged.
        val calendar = parse(value) ?: return value.orEmpty()
        // Date and time follow the device settings, so the time appears in 12-hour or 24-hour
        // style as the user has chosen.
        val date = DateFormat.getMediumDateFormat(context).format(calendar.time)
        val time = DateFormat.getTimeFormat(context).format(calendar.time)
        return "$date $time"
    }

    private fun pickDateTime(holder: ViewHolder, item: Question) {
        // The pickers open at the stored choice, or at the current moment when there is none or it
        // does not parse.
        val calendar = parse(currentValue(item)) ?: Calendar.getInstance()
        // Month is 0-based in both the picker callback and Calendar, so it is passed on without
        // adjustment. The time picker opens only after a date is set, and dismissing it stores
        // nothing.
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            TimePickerDialog(context, { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                // Seconds are cleared. The stored pattern keeps only hours and minutes, so a
                // choice of 2:05 PM ends in "14:05".
                calendar.set(Calendar.SECOND, 0)
                val stored = storedFormat.format(calendar.time)
                // If the question has no options, the choice is only shown in the row and is not
                // kept in the model.
                item.options?.firstOrNull()?.let { option ->
                    option.value = stored
                    option.datetimeValue = stored
                }
                holder.tvDateField?.text = displayText(stored)
                // The listener hears only about required questions, which are the ones whose
                // completeness it checks.
                if (item.isRequired == true) listener?.onDataChanged()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        /**
         * Pattern shared by parsing, storing and displayText. It uses a 24-hour clock and no
         * seconds.
         */
        const val STORED_PATTERN = "yyyy-MM-dd HH:mm"
    }
}
