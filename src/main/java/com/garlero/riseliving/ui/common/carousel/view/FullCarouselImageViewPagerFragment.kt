/*
 * Shows the carousel images full screen inside a dialog. onCreateView builds a black FrameLayout
 * holding a ViewPager, with a dot indicator laid over its bottom edge. onViewCreated fills both
 * from the activity-scoped CarouselViewModel each time its image list changes. The start page
 * comes from the "SELECTED_POSITION" argument or from setSelectedImageIndex, and every page change
 * is written back to the view model's selected image. The adapter receives this fragment as its
 * SetOnSlideListener, and setSwipeListener turns the view it is given into a swipe-to-close handle
 * for the whole dialog.
 */
package com.garlero.riseliving.ui.common.carousel.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.screenHeight
import com.garlero.riseliving.screenWidth
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.adapter.FullCarouselImageViewPagerAdapter
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

/**
 * Full-screen viewer of the carousel images (shared through the activity's CarouselViewModel):
 * pages through them with zoomable images, starting at the tapped one; a vertical swipe closes it.
 */
class FullCarouselImageViewPagerFragment : DialogFragment(), SetOnSlideListener {

    /**
     * Kept in step with the pager by onPageSelected, so a later list update reopens at the page
     * the user was on.
     */
    private var selectedImageIndex = 0
    private var viewPager: ViewPager? = null
    private var indicator: ViewPageIndicator? = null
    private val images = ArrayList<CarouselImage>()

    /**
     * Before onCreateView the pager is null, so only the index is stored; the first image list
     * applies it.
     */
    fun setSelectedImageIndex(index: Int) {
        selectedImageIndex = index
        viewPager?.currentItem = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which builds the dialog with this style and theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // A "SELECTED_POSITION" argument wins over a value set earlier through
        // setSelectedImageIndex. When the key is absent, getInt returns the current value, so
        // nothing changes.
        selectedImageIndex = arguments?.getInt("SELECTED_POSITION", selectedImageIndex) ?: selectedImageIndex
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before the window gets its content, so it is done
        // right after the dialog is built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
        val pager = ViewPager(context)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val dots = ViewPageIndicator(context)
        // Added after the pager, so the FrameLayout draws the dots on top of the images.
        root.addView(dots, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        viewPager = pager
        indicator = dots
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity there is no shared view model, so nothing is bound.
        val activity = activity ?: return
        // Scoped to the activity, so this is the same instance every other fragment of that
        // activity uses.
        val carouselViewModel = ViewModelProvider(activity)[CarouselViewModel::class.java]
        carouselViewModel.mutableCarouselImage.observe(viewLifecycleOwner) { list ->
            images.clear()
            images.addAll(list)
            // getInt returns 0 for a missing key, so 0 is turned into null, meaning no
            // placeholder.
            val placeholder = arguments?.getInt("placeholder")?.takeIf { it != 0 }
            viewPager?.adapter = FullCarouselImageViewPagerAdapter(
                activity, activity.screenWidth, activity.screenHeight, images, placeholder, this
            )
            // Attached again after each adapter swap, because the indicator reads the page count
            // only inside setIndicatorViewPager.
            viewPager?.let { indicator?.setIndicatorViewPager(it) }
            // A stale index is not applied: with 3 images, an index of 5 is skipped.
            if (selectedImageIndex in 0 until images.size) viewPager?.currentItem = selectedImageIndex
        }
        // Registered once per view, outside the observer, so list updates do not pile up
        // listeners.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedImageIndex = position
                // Publishes the page on the shared view model, so other observers of the selected
                // image can follow it.
                carouselViewModel.mutableCarouselSelectedImage.value = position
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists; it forces the window to fill the screen
        // with a black background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
    }

    override fun setSwipeListener(view: View, parentView: View?, canDismiss: Boolean) {
        // The dialog's decor view is passed along with the touched view, so a dismiss closes the
        // whole dialog and not just one page.
        view.setOnTouchListener(OnSlideViewListeners(view, dialog?.window?.decorView, SWIPE_TOKEN,
            object : OnSlideViewListeners.DismissCallbacks {
                // The token passed in is not read; only the flag given to setSwipeListener
                // decides.
                override fun canDismiss(token: Any): Boolean = canDismiss

                override fun onDismiss(view: View, token: Any) {
                    // isAdded skips the call once the fragment is detached.
                    // dismissAllowingStateLoss still works after the host has saved its state.
                    if (canDismiss && isAdded) dismissAllowingStateLoss()
                }
            }))
    }

    companion object {
        /**
         * Passed to OnSlideViewListeners, which hands it back to canDismiss and onDismiss.
         */
        private const val SWIPE_TOKEN = 23232

        /**
         * JvmOverloads also gives Java callers a no-argument newInstance. A null bundle becomes an
         * empty one, so arguments is never null afterwards.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(args: Bundle? = null): FullCarouselImageViewPagerFragment =
            FullCarouselImageViewPagerFragment().apply { arguments = args ?: Bundle() }
    }
}
