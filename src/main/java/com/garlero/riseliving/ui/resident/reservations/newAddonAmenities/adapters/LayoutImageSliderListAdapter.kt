/*
 * A ViewPager adapter that shows a list of layout images as swipeable slides, one image per page.
 * The constructor collects the image URLs and the screen width once. `instantiateItem` then builds
 * each page from those values and the constructor's fixed height, and loads the picture at that
 * size. Tapping a loaded image hands the collected URL list to a full-screen photo viewer, opened
 * at the tapped position. Each page is identified by its root view, which `destroyItem` removes
 * again.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

class LayoutImageSliderListAdapter(
    private val context: Context,
    private val mList: ArrayList<LayoutImage>,
    private val height: Int,
    val supportFragmentManager: FragmentManager,
    private val isBlur: Boolean,
    private val isLuxerTypeImage: Boolean
) : PagerAdapter() {
    // Layout Inflater
    private val inflater = LayoutInflater.from(context)
    /**
     * URLs of the images that have one, in list order, passed to the full-screen viewer when a
     * slide is tapped.
     */
    private val listStrings = arrayListOf<String>()
    /**
     * Screen width in pixels, used as the target width when each slide's image is resized for
     * loading.
     */
    private var imageWidth: Int = 0

    /**
     * Images with a null URL are left out of `listStrings` but still get a page, because
     * `getCount` uses `mList`.
     */
    init {
        for (image in mList) {
            val url = image.url ?: continue
            listStrings.add(url)
        }
        imageWidth = context.getScreenWidth()
    }

    /**
     * The object is the root view that `instantiateItem` added and returned, so removing it undoes
     * that page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {

        // inflating the slide layout
        val myImageLayout = inflater.inflate(R.layout.slide_image_list, view, false)
        // The layout's plain image view is hidden so that only `ivSlideImage` shows the picture.
        val hiddenImage = myImageLayout.findViewById<ImageView>(R.id.image)
        hiddenImage.gone()
        // referencing the image view from the slide layout
        val slideImage = myImageLayout.findViewById<AppCompatImageView>(R.id.ivSlideImage)
        slideImage.visible()
        val progressBar = myImageLayout.findViewById<ProgressBar>(R.id.progressBar)
        val nameView = myImageLayout.findViewById<TextView>(R.id.tvName)
        // Every slide gets the same height from the constructor, while the loader is also given
        // the screen width.
        slideImage.layoutParams.apply {
            this?.height = this@LayoutImageSliderListAdapter.height

        }
        val image = mList[position]
        // The name label is only made visible and filled when the image has a non-empty name.
        if (!image.name.isNullOrEmpty()) {
            nameView.visible()
            nameView.text = image.name
        }
        // Luxer-type URLs are used exactly as given, and others are treated as relative and
        // prefixed with the base URL. The image is loaded at screen width by `height`, with
        // `no_image` as fallback and the progress bar shown while loading.
        ImageLoader.loadResizedImage(
            slideImage,
            if (isLuxerTypeImage) mList[position].url else BaseUtil.getBaseUrl(context) + mList[position].url,
            imageWidth,
            height,
            R.drawable.no_image,
            progressBar
        )

        // adding the view to the viewPager
        view.addView(myImageLayout, 0)
        try {
            // The viewer only opens once a drawable is present and this item has a URL, and it
            // starts at this slide's position.
            slideImage.setOnClickListener {
                if (slideImage.drawable != null && image.url != null) {
                    ViewUtil.showBigPhotoListFragment(
                        listStrings,
                        position,
                        supportFragmentManager,
                        isLuxerTypeImage
                    )
                }
            }
        } catch (ex: Exception) {
            //ignore
        }
        // returning the view
        return myImageLayout
    }

    /**
     * A page matches its key only when it is the very view `instantiateItem` returned.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
