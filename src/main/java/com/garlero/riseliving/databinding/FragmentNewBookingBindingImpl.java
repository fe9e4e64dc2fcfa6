/*
 * Concrete binding for the new-booking layout. A static table assigns the seventeen view ids to
 * slots 1 to 17, mapBindings fills an 18-entry array from the view tree, and the constructor casts
 * each entry into the parent's fields in alphabetical order. The dirty-flag methods then track
 * whether a bind pass is pending. With no variables or expressions, a pass only clears that state.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentNewBookingBindingImpl extends FragmentNewBookingBinding  {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0. Ids are numbered 1 to 17 in the order listed, and the constructor
        // reads each view back by the same number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.clSwitchView, 5);
        sViewsWithIds.put(R.id.tvMonthYear, 6);
        sViewsWithIds.put(R.id.tvSwitchCalenderMode, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.mcvCalendar, 8);
        sViewsWithIds.put(R.id.pbLoader, 9);
        sViewsWithIds.put(R.id.rvSlot, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.clPriceView, 12);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clBookingAmount, 13);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvBookingAmount, 14);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvBookingTimeRange, 15);
        sViewsWithIds.put(R.id.tvBook, 16);
        sViewsWithIds.put(R.id.pbPriceCalculateLoader, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentNewBookingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNewBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go alphabetically, so slots arrive out of order. clBookingAmount, put at slot
        // 13, comes first as bindings[13], and tvTitle at slot 3 comes last as bindings[3]. The
        // first argument, 0, means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (com.garlero.riseliving.utils.views.OuterVerticalRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the inflation tag on the root, then setRootTag attaches this binding to the root
        // view.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a bind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized with all bits set, but the constructor's invalidateAll overwrites it with 1 once
     * the field initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
