/*
 * Shows a horizontal, page-snapping image carousel with a row of indicator dots, fed by a
 * CarouselViewModel scoped to the activity. onCreateView fetches that view model before inflating
 * the layout. onViewCreated then reads the page height, builds the adapter over this fragment's
 * own list, subscribes to the image-list and selected-index LiveData, and prepares a full-screen
 * viewer. The same list instance goes to the adapter and is refilled in place by the image
 * observer. Tapping a valid item opens the viewer as a child dialog at that position.
 */
package com.garlero.riseliving.ui.common.carousel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.LinearLayoutManagerWithSmoothScroller
import com.garlero.riseliving.ui.common.carousel.core.RVPagerSnapHelperListenable
import com.garlero.riseliving.ui.common.carousel.core.RVPagerStateListener
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.adapter.ImageCarouselAdapter
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import kotlinx.android.synthetic.main.fragment_carousel_images.*

class ImageCarouselFragment : BaseFragment() {

    // Read from arguments in onViewCreated and passed to the adapter; it is 0 when the key is
    // absent.
    private var pageHeight = 0
    private var carouselViewModel: CarouselViewModel? = null
    private var imageCarouselAdapter: ImageCarouselAdapter? = null
    private var fullCarouselImageFragment: FullCarouselImageViewPagerFragment? = null

    private val carouselImagesList = arrayListOf<CarouselImage>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With the activity as owner, fragments of the same activity get one shared instance; if
        // activity is null the view model stays null and both observers are skipped.
        activity?.run {
            carouselViewModel = ViewModelProvider(this)[CarouselViewModel::class.java]
        }
        return inflater.inflate(R.layout.fragment_carousel_images, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initAdapter, which hands pageHeight to the adapter.
        pageHeight = arguments?.getInt(PAGE_HEIGHT) ?: 0
        initAdapter()
        observeOnCarouselImages()
        observeOnSelectedCarouselImages()
        // The viewer is created once per view; getInt returns 0 when the placeholder key was never
        // written.
        fullCarouselImageFragment = arguments?.let {
            FullCarouselImageViewPagerFragment.newInstance(bundleOf("placeholder" to it.getInt("placeholder")))
        } ?: run {
            FullCarouselImageViewPagerFragment.newInstance()
        }
    }

    private fun initAdapter() {
        (rvData?.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            addDuration = 0
            moveDuration = 0
            changeDuration = 0
        }

        rvData?.layoutManager = LinearLayoutManagerWithSmoothScroller(activity, LinearLayoutManager.HORIZONTAL, false)

        imageCarouselAdapter = ImageCarouselAdapter(
            context,
            pageHeight,
            carouselImagesList,
            this.arguments?.getInt("placeholder"),
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // This ignores taps whose position falls outside the current list.
                    if (position >= 0 && position < carouselImagesList.size) {
                        // Open the full-screen viewer only if its dialog is not already showing
                        if (fullCarouselImageFragment?.isAdded != true && (fullCarouselImageFragment?.dialog != null && fullCarouselImageFragment?.dialog?.isShowing == false || fullCarouselImageFragment?.dialog == null)) {
                            fullCarouselImageFragment?.setSelectedImageIndex(position)
                            fullCarouselImageFragment?.arguments?.putInt("SELECTED_POSITION", position)
                            // showNow commits synchronously, so isAdded is true at once and a
                            // quick second tap fails the check above.
                            fullCarouselImageFragment?.showNow(childFragmentManager, "FullCarouselImageViewPagerFragment")
                        }
                    }
                }
            })

        rvData?.adapter = imageCarouselAdapter

        addPagerListener()
    }

    private fun addPagerListener() {
        // The listener fires with the snapped page index; bringToFront keeps the dots drawn above
        // the list.
        RVPagerSnapHelperListenable().attachToRecyclerView(rvData, object : RVPagerStateListener {
                    override fun onPageSelected(pageNum: Int) {
                        pagerIndicatorDot.bringToFront()
                        pagerIndicatorDot.onPageChange(pageNum)
                    }
                })
    }

    private fun observeOnCarouselImages() {
        carouselViewModel?.mutableCarouselImage?.observe(viewLifecycleOwner) {
            // This replaces the list only when its contents differ. For example, current [a,b,c]
            // and new [c,b,a] pass containsAll with equal sizes, so the reorder is ignored.
            if (!carouselImagesList.containsAll(it) || carouselImagesList.size != it.size) {
                carouselImagesList.clear()
                carouselImagesList.addAll(it)
                // Reassigning the adapter makes the RecyclerView rebind every item from the
                // refilled list.
                rvData?.adapter = imageCarouselAdapter
                pagerIndicatorDot.setNoOfPages(carouselImagesList.size)
                pagerIndicatorDot.onPageChange(0)
            }
        }
    }

    private fun observeOnSelectedCarouselImages() {
        carouselViewModel?.mutableCarouselSelectedImage?.observe(viewLifecycleOwner) {
            // An index is dropped while it is outside the current list, such as one that arrives
            // before the images.
            if (it >= 0 && it < carouselImagesList.size) {
                try {
                    // scrollToPosition jumps straight to the item without smooth scrolling.
                    rvData?.scrollToPosition(it)
                    pagerIndicatorDot.onPageChange(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val TAG = "ImageCarouselFragment"

        /**
         * The placeholder key is written only when non-null, so an omitted placeholder reads back
         * as 0 in onViewCreated.
         */
        fun newInstance(pageHeight: Int, placeholder: Int? = null): ImageCarouselFragment {
            return ImageCarouselFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_HEIGHT, pageHeight)
                    placeholder?.let { it ->
                        putInt("placeholder", it)
                    }
                }
            }
        }
    }

}
