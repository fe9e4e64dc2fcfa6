/*
 * Renders a checkbox-type form question in a MultiType-driven RecyclerView and writes each toggle
 * back to the question's options in Realm. Each bind labels the row with the question text,
 * starred when required, then rebuilds one checkbox per option from scratch, pre-checked from the
 * option's stored booleanValue. Each checkbox listener finds its option by matching the label text
 * and sets booleanValue inside a write transaction on the shared Realm.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.AnswerOption
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.ViewUtil
import io.realm.Realm
import io.realm.RealmList
import me.drakeet.multitype.ItemViewBinder

class CheckBoxBinders(
        val context: Context,
        val mRealm : Realm
) : ItemViewBinder<Questions, CheckBoxBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
                inflater.inflate(R.layout.item_custom_form_question_checkbox, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) {
            ViewUtil.addRedStar(holder.tvCheckBoxQuestion, item.questionText)
        } else {
            holder.tvCheckBoxQuestion.text = item.questionText
        }

        // Cleared first because holders are recycled; without it, checkboxes from a previously
        // bound question would remain in the container.
        holder.cbContainer.removeAllViews()
        item.options?.forEach { option ->
            val box = ViewUtil.createCheckBox(context, option.key, option.booleanValue)
            val tf = Typeface.createFromAsset(
                    context.assets,
                    "fonts/sf_pro_text_regular.ttf")
            box.typeface = tf
            box.setOnCheckedChangeListener { button, b ->
                try {
                    mRealm.executeTransaction {

                        // The option is matched by the checkbox label, so if two options share a
                        // key, both boxes update only the first one.
                        val curr = item.options?.find { toFind ->
                            toFind.key == button.text
                        }
                        curr?.let {
                            it.booleanValue = b
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            holder.cbContainer.addView(box)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCheckBoxQuestion: TextView = itemView.findViewById(R.id.tvCheckBoxQuestion)
        val cbContainer: LinearLayout = itemView.findViewById(R.id.cbContainer)
    }
}
