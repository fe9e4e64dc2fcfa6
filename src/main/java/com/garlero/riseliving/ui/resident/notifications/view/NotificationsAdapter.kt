/*
 * Renders notification rows and a bottom loading row in one RecyclerView, choosing the row kind
 * per position from the item's showLoading flag. onCreateViewHolder inflates the data-binding
 * layout that matches the view type, and onBindViewHolder pushes the item into it and wires clicks
 * for ordinary rows only. The adapter keeps the caller's list object itself, so the owner changes
 * that list and then calls a notify method for the change to show.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemNotificationsSectionBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem
import com.garlero.riseliving.utils.ViewUtil

/**
 * Clicks are reported only as adapter positions through clickListener, so the receiver must map a
 * position back to an item and check that it is in range.
 */
class NotificationsAdapter(
    val context: Context,
    var list: MutableList<NotificationsItem>,
    private val clickListener: OnRecyclerItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two values only need to differ, because getItemViewType and onBindViewHolder compare
     * against these fields and never against literals.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        return if (list[position].showLoading)
            viewTypeLoader
        else
            viewTypeListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == viewTypeListItem) {
            val binding: ItemNotificationsSectionBinding =
                ItemNotificationsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolder(binding)
        } else {
            val loaderItemBinding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolderLoaderItem(loaderItemBinding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item: NotificationsItem = list[position]
        val itemViewType: Int = getItemViewType(position)
        if (itemViewType == viewTypeListItem) {
            (viewHolder as ViewHolder).bind(item)
            // The listener reads adapterPosition at tap time instead of capturing position, so a
            // row that moved since binding reports its current index, or RecyclerView.NO_POSITION
            // (-1) while it is being removed.
            viewHolder.itemView.setOnClickListener { v: View? ->
                clickListener.onItemClick(
                    viewHolder.adapterPosition
                )
            }
        }
        else if (itemViewType == viewTypeLoader) {
            (viewHolder as ViewHolderLoaderItem).bind() //loader item view model set to binding
        }
    }

    internal class ViewHolder(val binding: ItemNotificationsSectionBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: NotificationsItem) {
            binding.notificationsItem = item
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's data.
            binding.executePendingBindings()

            // The avatar loader runs only for items that have an author, and the image view is
            // left as it was for other items.
            if(item.author != null){
                ViewUtil.loadAvatarImage(item.author?.profileImg, item.author?.symbolName,
                    binding.ivAvatar, binding.root.context, binding.progressBarAvatar)
            }
        }
    }

    internal class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

}
