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
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil

import me.drakeet.multitype.ItemViewBinder

/**
 * When differentLayout is null, the default short-answer layout is used; listener is told of edits
 * to required answers only.
 */
class ShortAnswerBinder(
    val context: Context,
    private val differentLayout: Int? = null,
    private val listener: DataChangeListener? = null
) : ItemViewBinder<Question, ShortAnswerBinder.ViewHolder>() {



    // Create a holder view and assign all the views
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                differentLayout ?: R.layout.item_form_question_short_answer,
                parent,
                false
            )
        )
    }

    // Bind your data list values with your views using your holder class
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        //Assigning data list of question model to text views text values
        if (item.isRequired == true) {
            holder.tvShortQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvShortQuestion?.text = item.question
        }

        if (item.description.isNullOrEmpty()) {
            holder.tvShortQuestionDescription?.gone()
        } else {
            holder.tvShortQuestionDescription?.text = item.description
            holder.tvShortQuestionDescription?.visible()
        }

        holder.textChangesDisposable?.dispose()
        holder.etShortQuestion?.setText("")
        // Only the first option holds the answer; an empty options list throws here rather than
        // giving null, because get(0) is not a safe lookup.
        item.options?.get(0)?.let { option ->
            option.value?.let {
                holder.etShortQuestion?.setText(it)
            }
        }

        //edit text change listener and storing value on model
        holder.etShortQuestion?.let { editText ->
            val editTextObservable = RxTextView.textChanges(editText)
            holder.textChangesDisposable = editTextObservable.subscribe { textValue ->
                val value = textValue.toString()
                //Get stored answers of short answer questions
                val mOptionsObj = item.options?.get(0)
                //Changing option selected value
                mOptionsObj?.value = value
                // Only required questions notify the listener, since only their answers can change
                // whether the form is complete.
                if (item.isRequired == true) {
                    listener?.onDataChanged()
                }
            }
        }

        //Handling the user edit answer based on the preference set in edit answer
        if (item.isSubmittedForm == true) {
            // Edit access matters only for forms already submitted; a null preference leaves
            // focusability unchanged.
            item.isResponseEditAllowed?.let {
                holder.etShortQuestion?.isFocusable = it
            }
        }
    }


    // A ViewHolder that helps to improve the performance of the RecyclerView, by providing a
    // prepopulated list of the views on the screen so they don't have to be searched for on the fly
    class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * A safe cast gives null when a custom layout lacks a view or uses another type, so every
         * use below goes through ?. and is skipped.
         */
        val tvShortQuestion = itemView.findViewById<View>(R.id.tvShortQuestion) as? TextView
        val tvShortQuestionDescription =
            itemView.findViewById<View>(R.id.tvShortQuestionDescription) as? TextView
        val etShortQuestion = itemView.findViewById<View>(R.id.etShortQuestion) as? EditText
        var textChangesDisposable: Disposable? = null


    }
}
