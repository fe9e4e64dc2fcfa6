/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException from the superclass and
 * logs it instead of rethrowing, and which turns off predictive item animations.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/** GridLayoutManager with the same inconsistent-adapter protection as WrapContentLinearLayoutManager. */
open class WrapContentGridLayoutManager : GridLayoutManager {

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
        super(context, spanCount, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "WrapContentGridLayoutManager: inconsistent adapter")
        }
    }

    /**
     * Returning false turns off predictive animations, so RecyclerView skips the pre-layout pass
     * those animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
