/*
 * Feeds five intro pages to a ViewPager, each an inflated slide whose Lottie animation starts
 * playing as soon as the page is built. Pages go straight into the pager container and come
 * straight out of it, and each inflated view is also its own page key.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garlero.riseliving.R

class AnimPagerAdapter(val context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val myImageLayout = inflater.inflate(R.layout.slide_anmation_intro, view, false)
        val animation: LottieAnimationView = myImageLayout.findViewById<LottieAnimationView>(R.id.animation_view)
        // Assets are chosen by 1-based page number: position 0 loads intro/1/1.json with images
        // from intro/1/images/, so each of the five positions needs its own folder.
        animation.imageAssetsFolder = "intro/${position+1}/images/"
        animation.setAnimation("intro/${position+1}/${position+1}.json")
        animation.repeatMode = LottieDrawable.INFINITE
        animation.playAnimation()
        view.addView(myImageLayout, 0)
        return myImageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return 5
    }
}
