/*
 * Renders one form Question as a RecyclerView row for the multitype adapter. The row shows a
 * title, with a red star when the question is required, an optional description, and a RadioGroup
 * built from the question's options. Checking a button writes the choice back into the options'
 * booleanValue flags, so the model keeps the answer when the row is rebound. Required questions
 * also call the binder's listener on each change.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ItemReservationsQuestionMultyTypeBinding
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil

import me.drakeet.multitype.ItemViewBinder

class ReservationMultiChoiceBinder(
    val itemClickListener: () -> Unit
) : ItemViewBinder<Question, ReservationMultiChoiceBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemReservationsQuestionMultyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, itemClickListener)
    }

    class ViewHolder(
        private val bindings: ItemReservationsQuestionMultyTypeBinding
    ) :
        RecyclerView.ViewHolder(bindings.root) {

        fun bind(
            item: Question,
            itemClickListener: () -> Unit
        ) {

            bindings.apply {
                executePendingBindings()

                if (item.isRequired == true) {
                    ViewUtil.addRedStar(tvMultiChoiceQuestion, item.question)
                } else {
                    tvMultiChoiceQuestion.text = item.question
                }

                if (item.description.isNullOrEmpty()) {
                    tvMultiChoiceDescription.gone()
                } else {
                    tvMultiChoiceDescription.text = item.description
                    tvMultiChoiceDescription.visible()
                }

                // Clearing old buttons stops a recycled row from keeping another question's
                // options, and keeps each child index equal to its option index, which the restore
                // loop below relies on.
                rgMultiChoice.removeAllViews()
                item.options?.forEach { response ->
                    rgMultiChoice.addView(
                        ViewUtil.createRadioButtonForReservation(
                            response.key,
                            root.context
                        ).apply {
                            // The edit flag is only applied to submitted forms; a null flag leaves
                            // the button's default clickability.
                            if (item.isSubmittedForm == true) {
                                item.isResponseEditAllowed?.let {
                                    isClickable = it
                                }
                            }
                        }
                    )
                }

                // Keep only the option matching the checked button marked as selected
                rgMultiChoice.setOnCheckedChangeListener { rb, childId ->
                    val radioButton = rb.findViewById(childId) as RadioButton
                    // Clearing every flag first keeps at most one option marked. For example, with
                    // options A and B where A was marked, tapping B leaves A false and B true.
                    item.options?.forEach {
                        it.booleanValue = false
                    }
                    // Buttons are matched to options by their text against the option key, so when
                    // two options share a key only the first is marked.
                    item.options?.firstOrNull { it.key == radioButton.text }?.booleanValue = radioButton.isChecked
                    if (item.isRequired == true) {
                        itemClickListener()
                    }
                }

                item.options?.forEachIndexed { index, option ->
                    if (option.booleanValue == true) {
                        // The type check also skips indexes with no child, since getChildAt
                        // returns null there.
                        if (rgMultiChoice.getChildAt(index) is RadioButton) {
                            (rgMultiChoice.getChildAt(index) as RadioButton).isChecked = true
                        }
                    }
                }
            }
        }
    }
}
