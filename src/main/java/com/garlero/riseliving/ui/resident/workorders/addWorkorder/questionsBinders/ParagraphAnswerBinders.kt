/*
 * Shows a free-text question in a multiline field and keeps the answer in the value of the
 * question's first option. Binding clears the field, restores any saved value, then subscribes to
 * text changes that copy each edit back into that option. A question with no options gets no
 * subscription, so whatever is typed for it is not stored.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class ParagraphAnswerBinders (val context: Context, val mRealm: Realm) : ItemViewBinder<Questions, ParagraphAnswerBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_custom_form_question_paragraph_answer, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) {
            visible(holder.ivRequired)
        } else {
            gone(holder.ivRequired)
        }

        holder.tiParagraphQuestion.hint = item.questionText

        // While a finger is down, the parent is told not to intercept, so the field can scroll its
        // own text inside a scrolling list; on ACTION_UP the parent may intercept again. Returning
        // false leaves normal editing to the field.
        holder.etParagraphQuestion.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }

             false
        }

        // This is disposed before the text is reset, so clearing or restoring the field of a
        // recycled holder does not write into the question it showed before.
        holder.textChangesDisposable?.dispose()
        holder.etParagraphQuestion.setText("")
        try {
            mRealm.executeTransaction {
                if(!item.options.isNullOrEmpty()){
                    item.options?.get(0)?.value?.let { value ->
                        holder.etParagraphQuestion.setText(value)
                    }
                    // RxBinding's textChanges emits the current text on subscribe, so the restored
                    // value is written back unchanged right away.
                    holder.textChangesDisposable = RxTextView.textChanges(holder.etParagraphQuestion)
                            .subscribe { sequence ->
                                item.options?.get(0)?.value =
                                    sequence.toString()
                            }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()

        }
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tiParagraphQuestion: TextInputLayout = rootView.findViewById(R.id.tiParagraphQuestion)
        val etParagraphQuestion: EditText = rootView.findViewById(R.id.etParagraphQuestion)
        val ivRequired: ImageView = rootView.findViewById(R.id.ivRequired)
        var textChangesDisposable: Disposable? = null

    }
}
