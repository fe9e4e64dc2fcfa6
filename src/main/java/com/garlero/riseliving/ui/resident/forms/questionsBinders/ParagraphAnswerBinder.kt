/*
 * Renders a free-text question as an EditText and keeps the answer in the value of the question's
 * first option. Binding sets the title and description, loads the saved answer, then subscribes to
 * text changes so that each edit is written back to that option. Each holder keeps its
 * subscription, so a rebind can drop the old one before the new item is loaded. For required
 * questions, every change also notifies the listener.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class ParagraphAnswerBinder(val context: Context, private val differentLayout: Int? = null, private val listener: DataChangeListener? = null) : ItemViewBinder<Question, ParagraphAnswerBinder.ViewHolder>() {

    protected override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ParagraphAnswerBinder.ViewHolder {
        val layout = if (differentLayout != null) differentLayout else R.layout.item_form_question_paragraph_answer
        val view = inflater.inflate(layout, parent, false)
        return ViewHolder(view)
    }

    protected override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvParagraphAnswerQuestion?.let { view ->
                ViewUtil.addRedStar(view, item.question)
            }
        } else {
            holder.tvParagraphAnswerQuestion?.text = item.question
        }
        if (!item.description.isNullOrEmpty()) {
            holder.tvParagraphAnswerDescription?.text = item.description
            holder.tvParagraphAnswerDescription?.let { view ->
                visible(view)
            }
        } else {
            holder.tvParagraphAnswerDescription?.let { view ->
                gone(view)
            }
        }
        // The old subscription is disposed before setText. Otherwise, clearing the field for the
        // new item would write an empty answer into the previous item.
        holder.textChangesDisposable?.dispose()
        // The field is cleared first, so a recycled field shows nothing when the first option has
        // no value.
        holder.etParagraphAnswer?.setText("")
        item.options?.get(0)?.value?.let { holder.etParagraphAnswer?.setText(it) }
        // The answer text is kept in the first option
        holder.etParagraphAnswer?.let { view ->
            holder.textChangesDisposable = RxTextView.textChanges(view)
                .subscribe {
                    // textChanges also emits the current text when subscribed, so this runs once
                    // right after binding, with the loaded answer.
                    item.options?.get(0)?.value = it.toString()
                    if (item.isRequired == true) listener?.onDataChanged()
                }
        }
        if (item.isSubmittedForm == true) {
            // On a submitted form, isResponseEditAllowed decides whether the field can take focus.
            item.isResponseEditAllowed?.let { holder.etParagraphAnswer?.isFocusable = it }
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvParagraphAnswerQuestion = itemView.findViewById<View>(R.id.tvParagraphAnswerQuestion) as? TextView
        val tvParagraphAnswerDescription = itemView.findViewById<View>(R.id.tvParagraphAnswerDescription) as? TextView
        val etParagraphAnswer = itemView.findViewById<View>(R.id.etParagraphAnswer) as? EditText
        /**
         * Holds the text subscription of the item currently bound and is replaced on every bind.
         */
        var textChangesDisposable: Disposable? = null
    }
}
