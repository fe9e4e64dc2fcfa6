/*
 * Feeds a ViewPager with one page per string in the list. Each page inflates the slide_image
 * layout, loads the image at the base URL plus that string through ImageLoader, and hands the
 * image to an optional listener for swipe handling. The inflated page view is the key object, so
 * lookup and removal compare views directly.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class DrawableSliderAdapter(private val context : Context, private val mList : List<String>,
                            private val slideListener: SetOnSlideListener?): PagerAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Pages are keyed by the very view that instantiateItem returns, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {

        val layout = inflater.inflate(R.layout.slide_image, view, false)
        val imageView = layout.findViewById(R.id.image) as ImageView

        ImageLoader.loadImage(imageView, BaseUtil.getBaseUrl(context) + mList[position])
        view.addView(layout, 0)

        // With a null listener the page gets no swipe handling; true lets the listener treat a
        // slide as a dismiss.
        slideListener?.setSwipeListener(imageView, layout, true)
        return layout
    }

}
