/*
 * Exposes the indicator dots and the list of layout fragment_carousel_images as Activity and
 * Fragment extension properties, found by id on each access.
 */
package kotlinx.android.synthetic.main.fragment_carousel_images

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_carousel_images:
// each view is looked up by its id on every access, as the plugin did.

val Activity.pagerIndicatorDot: com.garlero.riseliving.ui.common.carousel.view.indicator.PagerIndicatorDot get() = findViewById(R.id.pagerIndicatorDot)
/**
 * The cast target is the app's PagerIndicatorDot class, so the view under this id must be that
 * class or a subclass.
 */
val Fragment.pagerIndicatorDot get() = FragmentView.find<com.garlero.riseliving.ui.common.carousel.view.indicator.PagerIndicatorDot>(this, R.id.pagerIndicatorDot)

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)
