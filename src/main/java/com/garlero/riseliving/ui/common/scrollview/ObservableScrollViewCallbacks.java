package com.garlero.riseliving.ui.common.scrollview;

/**
 * Every method has an empty default, so listeners override only what they need.
 * onUpOrCancelMotionEvent can get null if no scroll direction was recorded yet.
 */
public interface ObservableScrollViewCallbacks {
    /**
     * Called when the Scrollable's scroll position changes.
     *
     * @param scrollY     Scrollable's vertical scroll position.
     * @param firstScroll True when this is called for the first time
     *                    after scroll started.
     * @param dragging    True if the user is currently dragging the Scrollable
     *                    to scroll, or false otherwise.
     */
    default void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    /**
     * Called when the user pressed the Scrollable.
     */
    default void onDownMotionEvent() {
    }

    /**
     * Called when the user released the Scrollable or the touch was cancelled.
     *
     * @param scrollState Last scroll state.
     */
    default void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }
}
