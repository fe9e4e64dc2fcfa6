/*
 * A NestedScrollView that reports scroll position, touch down, and release or cancel to one
 * ObservableScrollViewCallbacks listener, and can hand a drag over to a parent view once the
 * content is at its top. The touch handlers set the dragging and first-scroll flags that
 * onScrollChanged passes to the listener. onScrollChanged records the scroll direction, which is
 * reported later on release. Position tracking and all callbacks run only while a listener is set.
 * Setting enableScrolling to false makes both touch handlers return false. SavedState keeps the
 * tracked offsets across state saving.
 */
package com.garlero.riseliving.ui.common.scrollview;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * Scrollable view component which calls {@link ObservableScrollViewCallbacks}
 * when the scroll state changes.
 */
public class ObservableScrollView extends NestedScrollView implements Scrollable {

    private ObservableScrollViewCallbacks mCallbacks;
    private int mPrevScrollY;
    /**
     * Last vertical offset seen in onScrollChanged. It updates only while a listener is set, so
     * without one it keeps its initial or restored value.
     */
    private int mScrollY;
    /**
     * Direction of the latest position change. It stays null until the first change, and keeps its
     * previous value when the offset did not move.
     */
    private ScrollState mScrollState;
    /**
     * Set on each ACTION_DOWN in onInterceptTouchEvent and cleared after the next scroll callback,
     * so the listener sees true once per gesture.
     */
    private boolean mFirstScroll;
    private boolean mDragging;
    private boolean mIntercepted;
    /**
     * Copy of the previous ACTION_MOVE event, used to measure the vertical finger movement between
     * moves.
     */
    private MotionEvent mPrevMoveEvent;
    /**
     * Optional target for handed-off touches; when null, the direct parent is used instead.
     */
    private ViewGroup mTouchInterceptionViewGroup;
    private boolean enableScrolling = true;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below; any other Parcelable
        // type throws ClassCastException.
        SavedState savedState = (SavedState) state;
        mPrevScrollY = savedState.prevScrollY;
        mScrollY = savedState.scrollY;
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The parent's state is wrapped so NestedScrollView restores its own data alongside the
        // two tracked offsets.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.prevScrollY = mPrevScrollY;
        ss.scrollY = mScrollY;
        return ss;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mCallbacks != null) {
            mScrollY = t;
            mCallbacks.onScrollChanged(t, mFirstScroll, mDragging);
            if (mFirstScroll) {
                mFirstScroll = false;
            }

            // Direction follows growth of the offset. With mPrevScrollY 100 and t 140 the state
            // becomes UP; with t 60 it becomes DOWN; if the values are equal, the previous state
            // is kept.
            if (mPrevScrollY < t) {
                mScrollState = ScrollState.UP;
            } else if (t < mPrevScrollY) {
                mScrollState = ScrollState.DOWN;
            }
            mPrevScrollY = t;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While scrolling is disabled, this view never takes touches away from its children.
        if (!isEnableScrolling())
            return false;
        if (mCallbacks != null) {
            // ACTION_DOWN passes through interception before onTouchEvent, so the gesture flags
            // are reset here before any scroll callback of the new gesture.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragging = true;
                mFirstScroll = true;
                mCallbacks.onDownMotionEvent();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnableScrolling())
            return false;
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the hand-off flag allows the next gesture to pass control to the
                    // parent again.
                    mIntercepted = false;
                    mDragging = false;
                    mCallbacks.onUpOrCancelMotionEvent(mScrollState);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // On the first move the event itself is the reference, so diffY starts at 0.
                    if (mPrevMoveEvent == null) {
                        mPrevMoveEvent = ev;
                    }
                    // A positive diffY means the finger moved down. With offset 0 and diffY 12, 0
                    // - 12 <= 0, so the content is at its top and the parent may take over.
                    float diffY = ev.getY() - mPrevMoveEvent.getY();
                    // A copy is kept because the framework recycles the event object once dispatch
                    // ends.
                    mPrevMoveEvent = MotionEvent.obtainNoHistory(ev);
                    if (getCurrentScrollY() - diffY <= 0) {
                        // Can't scroll anymore.

                        if (mIntercepted) {
                            // Already dispatched ACTION_DOWN event to parents, so stop here.
                            return false;
                        }

                        // Apps can set the interception target other than the parent.
                        final ViewGroup parent = mTouchInterceptionViewGroup == null ? (ViewGroup) getParent() :
                                mTouchInterceptionViewGroup;

                        // Get offset to parents. If the parent is not the direct parent,
                        // we should aggregate offsets from all of the parents.
                        float offsetX = 0;
                        float offsetY = 0;
                        // Offsets add up each view's top minus its scroll, walking up to the
                        // target. Example: this view at top 40 with scroll 0, inside a view at top
                        // 100 scrolled by 20, gives offsetY 40 + 80 = 120.
                        for (View v = this; v != null && v != parent; v = (View) v.getParent()) {
                            offsetX += (float) (v.getLeft() - v.getScrollX());
                            offsetY += (float) (v.getTop() - v.getScrollY());
                        }
                        // Only a copy is moved, so ev keeps this view's local coordinates for the
                        // normal handling below.
                        final MotionEvent event = MotionEvent.obtainNoHistory(ev);
                        event.offsetLocation(offsetX, offsetY);

                        if (parent.onInterceptTouchEvent(event)) {
                            mIntercepted = true;

                            // If the parent wants to intercept ACTION_MOVE events,
                            // we pass ACTION_DOWN event to the parent
                            // as if these touch events just have began now.
                            event.setAction(MotionEvent.ACTION_DOWN);

                            // Return this onTouchEvent() first and set ACTION_DOWN event for parent
                            // to the queue, to keep events sequence.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    parent.dispatchTouchEvent(event);
                                }
                            });
                            // The parent owns the rest of the gesture; mIntercepted blocks further
                            // hand-offs until UP or CANCEL.
                            return false;
                        }
                        // The parent does not intercept, so this view keeps handling the move events.
                        return super.onTouchEvent(ev);
                    }
                    // Moves that still have room to scroll fall through to normal NestedScrollView
                    // scrolling.
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        // Passing null stops offset tracking and every callback.
        mCallbacks = listener;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        mTouchInterceptionViewGroup = viewGroup;
    }

    @Override
    public void scrollVerticallyTo(int y) {
        // The horizontal position is always reset to 0.
        scrollTo(0, y);
    }

    @Override
    public int getCurrentScrollY() {
        // Returns the tracked value rather than getScrollY(), so it holds its last tracked value
        // when no listener is set.
        return mScrollY;
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    static class SavedState extends BaseSavedState {

        int prevScrollY;
        int scrollY;

        /**
         * The class-loader variant passes the loader on to BaseSavedState only on API 24 and up,
         * where that constructor exists.
         */
        public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    return new SavedState(in, loader);
                else
                    return new SavedState(in);
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            try {
                // Fields are read in the order writeToParcel writes them; a read error is printed
                // and leaves them at 0.
                prevScrollY = in.readInt();
                scrollY = in.readInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            try {
                prevScrollY = in.readInt();
                scrollY = in.readInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            try {
                super.writeToParcel(dest, flags);
                // The write order must match both Parcel constructors: prevScrollY first, then
                // scrollY.
                dest.writeInt(prevScrollY);
                dest.writeInt(scrollY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
