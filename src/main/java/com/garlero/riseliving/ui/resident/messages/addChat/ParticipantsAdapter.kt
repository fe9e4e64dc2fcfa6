/*
 * Shows a list of UserContact rows in a RecyclerView, using one of two row layouts per item.
 * getItemViewType returns each item's own viewType. onCreateViewHolder inflates the add-admins
 * layout for TYPE_ADD_ADMINS and the participant layout for any other value. onBindViewHolder
 * casts the holder according to that same field. The adapter reads and changes the caller's data
 * list directly, so removeItem's edits are seen by whoever holds that list.
 */
package com.garlero.riseliving.ui.resident.messages.addChat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemAddAdminsBinding
import com.garlero.riseliving.databinding.ItemParticipantsBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.ViewUtil

class ParticipantsAdapter(val context: Context, var data: ArrayList<UserContact>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD_ADMINS) {
            val binding =
                ItemAddAdminsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderAdmin(context, binding)
        } else {
            val binding =
                ItemParticipantsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderParticipant(context, binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (item.viewType) {
            TYPE_NORMAL_ITEM -> (holder as ViewHolderParticipant).bind(item)
            TYPE_ADD_ADMINS -> (holder as ViewHolderAdmin).bind()
        }
    }

    /**
     * Removes the entry from the shared list, then notifies with the same index so RecyclerView
     * animates only that row; an index outside 0 until size makes removeAt throw
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    class ViewHolderParticipant(
        val context: Context,
        val binding: ItemParticipantsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserContact) {
            // Setting the binding variable and running pending bindings at once fills the row's
            // text before the avatar request starts, so a recycled row never briefly shows the
            // previous contact.
            binding.userContactItem = item
            binding.executePendingBindings()

            ViewUtil.loadAvatarImage(
                item.profileImg,
                item.symbolName,
                binding.ivAvatar,
                context,
                binding.progressBarAvatar
            )
        }
    }

    class ViewHolderAdmin(
        val context: Context,
        val binding: ItemAddAdminsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.executePendingBindings()
        }
    }

}

/**
 * These values are compared against UserContact.viewType: 0 selects a participant row and 1 the
 * add-admins row.
 */
const val TYPE_NORMAL_ITEM: Int = 0
const val TYPE_ADD_ADMINS: Int = 1
