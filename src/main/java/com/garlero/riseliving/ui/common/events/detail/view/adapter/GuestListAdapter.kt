/*
 * Shows an event's guests in a RecyclerView, drawing each UsersId entry either as a guest row with
 * an avatar or, when its showLoading flag is set, as a progress loader row. getItemViewType picks
 * the type from that flag, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back and binds the item. dataList is read directly, so changes to it need the
 * usual adapter notify calls.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemGuestBinding
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.utils.ViewUtil

import java.util.ArrayList

class GuestListAdapter(
    val context: Context?,
    private val dataList: ArrayList<UsersId>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids returned by getItemViewType; onCreateViewHolder treats every id except
     * viewTypeEventAttendingUserList as a loader.
     */
    private val viewTypeEventAttendingUserList = 1
    private val viewTypeLoader = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeEventAttendingUserList) {
            val binding =
                ListItemGuestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolder(binding)
        } else {
            val binding =
                ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolderLoaderItem(binding)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The showLoading flag alone decides the row type, so a placeholder entry still occupies a
     * position and counts in getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeEventAttendingUserList
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val dataObject = dataList[position]

        // The type comes from the same flag that was used when the holder was created, which keeps
        // each cast matched to the holder class built for it.
        when (getItemViewType(position)) {
            viewTypeEventAttendingUserList -> {
                (holder as ViewHolder).bind(dataObject)
            }
            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }

    class ViewHolder(private val listItemEventBinding: ListItemGuestBinding) :
        RecyclerView.ViewHolder(listItemEventBinding.root) {
        /**
         * Sets the guest on the binding, then passes its profileImg and symbolName, together with
         * the avatar view, the row's context and the avatar progress bar, to
         * ViewUtil.loadAvatarImage. executePendingBindings applies the bound values at once, so a
         * recycled row shows this guest straight away.
         */
        fun bind(eventAttendingUser: UsersId) {
            listItemEventBinding.apply {
                this.eventAttendingUser = eventAttendingUser
                ViewUtil.loadAvatarImage(
                    eventAttendingUser.profileImg,
                    eventAttendingUser.symbolName,
                    listItemEventBinding.ivAvatar,
                    listItemEventBinding.root.context,
                    listItemEventBinding.progressBarAvatar
                )
                executePendingBindings()
            }
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Loader rows carry no item data; binding only sets isLoader and flushes it immediately.
         */
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
