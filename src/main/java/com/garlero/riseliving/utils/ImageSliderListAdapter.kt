/*
 * Pages a list of image references inside a ViewPager and loads each one through ViewUtil, with
 * optional blur and a progress bar on each page. Tapping a page whose image has loaded opens the
 * whole list in a large-photo view through the given FragmentManager, starting at the tapped
 * position. Pages are keyed by their inflated view and are removed when discarded.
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

class ImageSliderListAdapter(private val context: Context, private val mList: ArrayList<String>,
                             val supportFragmentManager: FragmentManager,
                             private val isBlur : Boolean
): PagerAdapter() {
    private val inflater = context.let { LayoutInflater.from(it) }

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

        val layout = inflater.inflate(R.layout.slide_image_list, view, false)
        val imageView = layout.findViewById(R.id.image) as ImageView
        val progressBar = layout.findViewById(R.id.progressBar) as ProgressBar

        // isBlur applies to every page alike; the progress bar belongs to this page's own layout.
        ViewUtil.loadImageWithBlur(mList[position], imageView, context , progressBar, isBlur )
        view.addView(layout, 0)

        // Any exception while the click listener is being set is swallowed, so the page is still
        // added and returned.
        try {
            imageView.setOnClickListener {
                // The drawable check stops a tap on a still-empty image from opening the viewer.
                if (imageView.drawable != null) {
                    // position is captured for each page, so tapping the third page opens the
                    // viewer at index 2 of the same list.
                    ViewUtil
                            .showBigPhotoListFragment(
                                    mList,
                                    position,
                                    supportFragmentManager
                            )
                }
            }
        } catch (e: Exception) {
        }

        return layout
    }

}
