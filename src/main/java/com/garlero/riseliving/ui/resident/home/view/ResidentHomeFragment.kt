/*
 * Drives the resident home screen: a property cover with logo, a row of quick action buttons, a
 * horizontal recent feed, and optional featured event and discover link sections hosted as child
 * fragments. On view creation it first shows placeholders and data cached in the local database.
 * Then, when online and the user is a resident, it observes up to four view models whose LiveData
 * feed the observers below. Quick actions and cover settings go through setHomePageDetails. News,
 * social posts and weather are kept in separate fields and merged by checkForSocialFeedAndWeather,
 * which waits until the news response has arrived. Pull to refresh and bottom tab switches restart
 * loading, and every scroll change tells the host view model whether the cover is still on screen.
 */
package com.garlero.riseliving.ui.resident.home.view

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.models.resident.home.property.Results
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherResult
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.common.events.list.viewModel.FeaturedEventViewModel
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.home.view.quickAction.QuickActionAdapter
import com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedAdapter
import com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.garlero.riseliving.setVisible
import timber.log.Timber
import java.util.UUID

/**
 * Implements the refresh listener for pull to refresh and the scroll callbacks so the toolbar
 * header can follow the cover's visibility.
 */
class ResidentHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, ObservableScrollViewCallbacks {

    /**
     * Nullable binding; every view access goes through safe calls, so a call made when no view
     * exists simply does nothing.
     */
    private var fragmentResidentHomeBinding: FragmentResidentHomeBinding? = null
    private var quickActionViewModel: QuickActionViewModel? = null
    private var weatherViewModel: WeatherViewModel? = null
    private var socialFeedViewModel: SocialFeedViewModel? = null
    private var discoverViewModel: DiscoverViewModel? = null
    private var featuredEventViewModel: FeaturedEventViewModel? = null
    /**
     * Set once the news observer has run, whether or not it succeeded. Social and weather updates
     * merge into the feed only after it is true, and onRefresh resets it.
     */
    private var isResponseFetched: Boolean = false
    /**
     * Set when the social observer runs; together with isResponseFetched it decides whether a
     * bottom tab switch restarts loading.
     */
    private var isSocialPostResponseFetched: Boolean = false
    private var quickActionAdapter: QuickActionAdapter? = null
    /**
     * Backing list handed to QuickActionAdapter; setQuickActionPlaceHolder and setHomePageDetails
     * change it in place rather than replacing it.
     */
    private val quickActionItemList = ArrayList<QuickActions>()
    /**
     * Merged feed: news items first, then social items, then the weather item. It is written to
     * the database after each merge.
     */
    private val homeFeedItemList = ArrayList<HomeNewsFeedItem>()
    /**
     * Posts from the latest successful social response, already converted to feed items and kept
     * apart so each merge can swap them in.
     */
    private val socialFeedItems = ArrayList<HomeNewsFeedItem>()
    private var homeFeedAdapter: HomeFeedAdapter? = null
    private var residentHostViewModel: ResidentHostViewModel? = null
    private var homePageFeedViewModel: HomePageFeedViewModel? = null
    /**
     * Single weather card reused across merges; its id and flag are set once in initUI and only
     * its weatherResult changes afterwards.
     */
    private val weatherFeedItem = HomeNewsFeedItem()
    /**
     * Activity-scoped, so a tab choice posted here can be read by the community screen opened
     * through openCommunityTab.
     */
    private val communityClickViewModel by activityViewModels<CommunityClickViewModel>()
    /**
     * Reused Rect for getHitRect and getLocalVisibleRect; each of those calls overwrites its
     * contents.
     */
    private val scrollBounds = Rect()

