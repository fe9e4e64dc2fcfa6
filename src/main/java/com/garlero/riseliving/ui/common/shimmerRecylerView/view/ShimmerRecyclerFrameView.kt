/*
 * Stacks two RecyclerViews in one FrameLayout: the caller's list and a veil list driven by a
 * ShimmerAdapter filled with ShimmerData rows. showShimmerMask and hideShimmerMask only swap which
 * of the two is visible, and isVeiled records the current choice. Setting layoutManager also gives
 * the veil its own copy, so its rows are arranged like the real ones.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.shimmerRecylerView.model.ShimmerData

/**
 * A list with a loading veil: [recyclerView] shows the real items; [shimmerRecyclerView] shows
 * shimmering placeholder rows (layout [shimmerItemLayout]) while [showShimmerMask] is in effect.
 */
open class ShimmerRecyclerFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recyclerView: RecyclerView = RecyclerView(context)
    val shimmerRecyclerView: RecyclerView = RecyclerView(context)

    var shimmerItemLayout: Int = R.layout.item_shimmer_placeholder
        set(value) {
            field = value
            // A new adapter is built for the layout and attached, so rows handed to the previous
            // adapter are no longer shown.
            shimmerAdapter = ShimmerAdapter(value)
            shimmerRecyclerView.adapter = shimmerAdapter
        }

    /**
     * Declared after shimmerItemLayout so it reads the default value. The property's initial value
     * does not run its setter, so this is the only place the first adapter is made.
     */
    private var shimmerAdapter = ShimmerAdapter(shimmerItemLayout)

    var isVeiled: Boolean = false
        private set

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            recyclerView.adapter = value
        }

    /**
     * The manager of the real list. A manager already attached elsewhere is copied, since one
     * manager cannot serve two lists; the veil always gets its own copy.
     */
    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            // Clearing the real list's manager leaves the veil's manager in place.
            if (value == null) {
                recyclerView.layoutManager = null
                return
            }
            try {
                // Setting the same instance again is skipped. RecyclerView throws
                // IllegalArgumentException for a manager already attached to another RecyclerView,
                // and that exception leads to the copy below.
                if (value !== recyclerView.layoutManager) recyclerView.layoutManager = value
            } catch (e: IllegalArgumentException) {
                recyclerView.layoutManager = copyOf(value)
            }
            shimmerRecyclerView.layoutManager = copyOf(value)
        }

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(recyclerView, params)
        addView(shimmerRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Until a manager is set, the veil lays out its rows in a vertical list.
        shimmerRecyclerView.layoutManager = LinearLayoutManager(context)
        shimmerRecyclerView.adapter = shimmerAdapter
        // GONE rather than INVISIBLE, so the hidden veil takes no space; the real list is hidden
        // with INVISIBLE in showShimmerMask and so keeps its size.
        shimmerRecyclerView.visibility = View.GONE
    }

    /** Fills the veil with [count] default placeholder rows. */
    fun addShimmerDataItems(count: Int) {
        // Negative counts become zero, so -3 gives an empty veil and 4 gives four rows with
        // ShimmerData defaults.
        shimmerAdapter.updateParams(List(count.coerceAtLeast(0)) { ShimmerData() })
    }

    fun addShimmerDataItems(items: List<ShimmerData>) {
        shimmerAdapter.updateParams(items)
    }

    fun showShimmerMask() {
        isVeiled = true
        shimmerRecyclerView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
    }

    fun hideShimmerMask() {
        isVeiled = false
        shimmerRecyclerView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * GridLayoutManager must be tested before LinearLayoutManager because it is a subclass; in the
     * other order a grid would be copied as a plain list. For example, a vertical 3-span grid
     * becomes a new vertical 3-span grid. The staggered copy keeps only span count and
     * orientation, and any other manager becomes a vertical list.
     */
    private fun copyOf(manager: RecyclerView.LayoutManager): RecyclerView.LayoutManager = when (manager) {
        is GridLayoutManager -> GridLayoutManager(context, manager.spanCount, manager.orientation, manager.reverseLayout)
        is LinearLayoutManager -> LinearLayoutManager(context, manager.orientation, manager.reverseLayout)
        is StaggeredGridLayoutManager -> StaggeredGridLayoutManager(manager.spanCount, manager.orientation)
        else -> LinearLayoutManager(context)
    }
}
