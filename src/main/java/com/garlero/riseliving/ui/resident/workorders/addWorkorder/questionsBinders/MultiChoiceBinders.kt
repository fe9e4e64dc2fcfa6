/*
 * Shows a single-choice question as a radio group built from the question's options and stores the
 * pick in the options' booleanValue flags. Each bind rebuilds the buttons in option order and
 * installs a checked-change listener that writes the selection inside a Realm transaction. It then
 * checks the buttons whose options are already flagged true.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.ViewUtil
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class MultiChoiceBinders (val context: Context, val mRealm: Realm) : ItemViewBinder<Questions, MultiChoiceBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_custom_form_question_multi_type, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        val tf = Typeface.createFromAsset(context.assets,"fonts/sf_pro_text_regular.ttf")

        if (item.isRequired == true) {
            ViewUtil.addRedStar(holder.tvMultiChoiceQuestion,item.questionText)
        } else {
            holder.tvMultiChoiceQuestion.text = item.questionText
        }

        // The holder may be recycled, so the previous question's buttons are removed; after this,
        // child index i is the button for options[i], which the restore loop below relies on.
        holder.rgMultiChoice.removeAllViews()
        item.options?.forEach {
            val radioButton = ViewUtil.createRadioButton(it.key, context)
            radioButton.typeface = tf
            holder.rgMultiChoice.addView(radioButton)
        }

        // Clears every flag, then gives the option whose key equals the checked button's text that
        // button's checked state. Picking "Leak" out of "Leak" and "Noise" leaves Leak true and
        // Noise false.
        holder.rgMultiChoice.setOnCheckedChangeListener { group, checkedId ->
            try {
                mRealm.executeTransaction {
                    val item1 = group.findViewById<View>(checkedId) as RadioButton
                    item.options?.map { it.booleanValue = false }
                    item.options?.firstOrNull { it.key == item1.text }?.booleanValue = item1.isChecked
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // The listener is already in place, so checking a saved option here also runs it and
        // writes the same selection back.
        item.options?.forEachIndexed { index, answerOption ->
            if (answerOption.booleanValue == true) {
                (holder.rgMultiChoice.getChildAt(index) as? RadioButton)?.isChecked = true
            }
        }

        holder.tvMultiChoiceQuestion.typeface = tf

    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvMultiChoiceQuestion: TextView = rootView.findViewById(R.id.tvMultiChoiceQuestion)
        val rgMultiChoice : RadioGroup = rootView.findViewById(R.id.rgMultiChoice)

    }
}