    companion object {
        fun newInstance(args: Bundle): ResidentHomeFragment {
            val fragment = ResidentHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * On returning to this tab, reloads only if the news or the social response has not arrived
     * yet, for example after an offline start. It then re-posts cover visibility so the toolbar
     * header matches the current scroll position.
     */
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        if (isFragmentInitialized() && (!isResponseFetched || !isSocialPostResponseFetched)) {
            onContentLoadStart()
        }
        if (isFragmentInitialized()) {
            checkViewScrollBounds()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // View models are created before inflation. If no activity is attached, the
        // activity-scoped ones and residentHostViewModel stay null, and initUI then skips creating
        // the quick action adapter.
        initViewModels()
        fragmentResidentHomeBinding = FragmentResidentHomeBinding.inflate(inflater, container, false)
        if (context == null) {
            return fragmentResidentHomeBinding?.root
        }
        return fragmentResidentHomeBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run before getCacheData. getCacheData applies the cache only when some entry
        // in quickActionItemList has a null or empty slug, and on a still empty list any() returns
        // false, so the cache would never be applied.
        initUI()
        getCacheData()
        onContentLoadStart()
        // Child sections are set up only when their service category is accessible; otherwise
        // neither the child fragment nor its visibility observer exists.
        if (isServiceCategoryAccess("events", false)) {
            initFeaturedEventFragment()
        }
        if (isServiceCategoryAccess("discover", false)) {
            initDiscoverLinkFragment()
        }
        fragmentResidentHomeBinding?.scrollView?.setScrollViewCallbacks(this)
        // Initial fill of scrollBounds; checkViewScrollBounds overwrites it on every scroll.
        fragmentResidentHomeBinding?.scrollView?.getHitRect(scrollBounds)
    }

    /**
     * Applies quick actions and cover settings only for a response without an error message.
     * onContentLoadEnd runs for every emission, including null and error responses, so the refresh
     * spinner stops in each case.
     */
    private val quickActionListObserver =
        Observer { quickActionResponse: HomePageResponse? ->
            quickActionResponse?.let {
                if (it.errorMessage.isNullOrEmpty()) {
                    setHomePageDetails(it.results)
                }
            }
            onContentLoadEnd()
        }

    /**
     * Marks news as fetched and ends loading even on error, and an error response leaves the
     * previous news untouched. A null response counts as success because its errorMessage is null:
     * the list is cleared, nothing is added, and the merge still runs.
     */
    private val homeNewsListObserver = Observer { newsFeedListResponse: HomeNewsListResponse? ->
        isResponseFetched = true
        fragmentResidentHomeBinding?.feedPlaceHolder?.gone()
        onContentLoadEnd()
        if (newsFeedListResponse?.errorMessage.isNullOrEmpty()) {
            homeFeedItemList.clear()
            newsFeedListResponse?.result?.let { homeFeedItemList.addAll(it) }
            checkForSocialFeedAndWeather()
        }
    }

    /**
     * Rebuilds socialFeedItems from fbList, twitterList, linkedinList and instagramList in that
     * order. It merges only if news has already arrived; otherwise the news observer merges these
     * items when it runs. A null result clears the items without merging. On error the previous
     * social items are kept and only a log line is written.
     */
    private val socialFeedsObserver =
        Observer { newsFeedListResponse: SocialFeedResponse? ->
            isSocialPostResponseFetched = true
            if (newsFeedListResponse != null && newsFeedListResponse.errorMessage.isNullOrEmpty()) {
                socialFeedItems.clear()
                newsFeedListResponse.result?.run {
                    fbList?.let { addSocialFeeds(it) }
                    twitterList?.let { addSocialFeeds(it) }
                    linkedinList?.let { addSocialFeeds(it) }
                    instagramList?.let { addSocialFeeds(it) }
                    if (isResponseFetched) {
                        checkForSocialFeedAndWeather()
                    }
                }
            } else {
                Timber.d(" getSocialFeeds, onFailure: " + newsFeedListResponse?.errorMessage)
            }
        }

    /**
     * A code of 400 without an error message clears the weather card; any other success with a
     * result replaces it. A null response changes nothing: errorMessage null passes, code null is
     * not 400, and result null skips the update.
     */
    private val weatherDataObserver =
        Observer { weatherAPIResponse: WeatherAPIResponse? ->
            if (weatherAPIResponse?.errorMessage.isNullOrEmpty()) {
                if (weatherAPIResponse?.code == 400) {
                    updateWeatherResult(null)
                } else {
                    weatherAPIResponse?.result?.let {
                        updateWeatherResult(it)
                    }
                }
            }
        }

    /**
     * Clearing both flags makes the next social and weather emissions wait for a fresh news
     * response before merging. The discover and featured event sections reload through their
     * activity-scoped view models.
     */
    override fun onRefresh() {
        isResponseFetched = false
        isSocialPostResponseFetched = false
        onContentLoadStart()
        discoverViewModel?.mutableDiscoverLinksRefresh?.postValue(true)
        featuredEventViewModel?.mutableFeaturedEventRefresh?.postValue(true)
    }

    /**
     * LiveData ignores a second registration of the same observer with the same
     * viewLifecycleOwner, so repeated calls from refresh or tab switches do not stack callbacks.
     * Offline or non-resident users skip all registration and only the spinner is stopped.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        if (checkConnection(context) && dataManager.isResident()) {
            // A snackbar still shown from earlier is dismissed once a connection is available.
            snackbar?.dismiss()
            if (isServiceCategoryAccess("news", false)) {
                homePageFeedViewModel?.socialPostFeed?.observe(viewLifecycleOwner, homeNewsListObserver)
            }
            quickActionViewModel?.quickActionList?.observe(viewLifecycleOwner, quickActionListObserver)
            socialFeedViewModel?.socialFeed?.observe(viewLifecycleOwner, socialFeedsObserver)
            weatherViewModel?.weatherData?.observe(viewLifecycleOwner, weatherDataObserver)
            // The discover section title comes from dataManager and falls back to the default
            // label when none is stored.
            fragmentResidentHomeBinding?.tvDiscoverLinks?.text = dataManager.homeScreenLinkSectionTitle ?: resources.getString(R.string.discover_link_label)
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // Stops the pull-to-refresh indicator in addition to the base class handling.
        fragmentResidentHomeBinding?.srlRefreshLayout?.isRefreshing = false
    }

    /**
     * Four view models are scoped to this fragment. Three are scoped to the activity, so they are
     * shared with other fragments of the same activity.
     */
    private fun initViewModels() {
        homePageFeedViewModel = ViewModelProvider(this)[HomePageFeedViewModel::class.java]
        quickActionViewModel = ViewModelProvider(this)[QuickActionViewModel::class.java]
        weatherViewModel = ViewModelProvider(this)[WeatherViewModel::class.java]
        socialFeedViewModel = ViewModelProvider(this)[SocialFeedViewModel::class.java]
        activity?.let { activity ->
            featuredEventViewModel = ViewModelProvider(activity)[FeaturedEventViewModel::class.java]
            discoverViewModel = ViewModelProvider(activity)[DiscoverViewModel::class.java]
            residentHostViewModel = ViewModelProvider(activity)[ResidentHostViewModel::class.java]
        }
    }

    /**
     * Sets up the refresh layout, both horizontal lists and the feed placeholder. It also shows
     * the cached feed right away, so the screen has content before any network response.
     */
    private fun initUI() {
        context?.let { context ->
            fragmentResidentHomeBinding?.srlRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
        }
        fragmentResidentHomeBinding?.srlRefreshLayout?.setOnRefreshListener(this)

        //quick action
        fragmentResidentHomeBinding?.rvQuickActions?.isNestedScrollingEnabled = false
        fragmentResidentHomeBinding?.rvQuickActions?.layoutManager =
            WrapContentLinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        context?.let { context ->
            fragmentResidentHomeBinding?.rvQuickActions?.addItemDecoration(
                SpacingItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_12dp),
                )
            )
        }
        // The adapter is built only when the host view model exists and a context is available;
        // otherwise quickActionAdapter stays null and later notifications reach no adapter.
        if (residentHostViewModel != null) {
            quickActionAdapter = context?.let {
                QuickActionAdapter(
                    it,
                    quickActionItemList,
                    dataManager,
                    analyticsNames,
                    communityClickViewModel
                )
            }
            fragmentResidentHomeBinding?.rvQuickActions?.adapter = quickActionAdapter
        }

        // Zero change duration makes item changes, such as placeholders being replaced, appear
        // without a fade.
        fragmentResidentHomeBinding?.rvQuickActions?.itemAnimator?.changeDuration = 0
        setQuickActionPlaceHolder()
        // mutate() gives this view its own drawable state, so recoloring and rounding the
        // placeholder background does not alter other views that use the same drawable resource.
        val drawable = fragmentResidentHomeBinding?.feedPlaceHolder?.background as? GradientDrawable
        drawable?.mutate()
        context?.let { drawable?.setColor(ContextCompat.getColor(it, R.color.quick_action_bg)) }
        drawable?.cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()

        // Id and flag are set once here; every merge reuses this object, so the weather card keeps
        // a stable id.
        weatherFeedItem.id = UUID.randomUUID().toString()
        weatherFeedItem.isWeatherFeedItem = true
        //recent feed
        fragmentResidentHomeBinding?.rvRecentFeed?.isNestedScrollingEnabled = false
        fragmentResidentHomeBinding?.rvRecentFeed?.layoutManager =
            WrapContentLinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        context?.let { context ->
            fragmentResidentHomeBinding?.rvRecentFeed?.addItemDecoration(
                SpacingItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                )
            )
        }
        // Change animations are turned off and any running ones ended, so feed updates redraw
        // items in place.
        fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator?.changeDuration = 0
        (fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator?.endAnimations()
        fragmentResidentHomeBinding?.rvRecentFeed?.setHasFixedSize(true)

        // The cached feed is read with the news access flag, and the adapter is built from this
        // cache rather than from homeFeedItemList.
        val homeFeedCache = dbHelper.getHomeFeedCache(isServiceCategoryAccess("news", false))
        homeFeedAdapter = HomeFeedAdapter(homeFeedCache, dataManager)
        fragmentResidentHomeBinding?.rvRecentFeed?.adapter = homeFeedAdapter
        // With no cached items the placeholder is raised above the list and shown; the news
        // observer hides it when its first response arrives.
        if (homeFeedCache.isNullOrEmpty()) {
            fragmentResidentHomeBinding?.feedPlaceHolder?.bringToFront()
            fragmentResidentHomeBinding?.feedPlaceHolder?.visible()
        } else {
            fragmentResidentHomeBinding?.feedPlaceHolder?.gone()
        }

        // See all appears only with at least two items, for example hidden for one cached item and
        // shown for two.
        fragmentResidentHomeBinding?.tvSeeAllFeeds?.setVisible(homeFeedCache.size > 1)
        // Opens the community tab first, then posts the tab choice to the activity-scoped view
        // model so the community screen can select its news feed tab.
        fragmentResidentHomeBinding?.tvSeeAllFeeds?.setOnClickListener {
            openCommunityTab()
            communityClickViewModel.mutableSelectNewsFeedTab.postValue(true)
        }
    }

