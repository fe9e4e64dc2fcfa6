package com.garlero.riseliving.ui.common.recyclerViewDecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decorator used to add space to the items of the [RecyclerView].
 *
 * @param spacingStart The pixel value of the space before each item (top or left)
 * @param spacingEnd The pixel value of the space after each item (bottom or right)
 * @param addExtraSpaceOnLastItem When true, the list's last item gets [spacingStart] pixels of space after it instead of [spacingEnd]
 * @param addStartSpacing When true, [spacingStart] pixels of space is added before each item
 * @param addEndSpacing When true, [spacingEnd] pixels of space is added after each item
 */
class SpacingItemDecoration(
    private val spacingStart: Int = 0,
    private val spacingEnd: Int = 0,
    private val addExtraSpaceOnLastItem: Boolean = false,
    private val addStartSpacing: Boolean = true,
    private val addEndSpacing: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A negative spacing disables the decoration entirely and leaves all offsets at zero.
        if (spacingStart < 0 || spacingEnd < 0) return

        // This can be NO_POSITION while an item is being removed; it then never matches the last
        // index.
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        if (addStartSpacing) {
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                outRect.top = spacingStart
            } else {
                outRect.left = spacingStart
            }
        }

        // With end spacing off, only the last item gets space after it, and only when
        // addExtraSpaceOnLastItem is set.
        if (addEndSpacing) {
            addEndSpacing(outRect, parent, itemCount, itemPosition)
        } else if (addExtraSpaceOnLastItem && itemCount > 0 && itemPosition == itemCount - 1) {
            addEndSpacing(outRect, parent, itemCount, itemPosition)
        }
    }

    private fun addEndSpacing(outRect: Rect, parent: RecyclerView, itemCount: Int, itemPosition: Int) {
        val lastItemSpace = getLastItemSpace(itemCount, itemPosition)
        if (getOrientation(parent) == RecyclerView.VERTICAL) {
            outRect.bottom = lastItemSpace
        } else {
            outRect.right = lastItemSpace
        }
    }

    private fun getLastItemSpace(itemCount: Int, itemPosition: Int): Int {
        // The last item reuses spacingStart as its trailing space; for example, with start 16 and
        // end 8, the last item gets 16 after it instead of 8.
        return if (addExtraSpaceOnLastItem && itemCount > 0 && itemPosition == itemCount - 1) {
            spacingStart
        } else {
            spacingEnd
        }
    }

    /**
     * Any layout manager that is not a LinearLayoutManager (GridLayoutManager extends it) throws
     * on the first offset pass.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            return layoutManager.orientation
        } else {
            throw IllegalStateException(
                "SpacingItemDecoration can only be used with a LinearLayoutManager."
            )
        }
    }
}
