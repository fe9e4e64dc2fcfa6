/*
 * Writes two independent values into the thermostat action row: the click listener onto
 * clBackground and the action name into tvActionItem. Each setter marks its own bit in
 * mDirtyFlags, 0x1 for the listener and 0x2 for the name, while invalidateAll marks 0x4.
 * executeBindings then updates only the views whose own bit, or the 0x4 bit, is pending, so
 * changing the name does not reattach the listener.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSollarixThermostatActionBindingImpl extends ItemSollarixThermostatActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the first executeBindings writes both views.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSollarixThermostatActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root clTopLayout at 0, clBackground at 1 and tvActionItem at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSollarixThermostatActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.clBackground.setTag(null);
        this.clTopLayout.setTag(null);
        this.tvActionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies outside both setter bits but inside both masks, 0x5 and 0x6, so one
            // invalidation refreshes both views.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id must match the one its setter sends to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException in the cast.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setActionName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setActionName(@Nullable String ActionName) {
        this.mActionName = ActionName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during this bind queue its own
            // pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String actionName = mActionName;

        // Mask 0x5 is the listener bit plus the invalidation bit. For example, flags of 0x2 after
        // only setActionName skip this block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clBackground.setOnClickListener(clickListener);
        }
        // Mask 0x6 is the name bit plus the invalidation bit. Flags of 0x1 after only
        // setClickListener leave the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvActionItem, actionName);
        }
    }
}