    /**
     * Fills the list with five empty entries so the quick action row shows slots before any data.
     * setHomePageDetails clears them once real data arrives.
     */
    private fun setQuickActionPlaceHolder() {
        for (i in 1..5) {
            quickActionItemList.add(QuickActions())
        }
        quickActionAdapter?.notifyDataSetChanged()
    }

    /**
     * Adds the featured events child fragment. Its container is shown when the reported value is
     * null or non-zero and hidden only on exactly zero, so 3 shows the section and 0 hides it. See
     * all events opens the community tab and selects its event tab.
     */
    private fun initFeaturedEventFragment() {
        val featuredEventFragment = FeaturedEventFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fcvUpcomingEvents, featuredEventFragment, "FeaturedEventFragment")
        transaction.commit()
        featuredEventViewModel?.mutableFeaturedEvent?.observe(viewLifecycleOwner) {
            Timber.d("initFeaturedEventFragment, featuredEventListSize: $it")
            if (it == null || it != 0) {
                fragmentResidentHomeBinding?.clUpcomingEvent?.visible()
                transaction.add(R.id.fcvUpcomingEvents, featuredEventFragment, "FeaturedEventFragment")
            } else {
                transaction.remove(featuredEventFragment)
                fragmentResidentHomeBinding?.clUpcomingEvent?.gone()
            }
        }
        fragmentResidentHomeBinding?.tvSeeAllEvents?.setOnClickListener {
            openCommunityTab()
            communityClickViewModel.mutableSelectEventTab.postValue(true)
        }
    }

    /**
     * Adds the discover links child fragment. Its container is shown for a null or non-zero
     * reported value and hidden only for zero, following the same rule as the featured events
     * section.
     */
    private fun initDiscoverLinkFragment() {
        val discoverLinksFragment = HomeDiscoverLinkFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fcvDiscoverLinks, discoverLinksFragment, "HomeDiscoverLinkFragment")
        transaction.commit()
        discoverViewModel?.mutableDiscoverLinks?.observe(viewLifecycleOwner) {
            Timber.d("initDiscoverLinkFragment, discoverLinksListSize: $it")
            if (it == null || it != 0) {
                fragmentResidentHomeBinding?.clDiscoverLinks?.visible()
                transaction.add(R.id.fcvDiscoverLinks, discoverLinksFragment, "HomeDiscoverLinkFragment")
            } else {
                transaction.remove(discoverLinksFragment)
                fragmentResidentHomeBinding?.clDiscoverLinks?.gone()
            }
        }
    }

    /**
     * Reads the first stored HomePageResponse from Realm and detaches it with copyFromRealm, so
     * the copy can be used independently of the Realm instance. Any exception is logged and
     * treated as having no cache.
     */
    private fun getCacheData() {
        val databaseHelper = dbHelper

        val results = try {
            val realmResultsClass =
                databaseHelper.mRealm.where(HomePageResponse::class.java)
                    .findFirst()
            realmResultsClass?.let { databaseHelper.mRealm.copyFromRealm(it) }
        } catch (e: Exception) {
            Timber.d("getObjectByClass Exception " + e.message)
            null
        }

        // Cached details are applied only with non-null results and while some quick action entry
        // still lacks a slug, so a list already filled with slugged items is not overwritten by
        // older cached data.
        if (results != null && results.results != null
            && quickActionItemList.any { it.slug.isNullOrEmpty() }) {
            setHomePageDetails(results.results)
        }
    }

    /**
     * Builds the full image URL by appending the given path to the base URL for this context. It
     * loads the image with the quick action background color as placeholder, and does nothing
     * without a context.
     */
    private fun setPropertyCover(url: String, imageview: ImageView?) {
        context?.run {
            ImageLoader.loadImageWithPlaceholder(
                imageview,
                BaseUtil.getBaseUrl(this) + url,
                ContextCompat.getColor(this, R.color.quick_action_bg)
            )
        }
    }

    /**
     * Moves the cover logo inside the cover media by cloning the current constraints, changing
     * only ivCoverLogo and applying them back. A null position returns early; an unrecognized
     * string reapplies the constraints unchanged. Each corner connects two edges and clears the
     * opposite two, and the scale type pushes the image toward the same side.
     */
    private fun setPropertyLogoPosition(alignPropertyLogo: String?) {
        alignPropertyLogo?.let { position ->
            val set = ConstraintSet()
            set.clone(fragmentResidentHomeBinding?.clCoverLayout)
            when (position) {
                "topLeft" -> {
                    fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_START
                    context?.resources?.let {
                        // Top positions are offset by 5dp plus the action bar height, placing the
                        // logo below that height from the top of the media.
                        val margin = it.getDimensionPixelSize(R.dimen.dimen_5dp)
                        set.connect(
                            R.id.ivCoverLogo, ConstraintSet.TOP, R.id.ivCoverMedia,
                            ConstraintSet.TOP, margin + BaseUtil.getActionBarHeight(context)
                        )
                    }
                    set.connect(R.id.ivCoverLogo, ConstraintSet.LEFT, R.id.ivCoverMedia, ConstraintSet.LEFT, 0)
                    set.clear(R.id.ivCoverLogo, ConstraintSet.BOTTOM)
                    set.clear(R.id.ivCoverLogo, ConstraintSet.RIGHT)
                }
                "topRight" -> {
                    fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_END
                    context?.resources?.let {
                        val margin = it.getDimensionPixelSize(R.dimen.dimen_5dp)
                        set.connect(
                            R.id.ivCoverLogo,
                            ConstraintSet.TOP,
                            R.id.ivCoverMedia,
                            ConstraintSet.TOP,
                            margin + BaseUtil.getActionBarHeight(context)
                        )
                    }
                    set.connect(
                        R.id.ivCoverLogo,
                        ConstraintSet.RIGHT,
                        R.id.ivCoverMedia,
                        ConstraintSet.RIGHT,
                        0
                    )
                    set.clear(R.id.ivCoverLogo, ConstraintSet.BOTTOM)
                    set.clear(R.id.ivCoverLogo, ConstraintSet.LEFT)
                }
                "bottomRight" -> {
                    // Bottom positions sit flush with the media edge, with no margin.
                    fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_END
                    set.connect(
                        R.id.ivCoverLogo,
                        ConstraintSet.BOTTOM,
                        R.id.ivCoverMedia,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    set.connect(
                        R.id.ivCoverLogo,
                        ConstraintSet.RIGHT,
                        R.id.ivCoverMedia,
                        ConstraintSet.RIGHT,
                        0
                    )
                    set.clear(R.id.ivCoverLogo, ConstraintSet.TOP)
                    set.clear(R.id.ivCoverLogo, ConstraintSet.LEFT)
                }
                "bottomLeft" -> {
                    fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_START
                    set.connect(
                        R.id.ivCoverLogo,
                        ConstraintSet.BOTTOM,
                        R.id.ivCoverMedia,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    set.connect(R.id.ivCoverLogo, ConstraintSet.LEFT, R.id.ivCoverMedia, ConstraintSet.LEFT, 0)
                    set.clear(R.id.ivCoverLogo, ConstraintSet.TOP)
                    set.clear(R.id.ivCoverLogo, ConstraintSet.RIGHT)
                }
                "center" -> {
                    // Center pins all four edges, so the logo view spans the media and FIT_CENTER
                    // centers the image within it.
                    fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_CENTER
                    set.connect(R.id.ivCoverLogo, ConstraintSet.TOP, R.id.ivCoverMedia, ConstraintSet.TOP, 0)
                    set.connect(R.id.ivCoverLogo, ConstraintSet.RIGHT, R.id.ivCoverMedia, ConstraintSet.RIGHT, 0)
                    set.connect(R.id.ivCoverLogo, ConstraintSet.BOTTOM, R.id.ivCoverMedia, ConstraintSet.BOTTOM, 0)
                    set.connect(R.id.ivCoverLogo, ConstraintSet.LEFT, R.id.ivCoverMedia, ConstraintSet.LEFT, 0)
                }
            }
            set.applyTo(fragmentResidentHomeBinding?.clCoverLayout)
        }
    }

    /**
     * Applies home page settings in order: cover image, cover logo and its position, toolbar
     * header, then the quick actions. Cover, logo and header values are also saved through
     * dataManager. With null data only the final visibility step runs, so the row stays visible
     * while it still holds placeholders or older items.
     */
    private fun setHomePageDetails(data: Results?) {
        if (data != null) {
            // The logo is hidden first and shown again only for a non-empty logo path.
            fragmentResidentHomeBinding?.ivCoverLogo?.gone()
            // newPropertyCover wins when present; propertyCover is used only as a fallback.
            data.propertySettings?.newPropertyCover?.let {
                data.propertySettings?.newPropertyCover?.let { it1 ->
                    dataManager.setPropertyCover(
                        it1
                    )
                }
                setPropertyCover(it, fragmentResidentHomeBinding?.ivCoverMedia)
            } ?: run {
                data.propertySettings?.propertyCover?.let {
                    dataManager.setPropertyCover(it)
                    setPropertyCover(it, fragmentResidentHomeBinding?.ivCoverMedia)
                }
            }
            // An empty logo string is still saved but neither loaded nor shown. The alignment is
            // applied only when a logo field is present.
            data.propertySettings?.propertyCoverLogo?.let {
                dataManager.setPropertyLogo(it)
                if (it.isNotEmpty()) {
                    setPropertyCover(it, fragmentResidentHomeBinding?.ivCoverLogo)
                    fragmentResidentHomeBinding?.ivCoverLogo?.visible()
                }
                data.propertySettings?.alignPropertyLogo?.let { it1 ->
                    setPropertyLogoPosition(it1)
                    dataManager.setHeaderLogoPosition(it1)
                }
            }
            // Header type "text" takes headerText and any other type takes headerLogo. A null
            // value is not saved, but the toolbar is still told to refresh its header.
            data.propertySettings?.headerType?.let {
                dataManager.setHeaderLogoType(it)
                val logo = if (it != "text") {
                    data.propertySettings?.headerLogo
                } else {
                    data.propertySettings?.headerText
                }
                logo?.let { logo -> dataManager.setHeaderLogo(logo) }
                residentHostViewModel?.observeOnToolbarHeaderTitleUpdate()?.postValue(true)
            }
            //Set data on quick action list
            quickActionItemList.clear()
            // Each known slug gets its icon, and both contact slugs also take their label from
            // FlavorUtil. An unknown slug is kept with a star icon only if it is a custom button.
            // Otherwise return@forEach skips it like continue, so it never reaches the add below.
            data.quickActions?.forEach {
                when (it.slug) {
                    "my_profile" -> {
                        it.resId = R.drawable.qab_my_profile
                    }
                    "door_access" -> {
                        it.resId = R.drawable.qab_key_door_access
                    }
                    "mob_access_key" -> {
                        it.resId = R.drawable.qab_door_access
                    }
                    "elevator_access" -> {
                        it.resId = R.drawable.qab_elevator
                    }
                    "qrrsvt" -> {
                        it.resId = R.drawable.qab_qr_code
                    }
                    "smart_home" -> {
                        it.resId = R.drawable.ic_smart_device_light_state_off
                    }
                    "contact_support" -> {
                        it.resId = R.drawable.ic_25_support
                    }
                    "property_contacts" -> {
                        it.name = FlavorUtil.getPropertyContacts(context)
                        it.resId = R.drawable.qab_contacts
                    }
                    "cmng" -> {
                        it.name = FlavorUtil.getPropertyContacts(context)
                        it.resId = R.drawable.qab_contacts
                    }
                    "pay" -> {
                        it.resId = R.drawable.qab_payment
                    }
                    "chat" -> {
                        it.resId = R.drawable.qab_chat
                    }
                    "bgfd" -> {
                        it.resId = R.drawable.qab_visitors
                    }
                    "nwo" -> {
                        it.resId = R.drawable.qab_workorders
                    }
                    "pckg" -> {
                        it.resId = R.drawable.qab_packages
                    }
                    "rsvt", "ayrsrv" -> {
                        it.resId = R.drawable.qab_reservations
                    }
                    "assignments" -> {
                        it.resId = R.drawable.qab_assignments
                    }
                    "cl" -> {
                        it.resId = R.drawable.qab_valet
                    }
                    "events" -> {
                        it.resId = R.drawable.qab_events
                    }
                    else -> {
                        if (it.isCustomQuickActionButton() == true) {
                            it.resId = R.drawable.qab_star_icon
                        } else {
                            return@forEach
                        }
                    }
                }
                quickActionItemList.add(it)
            }
            // Up to four items wrap their content and five or more fill the width, so 3 items give
            // WRAP_CONTENT and 6 give MATCH_PARENT.
            fragmentResidentHomeBinding?.rvQuickActions?.layoutParams?.let {
                it.width =
                    if (quickActionItemList.size <= 4) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Reassigning the same adapter makes the RecyclerView lay out its items again from the
            // updated list.
            fragmentResidentHomeBinding?.rvQuickActions?.adapter = quickActionAdapter
        }
        // Runs outside the null check, so an empty list hides the row whatever data was passed.
        fragmentResidentHomeBinding?.rvQuickActions?.setVisible(quickActionItemList.isNotEmpty())
    }

    /**
     * Converts each social post into a feed item flagged as social, with a null title becoming
     * empty. Ids are random, so the same post gets a new id after every social response.
     */
    private fun addSocialFeeds(socialList: ArrayList<SocialFeedResponse.SocialFeedItem>) {
        socialList.forEach {
            val homeNewsFeedItem = HomeNewsFeedItem()
            homeNewsFeedItem.isSocialFeed = true
            homeNewsFeedItem.id = UUID.randomUUID().toString()
            homeNewsFeedItem.title = it.title.orEmpty()
            homeNewsFeedItem.content = it.description
            homeNewsFeedItem.feedImage = it.thumbnailImage
            homeNewsFeedItem.contentUrl = it.contentUrl
            homeNewsFeedItem.type = it.type
            homeNewsFeedItem.isDefaultThumbnail = it.isDefaultThumbnail
            socialFeedItems.add(homeNewsFeedItem)
        }
    }

    /**
     * Rebuilds the merged feed from the current news, social and weather state and persists it. It
     * then updates the see-all link and the visibility of the whole feed block.
     */
    private fun checkForSocialFeedAndWeather() {
        // Social items already in the list are removed before the current social feed is merged,
        // so a second call after the news list was already merged does not append it twice.
        homeFeedItemList.removeAll { it.isSocialFeed }
        homeFeedItemList.addAll(socialFeedItems)
        // This predicate runs after the social merge and before the weather item is appended. For
        // news n1, n2 and social s1 the list is n1, n2, s1 before this line; the weather card,
        // when set, always ends up last.
        homeFeedItemList.removeAll(ResidentHomeFragmentCheckForSocialFeedAndWeatherClosure2)
        if (weatherFeedItem.weatherResult != null) {
            homeFeedItemList.add(weatherFeedItem)
        }
        // The merged list is handed to dbHelper to store asynchronously; the adapter itself was
        // built from the cache read in initUI.
        dbHelper.updateArrayToDBAsync(homeFeedItemList)
        fragmentResidentHomeBinding?.tvSeeAllFeeds?.setVisible(homeFeedItemList.size > 1)
        // An empty merge hides the entire recent feed block, while a single item keeps the block
        // and hides see all.
        fragmentResidentHomeBinding?.clRecentFeedBlock?.setVisible(homeFeedItemList.isNotEmpty())
    }

    /**
     * Stores the weather result, where null clears it. The merge runs now only if news has
     * arrived; otherwise the news observer picks up the stored result when it merges.
     */
    private fun updateWeatherResult(weatherResult: WeatherResult?) {
        weatherFeedItem.weatherResult = weatherResult
        if (isResponseFetched) {
            checkForSocialFeedAndWeather()
        }
    }

    /**
     * getLocalVisibleRect reports whether any part of the cover layout is visible and fills
     * scrollBounds as a side effect. The host view model receives that flag, or null when there is
     * no binding.
     */
    fun checkViewScrollBounds() {
        residentHostViewModel?.observeOnToolbarHeaderUpdate()
            ?.postValue(fragmentResidentHomeBinding?.clCoverLayout?.getLocalVisibleRect(scrollBounds))
    }

    /**
     * Every scroll change re-evaluates cover visibility, whatever the direction or drag state.
     */
    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        checkViewScrollBounds()
    }

    /**
     * Pushes a new CommunityFragment onto the back stack from the home to the community
     * destination, titled with the community label and with bottom tabs kept visible. Callers post
     * their tab choice right after this call.
     */
    private fun openCommunityTab() {
        val bundle = Bundle()
        bundle.putString("title", BaseUtil.getCommunityString(context))
        bundle.putBoolean("isVisibleBottomTabs", true)
        HandleBackStack.addFragmentAndBackStack(
            R.id.navigation_home,
            R.id.navigation_community,
            CommunityFragment.newInstance(bundle)
        )
    }
}
