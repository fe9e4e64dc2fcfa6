/*
 * Implemented by the owner of a SlideButton to react to drags and completed slides. Only
 * canSwipeInOfflineMode has a default, and it returns false, so offline slides slide back.
 */
package com.garlero.riseliving.ui.common.doorAccess.ui;

/**
 * Callbacks of a {@link SlideButton}: the user touched / dragged the thumb ({@link #slideProgress},
 * 1 on touch), the slide reached the end ({@link #disableView} then {@link #handleSlide}).
 */
public interface SliderListener {

    void slideProgress(int position);

    void disableView();

    void handleSlide();

    /** Whether a completed slide may act without a network connection (e.g. a BLE lock). */
    default boolean canSwipeInOfflineMode() {
        return false;
    }
}
