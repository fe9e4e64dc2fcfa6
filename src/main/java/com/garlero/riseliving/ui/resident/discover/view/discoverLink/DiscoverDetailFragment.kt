/*
 * Shows one discover category: its title, cover images, expandable description and the links it
 * contains. onCreateView gets two activity-scoped view models and inflates the binding.
 * onViewCreated then sets up the toolbar, adds the carousel child once, and requests the detail
 * using the category id and link type from the fragment's arguments. When the response arrives,
 * the observer hides the loader and binds the category. It passes the links to a child
 * DiscoverLinkFragment through DiscoverViewModel and the cover images to the carousel through
 * CarouselViewModel. Those activity-scoped view models are the state this fragment shares with its
 * children.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDiscoverDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.visible

class DiscoverDetailFragment: BaseFragment() {

    private var fragmentDiscoverDetailBinding: FragmentDiscoverDetailBinding? = null
    private var discoverLinkFragment: DiscoverLinkFragment? = null
    /**
     * Holds the category title from the last response that had no error message.
     */
    private var discoverItemName: String? = null
    /**
     * Becomes true once a response without an error message has been handled.
     */
    private var isServerDataLoaded:Boolean = false
    private var discoverViewModel: DiscoverViewModel? = null
    private var carouselViewModel: CarouselViewModel? = null

    /**
     * Observer for the service response
     */
    private val discoverCategoryDetailObserver: Observer<DiscoverCategoryDetailResponse> = Observer {
        onDiscoverCategoryDetailLoaded(it)
    }

    companion object {
        /**
         * The arguments should carry DISCOVER_CATEGORY_ID, and may carry DISCOVER_LINK_TYPE.
         * Without the id, no request is made and the loader never shows.
         */
        fun newInstance(args: Bundle? = null) : DiscoverDetailFragment {
            val discoverDetailFragment = DiscoverDetailFragment()
            discoverDetailFragment.arguments = args
            return discoverDetailFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            // Scoped to the activity, so the child carousel fragment sees the same instance. It is
            // reset before this screen posts its own images.
            carouselViewModel = ViewModelProvider(it).get(CarouselViewModel::class.java)
            carouselViewModel?.resetPreviousInstance()
            discoverViewModel = ViewModelProvider(it).get(DiscoverViewModel::class.java)
        }

        fragmentDiscoverDetailBinding = FragmentDiscoverDetailBinding.inflate(inflater, container, false)
        return if (context != null) {
            fragmentDiscoverDetailBinding?.root
        } else {
            fragmentDiscoverDetailBinding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Loading starts after initUi, so the toolbar and the carousel container are already set
        // up when results arrive.
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getDiscoverCategoryDetail()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if(dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentDiscoverFragment)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffDiscoverFragment)
        }
    }

    /**
     * Initialize the basic ui elements.
     */
    private fun initUi() {
        // Raises the toolbar in its parent's drawing order, so other children of that parent do
        // not cover it.
        fragmentDiscoverDetailBinding?.toolbar?.bringToFront()
        (activity as? AppCompatActivity)?.setSupportActionBar(fragmentDiscoverDetailBinding?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        fragmentDiscoverDetailBinding?.toolbar?.title = ""
        initCarouselFragment()
    }

    /**
     * Initialize the Carousel fragment
     */
    private fun initCarouselFragment() {
        // The tag check stops a second carousel from being added when the view is recreated while
        // childFragmentManager still holds the first one.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") != null) return
        val newFragment = ImageCarouselFragment.newInstance(
            resources.getDimensionPixelSize(R.dimen.dimen_270dp)
        )
        // The carousel fragment is added once; its images arrive later through carouselViewModel.
        childFragmentManager.beginTransaction().apply {
            add(R.id.flCarouselImage, newFragment, "ImageCarouselFragment")
            commit()
        }
    }

    /**
     * Fetching the discover category detail from server.
     */
    private fun getDiscoverCategoryDetail() {
        arguments?.let {
            // A missing id string leaves the screen without a request and without a loader.
            val discoverCategoryId = arguments?.getString(DISCOVER_CATEGORY_ID)
            if (discoverCategoryId != null) {
                fragmentDiscoverDetailBinding?.pbLoader?.bringToFront()
                fragmentDiscoverDetailBinding?.pbLoader?.visible()

                // Bundle.getInt returns 0 for a missing key, so this block always runs. If no type
                // was supplied, the request is sent with link type 0.
                arguments?.getInt(DISCOVER_LINK_TYPE)?.let { linkType ->
                    discoverViewModel?.getDiscoverCategoryDetail(discoverCategoryId, linkType)
                        ?.observe(viewLifecycleOwner, discoverCategoryDetailObserver)
                }
            }
        }
    }

    /**
     * Add Discover Link list in Fragment.
     * @param discoverLinkList: Discover Link list.
     */
    private fun addDiscoverLinkListing(discoverLinkList: ArrayList<DiscoverLinkResult>?) {
        val argument = Bundle().apply {
            // This flag tells the link fragment that it sits inside a category detail screen.
            putBoolean("IS_CATEGORY_DETAIL_LISTING", true)
        }
        discoverLinkFragment = DiscoverLinkFragment.newInstance(argument)
        discoverLinkFragment?.let {
            try {
                // replace swaps out any link fragment added by an earlier response.
                // commitAllowingStateLoss avoids the exception a plain commit throws when the
                // response arrives after the state was saved.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fcvDiscoverLink, it)
                    .commitAllowingStateLoss()
                if (!discoverLinkList.isNullOrEmpty()) {
                    fragmentDiscoverDetailBinding?.fcvDiscoverLink?.visible()
                    // The links go through the shared view model instead of fragment arguments.
                    // postValue delivers them on the main thread later, after this transaction has
                    // queued the child.
                    discoverViewModel?.observeOnDiscoverLinkList()
                        ?.postValue(discoverLinkList)
                } else {
                    fragmentDiscoverDetailBinding?.fcvDiscoverLink?.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Bind the cover images of the category to the carousel.
     * @param categoryDetail DiscoverModule Link Item.
     */
    private fun setDiscoverCoverImage(categoryDetail: DiscoverLinkResult?) {
        val carouselImageList = ArrayList<CarouselImage>()
        // Images with an empty URL are skipped. For example, three images where one URL is empty
        // give two carousel entries.
        categoryDetail?.images?.filter { it.url.isNotEmpty() }?.forEach {
            carouselImageList.add(CarouselImage(it.url))
        }
        // The single profile image acts as a fallback and is shown only when no usable cover image
        // exists.
        fragmentDiscoverDetailBinding?.ivProfile?.setVisible(carouselImageList.isEmpty())
        try {
            carouselViewModel?.mutableCarouselImage?.postValue(carouselImageList)
            fragmentDiscoverDetailBinding?.flCarouselImage?.visible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loaded discover category detail or its error.
     */
    private fun onDiscoverCategoryDetailLoaded(discoverCategoryDetailResponse: DiscoverCategoryDetailResponse?) {
        fragmentDiscoverDetailBinding?.pbLoader?.gone()
        // Success means a null or empty error message. A null response also takes this branch: the
        // link list is hidden, no description is set and the profile fallback image is shown.
        if (discoverCategoryDetailResponse?.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            discoverItemName =
                discoverCategoryDetailResponse?.discoverCategoryDetailData?.categoryDetail?.discoverTitle
            addDiscoverLinkListing(discoverCategoryDetailResponse?.discoverCategoryDetailData?.discoverLinkList)
            fragmentDiscoverDetailBinding?.discoverItem = discoverCategoryDetailResponse?.discoverCategoryDetailData?.categoryDetail
            // Applies the new discoverItem to the views right away, so the binding adapters run
            // before the carousel and description are updated.
            fragmentDiscoverDetailBinding?.executePendingBindings()
            setDiscoverCoverImage(discoverCategoryDetailResponse?.discoverCategoryDetailData?.categoryDetail)
            // A null description leaves tvDescription unchanged. A description of only whitespace
            // hides the view.
            discoverCategoryDetailResponse?.discoverCategoryDetailData?.categoryDetail?.categoryDescription?.let { desc ->
                if (desc.trim().isNotEmpty()) {
                    fragmentDiscoverDetailBinding?.tvDescription?.displayExpandableText(desc)
                } else {
                    fragmentDiscoverDetailBinding?.tvDescription?.gone()
                }
            }
        } else {
            // This branch is reached only when errorMessage is non-empty, which means the response
            // is not null here.
            showErrorSnackBarWithAction(discoverCategoryDetailResponse!!.errorMessage)
        }
    }
}
