/*
 * Concrete binding for fragment_fullday_booking. mapBindings walks the inflated tree and collects
 * the root and 24 views with ids into a 25-slot array, then the private constructor casts each
 * slot into the parent's fields. The slot numbers in sViewsWithIds and the indices read in the
 * constructor must agree. The class has no variables and no observed fields, so the rebind cycle
 * only toggles mDirtyFlags: the constructor calls invalidateAll, which schedules a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentFulldayBookingBindingImpl extends FragmentFulldayBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.viewSaprator, 13);
        sViewsWithIds.put(R.id.clDateAmount, 14);
        sViewsWithIds.put(R.id.tvDates, 15);
        sViewsWithIds.put(R.id.tvAmounts, 16);
        sViewsWithIds.put(R.id.clDateCheckin, 17);
        sViewsWithIds.put(R.id.tvCheckinLable, 18);
        sViewsWithIds.put(R.id.tvCheckinTime, 19);
        sViewsWithIds.put(R.id.clDateCheckout, 20);
        sViewsWithIds.put(R.id.tvCheckoutLable, 21);
        sViewsWithIds.put(R.id.tvCheckoutTime, 22);
        sViewsWithIds.put(R.id.tvBook, 23);
        sViewsWithIds.put(R.id.pbPriceCalculateLoader, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFulldayBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so the super call can
        // read every slot. For example, R.id.clToolBar goes into slot 1, which is cast to
        // ConstraintLayout for clToolBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFulldayBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not by number: the first view argument,
        // clDateAmount, comes from slot 14. The 0 tells the base class there are no observable
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[24]
            , (com.garlero.riseliving.utils.views.OuterVerticalRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // The root is kept in a private field because the parent exposes no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is the same one hasPendingBindings and executeBindings take, so the long flag
        // is never read half-written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
