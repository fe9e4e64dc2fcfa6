/*
 * Adapts a list of tasks for a RecyclerView, showing each as a task card unless its showLoading
 * flag makes it a progress-loader row. getItemViewType picks the row type from each item, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills task cards by
 * looking up their views on each bind. Closed tasks get a done icon and primary text colour, while
 * other tasks stay in the inactive colour. Tapping a card passes the task and its position to the
 * optional click listener.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class TaskAdapter(
    val context: Context,
    val data: List<ResultTasks>,
    private val clickListener: ((ResultTasks, Int) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row-type codes. Any item with showLoading set renders as the loader, whatever its other
     * fields hold.
     */
    private val viewTypeTaskList = 1
    private val viewTypeLoader = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than viewTypeTaskList, not just viewTypeLoader, gets a loader holder.
        val baseViewHolder = if (viewType == viewTypeTaskList) {
            val mView = parent.inflate(R.layout.item_task_resident, false)
            ViewHolder(mView)
        } else {
            ViewHolderLoaderItem(
                ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        return baseViewHolder
    }

    override fun getItemCount(): Int = data.size

    /**
     * For example, ten tasks followed by one item with showLoading true gives type 1 for positions
     * 0 to 9 and type 2 for position 10.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position].showLoading -> viewTypeLoader
            else -> viewTypeTaskList
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from data rather than taken from the holder. This relies on
        // the list not changing between holder creation and binding.
        val itemViewType = getItemViewType(position)
        if (itemViewType == viewTypeTaskList) {
            val model = data[position]
            holder.apply {

                // Rows are recycled, so the icon and colours are first reset to the open-task
                // look. Without this reset, a row reused from a closed task would keep its done
                // icon and primary colours.
                itemView.findViewById<ImageView>(R.id.ivDone).gone()
                itemView.findViewById<TextView>(R.id.tvAssignedBy).setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.inactiveTabTextColor
                    )
                )
                itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.inactiveTabTextColor
                    )
                )

                if (model.isClosed) {
                    itemView.findViewById<ImageView>(R.id.ivDone).visible()
                    itemView.findViewById<TextView>(R.id.tvAssignedBy).setTextColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.textColorPrimary
                        )
                    )
                    itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.textColorPrimary
                        )
                    )
                }

                // A null assignedByUser or display name sets null text, which a TextView shows as
                // empty.
                itemView.findViewById<TextView>(R.id.tvAssignedBy).text = model.assignedByUser?.userDisplayName
                itemView.findViewById<TextView>(R.id.tvTitle).text = model.title
                itemView.findViewById<TextView>(R.id.tvPremEnter).text =
                    ViewUtil.booleanToStringYesNo(model.workOrder?.permissionToEnter)
                itemView.findViewById<TextView>(R.id.tvNeedQuote).text =
                    ViewUtil.booleanToStringYesNo(model.workOrder?.estimateNeeded)
                itemView.findViewById<TextView>(R.id.tvHasPet).text =
                    ViewUtil.booleanToStringYesNo(model.workOrder?.havePet)
                // The three resident labels fill their resource format strings with the word
                // returned by BaseUtil.getResidentString.
                itemView.findViewById<TextView>(R.id.tvResidentHasPet).text = String.format(
                    itemView.context.resources.getString(R.string.common_resident_has_pet),
                    BaseUtil.getResidentString(itemView.context)
                )
                itemView.findViewById<TextView>(R.id.tvResidentNeedsQuote).text = String.format(
                    itemView.context.resources.getString(R.string.common_resident_needs_quote),
                    BaseUtil.getResidentString(itemView.context)
                )
                itemView.findViewById<TextView>(R.id.tvResidentHasPermissionToEnter).text = String.format(
                    itemView.context.resources.getString(R.string.common_resident_permission_to_enter),
                    BaseUtil.getResidentString(itemView.context)
                )
                // In the office flavour the pet row is hidden. The flavour is fixed for a build,
                // so recycled rows never need it shown again.
                if (BuildConfig.FLAVOR == "office"){
                    itemView.findViewById<LinearLayout>(R.id.llPet).gone()
                }

                // Status codes map as 3 to closed, 2 to completed and 1 to in progress. Any other
                // value sets no text, so tvStatus keeps whatever it showed before.
                when (model.taskStatus) {
                    3 -> {
                        itemView.findViewById<TextView>(R.id.tvStatus).text = itemView.context.getString(R.string.common_closed)
                    }

                    2 -> {
                        itemView.findViewById<TextView>(R.id.tvStatus).text = itemView.context.getString(R.string.common_completed)
                    }

                    1 -> {
                        itemView.findViewById<TextView>(R.id.tvStatus).text = itemView.context.getString(R.string.common_in_progress)
                    }
                }

                // The position captured here is the one at bind time.
                clickListener?.let { click ->
                    itemView.setOnClickListener { click.invoke(model, position) }
                }
            }
        } else if (itemViewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    /**
     * Holds nullable lookups of a few views from the task card layout, found once when the holder
     * is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rlMenuItem: ConstraintLayout? = itemView.findViewById(R.id.rlMenuItem)
        var ivDone: ImageView? = itemView.findViewById(R.id.ivDone)
        var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        var llPet: LinearLayout? = itemView.findViewById(R.id.llPet)
        var tvStatus: TextView? = itemView.findViewById(R.id.tvStatus)

    }

    /**
     * Holder for the loader row. bind sets isLoader on the data binding, and
     * executePendingBindings applies it at once instead of on the next frame.
     */
    inner class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            this.binding.isLoader = true
            binding.executePendingBindings()
        }

    }
}
