/*
 * Shows a list of poll options as recycler rows, each with a radio button, a checkbox and a
 * progress bar. onCreateViewHolder inflates the row binding. onBindViewHolder then hands the
 * option at each position to ViewHolder.bind, which sets the data-binding variable, tints the
 * controls and wires the clicks. A click on an enabled row reports that row's adapter position to
 * the shared OnItemClickListener, and the listener's owner decides what selecting an option means.
 * The adapter reads options from the list it was given at construction.
 */
package com.garlero.riseliving.ui.common.community.polls.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemPollAnwerBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData

class PollAnswerAdapter(
    val context: Context,
    private var pollOptionList: List<PollOptionData>,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's context because tints are resolved from colour resource ids at bind
     * time.
     */
    class ViewHolder(val context: Context, val binding: ItemPollAnwerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * viewHolder is this holder itself, so the click lambdas read adapterPosition when the
         * click happens rather than keeping the position from bind time.
         */
        fun bind(
            item: PollOptionData,
            viewHolder: ViewHolder,
            clickListener: OnItemClickListener
        ) {
            with(binding) {
                this.pollOptionData = item
                // Applies the layout's binding expressions immediately, before the manual tint and
                // check settings below.
                this.executePendingBindings()
                // progressColor is used as a colour resource id, with 0 meaning no colour. For
                // example, an option with progressColor 0 gets textColorLight on both buttons and
                // greyPasswordBackground on the bar.
                if (item.progressColor != 0) {
                    binding.rbAnswer.buttonTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, item.progressColor)
                    )
                    binding.cbAnswer.buttonTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, item.progressColor)
                    )
                    binding.progressBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, item.progressColor)
                    )
                } else {
                    binding.rbAnswer.buttonTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.textColorLight)
                    )
                    binding.cbAnswer.buttonTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.textColorLight)
                    )
                    binding.progressBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.greyPasswordBackground)
                    )
                }
                // The radio button and checkbox get the same checked and enabled state, so
                // whichever one the row shows reflects isSelected and isOptionEnable.
                binding.rbAnswer.isChecked = item.isSelected
                binding.cbAnswer.isChecked = item.isSelected
                binding.cbAnswer.isEnabled = item.isOptionEnable
                binding.rbAnswer.isEnabled = item.isOptionEnable

                // Listeners are set for enabled options and cleared otherwise, so a recycled row
                // does not keep listeners from an earlier enabled option.
                if (item.isOptionEnable) {
                    binding.rbAnswer.setOnClickListener {
                        // adapterPosition can be RecyclerView.NO_POSITION (-1) while a row is
                        // pending removal, and that value is passed on unchanged.
                        clickListener.onClick(viewHolder.adapterPosition)
                    }
                    binding.cbAnswer.setOnClickListener {
                        clickListener.onClick(viewHolder.adapterPosition)
                    }
                    binding.mainLayout.setOnClickListener {
                        clickListener.onClick(viewHolder.adapterPosition)
                    }
                } else {
                    binding.rbAnswer.setOnClickListener(null)
                    binding.cbAnswer.setOnClickListener(null)
                    binding.mainLayout.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemPollAnwerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Passes the adapter's context, not parent.context, for the colour lookups in bind.
        return ViewHolder(context, binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ViewHolder. position indexes the
        // list directly, so it must be below getItemCount.
        val list = pollOptionList[position]
        (viewHolder as ViewHolder).bind(list, viewHolder, clickListener)
    }

    override fun getItemCount(): Int = pollOptionList.size

}
