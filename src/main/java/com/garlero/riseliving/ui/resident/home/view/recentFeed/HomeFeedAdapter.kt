/*
 * Shows a Realm-backed list of home feed entries in a RecyclerView, drawing each entry as a news
 * card or a weather card depending on its isWeatherFeedItem flag. getItemViewType picks the
 * layout, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to
 * that holder's bind. News cards show one image: a social image, a feed image, or a dimmed
 * property cover built from the base URL. Tapping a news card either opens a web page or pushes a
 * detail fragment. Every call reads feedList by index, so positions follow the collection's
 * current contents.
 */
package com.garlero.riseliving.ui.resident.home.view.recentFeed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListHomeFeedItemBinding
import com.garlero.riseliving.databinding.ListHomeWeatherItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * The two true flags passed to RealmRecyclerViewAdapter turn on automatic updates, so changes to
 * the Realm collection notify this adapter without manual notify calls.
 */
class HomeFeedAdapter(private var feedList: OrderedRealmCollection<HomeNewsFeedItem>,
                      private val dataManager: DataManager
) : RealmRecyclerViewAdapter<HomeNewsFeedItem,
        RecyclerView.ViewHolder>(feedList, true, true) {
    /**
     * Codes returned by getItemViewType; onCreateViewHolder builds a news holder only for 1 and
     * treats any other value as weather.
     */
    private val viewTypeFeedList = 1
    private val viewTypeWeather = 2

    init {
        // Stable ids come from getItemId below, which returns the position itself.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return if (feedList[position].isWeatherFeedItem) viewTypeWeather else viewTypeFeedList
    }

    override fun getItemCount(): Int = feedList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeFeedList) {
            val listHomeFeedItemBinding = ListHomeFeedItemBinding.inflate(LayoutInflater.from(
                parent.context), parent, false)
            ViewHolder(listHomeFeedItemBinding, dataManager, feedList.size)
        } else {
            val listHomeWeatherItemBinding = ListHomeWeatherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderWeather(listHomeWeatherItemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched once here for binding, while the click listeners below fetch it
        // again by position so they act on whatever sits at that row when tapped.
        val item = feedList[position]
        when (getItemViewType(position)) {
            viewTypeFeedList -> {
                (holder as ViewHolder).bind(item)
                holder.itemView.setOnClickListener {
                    // The holder's current position is read at click time from the live Realm
                    // list; a holder that is no longer placed ignores the click.
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) holder.onFeedClick(feedList[current])
                }

                // The description view is given the same handler as the row, so tapping the text
                // opens the same entry.
                holder.listHomeFeedItemBinding.tvFeedDescription.setOnClickListener {
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) holder.onFeedClick(feedList[current])
                }
            }
            viewTypeWeather -> {
                (holder as ViewHolderWeather).bind(item)
            }
        }
    }

    class ViewHolder(val listHomeFeedItemBinding: ListHomeFeedItemBinding, private val dataManager: DataManager, itemCount: Int) : RecyclerView.ViewHolder(listHomeFeedItemBinding.root) {

        /**
         * Each holder mutates its own copy of both image backgrounds before setting the 2dp
         * radius, so the change does not reach drawables shared through the same resource;
         * clipToOutline then clips the loaded image to that rounded shape.
         */
        init {
            (listHomeFeedItemBinding.ivFeedProfile.background as? GradientDrawable)?.let {
                it.mutate()
                it.cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
            }
            listHomeFeedItemBinding.ivFeedProfile.clipToOutline = true

            (listHomeFeedItemBinding.ivSocialImage.background as? GradientDrawable)?.let {
                it.mutate()
                it.cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
            }
            listHomeFeedItemBinding.ivSocialImage.clipToOutline = true
        }

        fun bind(homeNewsFeedItem: HomeNewsFeedItem) {
            // executePendingBindings applies the data binding immediately, so the row is filled
            // before RecyclerView lays it out rather than on a later frame.
            listHomeFeedItemBinding.homeNewsFeedItem = homeNewsFeedItem
            listHomeFeedItemBinding.executePendingBindings()

            // A recycled holder may still carry the dimmed alpha or visible images from an earlier
            // item, so both images are hidden and opacity is reset before one is chosen.
            listHomeFeedItemBinding.ivFeedProfile.alpha = 1f
            listHomeFeedItemBinding.ivFeedProfile.gone()
            listHomeFeedItemBinding.ivSocialImage.gone()

            val feedImageUrl = homeNewsFeedItem.feedImageUrl
            val context = listHomeFeedItemBinding.root.context

            // A social entry with a non-empty feedImage shows only that image, loaded as given
            // without the base URL, and returns before the profile image is touched.
            if (homeNewsFeedItem.isSocialFeed && !homeNewsFeedItem.feedImage.isNullOrEmpty()) {
                loadFeedImage(listHomeFeedItemBinding.ivSocialImage, homeNewsFeedItem.feedImage!!)
                return
            }

            // Without a feed image the dimmed property cover is shown instead
            val url = when {
                // A social entry with no feedImage also falls through to this path and uses the
                // relative feedImageUrl appended to BaseUtil.getBaseUrl.
                !feedImageUrl.isNullOrEmpty() -> BaseUtil.getBaseUrl(context) + feedImageUrl
                else -> {
                    listHomeFeedItemBinding.ivFeedProfile.alpha = 0.7f
                    // The cover path is read from stored preferences under APP_PROPERTY_COVER and
                    // appended to the same base URL.
                    BaseUtil.getBaseUrl(context) + dataManager.getPreferenceValueByKey("APP_PROPERTY_COVER")
                }
            }
            loadFeedImage(listHomeFeedItemBinding.ivFeedProfile, url)
        }

        /**
         * Makes the target visible, then loads the URL with the quick_action_bg color as
         * placeholder and the 280dp and 110dp dimensions as resize values.
         */
        private fun loadFeedImage(ivView: ImageView?, url: String) {
            ivView?.visible()
            ImageLoader.loadImageWithResizePlaceholder(
                ivView, url, R.color.quick_action_bg,
                listHomeFeedItemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_280dp),
                listHomeFeedItemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_110dp))
        }

        /**
         * Social entries open contentUrl through BaseUtil.showWebPage. All other entries push
         * NewsFeedDetailFragment onto the active menu's back stack, with arguments that hide the
         * default toolbar and bottom tabs and pass the entry id as service_id.
         */
        internal fun onFeedClick(feedNewsItem: HomeNewsFeedItem) {
            if (feedNewsItem.isSocialFeed)
                BaseUtil.showWebPage(feedNewsItem.contentUrl, listHomeFeedItemBinding.root.context)
            else {
                val bundle = Bundle().apply {
                    putString("toolbarType", "toolbarWithBackIcon")
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                    putString("service_id", feedNewsItem.id)
                    putString("POST_DETAIL_OPEN_FROM",
                        listHomeFeedItemBinding.root.context.resources.getString(R.string.common_home_text))
                    // news_type is riseupdate only when user_type_id is 1; for every other value
                    // the key is stored with a null value.
                    putString("news_type",
                        if (feedNewsItem.user_type_id == 1) "riseupdate" else null)
                }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, NewsFeedDetailFragment.newInstance(bundle))
            }
        }
    }

    /**
     * Weather rows have no click handling; their layout is filled entirely through data binding
     * from the homeNewsFeedItem variable.
     */
    class ViewHolderWeather(private val listHomeWeatherItemBinding: ListHomeWeatherItemBinding) : RecyclerView.ViewHolder(listHomeWeatherItemBinding.root) {
        fun bind(homeNewsFeedItem: HomeNewsFeedItem) {
            listHomeWeatherItemBinding.homeNewsFeedItem = homeNewsFeedItem
            listHomeWeatherItemBinding.executePendingBindings()
        }
    }

    /**
     * Because the id is the position, an item that moves to another index gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
