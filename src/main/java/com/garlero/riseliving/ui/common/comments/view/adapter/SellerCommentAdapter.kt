/*
 * Renders a list of marketplace messages in a RecyclerView, choosing one of three row layouts from
 * each item's viewType: a progress loader, an incoming message or an outgoing message. Each
 * message row shows or hides the avatar and time from constructor flags, shows loading, retry and
 * delete controls from the item's commentStatus, and hosts a nested horizontal image list built
 * from remote URLs or local file paths. Retry and delete taps report the row's adapter position to
 * CommentClickListener, and taps on remote images open a full-screen photo list through the given
 * FragmentManager. The adapter reads the list passed to its constructor on every count, type and
 * bind call.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemMarketPlaceIncomingMessageBinding
import com.garlero.riseliving.databinding.ItemMarketPlaceOutgoingMessageBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.topPadding

/**
 * The two flags and the listener are not used by the adapter itself; they are passed into every
 * message holder it creates, so all rows in one adapter share the same avatar and time settings.
 */
class SellerCommentAdapter(var context: Context,
                           private var commentsList: ArrayList<MarketPlaceMessageData>,
                           var childFragmentManager: FragmentManager,
                           private val isProfileImageRequired: Boolean,
                           private val isTimeRequired: Boolean,
                           private val commentClickListener: CommentClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View types: 0 = loader, 1 = incoming message, 2 = outgoing message
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 0 and 1 are matched explicitly; any other viewType falls through to the outgoing
        // layout.
        return when (viewType) {
            0 -> {
                val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SellerCommentAdapter.ViewHolderLoaderItem(binding)
            }
            1 -> {
                val binding = ItemMarketPlaceIncomingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SellerCommentAdapter.ViewHolderIncoming(context, binding, childFragmentManager,
                    isProfileImageRequired, isTimeRequired, commentClickListener)
            }
            else -> {
                val binding = ItemMarketPlaceOutgoingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SellerCommentAdapter.ViewHolderOutgoing(context, binding, childFragmentManager,
                    isProfileImageRequired, isTimeRequired, commentClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    /**
     * The layout comes from the data item rather than the position, so the viewType stored on each
     * MarketPlaceMessageData must match the casts in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return commentsList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because RecyclerView only binds a holder that was created for the
        // viewType that getItemViewType returned for this position.
        val data = commentsList[position]
        when (data.viewType) {
            1 -> {
                val viewHolder = holder as ViewHolderIncoming
                viewHolder.bind(data, viewHolder)
            }
            2 -> {
                val viewHolder = holder as ViewHolderOutgoing
                viewHolder.bind(data, viewHolder)
            }
            0 -> {
                val viewHolder = holder as ViewHolderLoaderItem
                viewHolder.bind()
            }
        }
    }

    /**
     * Shows a progress indicator row, for example at the end of a list while more messages load.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The padding is set once in init rather than in bind, because the same holder is
            // reused and the value never changes.
            binding.root.topPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            binding.root.bottomPadding =
                binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
        }

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    class ViewHolderIncoming(val context: Context,
                             val binding: ItemMarketPlaceIncomingMessageBinding,
                             val childFragmentManager: FragmentManager,
                             private val isProfileImageRequired: Boolean,
                             private val isTimeRequired: Boolean,
                             private val commentClickListener: CommentClickListener) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This same list object is passed to CommentImageAdapter in init, and addCommentImages
         * refills it in place rather than replacing it, then notifies the adapter.
         */
        var imagesList = ArrayList<CommentImage>()
        var commentImageAdapter: CommentImageAdapter? = null

        init {
            binding.rvCommentImages.layoutManager =
                WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            commentImageAdapter = CommentImageAdapter(itemView.context, imagesList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Only the first entry is checked for a remote URL because bind fills the list
                    // from a single source, so all entries are remote or all are local. With three
                    // URLs, tapping index 2 opens the viewer on the third of three images; local
                    // file paths open nothing.
                    if (position in imagesList.indices && imagesList[0].isRemoteUrl) {
                        val list = ArrayList<String>()
                        for (item in imagesList) {
                            list.add(item.imageUrl)
                        }
                        ViewUtil.showBigPhotoListFragment(list, position, childFragmentManager)
                    }
                }
            })
            binding.rvCommentImages.adapter = commentImageAdapter
        }

        /**
         * onBindViewHolder passes this holder itself as viewHolder, so the click listeners below
         * read this holder's adapterPosition.
         */
        fun bind(item: MarketPlaceMessageData, viewHolder: SellerCommentAdapter.ViewHolderIncoming) {
            binding.messageItem = item
            // Applies the binding expressions immediately instead of on the next frame, so the row
            // shows the new item before RecyclerView measures it.
            binding.executePendingBindings()

            if(isProfileImageRequired){
                ViewUtil.loadAvatarImage(item.profileImage,
                    item.symbolsName, binding.ivUserProfile, context, null)
            }else{
                binding.ivUserProfile.gone()
            }

            // Status strings other than these three leave the progress, time, retry and delete
            // views as the previous bind on this recycled holder left them.
            when (item.commentStatus) {
                "PENDING" -> {
                    binding.pbCommentLoading.visible()
                    binding.tvCommentTime.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                }
                "FAILED" -> {
                    binding.pbCommentLoading.gone()
                    binding.tvCommentTime.gone()
                    binding.ivRetry.visible()
                    binding.ivDelete.visible()
                    // The position is read when the click happens, not at bind time, so it follows
                    // later inserts and moves; RecyclerView returns NO_POSITION (-1) if the row
                    // has been removed in the meantime.
                    binding.ivRetry.setOnClickListener {
                        commentClickListener.onRetryClick(viewHolder.adapterPosition)
                    }
                    binding.ivDelete.setOnClickListener {
                        commentClickListener.onDeleteClick(viewHolder.adapterPosition)
                    }
                }
                "SUCCESS" -> {
                    binding.pbCommentLoading.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                    // The time is shown only for sent comments, and only when the adapter was
                    // built with isTimeRequired set.
                    binding.tvCommentTime.setVisible(isTimeRequired)
                }
            }

            // Remote URLs take priority over local paths: a message with two URLs and one local
            // path shows only the two URL images, each tagged remote so it can open the photo
            // viewer.
            if (!item.commentImagesList.isNullOrEmpty()) {
                val list = ArrayList<CommentImage>()
                item.commentImagesList?.forEach { url ->
                    list.add(CommentImage(true, url))
                }
                viewHolder.addCommentImages(binding, list)
            } else if (!item.imagesFilePathsList.isNullOrEmpty()) {
                val list = ArrayList<CommentImage>()
                item.imagesFilePathsList?.forEach { imagePath ->
                    list.add(CommentImage(false, imagePath))
                }
                viewHolder.addCommentImages(binding, list)
            } else {
                // Only the view is hidden here; imagesList keeps the images from the previous bind
                // until the next call to addCommentImages.
                binding.rvCommentImages.gone()
            }
        }

        /**
         * Replaces the nested list's contents and redraws it. The callers in bind pass only
         * non-empty lists, so the else branch is reached only by other callers.
         */
        private fun addCommentImages(binding: ItemMarketPlaceIncomingMessageBinding, imagesList: ArrayList<CommentImage>) {
            this.imagesList.clear()
            this.imagesList.addAll(imagesList)
            this.commentImageAdapter?.notifyDataSetChanged()
            if (this.imagesList.isNotEmpty()) {
                binding.rvCommentImages.visible()
            } else {
                binding.rvCommentImages.gone()
            }
        }
    }

    /**
     * Same behaviour as ViewHolderIncoming, applied to the outgoing message layout; only the
     * binding type differs.
     */
    class ViewHolderOutgoing(val context: Context,
                             val binding: ItemMarketPlaceOutgoingMessageBinding,
                             val childFragmentManager: FragmentManager,
                             private val isProfileImageRequired: Boolean,
                             private val isTimeRequired: Boolean,
                             private val commentClickListener: CommentClickListener) : RecyclerView.ViewHolder(binding.root) {
        var imagesList = ArrayList<CommentImage>()
        var commentImageAdapter: CommentImageAdapter? = null

        init {
            binding.rvCommentImages.layoutManager =
                WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            commentImageAdapter = CommentImageAdapter(itemView.context, imagesList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // As in the incoming holder, the viewer opens only for remote images and only
                    // for an in-range position.
                    if (position in imagesList.indices && imagesList[0].isRemoteUrl) {
                        val list = ArrayList<String>()
                        for (item in imagesList) {
                            list.add(item.imageUrl)
                        }
                        ViewUtil.showBigPhotoListFragment(list, position, childFragmentManager)
                    }
                }
            })
            binding.rvCommentImages.adapter = commentImageAdapter
        }

        fun bind(item: MarketPlaceMessageData, viewHolder: SellerCommentAdapter.ViewHolderOutgoing) {
            binding.messageItem = item
            binding.executePendingBindings()

            if(isProfileImageRequired){
                ViewUtil.loadAvatarImage(item.profileImage,
                    item.symbolsName, binding.ivUserProfile, context, null)
            }else{
                binding.ivUserProfile.gone()
            }

            // Same status handling as the incoming holder; statuses outside these three strings
            // change none of these views.
            when (item.commentStatus) {
                "PENDING" -> {
                    binding.pbCommentLoading.visible()
                    binding.tvCommentTime.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                }
                "FAILED" -> {
                    binding.pbCommentLoading.gone()
                    binding.tvCommentTime.gone()
                    binding.ivRetry.visible()
                    binding.ivDelete.visible()
                    // The position is read at click time, so it can be NO_POSITION if the row was
                    // removed before the tap.
                    binding.ivRetry.setOnClickListener {
                        commentClickListener.onRetryClick(viewHolder.adapterPosition)
                    }
                    binding.ivDelete.setOnClickListener {
                        commentClickListener.onDeleteClick(viewHolder.adapterPosition)
                    }
                }
                "SUCCESS" -> {
                    binding.pbCommentLoading.gone()
                    binding.ivDelete.gone()
                    binding.ivRetry.gone()
                    binding.tvCommentTime.setVisible(isTimeRequired)
                }
            }

            // URLs win over local file paths, matching the incoming holder, so the viewer check on
            // the first entry stays valid.
            if (!item.commentImagesList.isNullOrEmpty()) {
                val list = ArrayList<CommentImage>()
                item.commentImagesList?.forEach { url ->
                    list.add(CommentImage(true, url))
                }
                viewHolder.addCommentImages(binding, list)
            } else if (!item.imagesFilePathsList.isNullOrEmpty()) {
                val list = ArrayList<CommentImage>()
                item.imagesFilePathsList?.forEach { imagePath ->
                    list.add(CommentImage(false, imagePath))
                }
                viewHolder.addCommentImages(binding, list)
            } else {
                // Hides the strip but keeps the earlier images in imagesList.
                binding.rvCommentImages.gone()
            }
        }

        /**
         * Refills the shared list in place so the nested adapter sees the new images once
         * notifyDataSetChanged runs, then sets visibility from the new size.
         */
        private fun addCommentImages(binding: ItemMarketPlaceOutgoingMessageBinding, imagesList: ArrayList<CommentImage>) {
            this.imagesList.clear()
            this.imagesList.addAll(imagesList)
            this.commentImageAdapter?.notifyDataSetChanged()
            if (this.imagesList.isNotEmpty()) {
                binding.rvCommentImages.visible()
            } else {
                binding.rvCommentImages.gone()
            }
        }
    }
}
