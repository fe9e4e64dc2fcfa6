/*
 * Supplies ViewPager pages, one zoomable full-screen image per CarouselImage. instantiateItem
 * inflates the shared carousel item layout, hides its plain image view and shows the
 * TouchImageView. It then loads the image at the caller-given screen size, adds the page to the
 * container and returns the inflated root itself as the page key. isViewFromObject and destroyItem
 * depend on that choice: the key is the page view, so matching is by equality and removal casts
 * the key back to View.
 */
package com.garlero.riseliving.ui.common.carousel.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.utils.views.TouchImageView

class FullCarouselImageViewPagerAdapter(
    private val context: Context,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val carouselImages: ArrayList<CarouselImage>,
    private val customPlaceHolder: Int? = null,
    private val slideListener: SetOnSlideListener?
) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return carouselImages.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // attachToRoot is false, so the page is added to the container explicitly further down, at
        // index 0.
        val myImageLayout = inflater.inflate(R.layout.list_carousel_image_item, view, false)
        val carouselImageView = myImageLayout.findViewById<View>(R.id.ivFullCarousel) as? TouchImageView
        val pbLoader = myImageLayout.findViewById<View>(R.id.progressBar) as? ProgressBar
        (myImageLayout.findViewById<View>(R.id.ivCarousel) as? AppCompatImageView)?.gone()
        carouselImageView?.visible()
        // Null and 0 both mean no custom placeholder and pick the loader overload without one; for
        // example, customPlaceHolder = 0 takes this branch. Any other value is passed through as
        // the placeholder argument.
        if (customPlaceHolder == null || customPlaceHolder == 0) {
            ImageLoader.loadResizedImage(
                carouselImageView, BaseUtil.getBaseUrl(context) + carouselImages[position].imageUrl,
                screenWidth, screenHeight,
                pbLoader
            )
        } else {
            ImageLoader.loadResizedImage(
                carouselImageView, BaseUtil.getBaseUrl(context) + carouselImages[position].imageUrl,
                screenWidth, screenHeight,
                customPlaceHolder,
                pbLoader
            )
        }

        view.addView(myImageLayout, 0)


        // The swipe listener is attached only when the TouchImageView was found, and only after
        // the page is already in the container.
        carouselImageView?.let {
            slideListener?.setSwipeListener(it, myImageLayout,true)
        }

        return myImageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

}
