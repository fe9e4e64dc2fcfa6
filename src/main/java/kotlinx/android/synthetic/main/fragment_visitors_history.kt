/*
 * Typed accessors for the views of the fragment_visitors_history layout, found anew on each read
 * through findViewById on an Activity or FragmentView.find on a Fragment. Besides platform views,
 * the layout holds a RecyclerView, a SwipeRefreshLayout and a Shimmer ShimmerFrameLayout. This
 * file therefore compiles only with the AndroidX RecyclerView, SwipeRefreshLayout and Shimmer
 * libraries present.
 */
package kotlinx.android.synthetic.main.fragment_visitors_history

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout fragment_visitors_history:
// each view is looked up by its id on every access, as the plugin did.

val Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvData)
val Fragment.rvData get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvData)

val Activity.tvNoResults: android.widget.TextView get() = findViewById(R.id.tvNoResults)
val Fragment.tvNoResults get() = FragmentView.find<android.widget.TextView>(this, R.id.tvNoResults)

val Activity.visitsRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.visitsRefreshLayout)
val Fragment.visitsRefreshLayout get() = FragmentView.find<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(this, R.id.visitsRefreshLayout)

val Activity.shimmerViewContainer: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.shimmerViewContainer)
val Fragment.shimmerViewContainer get() = FragmentView.find<com.facebook.shimmer.ShimmerFrameLayout>(this, R.id.shimmerViewContainer)
