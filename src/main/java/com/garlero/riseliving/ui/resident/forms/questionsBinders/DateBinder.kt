/*
 * Binds a date-type form Question to a row with its prompt, optional description and current date,
 * and opens a DatePickerDialog when the date area is tapped. The first option's datetimeValue
 * supplies the shown text and receives the picked date. The binder-level date field keeps the last
 * pick from any row, so later pickers open on it instead of today. Taps are wired only for
 * unsubmitted forms or for submitted ones that allow edits.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import me.drakeet.multitype.ItemViewBinder

class DateBinder(
    val context: Context,
    private val fragmentManager: FragmentManager
) : ItemViewBinder<Question, DateBinder.ViewHolder>() {

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDateFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvDateFieldQuestion) as? TextView
        val tvDateFieldDescription: TextView? = itemView.findViewById<View>(R.id.tvDateFieldDescription) as? TextView
        val llDate: LinearLayout? = itemView.findViewById<View>(R.id.llDate) as? LinearLayout
        val tvDateField: TextView? = itemView.findViewById<View>(R.id.tvDateField) as? TextView
    }

    /**
     * Shared by every row this binder binds; empty until a date is picked, after which it seeds
     * the picker's starting day.
     */
    var date: String = ""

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

        // Only the first option is read; a null or empty list or a null datetimeValue leaves the
        // text already in the view.
        item.options?.let {
            if (it.isNotEmpty()) {
                it[0]?.let { option -> option.datetimeValue?.let { date -> holder.tvDateField?.text = date } }
            }
        }

        holder.tvDateField?.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))

        // A null isSubmittedForm is handled like a submitted form, so the picker is wired only
        // when isResponseEditAllowed is true.
        if (item.isSubmittedForm == false) {
            setClickOnDate(holder, item)
        } else if (item.isResponseEditAllowed == true) {
            setClickOnDate(holder, item)
        }
    }

    private fun setClickOnDate(holder: ViewHolder, item: Question) {
        holder.llDate?.setOnClickListener {
            val datepicker =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val previousDateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())
                    // The picked day is parsed as midnight in the stored property timezone and
                    // then formatted in UTC; for example, day 5 at midnight in a UTC+2 zone is
                    // 22:00 of day 4 in UTC, so date holds day 4.
                    val newDateFormat = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
                    newDateFormat.timeZone =
                        TimeZone.getTimeZone(context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                            .getString("property_timezone", ""))

                    // monthOfYear from the picker is zero-based, hence the +1; day 7 of the first
                    // month gives "7/1/" followed by the year.
                    val chosenDate = newDateFormat.parse("$dayOfMonth/${monthOfYear + 1}/$year")
                    previousDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                    chosenDate?.let {
                        date = previousDateFormat.format(it)

                        // The label is built from the picker's own day, month and year rather than
                        // from date, and datetimeValue is then derived from this label text.
                        holder.tvDateField?.text =
                            TimeUtil.convertFormatToFormat("dd/MM/yyyy", "yyyy-MM-dd", "$dayOfMonth/${monthOfYear + 1}/$year")

                        holder.tvDateField?.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))

                        // With no options the pick still updates the label and date, but nothing
                        // is stored on the Question.
                        item.options?.let { options -> if (options.isNotEmpty()) {
                            options[0]?.let {
                                    option ->
                                option.datetimeValue = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "dd/MM/yyyy", holder.tvDateField?.text.toString())
                            }
                        }
                        }
                    }
                }

            val calendar = Calendar.getInstance()

            // date is always written with the yyyy-MM-dd pattern, the same one used to read it
            // back here.
            if (date.isNotEmpty()) {
                calendar.time = DateUtils.getDateByFormat("yyyy-MM-dd", date)
            }
            val datePickerDialog =

                DatePickerDialog.newInstance(
                    datepicker,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                )

            // Labels and accent colour come from the app's locale and resources before the dialog
            // is shown.
            datePickerDialog.setLocale(LocaleHelper.getAppLocale())
            datePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
            datePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
            datePickerDialog.setAccentColor(ContextCompat.getColor(context, R.color.colorAccent))
            datePickerDialog.show(fragmentManager, "DatePickerDialog")
        }
    }
}
