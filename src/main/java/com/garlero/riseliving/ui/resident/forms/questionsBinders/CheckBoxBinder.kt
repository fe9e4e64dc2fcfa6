/*
 * Binds a form Question to a list row showing its prompt, an optional description and one checkbox
 * per option. Each bind empties the container and rebuilds the checkboxes, and every toggle writes
 * straight back into the matching option's booleanValue, so the Question itself holds the answer.
 * Required questions also ping the optional DataChangeListener on each toggle.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

/**
 * differentLayout replaces the default row layout and, when set, is also passed to
 * ViewUtil.createCheckBox as a true flag.
 */
class CheckBoxBinder(
    val context: Context,
    private val differentLayout: Int? = null,
    private val listener: DataChangeListener? = null
) : ItemViewBinder<Question, CheckBoxBinder.ViewHolder>() {

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCheckBoxQuestionQuestion: TextView? = itemView.findViewById<View>(R.id.tvCheckBoxQuestionQuestion) as? TextView
        val tvCheckBoxDescription: TextView? = itemView.findViewById<View>(R.id.tvCheckBoxDescription) as? TextView
        val cbContainer: LinearLayout? = itemView.findViewById<View>(R.id.cbContainer) as? LinearLayout
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(differentLayout ?: R.layout.item_form_question_checkbox, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvCheckBoxQuestionQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvCheckBoxQuestionQuestion?.text = item.question
        }
        if (item.description.isNullOrEmpty()) {
            holder.tvCheckBoxDescription?.gone()
        } else {
            holder.tvCheckBoxDescription?.text = item.description
            holder.tvCheckBoxDescription?.visible()
        }
        // Recycled holders still contain the previous item's checkboxes, so the container is
        // cleared before new ones are added.
        holder.cbContainer?.removeAllViews()
        item.options?.forEach { option ->

            val checkbox: CheckBox = ViewUtil.createCheckBox(
                context,
                option.key,
                option.booleanValue,
                differentLayout != null
            )

            // Clickability changes only for submitted forms with a non-null edit flag; otherwise
            // the checkbox keeps whatever createCheckBox gave it.
            if (item.isSubmittedForm == true) {
                item.isResponseEditAllowed?.let {
                    checkbox.isClickable = it
                }
            }

            // The option is found by matching its key against the checkbox label, so with
            // duplicate keys only the first match is updated.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.options?.find { it.key == buttonView.text }?.booleanValue = isChecked
                listener?.let {
                    // Toggles on optional questions never reach onDataChanged.
                    if (item.isRequired == true) {
                        listener.onDataChanged()
                    }
                }
            }

            holder.cbContainer?.addView(checkbox)
        }
    }
}
