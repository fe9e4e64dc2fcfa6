/*
 * Contract for scroll views that notify ObservableScrollViewCallbacks, send handed-off touches to
 * a chosen ViewGroup, and scroll vertically.
 */
package com.garlero.riseliving.ui.common.scrollview;

import android.view.ViewGroup;

public interface Scrollable {
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    void scrollVerticallyTo(int y);

    int getCurrentScrollY();

}
