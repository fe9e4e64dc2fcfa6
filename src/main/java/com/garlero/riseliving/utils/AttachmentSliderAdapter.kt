/*
 * Adapter for a ViewPager. instantiateItem inflates one slide per Image, starts its load and
 * registers the slide with slideListener. destroyItem removes the slide again. The page view
 * itself is the key object, which isViewFromObject compares with equality.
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
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

/** Full-screen pages of attachment images (Image.url), each swipe-to-dismiss through [slideListener]. */
class AttachmentSliderAdapter(
    private val context: Context,
    private val mList: List<Image>,
    private val slideListener: SetOnSlideListener?,
    private val isLuxerTypeImage: Boolean = false
) : PagerAdapter() {

    /**
     * Built once from the constructor context and reused for every page.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = mList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // Not attached while inflating; it is added explicitly below.
        val layout = inflater.inflate(R.layout.slide_image, view, false)
        val imageView = layout.findViewById(R.id.image) as ImageView
        val progressBar = layout.findViewById(R.id.progressBar) as ProgressBar
        // isLuxerTypeImage is passed to ViewUtil.loadImage as it is; the progress bar goes with it
        // for that call to use.
        ViewUtil.loadImage(mList[position].url, imageView, context, false, progressBar, isLuxerTypeImage)
        view.addView(layout, 0)
        // With a null listener the pages cannot be swiped away.
        slideListener?.setSwipeListener(imageView, layout, true)
        return layout
    }
}
