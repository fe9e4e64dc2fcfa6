/*
 * The concrete labor-form binding finds each view of the inflated layout once, through a static
 * table that maps view ids to slots, and hands those views to the parent constructor. The layout
 * has no variables and no observable fields. Because of that, the dirty-flag cycle only toggles a
 * flag and writes nothing to the views: invalidateAll marks the binding dirty, requestRebind
 * schedules executeBindings, and executeBindings clears the flag. The constructor must end with
 * invalidateAll, so that hasPendingBindings reports work until the first executeBindings runs.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddEditLaborBindingImpl extends FragmentAddEditLaborBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is what mapBindings receives.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. Each
        // slot must match the index the private constructor reads; for example, actHour is put at
        // slot 8, and bindings[8] becomes the actHour field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvUserName, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.etLaborRate, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivLaborRate, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.etRatePerHour, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clHour, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.actHour, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivHour, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clMinute, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.actMinute, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivMinute, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llBillable, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchBillable, 14);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.etNotes, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llBasicTax, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchBasicTax, 17);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llMarkupTaxRate, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchMarkupTaxRate, 19);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvCost, 20);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvBasicTask, 21);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMarkUpTax, 22);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTotalCost, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means a rebind is due. The flag starts with every bit set, so work is reported as
     * pending until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddEditLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root plus the 23 mapped views in slots 1 to 23. A table slot
        // above 23 would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields agree with onFieldChange, which tracks nothing. Each cast names the
        // view type expected at that slot, so a view of a different type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 holds the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root view's own tag, then stores this binding on root so later lookups from
        // that view find this instance.
        setRootTag(root);
        // This is the last step, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so invalidation and
        // execution on different threads cannot interleave on the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the scheduling itself is left to the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, and every id, known or not, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work done here. No view receives a value, so the views
            // keep whatever the fragment sets on them directly.
            mDirtyFlags = 0;
        }
    }
}
