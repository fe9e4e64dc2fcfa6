/*
 * The concrete material-form binding resolves each view once, through a static id-to-slot table,
 * and passes those views to the parent constructor. Nothing is bound dynamically: there are no
 * variables and no observed fields, so executeBindings only clears the dirty flag that
 * invalidateAll set. The constructor must finish with invalidateAll so that a rebind is pending
 * once every field is in place.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddEditMaterialBindingImpl extends FragmentAddEditMaterialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slot numbers run from 1 to 18, with 0 kept for the root. The slot order differs from the
        // field order; for example, etMaterialCategory is slot 4 and etMaterial is slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvUserName, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.etMaterialCategory, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivMaterialCategory, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.etMaterial, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivMaterial, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.etQuantity, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llBillable, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchBillable, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llBasicTax, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchBasicTax, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llMarkupTaxRate, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchMarkupTaxRate, 14);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvCost, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvBasicTask, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMarkUpTax, 17);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTotalCost, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as -1, with every bit set, so work counts as pending before invalidateAll reduces the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddEditMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus 18 mapped views. A table entry above 18 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order, so etMaterial
        // comes first but is read from bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so later lookups from that view return this instance.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidation and execution.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class tracks 0 local fields, so there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
