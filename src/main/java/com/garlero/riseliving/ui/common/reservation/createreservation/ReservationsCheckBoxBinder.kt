/*
 * Shows a form question as a label, an optional description and one checkbox per option, and
 * writes each box's checked state back into that option's booleanValue. The multitype adapter
 * calls onCreateViewHolder to inflate the row and onBindViewHolder to fill it. bind rebuilds the
 * checkbox container from the item's options on every call, so the answer state lives in the
 * Question object rather than in the views. When any box on a required question changes, the
 * itemClickListener given to the binder is invoked so the owner can react to the new answers.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemReservationsQuestionCheckboxBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class ReservationsCheckBoxBinder(
    val itemClickListener: () -> Unit,
) : ItemViewBinder<Question, ReservationsCheckBoxBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemReservationsQuestionCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, itemClickListener)
    }


    class ViewHolder(private val bindings: ItemReservationsQuestionCheckboxBinding) : RecyclerView.ViewHolder(bindings.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: Question, itemClickListener: () -> Unit) {
            bindings.executePendingBindings()

            if (item.isRequired == true) {
                ViewUtil.addRedStar(bindings.tvCheckBoxQuestionQuestion, item.question)
            } else {
                bindings.tvCheckBoxQuestionQuestion.text = item.question
            }

            if (item.description.isNullOrEmpty()) {
                bindings.tvCheckBoxDescription.gone()
            } else {
                bindings.tvCheckBoxDescription.text = item.description
                bindings.tvCheckBoxDescription.visible()
            }

            // A recycled holder still contains the previous item's boxes and dividers, and without
            // this clear every bind would append to them.
            bindings.cbContainer.removeAllViews()

            item.options?.forEachIndexed { index, option ->
                val checkBox = ViewUtil.createCheckBoxForReservation(bindings.root.context, option.key, option.booleanValue)

                // Clickability changes only on a submitted form with a non-null
                // isResponseEditAllowed; otherwise the box keeps whatever the factory gave it.
                if (item.isSubmittedForm == true) {
                    item.isResponseEditAllowed?.let {
                        checkBox.isClickable = it
                    }
                }

                // The listener is attached after the box is created, so its initial state neither
                // writes back nor fires the callback; the option is found by matching each key
                // against the box's text, and the first match gets the new state.
                checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    val selectedOption = item.options?.find { it.key == compoundButton.text }
                    selectedOption?.booleanValue = isChecked
                    if (item.isRequired == true) {
                        itemClickListener()
                    }
                }
                bindings.cbContainer.addView(checkBox)

                // divider between checkboxes, not after the last one
                if (index < item.options!!.size - 1)
                    // With three options, dividers follow indexes 0 and 1, so the container ends
                    // up with five children.
                    bindings.cbContainer.addView(ViewUtil.createReservationDivider(bindings.root.context))
            }
        }
    }
}
