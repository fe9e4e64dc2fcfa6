/*
 * Extends LinearLayoutManager in only two ways: a layout pass that throws
 * IndexOutOfBoundsException stops early and is logged, and predictive item animations are switched
 * off. The constructors just forward to the superclass.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * LinearLayoutManager that survives adapter data changed without a matching notify (the known
 * "Inconsistency detected" crash when lists are refreshed from another thread): the layout pass is
 * skipped and logged instead of crashing, and predictive animations are off.
 */
open class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    /**
     * RecyclerView calls this four-argument form when the layout manager is named in XML.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only this exception type is caught; any other error from the layout still
            // propagates.
            Timber.e(e, "WrapContentLinearLayoutManager: inconsistent adapter")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
