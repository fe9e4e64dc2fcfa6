/*
 * Binds a list of Questions to rows, each showing a question and its answer text. Both texts are
 * sized by isResident. The answer is built from the item's options: for the two listed type
 * values, the last non-null option value is kept. Otherwise the keys of options whose booleanValue
 * is true are joined with commas. A row whose answer ends up empty keeps both views hidden. The
 * adapter itself sends no change notification when data is replaced.
 */
package com.garlero.riseliving.ui.resident.workorders.workorderDetails

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.visible

class QuestionAnswerAdapter(
    val context: Context,
    val isResident: Boolean,
    var data: List<Questions>
) : RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion = itemView.findViewById<TextView>(R.id.tvQuestion)
        val tvAnswer = itemView.findViewById<TextView>(R.id.tvAnswer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.workorder_custom_question_item, false)
        )
    }


    override fun getItemCount(): Int {
        return data.size
    }


    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local shadows the adapter's list, so data.type and data.options below refer to the
        // current Questions item.
        val data = data[position]
        holder.tvQuestion.text = data.questionText

        // getDimension returns pixels, so COMPLEX_UNIT_PX applies the resource as resolved:
        // dimen_16sp for residents, dimen_14sp otherwise.
        if (isResident){
            holder.tvQuestion.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.dimen_16sp)
            )
            holder.tvAnswer.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.dimen_16sp)
            )
        } else {
            holder.tvQuestion.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.dimen_14sp)
            )
            holder.tvAnswer.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.dimen_14sp)
            )
        }

        // value collects only this row's answer. The clearing below also resets text and
        // visibility left over in a recycled holder.
        var value = ""
        val options = data.options
        // With null or empty options the loop never runs, so the row starts cleared and hidden.
        holder.tvAnswer.text = ""
        holder.tvAnswer.gone()
        holder.tvQuestion.gone()
        options?.forEachIndexed { index, item ->
            if (data.type.equals(
                    "5bd007fdb4a34fbfed9d377a"
                ) || data.type.equals("5bd007fdb4a34fbfed9d377b")
            ) {
                // For these two types each non-null value overwrites the previous one, so the last
                // one is shown; values A, null, B show B.
                item.value?.let {
                    value = it
                }
            } else {
                // Checked keys are joined in list order, and a null booleanValue counts as
                // unchecked. For example, keys Wifi, Heat, Door with flags true, false, true give
                // "Wifi, Door".
                if (item.booleanValue == true) {
                    item.key?.let {
                        if (value.isNotEmpty()) value += ", "
                        value += it
                    }
                }
            }
            // Visibility is set once after the last option; an empty answer leaves both question
            // and answer hidden.
            if (index == options.size - 1) {
                if (value.isNotEmpty()) {
                    holder.tvAnswer.text = value
                    holder.tvAnswer.visible()
                    holder.tvQuestion.visible()
                }

            }

        }

    }
}
