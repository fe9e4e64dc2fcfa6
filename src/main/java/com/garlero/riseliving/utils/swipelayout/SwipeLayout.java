/*
 * Moves the front view by translationX only, so the views behind keep their layout. A gesture is
 * recognised in onInterceptTouchEvent when a child would otherwise get it, or in onTouchEvent when
 * no child takes the down event; both paths share downX, downY, startTranslation and dragging. On
 * release the front view settles at 0 or at plus or minus the clamp distance through one shared
 * ValueAnimator, which every new animation or reset cancels first.
 */
package com.garlero.riseliving.utils.swipelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that can be swiped horizontally: the front view (the last child) follows the finger over the
 * views behind it. Released past the clamp distance (the width of the first child, or a third of
 * the row) it stays there and {@link OnSwipeListener#onSwipeClampReached} fires; otherwise it
 * springs back. {@link #animateReset()} slides it back.
 */
public class SwipeLayout extends FrameLayout {

    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }

    private OnSwipeListener listener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean swipeEnabled = true;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    private View frontView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Distance at which the front view stays open. */
    private float clampDistance() {
        // A first child with no width yet falls back to a third of the row, and so does a row with
        // one child: a 900-pixel row with one child clamps at 300.
        if (getChildCount() > 1 && getChildAt(0).getWidth() > 0) {
            return getChildAt(0).getWidth();
        }
        return getWidth() / 3f;
    }

    public boolean isOffset() {
        View front = frontView();
        return front != null && front.getTranslationX() != 0f;
    }

    /** Slides the front view back to its place. */
    public void animateReset() {
        animateTo(0f);
    }

    /** Puts the front view back in place at once, without animation. */
    public void reset() {
        if (animator != null) {
            // The running animation is cancelled first, or its next frame would move the view away
            // again.
            animator.cancel();
        }
        View front = frontView();
        if (front != null) {
            front.setTranslationX(0f);
        }
    }

    private void animateTo(final float target) {
        final View front = frontView();
        if (front == null) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        // Starts from wherever the view is now, including partway through an earlier animation;
        // each run takes 200 ms.
        animator = ValueAnimator.ofFloat(front.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> front.setTranslationX((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || frontView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The offset at touch time is kept so that dragging an open row continues from
                // where the row sits.
                startTranslation = frontView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move beyond the slop is taken from the child. The child
                // then receives ACTION_CANCEL, and the later events go to onTouchEvent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(dx > 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDrag(boolean moveToRight) {
        dragging = true;
        if (getParent() != null) {
            // Stops ancestors from intercepting the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (listener != null) {
            listener.onBeginSwipe(this, moveToRight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View front = frontView();
        if (!swipeEnabled || front == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = front.getTranslationX();
                // Taking the down event here, when no child did, is what lets the following moves
                // arrive.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                // Here only the horizontal slop is checked, not the vertical ratio used when
                // intercepting.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    startDrag(dx > 0);
                }
                if (dragging) {
                    float limit = getWidth();
                    // The offset is capped at one row width in either direction: a
                    // startTranslation of -240 with a dx of -800 on a 900-pixel row gives -900.
                    float t = Math.max(-limit, Math.min(limit, startTranslation + dx));
                    front.setTranslationX(t);
                    // The edge callbacks fire on every move event while the view is held at the
                    // cap, not just once.
                    if (t <= -limit && listener != null) {
                        listener.onLeftStickyEdge(this, false);
                    } else if (t >= limit && listener != null) {
                        listener.onRightStickyEdge(this, true);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) {
                    // A tap without a drag counts as a click; a cancelled tap does not.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    return true;
                }
                dragging = false;
                float t = front.getTranslationX();
                float clamp = clampDistance();
                // Example with a clamp of 240: a release at -300 settles at -240 and reports
                // moveToRight false. A release at -100, or an open row dragged back from -240 to
                // -140, returns to 0.
                if (Math.abs(t) >= clamp) {
                    boolean toRight = t > 0;
                    animateTo(toRight ? clamp : -clamp);
                    if (listener != null) {
                        listener.onSwipeClampReached(this, toRight);
                    }
                } else {
                    animateTo(0f);
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
