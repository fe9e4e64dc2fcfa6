/*
 * Shows up to six discover links in a RecyclerView, using a DiscoverViewModel shared with the host
 * activity. onViewCreated adds the list divider, starts watching the view model's refresh flag and
 * attaches a Realm change listener. getListData requests links through the view model, and its
 * observer replaces the list in place and posts the new size back to the view model. A row click
 * checks connectivity, logs an analytics event, then branches on the item: categories open a
 * detail fragment, links fetch a dynamic link, images open a large photo and PDFs start a viewer
 * activity. isServerDataLoaded is set by a successful server response and cleared by a refresh.
 */
package com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentHomeDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListClosure1x3
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmChangeListener
import timber.log.Timber

/**
 * Link type codes compared against DiscoverLinkResult.linkType in handleDiscoverLinkClick.
 * TYPE_IMAGE is also passed to getDiscoverLinkList and stored as DISCOVER_LINK_TYPE for the
 * category detail screen.
 */
const val TYPE_IMAGE = 2
const val TYPE_LINK = 1
const val TYPE_PDF = 3

class HomeDiscoverLinkFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Obtained from the activity's ViewModelProvider, so fragments in the same activity share its
     * LiveData. It stays null if there is no activity in onCreateView, and every use is null-safe.
     */
    private var discoverViewModel: DiscoverViewModel? = null
    private var fragmentHomeDiscoverLinkBinding: FragmentHomeDiscoverLinkBinding? = null
    /**
     * Set only by a successful server response and cleared when a refresh is requested. The Realm
     * cache listener reads it.
     */
    private var isServerDataLoaded: Boolean = false
    /**
     * The adapter is built with this same list instance, so it is only changed in place and never
     * reassigned.
     */
    private val discoverList: ArrayList<DiscoverLinkResult> = ArrayList()


    companion object {
        fun newInstance(): HomeDiscoverLinkFragment {
            return HomeDiscoverLinkFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            discoverViewModel = ViewModelProvider(it).get(DiscoverViewModel::class.java)
        }

        fragmentHomeDiscoverLinkBinding = FragmentHomeDiscoverLinkBinding.inflate(
            inflater,
            container,
            false
        )

        context?.let {

        }
        return fragmentHomeDiscoverLinkBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        fragmentHomeDiscoverLinkBinding?.rvData?.isNestedScrollingEnabled = false
        context?.let {
            fragmentHomeDiscoverLinkBinding?.rvData?.addItemDecoration(
                DividerItemDecorator(
                    it,
                    ContextCompat.getDrawable(it, R.drawable.divider_line),
                    R.color.inactiveTabTextColor
                )
            )
        }

        observeOnDiscoverRefresh()
        loadCacheData()
    }

    /**
     * This method returns layout manager of recyclerview
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }


    override fun getDataListSize(): Int {
        return discoverList.size
    }

    override fun initAdapter() {
        context?.let {
            val adapter = HomeDiscoverLinkAdapter(
                it,
                discoverList,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {

                        if (!checkInternetConnection())
                            return

                        // Ignores positions outside 0..size-1. With six items, position 6 returns
                        // here instead of throwing.
                        if (position < 0 || position > discoverList.size - 1) {
                            return
                        }


                        // The event is logged before navigating, with the home label lowercased in
                        // the app locale.
                        val analyticsName = analyticsNames
                        analyticsName.logDiscoverEvent(
                            position,
                            getString(R.string.common_home_text).lowercase(LocaleHelper.getAppLocale()),
                            discoverList,
                            dataManager
                        )


                        handleDiscoverLinkClick(discoverList[position])
                    }

                }
            )
            setRecyclerViewAdapter(adapter)
        }
    }

    /**
     * Returns true unconditionally.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getListData(page: Int) {
        // The page argument is unused, so every call sends the same fixed arguments, including
        // TYPE_IMAGE and 6. Each call attaches discoverLinkObserver to the returned LiveData for
        // the view's lifecycle.
        discoverViewModel?.getDiscoverLinkList(1, 0, 0, TYPE_IMAGE, 6)
            ?.observe(viewLifecycleOwner, discoverLinkObserver)
    }

    /**
     * This method return discover link response.
     */
    private val discoverLinkObserver = Observer<DiscoverLinksResponse?> { value ->
        if (value?.errorMessage.isNullOrEmpty()) {
            // A null or empty errorMessage counts as success, and so does a null response. In that
            // case addDiscoverLinks(null) empties the list and posts 0. On error the current list
            // is kept and its size is posted again.
            isServerDataLoaded = true
            addDiscoverLinks(value?.discoverLinkList)
        } else {
            discoverViewModel?.mutableDiscoverLinks?.postValue(discoverList.size)
        }
    }

    /**
     * This method loading cache data.
     */
    @SuppressLint("TimberArgCount")
    private fun loadCacheData() {
        val dbHelper = dbHelper

        val serverResponse: OnCacheLoadListener<DiscoverLinkResult> =
            object : OnCacheLoadListener<DiscoverLinkResult> {
                override fun onResponse(response: List<DiscoverLinkResult>) {
                    if (!isServerDataLoaded) {

                    }
                }
            }

        try {

            // findAllAsync queries every DiscoverLinkResult row in the background. The listener
            // runs once the results load and again whenever they change. Any exception thrown
            // while setting this up is logged and swallowed.
            val realmResult = dbHelper.getMRealm().where(DiscoverLinkResult::class.java)
                ?.findAllAsync()

            realmResult?.addChangeListener(RealmChangeListener { element ->
                if (element.isLoaded) {
                    val collectionList = element.filterIsInstance<DiscoverLinkResult>()
                    // Passes the list on only if every element is a DiscoverLinkResult. For
                    // example, 5 matches out of 5 elements pass, but 4 out of 5 do not.
                    if (collectionList.size == element.size) {
                        if (element.isValid && element.isValid) {
                            serverResponse.onResponse(collectionList)

                        }
                    }
                }
                // Runs after every change notification, whether or not the results have loaded.
                dbHelper.getMRealm().executeTransactionAsync(DBHelperGetDataListClosure1x3)
            })

        } catch (e: Exception) {
            Timber.d("getDataList Exception ${e.message}")
        }
    }

    /**
     * This method handle discover category link click.
     */
    private fun handleDiscoverLinkClick(discover: DiscoverLinkResult) {
        // The category flag wins over linkType. A linkType other than 1, 2 or 3 does nothing.
        if (discover.isDiscoverCategory) {
            redirectOnDiscoverCategoryDetailsScreen(discover.id)
        } else {
            if (discover.linkType == TYPE_LINK) {
                // The progress indicator stays visible until discoverDetailLinkObserver hides it.
                showProgress()
                discoverViewModel?.getDiscoverDynamicLink(discover.id)
                    ?.observe(viewLifecycleOwner, discoverDetailLinkObserver)
            } else if (discover.linkType == TYPE_IMAGE) {
                // The full image URL is baseUrl followed by the relative profileImage. A null or
                // empty profileImage shows nothing.
                if (!discover.profileImage.isNullOrEmpty()) {
                    val imagePath = (if (context == null) {
                        null
                    } else {
                        baseUrl
                    }) + discover.profileImage

                    ViewUtil.showBigPhotoFragment(
                        null, imagePath, childFragmentManager
                    )
                }
            } else if (discover.linkType == TYPE_PDF) {
                // The PDF URL and title are passed to PdfViewActivity under the keys "pdf_url" and
                // "name".
                val bundle = Bundle()
                bundle.putString("pdf_url", discover.pdfUrl)
                bundle.putString("name", discover.pdfTitle)

                context?.let {
                    BaseUtil.startActivityWhithoutHistory(
                        it,
                        PdfViewActivity::class.java,
                        bundle,
                    )
                }
            }
        }
    }

    /**
     * This method return discover category detail observer.
     */
    private val discoverDetailLinkObserver: Observer<DiscoverLinkDetailResponse?> =
        Observer { value ->

            hideProgress()

            // Progress has already been hidden at this point, whatever the outcome.
            if (value?.errorMessage.isNullOrEmpty()) {
                if (value != null) {


                    // If a request method is set, the view model builds the request and the
                    // returned string is shown through displayError. Without a method, dynamicUrl
                    // is opened directly in a web view.
                    value.discoverDynamicLinkData?.let { dynamicData ->
                        if (!dynamicData.dynamicLinkMethod.isNullOrEmpty()) {
                            discoverViewModel?.generateDynamicLinkRequest(
                                dynamicData.dynamicUrl, dynamicData.dynamicLinkMethod,
                                dynamicData.dynamicLink
                            )
                                ?.observe(viewLifecycleOwner, generateDiscoverLinkObserver)
                        } else {
                            WebViewHelper.openWebUrl(context, dynamicData.dynamicUrl)
                        }
                    }
                }
            } else {
                displayError(value?.errorMessage)
            }


        }


    /**
     * This method shows the result of the dynamic link request.
     */
    private val generateDiscoverLinkObserver: Observer<String?> = Observer { value ->
        displayError(value)
    }

    /**
     * This method redirect on discover category details screen.
     */
    private fun redirectOnDiscoverCategoryDetailsScreen(id: String?) {
        // Configures the detail screen with a back-icon toolbar, the default toolbar hidden and
        // the bottom tabs visible, plus the category id and TYPE_IMAGE.
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", true)
        bundle.putString("DISCOVER_CATEGORY_ID", id)
        bundle.putInt("DISCOVER_LINK_TYPE", TYPE_IMAGE)
        // Pushes the detail fragment onto the back stack of the currently active menu.
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            DiscoverDetailFragment.newInstance(bundle)
        )
    }


    /**
     * This method observe on Refresh discover.
     */
    private fun observeOnDiscoverRefresh() {
        // Only true values act on the refresh signal. They clear isServerDataLoaded and restart
        // content loading through the base class; false values are ignored.
        discoverViewModel?.mutableDiscoverLinksRefresh?.observe(viewLifecycleOwner) { isRefresh ->
            if (isRefresh) {
                isServerDataLoaded = false
                onContentLoadStart()
            }
        }
    }

    /**
     * This method add discover links response to the list and notify adapter.
     */
    private fun addDiscoverLinks(discoverLinksList: List<DiscoverLinkResult>?) {
        // Clears first, so a null response leaves the screen empty.
        discoverList.clear()

        if (discoverLinksList != null) {
            // Caps the list at six items. For example, 9 links keep indices 0–5. addAll copies the
            // subList view into discoverList.
            if (discoverLinksList.size > 6) {
                discoverList.addAll(discoverLinksList.subList(0, 6))
            } else {
                discoverList.addAll(discoverLinksList)
            }
        }
        // postValue delivers the size to observers asynchronously, so observers may see it after
        // the adapter has been notified below.
        discoverViewModel?.mutableDiscoverLinks?.postValue(discoverList.size)
        recyclerViewAdapter?.notifyDataSetChanged()
    }
}
