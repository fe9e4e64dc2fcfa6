/*
 * Wraps each subclass layout inside a shared base layout that holds a content frame and a shimmer
 * placeholder frame, and swaps fragments inside that content frame. setContentView inflates the
 * requested layout twice: once detached, only to read its root tag, and once into the content
 * frame. When the tag names one of two shimmer loading types, the shimmer frame is sized from the
 * screen height and made visible. Subclasses hook in through init, which onCreate calls, and
 * through getContainerId, which picks the target view for every fragment transaction.
 */
package com.garlero.riseliving.ui.base

import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.mvp.BaseContract
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivityNew : Hilt_BaseActivityNew(), BaseContract.ActivityView {

    @Inject
    lateinit var dataManager: DataManager

    /** Shimmer placeholder shown while the content loads */
    var shimmeringLayout: FrameLayout? = null
    private var needShimmerFrame: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the injected dataManager is already set when subclasses
        // use it in init.
        init()
    }

    override fun setContentView(layoutResID: Int) {
        val layoutInflater = layoutInflater
        val baseView = layoutInflater.inflate(R.layout.base_activity, null)
        // This detached copy is never attached; it exists only so its root tag can be checked
        // before the real inflation.
        val mainLayout = layoutInflater.inflate(layoutResID, null)
        val contentFrame = baseView.findViewById<FrameLayout>(R.id.contentFrame)
        shimmeringLayout = baseView.findViewById(R.id.shimmerFrame)

        val lodingType = mainLayout.tag
        if (lodingType == "SHIMMER_EFFECT_TYPE_LOADING" || lodingType == "SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE") {
            needShimmerFrame = true
            val tv = TypedValue()
            // Fallback in pixels, used only when the theme does not resolve actionBarSize.
            var actionBarHeight = 350
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
            // For example, a 2000 px screen with a 168 px action bar gives a height of 2000 - 504
            // = 1496 px. Nothing happens if the frame or its layout params are null.
            shimmeringLayout?.layoutParams?.height = getScreenHeight() - (actionBarHeight * 3)
            shimmeringLayout?.visible()
        }

        // Inflating with the frame as parent keeps the root's XML layout params.
        layoutInflater.inflate(layoutResID, contentFrame, true)
        super.setContentView(baseView)
    }

    open fun init() {}

    /**
     * Overriding this moves every replace and add below to another container.
     */
    open fun getContainerId() = R.id.contentFrame

    /**
     * commit is asynchronous, and it throws if called after the activity state is saved.
     */
    override fun replaceFragment(f: Fragment) {
        val manager = supportFragmentManager
        manager.beginTransaction()
            .replace(getContainerId(), f)
            .commit()
    }

    override fun replaceFragment(f: Fragment, tag: String) {
        val manager = supportFragmentManager
        manager.beginTransaction()
            .replace(getContainerId(), f, tag)
            .commit()
    }

    override fun addFragment(f: Fragment) {
        val manager = supportFragmentManager
        manager.beginTransaction()
            .add(getContainerId(), f)
            .commit()
    }

    fun getScreenHeight(): Int {
        val size = Point()
        val display: Display = windowManager.defaultDisplay
        display.getSize(size)
        return size.y
    }

    fun getStatusBarHeight(): Int {
        val result: Int
        // Looks up the platform dimension by name and returns 0 when it is missing.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        result = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        return result
    }

    /** Returns this activity as the view's activity */
    override fun getActivity() = this
}
