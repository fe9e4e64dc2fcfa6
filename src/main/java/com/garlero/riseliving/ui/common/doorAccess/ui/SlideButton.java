/*
 * A SeekBar fixed to a 0..100 range that works as a slide-to-confirm control. onTouchEvent accepts
 * a gesture only when ACTION_DOWN lands near the thumb, then passes moves to the SeekBar while
 * reporting progress to the SliderListener. On UP or CANCEL, onRelease decides. At 90 or more,
 * with a listener and either a connection or offline permission, it jumps to 100, shows the
 * attached progress bar and calls disableView, then handleSlide; otherwise it eases back to 0.
 * Callers reset the control with setProgressAnimate(0), which also hides the progress bar and
 * shows the divider again.
 */
package com.garlero.riseliving.ui.common.doorAccess.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garlero.riseliving.utils.BaseUtil;

/**
 * "Slide to open" control: the thumb has to be dragged to the end (at least {@link #THRESHOLD} of
 * the track) to trigger the action; released earlier it slides back. Only drags that start on the
 * thumb count, a tap on the track does nothing. Without a network connection the slide triggers
 * only when the listener allows offline use.
 */
public class SlideButton extends AppCompatSeekBar {

    public static final int MAX = 100;
    public static final int THRESHOLD = 90;
    /**
     * Length of the slide back to 0 after an early release.
     */
    private static final long DEFAULT_ANIMATION_MS = 300L;

    private SliderListener listener;
    private ProgressBar progressBar;
    private View divider;
    private int slidePosition;
    /**
     * True from an accepted ACTION_DOWN until UP or CANCEL; moves and releases of gestures that
     * began off the thumb are ignored.
     */
    private boolean dragging;
    /**
     * Kept so a new animation can cancel the running one; otherwise two animators would set the
     * progress at the same time.
     */
    private ValueAnimator animator;

    public SlideButton(Context context) {
        super(context);
        init();
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after the super constructor has read the attributes, so the range is always 0..MAX
        // whatever the layout says.
        setMax(MAX);
    }

    public void setSlideButtonListener(SliderListener listener) {
        this.listener = listener;
    }

    /** Shown while the triggered action runs, hidden again when the slider is reset. */
    public void attachProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** Hidden while the thumb is moved. */
    public void attachDivider(View divider) {
        this.divider = divider;
    }

    public int getSlidePosition() {
        return slidePosition;
    }

    public void setSlidePosition(int slidePosition) {
        this.slidePosition = slidePosition;
    }

    public void setProgressAnimate(int progress) {
        setProgressAnimate(progress, DEFAULT_ANIMATION_MS, false);
    }

    public void setProgressAnimate(int progress, long durationMs) {
        setProgressAnimate(progress, durationMs, false);
    }

    /**
     * Moves the thumb to {@code progress} over {@code durationMs} (0 = at once).
     * {@code keepDivider} leaves the divider hidden (used by the swipe demo).
     */
    public void setProgressAnimate(int progress, long durationMs, boolean keepDivider) {
        if (animator != null) {
            animator.cancel();
        }
        // Clamped into range: -5 becomes 0 and 150 becomes 100.
        int target = Math.max(0, Math.min(MAX, progress));
        // Only a full reset to 0 hides the progress bar.
        if (target == 0) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
        if (divider != null) {
            // The divider shows only when the thumb rests at 0 and keepDivider is false.
            divider.setVisibility(keepDivider || target > 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // A zero or negative duration sets the progress at once, with no animator.
        if (durationMs <= 0) {
            setProgress(target);
            return;
        }
        // Starts from the current progress, so an interrupted animation continues from where it
        // stopped.
        animator = ValueAnimator.ofInt(getProgress(), target);
        animator.setDuration(durationMs);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private boolean isOnThumb(MotionEvent event) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Thumb centre: left padding plus the track width times progress/MAX. Example: width 300,
        // padding 20 on each side and progress 50 give 20 + 260*0.5 = 150.
        float thumbX = getPaddingLeft() + available * getProgress() / (float) MAX;
        // Tolerance on each side of the centre is the larger of the thumb's intrinsic width and
        // the view height, falling back to the height when there is no thumb.
        int half = getThumb() != null ? Math.max(getThumb().getIntrinsicWidth(), getHeight()) : getHeight();
        return Math.abs(event.getX() - thumbX) <= half;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled control takes no touches at all.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN hands the whole gesture elsewhere, which is why a
                // tap on the track never moves the thumb.
                if (!isOnThumb(event)) {
                    return false;
                }
                dragging = true;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    // 1 marks the start of a touch. Moves report only values above 1, so the
                    // listener can tell the two apart.
                    listener.slideProgress(1);
                }
                if (divider != null) {
                    divider.setVisibility(View.INVISIBLE);
                }
                // The SeekBar handles the press itself, so the thumb follows the finger.
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                boolean handled = super.onTouchEvent(event);
                if (listener != null && getProgress() > 1) {
                    listener.slideProgress(getProgress());
                }
                return handled;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // The SeekBar still sees the release so it can end its tracking. Its result is
                // ignored, and the event counts as handled.
                super.onTouchEvent(event);
                onRelease();
                return true;
            default:
                // Other actions, such as extra pointers, go straight to the SeekBar.
                return super.onTouchEvent(event);
        }
    }

    private void onRelease() {
        // Example: a release at 92 can trigger the action; a release at 89 slides back.
        boolean reachedEnd = getProgress() >= THRESHOLD;
        // Without a listener, a slide never triggers. With one, offline use needs
        // canSwipeInOfflineMode to return true.
        boolean allowed = listener != null
                && (BaseUtil.Companion.checkConnection(getContext()) || listener.canSwipeInOfflineMode());
        if (reachedEnd && allowed) {
            // Snaps to the end and stays there while the action runs, until a caller resets it
            // with setProgressAnimate(0).
            setProgress(MAX);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // disableView runs before handleSlide, so the view is locked before the action starts.
            listener.disableView();
            listener.handleSlide();
        } else {
            setProgressAnimate(0);
        }
    }
}
