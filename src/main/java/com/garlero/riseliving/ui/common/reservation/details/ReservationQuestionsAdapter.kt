/*
 * Shows a read-only list of custom reservation questions, one row per CustomQuestion, with the
 * question name and an answer text built from its options. onBindViewHolder passes each item and
 * the optional listener to ViewHolder.bind. bind builds the answer from the type id, pushes both
 * strings into the data binding and flushes it. Rows of the signature type are coloured and
 * clickable, and a click forwards the first option's value to ViewSignatureListener.viewSignature.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReservationQuestionLayoutBinding
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import com.garlero.riseliving.ui.resident.reservations.questions.model.Option

class ReservationQuestionsAdapter(
    val context: Context,
    var data: List<CustomQuestion>,
    private val listener: ViewSignatureListener? = null
) :
    RecyclerView.Adapter<ReservationQuestionsAdapter.ViewHolder>() {

    class ViewHolder(val context: Context, val binding: ItemReservationQuestionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once per holder from the inflated layout, so a recycled row that last showed a
         * signature link can be given its original colours back.
         */
        private val defaultAnswerColors = binding.tvAnswer.textColors

        fun bind(customQuestion: CustomQuestion, listener: ViewSignatureListener?) {

            // Starts empty rather than null so the joining branch can append to it; a null or
            // unmatched type leaves the answer empty.
            var answer: String? = ""
            // The answer text is built differently depending on the question type id
            customQuestion.type?.let {
                when (it) {
                    "5bd007fdb4a34fbfed9d3777" -> {
                        // Takes the key of the first option whose booleanValue is true; if none is
                        // true, answer becomes null.
                        answer = customQuestion.options?.filter { it.booleanValue == true }
                            ?.firstOrNull()?.key
                    }
                    "5bd007fdb4a34fbfed9d3778" -> {
                        // Joins the keys of all true options with ", " and leaves no separator
                        // after the last, so keys A, B, C give "A, B, C". No true options leave
                        // the answer as "".
                        customQuestion.options?.filter { it.booleanValue == true }
                            ?.forEachIndexed { index, option ->
                                if (index == (customQuestion.options?.filter { it.booleanValue == true }?.size
                                        ?: 0) - 1
                                )
                                    answer += "${option.key}"
                                else answer += "${option.key}, "
                            }
                    }
                    "5bd007fdb4a34fbfed9d377a",
                    "5bd007fdb4a34fbfed9d377b" -> {
                        // Both ids show the first option's value as it is, or null when there are
                        // no options.
                        answer = customQuestion.options?.firstOrNull()?.value
                    }
                    "5f96afe5ae495c694ba440e7" -> {
                        // Shows the fixed signature label only for a non-empty stored value;
                        // otherwise the answer stays "".
                        customQuestion.options?.firstOrNull()?.value?.let { value ->
                            if (value.isNotEmpty())  answer = context.resources.getString(R.string.reservation_view_signature)
                        }
                    }
                }
            }

            binding.customAnswer = answer
            binding.customQuestion = customQuestion.questionName
            // Applies the bound values now rather than on the next frame, so the row has its final
            // text before RecyclerView measures it.
            binding.executePendingBindings()

            // Only the signature type gets the link colour and a click listener; other rows get
            // the layout's original colour back and no click listener.
            if (customQuestion.type == "5f96afe5ae495c694ba440e7") {
                binding.tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                binding.tvAnswer.setOnClickListener {
                    // Rechecks the value at click time, so an empty value does nothing.
                    if (customQuestion.options?.get(0)?.value?.isNotEmpty() == true) {
                        customQuestion.options?.get(0)?.value?.let { signatureUrl ->
                            listener?.viewSignature(signatureUrl)
                        }
                    }
                }
            } else {
                binding.tvAnswer.setTextColor(defaultAnswerColors)
                // Drops any listener left behind by a signature row that earlier used this
                // recycled holder.
                binding.tvAnswer.setOnClickListener(null)
            }
        }
    }

    interface ViewSignatureListener {
        fun viewSignature(url: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReservationQuestionLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Passes the adapter's context, not parent.context, to the holder for its string and
        // colour lookups.
        return ViewHolder(context, binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = data[position]
        holder.bind(question, listener)
    }
}
