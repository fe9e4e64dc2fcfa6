/*
 * Wires the disclaimer layout's views into FragmentReservationDisclaimerBinding. mapBindings fills
 * a 10-slot array from the id table, the constructor casts each slot into a superclass field, and
 * a first rebind is requested. With no variables or observed fields, the dirty flag only records
 * whether a pass is pending. executeBindings clears it without changing any view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentReservationDisclaimerBindingImpl extends FragmentReservationDisclaimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 1 to 9 and the root takes slot 0, hence the size of 10
        // below. Slot 6 is cast to PDFView, so the view with that id must be of that class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.scrollViewText, 4);
        sViewsWithIds.put(R.id.disclaimerText, 5);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.pdfView, 6);
        sViewsWithIds.put(R.id.progressMain, 7);
        sViewsWithIds.put(R.id.cbTerms, 8);
        sViewsWithIds.put(R.id.tvBook, 9);
    }

    public FragmentReservationDisclaimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReservationDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: cbTerms comes first from slot 8, and
        // rootLayout comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the inflation tag on the root, then stores this binding on it so a later bind on
        // the same view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value with the single flag. Any nonzero value
                // counts as pending in hasPendingBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
