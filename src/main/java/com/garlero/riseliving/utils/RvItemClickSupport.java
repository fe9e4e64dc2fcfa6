/*
 * The support object is stored in a view tag on its RecyclerView and registers a child-attach
 * listener. Once an item listener is set, every row that attaches gets the shared click or
 * long-click listener. Both shared listeners turn the clicked view back into an adapter position
 * at click time and pass it to the item listener, so positions stay current after inserts or
 * moves. Setting an item listener also walks the rows already on screen. removeFrom undoes the
 * registration and the tag, and a later addTo builds a fresh support.
 */
package com.garlero.riseliving.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Item click / long-click listeners for a RecyclerView without touching its adapter: each child
 * view gets the listeners when it is attached, and the callbacks receive the adapter position.
 * One support object is kept per RecyclerView (in a view tag), so {@link #addTo} returns the same
 * instance on repeated calls.
 */
public class RvItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }

    @Nullable
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null && mRecyclerView != null) {
                // The position is looked up when the row is clicked rather than bound in advance,
                // so a row that moved reports where it is now.
                int position = mRecyclerView.getChildAdapterPosition(v);
                // A row being removed has no position any more; its click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
                }
            }
        }
    };

    private final View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLongClickListener != null && mRecyclerView != null) {
                int position = mRecyclerView.getChildAdapterPosition(v);
                if (position != RecyclerView.NO_POSITION) {
                    // The item listener's answer is returned as is, so it decides whether the long
                    // click counts as handled.
                    return mOnItemLongClickListener.onItemLongClicked(mRecyclerView, position, v);
                }
            }
            // Returning false reports the long click as not handled, so the view's other handling
            // continues.
            return false;
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // A row gets a shared listener only while the matching item listener exists.
                    // Clearing an item listener later leaves the shared listener on the rows,
                    // where its null check drops the event.
                    if (mOnItemClickListener != null) {
                        view.setOnClickListener(mOnClickListener);
                    }
                    if (mOnItemLongClickListener != null) {
                        view.setOnLongClickListener(mOnLongClickListener);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            };

    private RvItemClickSupport(@Nullable RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            // The tag is set in the constructor, so the next addTo for the same view finds this
            // instance.
            recyclerView.setTag(R.id.item_click_support, this);
            recyclerView.addOnChildAttachStateChangeListener(mAttachListener);
        }
    }

    /** The support of {@code view}; a null view gets a support that never fires. */
    @NonNull
    public static RvItemClickSupport addTo(@Nullable RecyclerView view) {
        if (view == null) {
            // This support is not tagged anywhere, so each call with null makes a new inert object
            // whose setters do nothing.
            return new RvItemClickSupport(null);
        }
        // The tag under this id holds this class or null; anything else stored there would fail
        // the cast.
        RvItemClickSupport support = (RvItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new RvItemClickSupport(view);
        }
        return support;
    }

    @Nullable
    public static RvItemClickSupport removeFrom(@Nullable RecyclerView view) {
        if (view == null) {
            return null;
        }
        RvItemClickSupport support = (RvItemClickSupport) view.getTag(R.id.item_click_support);
        if (support != null) {
            // detach only unregisters the attach listener and clears the tag; rows already holding
            // the shared listeners keep them.
            support.detach(view);
        }
        return support;
    }

    public RvItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // The listener is stored first because attachToVisibleChildren checks it before handing
        // out the shared click listener.
        attachToVisibleChildren();
        return this;
    }

    public RvItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        attachToVisibleChildren();
        return this;
    }

    /** Children already on screen were attached before the listener was set. */
    private void attachToVisibleChildren() {
        if (mRecyclerView == null) {
            return;
        }
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            // Reuses the attach callback, so rows already shown get exactly the same listeners as
            // rows attached later.
            mAttachListener.onChildViewAttachedToWindow(mRecyclerView.getChildAt(i));
        }
    }

    private void detach(RecyclerView view) {
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        // With the tag cleared, a later addTo on this view creates a new support instead of
        // returning this detached one.
        view.setTag(R.id.item_click_support, null);
    }
}
