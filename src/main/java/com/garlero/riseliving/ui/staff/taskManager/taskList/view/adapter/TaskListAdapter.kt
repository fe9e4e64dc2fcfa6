/*
 * Shows tasks in a RecyclerView, where each ResultTasks entry becomes either a task row or a
 * progress-loader row, chosen by its showLoading flag. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to that
 * holder. Task rows read the super-staff flag from DataManager on every bind and load the assignee
 * avatar. They also show or hide the completion date, equipment and location depending on status
 * and priority. Tapping a task row passes its item to the clickListener given at construction.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ItemTaskBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.textColor
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * Positions index straight into data, and loader placeholders are entries of the same list, so
 * they count as items too.
 */
class TaskListAdapter(
    val context: Context,
    val dataManager: DataManager,
    val data: List<ResultTasks>,
    private val clickListener: (ResultTasks) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ids are only compared with each other, so they just need to differ.
     */
    private val viewTypeTaskList = 1
    private val viewTypeLoader = 2


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeTaskList -> {
                val layoutInflater = LayoutInflater.from(context)
                val binding = DataBindingUtil.inflate<ItemTaskBinding>(
                    layoutInflater,
                    R.layout.item_task,
                    parent,
                    false
                )
                ViewHolder(binding)
            }
            else -> {
                val view =
                    ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderLoaderItem(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        when (itemViewType) {

            // getItemViewType reads the same data[position], so each cast matches the holder that
            // onCreateViewHolder built for that type.
            viewTypeTaskList -> (holder as ViewHolder).bind(data[position], clickListener)
            viewTypeLoader -> (holder as ViewHolderLoaderItem).bind()

        }
    }

    /**
     * The count includes loader entries, since they live in data as well.
     */
    override fun getItemCount(): Int {
        return data.count()
    }

    /**
     * For example, ten tasks followed by one entry with showLoading true give type 1 for positions
     * 0 to 9 and type 2 for position 10.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) viewTypeLoader else viewTypeTaskList
    }


    inner class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // isLoader is always set to true here, and the values are applied at once.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    inner class ViewHolder(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The labels do not depend on the item, so they are set once when the holder is created
         * and stay when the row is reused.
         */
        init {
            binding.tvFinishBeforeDate.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_before_date)
            binding.tvTaskEquipment.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.workorder_equipment)
            binding.tvTaskLocation.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_location)
        }

        fun bind(data: ResultTasks, clickListener: (ResultTasks) -> Unit) {
            // This is read on each bind, so a change in dataManager shows once the row is bound
            // again.
            binding.isSuperStaff = dataManager.isSuperStaff
            binding.item = data
            // Applies the bound item now, before the direct view changes below.
            binding.executePendingBindings()
            // The listener is replaced on every bind, so a reused row reports its current item.
            binding.root.setOnClickListener {
                clickListener(data)
            }

            // Avatar initials: the user's symbol name, else the first letter of the group name
            val lastName = data.assignedToUser?.symbolName ?: data.assignedToGroup?.let { it.name?.take(1).toString() }


            // With no assigned user, an empty image path is passed and lastName serves as the
            // fallback.
            ViewUtil.loadAvatarImage(data.assignedToUser?.profileImg ?: "",lastName,
                binding.ivAvatar,
                context,
                binding.progressBarAvatar
            )

            // Hide the completion date when it is not set
            if (data.taskCompleteDate.isNullOrEmpty()) {
                binding.tvTaskCompleteDateView.gone()
                binding.tvTaskCompleteDate.gone()
            } else {
                binding.tvTaskCompleteDate.visible()
                binding.tvTaskCompleteDateView.visible()
                binding.tvTaskCompleteDate.text =
                    Utils.getStringLabelWithColon(context, R.string.common_before_date)
            }

            // Statuses other than 1, 2 and 3 clear the text, so a recycled row never shows the
            // status of the task it showed before.
            when (data.taskStatus) {
                1 -> {
                    binding.tvStatusDescription.text = context.resources.getString(R.string.common_in_progress)
                    binding.tvStatusDescription.textColor(android.R.color.holo_orange_light)
                }
                2 -> {
                    binding.tvStatusDescription.text = context.resources.getString(R.string.common_completed)
                    binding.tvStatusDescription.textColor(android.R.color.holo_green_light)
                }
                3 -> {
                    binding.tvStatusDescription.text = context.resources.getString(R.string.common_closed)
                    binding.tvStatusDescription.textColor(android.R.color.holo_red_dark)
                }
                else -> binding.tvStatusDescription.text = ""

            }

            // For priority 3, this hides the completion date even if the check above showed it.
            // For example, a priority 3 task with a completion date set is shown, then hidden
            // here.
            when(data.priority) {
                3 -> {

                    binding.tvTaskCompleteDate.gone()
                    binding.tvTaskCompleteDateView.gone()

                    // Set Equipment data
                    if( data.equipment?.name.isNullOrEmpty() ){
                        // The label and value views are hidden together, so no label is left
                        // without a value.
                        binding.tvTaskEquipment.gone()
                        binding.tvTaskEquipmentView.gone()
                    }else{
                        binding.tvTaskEquipment.visible()
                        binding.tvTaskEquipmentView.visible()
                        binding.tvTaskEquipmentView.text = data.equipment?.name
                    }

                    // Set location data
                    if( data.pmTaskInfo?.location.isNullOrEmpty() ){
                        binding.tvTaskLocation.gone()
                        binding.tvTaskLocationView.gone()
                    }else{
                        binding.tvTaskLocation.visible()
                        binding.tvTaskLocationView.visible()
                        binding.tvTaskLocationView.text = data.pmTaskInfo?.location
                    }
                }

                else -> {
                    // Every priority other than 3 hides both fields outright, so a reused row from
                    // a priority 3 task does not keep showing them.
                    binding.tvTaskEquipment.gone()
                    binding.tvTaskEquipmentView.gone()
                    binding.tvTaskLocation.gone()
                    binding.tvTaskLocationView.gone()
                }
            }

        }
    }
}
