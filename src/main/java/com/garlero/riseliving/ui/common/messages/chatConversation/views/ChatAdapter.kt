/*
 * Renders a chat conversation in a RecyclerView, choosing a loader row, an incoming row or an
 * outgoing row from each MessageChat's viewType. Each message holder owns a nested ImagesAdapter
 * built around the holder's own imagesList, and bind refreshes that list in place so the inner
 * image list follows the message currently shown. Binding a message first pushes it into the
 * data-binding layout, then sets avatar, tip and image visibility. The image step runs last so it
 * can hide the tip again. Tapping the avatar opens a full-size photo whose address is the base URL
 * plus the avatar path.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemIncomingMessageBinding
import com.garlero.riseliving.databinding.ItemOutgoingMessageBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.topPadding
import timber.log.Timber

/**
 * data is indexed directly by adapter position, and each entry's viewType picks both the holder
 * class and the bind branch.
 */
class ChatAdapter(var data: MutableList<MessageChat>, val context: Context, private val fragmentManager: FragmentManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var adapterListener: AdapterListener? = null

    fun setListener(listener: AdapterListener) {
        adapterListener = listener
    }

    // View types: 0 = loader, 1 = incoming message, anything else = outgoing message
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ViewHolderLoaderItem(ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Each message holder gets its own new one-element placeholder list, which bind later
            // clears and refills. One list shared by several holders would let rows overwrite each
            // other's images.
            1 -> ViewHolderIncoming(context, ItemIncomingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false), arrayListOf(ChatImages()), fragmentManager)
            else -> ViewHolderOutgoing(context, ItemOutgoingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false), arrayListOf(ChatImages()), fragmentManager)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Returning the stored viewType keeps creation and binding consistent: RecyclerView hands a
     * holder made for type 1 only to items of type 1, so the casts in onBindViewHolder hold for
     * types 0, 1 and 2.
     */
    override fun getItemViewType(position: Int): Int = data[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageItem = data[position]
        Timber.d(" onBindViewHolder: $position ${messageItem.viewType} ${messageItem.message}")
        when (messageItem.viewType) {
            1 -> {
                val chatViewHolderIncoming = holder as ViewHolderIncoming
                chatViewHolderIncoming.bind(messageItem)
            }
            2 -> {
                val chatViewHolderOutgoing = holder as ViewHolderOutgoing
                chatViewHolderOutgoing.bind(messageItem)
            }
            0 -> {
                val loaderViewHolder = holder as ViewHolderLoaderItem
                loaderViewHolder.bind()
            }
        }
    }

    class ViewHolderIncoming(
        val context: Context, val binding: ItemIncomingMessageBinding,
        var imagesList: ArrayList<ChatImages>,
        val fragmentManager: FragmentManager,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: ImagesAdapter
        val layoutManager: WrapContentLinearLayoutManager

        init {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is built once per holder and reused across binds. loadImages changes
            // imagesList in place and then calls notifyDataSetChanged instead of creating a new
            // adapter.
            adapter = ImagesAdapter(context, imagesList, fragmentManager)
            binding.rvImages.layoutManager = layoutManager
            binding.rvImages.adapter = adapter
            // Nested scrolling is off so the outer chat list alone handles scroll gestures over
            // the image area.
            binding.rvImages.isNestedScrollingEnabled = false
        }

        @SuppressLint("SetTextI18n")
        fun bind(messageItem: MessageChat) {
            binding.messageItem = messageItem
            // executePendingBindings applies the message now rather than on the next frame, so the
            // message, date and name bindings are set before the row is measured and a recycled
            // row does not briefly show old text.
            binding.executePendingBindings()
            if (messageItem.ivProfileVisible) {
                binding.progressBarAvatar.visible()
                binding.ivAvatar.visible()
                binding.ivTip.visible()
                ViewUtil.loadAvatarImage(
                    messageItem.avatar,
                    messageItem.symbolsName,
                    binding.ivAvatar,
                    context,
                    binding.progressBarAvatar
                )
            } else {
                // invisible keeps the avatar and tip occupying their layout space, while gone
                // removes the progress bar from layout entirely.
                binding.ivAvatar.invisible()
                binding.ivTip.invisible()
                binding.progressBarAvatar.gone()
            }

            // The listener is replaced on every bind so it captures this messageItem, which makes
            // a recycled row open its current sender's avatar. An empty avatar path does nothing.
            binding.ivAvatar.setOnClickListener(View.OnClickListener {
                if (messageItem.avatar.isNotEmpty()) {
                    ViewUtil.showBigPhotoFragment(
                        null,
                        BaseUtil.getBaseUrl(context) + messageItem.avatar,
                        fragmentManager
                    )
                }
            })

            // This runs after the avatar block so that a non-empty image list hides the tip that
            // block may have shown. A non-null empty list still shows rvImages with zero items and
            // leaves the tip as set above.
            if (messageItem.imageList != null) {
                if (messageItem.imageList.isNullOrEmpty().not()) {
                    binding.ivTip.invisible()
                }
                val newList: ArrayList<ChatImages> = arrayListOf()
                messageItem.imageList?.forEach { url ->
                    newList.add(ChatImages(isRemoteUrl = true, imageUrl = url))
                }
                loadImages(newList)
            } else {
                // Only the view is hidden here; imagesList keeps the previous message's entries
                // until the next loadImages call.
                binding.rvImages.gone()
            }
        }

        private fun loadImages(images: ArrayList<ChatImages>) {
            binding.rvImages.visible()
            // Clearing first stops a recycled holder from appending the new message's images to
            // the old ones. notifyDataSetChanged then redraws the whole inner list, since its
            // contents were replaced wholesale.
            imagesList.clear()
            imagesList.addAll(images)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same layout logic as ViewHolderIncoming. In addition, it can show images from local file
     * paths when no remote list is present.
     */
    class ViewHolderOutgoing(
        val context: Context, val binding: ItemOutgoingMessageBinding,
        var imagesList: ArrayList<ChatImages>,
        val fragmentManager: FragmentManager,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: ImagesAdapter
        val layoutManager: WrapContentLinearLayoutManager

        init {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ImagesAdapter(context, imagesList, fragmentManager)
            binding.rvImages.layoutManager = layoutManager
            binding.rvImages.adapter = adapter
            binding.rvImages.isNestedScrollingEnabled = false
        }

        @SuppressLint("SetTextI18n")
        fun bind(messageItem: MessageChat) {
            binding.messageItem = messageItem
            binding.executePendingBindings()
            if (messageItem.ivProfileVisible) {
                binding.progressBarAvatar.visible()
                binding.ivAvatar.visible()
                binding.ivTip.visible()
                ViewUtil.loadAvatarImage(
                    messageItem.avatar,
                    messageItem.symbolsName,
                    binding.ivAvatar,
                    context,
                    binding.progressBarAvatar
                )
            } else {
                binding.ivAvatar.invisible()
                binding.ivTip.invisible()
                binding.progressBarAvatar.gone()
            }

            binding.ivAvatar.setOnClickListener(View.OnClickListener {
                if (messageItem.avatar.isNotEmpty()) {
                    ViewUtil.showBigPhotoFragment(
                        null,
                        BaseUtil.getBaseUrl(context) + messageItem.avatar,
                        fragmentManager
                    )
                }
            })

            // The branches are checked in order and only one runs, so when both imageList and
            // imagesFilePathsList are non-null, only the remote URLs are shown.
            when {
                messageItem.imageList != null -> {
                    if (messageItem.imageList.isNullOrEmpty().not()) {
                        binding.ivTip.invisible()
                    }
                    Timber.d("imageList " + messageItem.imageList?.size)
                    val newList: ArrayList<ChatImages> = arrayListOf()
                    messageItem.imageList?.forEach { url ->
                        newList.add(ChatImages(isRemoteUrl = true, imageUrl = url))
                    }
                    loadImages(newList)
                }
                messageItem.imagesFilePathsList != null -> {
                    if (messageItem.imagesFilePathsList.isNullOrEmpty().not()) {
                        binding.ivTip.invisible()
                    }
                    Timber.d("imagesFilePathsList Size " + messageItem.imagesFilePathsList?.size)
                    val newList: ArrayList<ChatImages> = arrayListOf()
                    // Local paths get isRemoteUrl = false, which is the only difference in the
                    // entries built by the remote branch above.
                    messageItem.imagesFilePathsList?.forEach { url ->
                        newList.add(ChatImages(isRemoteUrl = false, imageUrl = url))
                    }
                    loadImages(newList)
                }
                else -> {
                    // Reached only when both lists are null.
                    binding.rvImages.gone()
                }
            }
        }

        private fun loadImages(images: ArrayList<ChatImages>) {
            binding.rvImages.visible()
            imagesList.clear()
            imagesList.addAll(images)
            adapter.notifyDataSetChanged()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Padding is set once in init because it uses the same 15dp dimension for every loader
            // row and does not depend on the item.
            binding.root.topPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            binding.root.bottomPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
        }

        fun bind() {
            // The loader has no item data; bind only sets the binding's isLoader variable to true
            // and applies it at once.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    /**
     * Photo-tap callback carrying an image URL that may be null; it is registered through
     * setListener.
     */
    interface AdapterListener {
        fun onClickPhoto(url: String?)
    }
}
