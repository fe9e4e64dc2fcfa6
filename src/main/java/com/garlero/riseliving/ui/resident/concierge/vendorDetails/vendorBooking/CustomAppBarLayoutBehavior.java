/*
 * Lets an AppBarLayout's collapsing be switched on and off at runtime. A single flag, set through
 * setScrollBehavior, gates both nested scrolling from child views and direct touch drags on the
 * bar.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private boolean shouldScroll = true;

    public CustomAppBarLayoutBehavior() {
    }

    public CustomAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning false declines the nested scroll, so content scrolling neither collapses nor
        // expands the bar; the axes are not checked.
        return shouldScroll;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // When the flag is off, touch events are reported as unhandled instead of reaching the
        // base drag handling.
        if (shouldScroll)return super.onTouchEvent(parent, child, ev); else return false;
    }

    public void setScrollBehavior(boolean shouldScroll) {
        this.shouldScroll = shouldScroll;
    }

    public boolean isShouldScroll() {
        return shouldScroll;
    }
}
