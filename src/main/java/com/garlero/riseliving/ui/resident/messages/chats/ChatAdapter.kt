/*
 * Renders Chat rows in a RecyclerView, drawing any row whose showLoading flag is set as a progress
 * loader instead of a chat entry. getItemViewType maps each row to one of two private type codes,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by the
 * same code. Chat holders fill their text through data binding, load the avatar, and show the
 * selection overlay. They forward row taps to the click listener and delete taps to the delete
 * listener.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemPeopleBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnItemDeleteListener
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class ChatAdapter(
    val context: Context,
    var data: List<Chat>,
    val itemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private type codes: 1 marks a normal chat row, and 2 marks a loader row, chosen whenever
     * showLoading is true.
     */
    private val viewTypeChatList = 1
    private val viewTypeLoader = 2

    /**
     * Passed to each chat holder when it is created, so setListener must run before holders are
     * inflated; holders that already exist keep the listener they were given.
     */
    private var onItemDeleteListener: OnItemDeleteListener? = null

    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) viewTypeLoader else viewTypeChatList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeChatList) {
            val binding =
                ItemPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderChatItem(context, binding, onItemDeleteListener, itemClickListener)
        } else {
            val binding =
                ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolderLoaderItem(context, binding)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolderLoaderItem(
        val context: Context,
        val binding: ItemProgressLoaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    class ViewHolderChatItem(
        val context: Context,
        val binding: ItemPeopleBinding,
        private val onItemDeleteListener: OnItemDeleteListener?,
        private val itemClickListener: OnItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Chat, position: Int) {
            binding.chatItem = item
            binding.executePendingBindings()

            ViewUtil.loadAvatarImage(
                item.avatar,
                item.symbolsName,
                binding.ivAvatar,
                context,
                binding.progressBarAvatar
            )

            // Both branches set visibility explicitly because recycled views keep whatever state
            // the previous item left them in.
            if (!item.isItemSelected) {
                binding.overlayView.gone()
                binding.ivDelete.gone()
            } else {
                binding.overlayView.visible()
                binding.ivDelete.visible()
                // The delete callback reports the position captured at bind time, whereas the
                // click handlers below read adapterPosition when the tap happens.
                binding.ivDelete.setOnClickListener { onItemDeleteListener?.onDelete(position) }
            }

            // Both the whole row and the comment text forward taps to the same click callback.
            itemView.setOnClickListener { itemClickListener?.onClick(adapterPosition) }
            binding.tvComment.setOnClickListener { itemClickListener?.onClick(adapterPosition) }
        }
    }

    fun setListener(onItemDeleteListener: OnItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (getItemViewType(position)) {
            viewTypeChatList -> (holder as ViewHolderChatItem).bind(item, position)
            viewTypeLoader -> (holder as ViewHolderLoaderItem).bind()
        }
    }
}
