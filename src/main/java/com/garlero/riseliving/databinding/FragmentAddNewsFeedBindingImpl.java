/*
 * Concrete binding for fragment_add_news_feed: it maps the inflated view tree into a 21-slot
 * array, hands the slots to the parent constructor and wires one click listener to three views.
 * Pending work is tracked in the mDirtyFlags bitmask, where setClickListener sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the mask and clears it under the
 * object lock, then applies the listener. The included layout_make_post_visible binding held in
 * mboundView3 is kept in step, because invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentAddNewsFeedBindingImpl extends FragmentAddNewsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count given to mapBindings; the include sits inside slot 3
        // (clMakePost), and its own binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"layout_make_post_visible"},
            new int[] {5},
            new int[] {R.layout.layout_make_post_visible});
        // Maps each view id to its slot. Slots 0 to 5 are not listed because they are filled from
        // view tags or from the include, and the constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 6);
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.progressBarAvatar, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.clTitle, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.tvTitleTextCount, 13);
        sViewsWithIds.put(R.id.clDescription, 14);
        sViewsWithIds.put(R.id.etDescription, 15);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 16);
        sViewsWithIds.put(R.id.rvPhoto, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.ivCamera, 19);
        sViewsWithIds.put(R.id.tvAddPhoto, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garlero.riseliving.databinding.LayoutMakePostVisibleBinding mboundView3;

    public FragmentAddNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The slots are passed in the parent's parameter order, not in
        // index order, for example clAddImage is slot 4, ivBack slot 2 and ivSend slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to locate these views, so they carry no leftover value.
        this.clAddImage.setTag(null);
        this.clMakePost.setTag(null);
        this.ivBack.setTag(null);
        this.ivSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.garlero.riseliving.databinding.LayoutMakePostVisibleBinding) bindings[5];
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks everything dirty, so the first bind applies the current listener, which is null
        // until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only bit 0x2; that is enough because
                // executeBindings tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both rebind on the next pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; otherwise the include's state decides the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this class pairs with the click listener, matching notifyPropertyChanged(8);
        // any other id returns false and changes nothing.
        if (8 == variableId) {
            // The cast throws ClassCastException when variable is not a View.OnClickListener; null
            // passes through.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so a bind that sees bit 0x1 also reads the
        // new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Several calls before the next bind only set the same bit again; the last listener wins,
        // because executeBindings reads mClickListener when it runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs after this point sets its bit
            // again and leads to another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both a new listener (0x1) and a full invalidate (0x2). After construction the
        // mask is 0x2, so all three views get the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener receives clicks from clAddImage, ivBack and ivSend, so it has to tell
            // them apart by the View passed to onClick.
            this.clAddImage.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivSend.setOnClickListener(clickListener);
        }
        // The include's pending bindings run after this binding's own.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
