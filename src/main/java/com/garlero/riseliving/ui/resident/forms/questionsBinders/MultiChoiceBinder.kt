/*
 * Renders a form question as a single-choice radio list and writes the user's pick back into the
 * question's options. onCreateViewHolder inflates the layout given to the constructor, or the
 * default one. onBindViewHolder fills in the title and description and adds one radio button per
 * option. Each option's booleanValue holds the selection: the check listener rewrites it, and the
 * bind step reads it to re-check the right button when a holder is reused.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

/**
 * When differentLayout is set, the buttons are also built in the light style, because isLight is
 * true whenever it is non-null.
 */
class MultiChoiceBinder(val context: Context, private val differentLayout: Int? = null, private val listener: DataChangeListener? = null) : ItemViewBinder<Question, MultiChoiceBinder.ViewHolder>() {

    protected override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val layout = if (differentLayout != null) differentLayout else R.layout.item_form_question_multy_type
        val view = inflater.inflate(layout, parent, false)
        return ViewHolder(view)
    }

    protected override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvMultiChoiceQuestion?.let { view ->
                ViewUtil.addRedStar(view, item.question)
            }
        } else {
            holder.tvMultiChoiceQuestion?.text = item.question
        }
        if (!item.description.isNullOrEmpty()) {
            holder.tvMultiChoiceDescription?.text = item.description
            holder.tvMultiChoiceDescription?.let { view ->
                visible(view)
            }
        } else {
            holder.tvMultiChoiceDescription?.let { view ->
                gone(view)
            }
        }
        // Holders are recycled, so the buttons of the previous question are removed before this
        // question's options are added.
        holder.rgMultiChoice?.removeAllViews()
        item.options?.forEach {
            // Buttons are added in option order, so child n matches option n, and the restore loop
            // below relies on that.
            val rbRadioButton = ViewUtil.createRadioButton(it.key, context, isLight = differentLayout != null)
            if (item.isSubmittedForm == true) {
                // On a submitted form, an isResponseEditAllowed of false makes each button
                // unclickable.
                item.isResponseEditAllowed?.let { rbRadioButton.isClickable = it }
            }
            holder.rgMultiChoice?.addView(rbRadioButton)
        }
        // Only the option matching the checked button keeps a true value
        holder.rgMultiChoice?.setOnCheckedChangeListener { group, checkedId ->
            val rbButton = group.findViewById<View>(checkedId) as RadioButton
            item.options?.forEach { it.booleanValue = false }
            // The match is by label, so when two keys are the same only the first matching option
            // is set.
            item.options?.find { it.key == rbButton.text }?.booleanValue = rbButton.isChecked
            if (item.isRequired == true) listener?.onDataChanged()
        }
        // The listener is already attached, so checking a button here runs it too. If options 0
        // and 2 are both true, checking 2 last leaves only option 2 true.
        item.options?.forEachIndexed { index, option ->
            if (option.booleanValue == true) {
                val child = holder.rgMultiChoice?.getChildAt(index)
                if (child is RadioButton) {
                    child.isChecked = true
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMultiChoiceQuestion = itemView.findViewById<View>(R.id.tvMultiChoiceQuestion) as? TextView
        val tvMultiChoiceDescription = itemView.findViewById<View>(R.id.tvMultiChoiceDescription) as? TextView
        val rgMultiChoice = itemView.findViewById<View>(R.id.rgMultiChoice) as? RadioGroup
    }
}
