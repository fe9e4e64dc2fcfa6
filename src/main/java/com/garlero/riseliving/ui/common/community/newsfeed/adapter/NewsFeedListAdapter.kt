/*
 * Shows NewsFeedItem rows in a RecyclerView as one of three kinds: progress loaders, polls and
 * ordinary news posts. getItemViewType picks the kind for each position, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder casts the holder back and binds
 * the item. Taps on a row and on the like icon report the holder's adapter position to
 * NewsFeedAdapterListener. The adapter does not look the item up itself.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemNewsfeedBinding
import com.garlero.riseliving.databinding.ItemPollsBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.ViewUtil

class NewsFeedListAdapter(
    val context: Context,
    private var newsFeedList: List<NewsFeedItem>,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val clickListener: NewsFeedAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three distinct ints are the view type keys that getItemViewType, onCreateViewHolder
     * and onBindViewHolder must agree on.
     */
    private val viewTypeNewsFeedList = 1
    private val viewTypePollList = 2
    private val viewTypeLoader = 3

    /**
     * Both callbacks receive the adapter position read at click time, which is
     * RecyclerView.NO_POSITION (-1) if the row has been removed.
     */
    interface NewsFeedAdapterListener {
        fun onClickLike(position: Int)
        fun onItemClick(adapterPosition: Int)
    }

    /**
     * The checks run in order, so an item with showLoading set is a loader even if its category is
     * the poll category.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            newsFeedList[position].showLoading -> viewTypeLoader
            // Only an exact match on this fixed category id renders the item as a poll. Any other
            // id, including null, falls through to a news row.
            newsFeedList[position].servicesCategoryId == "56ab40b8d42aba0fd731b1e4" -> viewTypePollList
            else -> viewTypeNewsFeedList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            viewTypeNewsFeedList -> {
                val inflate = ItemNewsfeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolder(inflate)
            }
            viewTypePollList -> {
                val inflate = ItemPollsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolderPollsItem(context, inflate)
            }
            else -> {
                val inflate = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolderLoaderItem(inflate)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return newsFeedList.size
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding) {
                isLoader = true
                executePendingBindings()
            }
        }
    }

    /**
     * Poll rows show the item, the author's avatar and a "poll from" caption built from the
     * community_poll_from string with the author's display name.
     */
    class ViewHolderPollsItem(val context: Context, val binding: ItemPollsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(newsFeedItem: NewsFeedItem) {
            with(binding) {
                this.newsFeedItem = newsFeedItem
                executePendingBindings()
                val urlProfilePicture = newsFeedItem.author?.profileImg
                val profileSymbolName = newsFeedItem.author?.symbolName
                ViewUtil.loadAvatarImage(urlProfilePicture, profileSymbolName, ivAvatar, ivAvatar.context, progressBarAvatar)
                val resources = context.resources
                val formattedPollName = resources.getString(R.string.community_poll_from)
                // A missing author leaves the name empty rather than the text "null".
                tvUserName.text = String.format(formattedPollName, newsFeedItem.author?.userDisplayName ?: "")
            }
        }
    }

    class ViewHolder(val binding: ItemNewsfeedBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder passes itself as viewHolder so that the like callback reads adapterPosition
         * when tapped, not when bound.
         */
        fun bind(newsFeedItem: NewsFeedItem, viewHolder: ViewHolder, dataManager: DataManager, dbHelper: DBHelper, clickListener: NewsFeedAdapterListener) {
            with(binding) {
                this.newsFeedItem = newsFeedItem
                this.dataManager = dataManager
                this.dbHelper = dbHelper
                executePendingBindings()
                val urlProfilePicture = newsFeedItem.author?.profileImg
                val profileSymbolName = newsFeedItem.author?.symbolName
                ViewUtil.loadAvatarImage(urlProfilePicture, profileSymbolName, ivAvatar, ivAvatar.context, progressBarAvatar)
                // Inside this lambda, clickListener is the bind parameter, which shadows the
                // binding property of the same name. Only taps on ivLike are forwarded, and any
                // other view id is ignored.
                this.clickListener = View.OnClickListener { v: View ->
                    when (v.id) {
                        R.id.ivLike -> {
                            clickListener.onClickLike(viewHolder.adapterPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * The casts depend on onCreateViewHolder building the holder class that matches the same view
     * type for this position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = newsFeedList[position]
        when (this.getItemViewType(position)) {
            viewTypeNewsFeedList -> {
                (viewHolder as ViewHolder).bind(item, viewHolder, dataManager, dbHelper, clickListener)
                // Setting the row listener again on each bind replaces the one left from the item
                // previously shown in a recycled holder.
                viewHolder.itemView.setOnClickListener {
                    this.clickListener.onItemClick(viewHolder.adapterPosition)
                }
            }
            viewTypePollList -> {
                (viewHolder as ViewHolderPollsItem).bind(item)
                viewHolder.itemView.setOnClickListener { this.clickListener.onItemClick(viewHolder.adapterPosition) }
            }
            // Loader rows get no click listener and only switch on the loader state.
            viewTypeLoader -> {
                (viewHolder as ViewHolderLoaderItem).bind()
            }
        }
    }
}
