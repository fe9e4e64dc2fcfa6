/*
 * A RecyclerView adapter that shows a list of work orders, where any item flagged showLoading is
 * drawn as a progress-loader row instead of a work order row. getItemViewType reads that flag,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back to
 * its type and binds it. A work order row sets its fixed labels once, when the holder is created.
 * On each bind it sets the click callback, the data-bound item, status text and colours, avatar,
 * unread badge and fields that depend on the user's role.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.AdapterWorkOrderListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.handleUrlClicks
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class WorkOrderListAdapter(
  val context: Context,
  val data: List<WorkOrderItemData>,
  private val approveWorkorderEnable: Boolean?,
  private val isSuperStaff: Boolean?,
  private val userType: Int,
  private val clickListener: (WorkOrderItemData) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * View type codes. Any code other than viewTypeWorkOrderList falls to the loader branch in
   * onCreateViewHolder.
   */
  private val viewTypeWorkOrderList = 1
  private val viewTypeLoader = 2

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == viewTypeWorkOrderList) {
      // The generic inflate result is cast to the concrete binding class for the
      // adapter_work_order_list layout.
      val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context), R.layout.adapter_work_order_list, parent, false) as AdapterWorkOrderListBinding
      ViewHolder(binding)
    } else {
      val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ViewHolderLoaderItem(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The type is recomputed from the item, so the cast always matches the holder that
    // onCreateViewHolder built for that type.
    when (getItemViewType(position)) {
      viewTypeWorkOrderList -> (holder as ViewHolder).bind(data[position], clickListener)
      viewTypeLoader -> (holder as ViewHolderLoaderItem).bind()
    }
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun getItemViewType(position: Int): Int {
    // A loader placeholder is a real entry in data and is counted by getItemCount, so position
    // always indexes data directly.
    return if (data[position].showLoading) {
      viewTypeLoader
    } else {
      viewTypeWorkOrderList
    }
  }

  inner class ViewHolder(val binding: AdapterWorkOrderListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The labels do not depend on the item, so a recycled holder keeps them across binds.
     */
    init {
      setWorkOrderListItemsLabel()
    }

    fun bind(workOrderItemData: WorkOrderItemData, clickListener: (WorkOrderItemData) -> Unit) {
      binding.apply {
        root.setOnClickListener {
          clickListener(workOrderItemData)
        }
        this.workOrderItem = workOrderItemData
        // Linkify below scans whatever text tvDescription holds at that moment, so pending
        // bindings are flushed first.
        executePendingBindings()

        if (!workOrderItemData.message.isNullOrEmpty()) {
          Linkify.addLinks(tvDescription, Linkify.ALL)
          tvDescription.handleUrlClicks { }
        }

        // Holders are recycled, so the default state is restored here before the status branch
        // changes it again.
        tvStatus.visible()
        tvPending.gone()
        layout.background = ColorDrawable(ContextCompat.getColor(context, R.color.themeBackgroundColor))
        // Without approval enabled, status 0 is shown as pending
        if (workOrderItemData.workOrderStatus == 0) {
          // The check is against false, so a null flag leaves status 0 alone. The change is
          // written into the shared item itself, so the list passed in is altered by binding. For
          // example, status 0 with the flag false is stored as 1 and shown as yellow pending text,
          // while status 0 with the flag null or true shows tvPending on a grey background.
          if (approveWorkorderEnable == false) {
            workOrderItemData.workOrderStatus = 1
          }
        }
        when (workOrderItemData.workOrderStatus) {
          0 -> {
            tvStatus.gone()
            tvPending.visible()
            layout.background = ColorDrawable(ContextCompat.getColor(context, R.color.dividerListsGrey))
          }
          1 -> {
            tvStatus.text = context.resources.getString(R.string.common_pending)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow))
          }
          2 -> {
            tvStatus.text = context.resources.getString(R.string.common_in_progress)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow))
          }
          3 -> {
            tvStatus.text = context.resources.getString(R.string.common_closed)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
          }
          4 -> {
            tvStatus.text = context.resources.getString(R.string.common_completed)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.greenTheme))
          }
        }
        ViewUtil.loadAvatarImage(
          workOrderItemData.author?.profileImg,
          workOrderItemData.author?.symbolName,
          ivAvatar,
          context,
          progressBarAvatar,
          workOrderItemData.author?.colour
        )

        // A count of zero or below hides the badge.
        if (workOrderItemData.countUnreadNotifications > 0) {
          tvAmount.text = workOrderItemData.countUnreadNotifications.toString()
          tvAmount.visible()
        } else {
          tvAmount.gone()
        }

        // For userType 3, a non-null amountDue is rounded to two decimals by MathUtil and put into
        // the formatted string. For other user types only tvUnit is hidden.
        if (userType == 3) {
          if (workOrderItemData.amountDue != null) {
            tvAmountDue.text = String.format(context.resources.getString(R.string.workorder_amount_due_value),
              workOrderItemData.amountDue?.let { MathUtil.roundAndShowDouble(it.toDouble(), 2) })
            tvAmountDue.visible()
          } else {
            tvAmountDue.gone()
          }
        } else {
          tvUnit.gone()
        }

        // A null isSuperStaff is treated as false, and the property name is shown only when it is
        // non-empty.
        if (isSuperStaff == true) {
          if (!workOrderItemData.propertyData?.name.isNullOrEmpty()) {
            tvProperty.visible()
            tvProperty.text = workOrderItemData.propertyData?.name
          }
        } else {
          tvProperty.gone()
        }

        // The Yardi status and its label are shown or hidden together.
        if (!workOrderItemData.yardi?.status.isNullOrEmpty()) {
          tvYardiWorkOrderStatus.text = workOrderItemData.yardi?.status
          tvYardiWorkOrderStatus.visible()
          tvYardiWorkOrderStatusLabel.visible()
        } else {
          tvYardiWorkOrderStatus.gone()
          tvYardiWorkOrderStatusLabel.gone()
        }
      }
    }

    /**
     * Each label comes from Utils.getStringLabelWithColon using the item view's context.
     */
    private fun setWorkOrderListItemsLabel() {
      binding.apply {
        tvAssignedToLabel.text = Utils.getStringLabelWithColon(itemView.context, R.string.workorder_assigned_to)
        tvDescriptionLabel.text = Utils.getStringLabelWithColon(itemView.context, R.string.common_message)
        tvProblemLabel.text = Utils.getStringLabelWithColon(itemView.context, R.string.common_problem)
        tvCreatedByLabel.text = Utils.getStringLabelWithColon(itemView.context, R.string.common_created_by)
        tvYardiWorkOrderStatusLabel.text = Utils.getStringLabelWithColon(itemView.context, R.string.workorder_yardi_status_short)
      }
    }
  }

  inner class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The loader row has no item data and only sets the isLoader binding variable.
     */
    fun bind() {
      binding.apply {
        isLoader = true
        executePendingBindings()
      }
    }
  }
}
