/*
 * Backs a ViewPager with one page per image reference in the list, and each page shows its own
 * progress bar while ViewUtil loads the image. Pages are keyed by their inflated view and are
 * removed from the container when the pager discards them. An optional SetOnSlideListener can give
 * each image swipe handling.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class ImageSliderAdapter(
    private val context: Context, private val mList: List<String>,
    private val slideListener: SetOnSlideListener?,
    private val isLuxerTypeImage: Boolean = false
): PagerAdapter() {
    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {

        val layout = inflater.inflate(R.layout.slide_image, view, false)
        val imageView = layout.findViewById(R.id.image) as ImageView
        val progressBar = layout.findViewById(R.id.progressBar) as ProgressBar

        // The false argument and the progress bar are passed on for every page alike; only the
        // list entry changes with position.
        ViewUtil.loadImage(mList[position], imageView, context, false, progressBar,isLuxerTypeImage)
        view.addView(layout, 0)

        // A null listener leaves the page without swipe handling; true marks the page as one a
        // slide may dismiss.
        slideListener?.setSwipeListener(imageView, layout, true)
        return layout
    }

}
