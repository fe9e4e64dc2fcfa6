/*
 * Adapter for an inline ViewPager. instantiateItem inflates one page per Image, loads it,
 * optionally blurred, and adds a tap handler; destroyItem removes the page. The page view is its
 * own key object.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image

/**
 * Inline pager of attachment images; a tap on a loaded image opens the full-screen attachment
 * viewer at that page.
 */
class AttachmentSliderListAdapter(
    private val context: Context,
    private val mList: ArrayList<Image>,
    val supportFragmentManager: FragmentManager,
    private val isBlur: Boolean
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
        val layout = inflater.inflate(R.layout.slide_image_list, view, false)
        val imageView = layout.findViewById(R.id.image) as ImageView
        val progressBar = layout.findViewById(R.id.progressBar) as ProgressBar
        // isBlur applies to every page of this adapter alike.
        ViewUtil.loadImageWithBlur(mList[position].url, imageView, context, progressBar, isBlur)
        view.addView(layout, 0)
        imageView.setOnClickListener {
            // The tap is ignored until a drawable has been set on the image.
            if (imageView.drawable != null) {
                // Passes the whole list and the tapped index, so the viewer starts on this image
                // and can page through the others.
                ViewUtil.showBigAttachmentListFragment(mList, position, supportFragmentManager)
            }
        }
        return layout
    }
}
