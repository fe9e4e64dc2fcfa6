/*
 * Binds a short-answer form question to a list row whose text field stays in sync with the value
 * of the question's first option in Realm. A bind shows or hides the required marker and uses the
 * question text as the field hint. It then drops the row's old text subscription, fills the field
 * from the stored value and subscribes again so each edit is written back.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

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

class ShortAnswerBinders(val context: Context, val mRealm: Realm) : ItemViewBinder<Questions, ShortAnswerBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_custom_form_question_short_answer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) holder.ivRequired.visible() else holder.ivRequired.gone()

        holder.tiShortQuestion.hint = item.questionText

        // The old subscriber must be disposed before the text is changed below, or clearing and
        // refilling a recycled row would write into the previously bound item's option.
        holder.textChangesDisposable?.dispose()
        holder.etShortQuestion.setText("")
        // With no options, or an empty list, the field stays blank and no subscription is made, so
        // typing is not saved.
        item.options?.let {
            if(it.isNotEmpty()) {
                mRealm.executeTransaction {
                    item.options?.get(0)?.value?.let {
                            c -> holder.etShortQuestion.setText(c)
                    }
                }
                // RxBinding's textChanges emits the current text on subscribe, so the just-loaded
                // value is written back once before any typing.
                holder.textChangesDisposable = RxTextView.textChanges(holder.etShortQuestion as TextView).subscribe { sequence ->
                    try {
                        mRealm.executeTransaction {
                                item.options?.get(0)?.value = sequence.toString()
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tiShortQuestion: TextInputLayout = itemView.findViewById(R.id.tiShortQuestion)
        val etShortQuestion: EditText = itemView.findViewById(R.id.etShortQuestion)
        val ivRequired: ImageView = itemView.findViewById(R.id.ivRequired)
        /**
         * Kept on the holder so the next bind of this recycled row can dispose it.
         */
        var textChangesDisposable: Disposable? = null
    }

}
