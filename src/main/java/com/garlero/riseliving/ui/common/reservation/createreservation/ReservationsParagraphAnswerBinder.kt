/*
 * Shows a form question with a paragraph text field and keeps the field's text in the first
 * option's value. bind sets the label, passing required questions through ViewUtil.addRedStar, and
 * shows or hides the description. It then clears the field, prefills it from the first option and
 * subscribes to its text changes. The subscription is stored in the holder and disposed at the
 * start of the next bind, so a recycled holder writes only into the item it currently shows. On a
 * required question, every text change calls the itemClickListener given to the binder.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.databinding.ItemReservationsQuestionParagraphAnswerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class ReservationsParagraphAnswerBinder(
    val itemClickListener: () -> Unit,
) : ItemViewBinder<Question, ReservationsParagraphAnswerBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemReservationsQuestionParagraphAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, itemClickListener)
    }


    class ViewHolder(private val bindings: ItemReservationsQuestionParagraphAnswerBinding) : RecyclerView.ViewHolder(bindings.root) {
        /**
         * The text-change subscription for the item currently bound; it is null until the first
         * bind.
         */
        private var textChangesDisposable: Disposable? = null
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: Question, itemClickListener: () -> Unit) {
            bindings.executePendingBindings()
            if (item.isRequired == true) {
                ViewUtil.addRedStar(bindings.tvParagraphAnswerQuestion, item.question)
            } else {
                bindings.tvParagraphAnswerQuestion.text = item.question
            }

            if (item.description.isNullOrEmpty()) {
                bindings.tvParagraphAnswerDescription.gone()
            } else {
                bindings.tvParagraphAnswerDescription.text = item.description
                bindings.tvParagraphAnswerDescription.visible()
            }

            // This is disposed before the field is cleared and prefilled, because otherwise those
            // setText calls would reach the previous item's subscriber and overwrite its stored
            // answer.
            textChangesDisposable?.dispose()
            bindings.etParagraphAnswer.setText("")

            // prefill the ET with the first String value of the item
            if (!item.options.isNullOrEmpty()) {
                item.options?.get(0)?.value?.let { bindings.etParagraphAnswer.setText(it) }
            }

            // listen for textChanges inside the ET and set the String value of it to the item's first String value
            textChangesDisposable = RxTextView.textChanges(bindings.etParagraphAnswer).subscribe {
                if (!item.options.isNullOrEmpty()) {
                    item.options?.get(0)?.value = it.toString()
                    if (item.isRequired == true) {
                        itemClickListener()
                    }
                }
            }

            // Focusability changes only on a submitted form with a non-null isResponseEditAllowed.
            if (item.isSubmittedForm == true) {
                item.isResponseEditAllowed?.let {
                    bindings.etParagraphAnswer.isFocusable = it
                }
            }
        }
    }
}
