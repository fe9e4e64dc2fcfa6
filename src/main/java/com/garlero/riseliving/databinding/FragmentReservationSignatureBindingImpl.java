/*
 * Connects the signature layout's views to FragmentReservationSignatureBinding. mapBindings places
 * views into a 9-slot array using the id table, the constructor casts each slot into a superclass
 * field, and a rebind is then requested. With no variables or observed fields, a binding pass does
 * nothing beyond clearing the dirty flag.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.nodeliving.R;

public class FragmentReservationSignatureBindingImpl extends FragmentReservationSignatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the eight id-mapped views take slots 1 to 8, giving the array
        // size of 9 below. Slot 2 must hold a SignaturePad, because it is cast to that class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.signaturePad, 2);
        sViewsWithIds.put(R.id.tvPlaceHolder, 3);
        sViewsWithIds.put(R.id.tvClear, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnContainer, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnReject, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.guideline, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnConfirm, 8);
    }

    public FragmentReservationSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReservationSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: btnConfirm from slot 8 first, rootLayout
        // from slot 0, and tvQuestion from slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garlero.riseliving.utils.signature.views.SignaturePad) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the inflation tag from the root, then records this binding on it for later bind
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings true
                // until executeBindings runs.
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
        // Every id is accepted and nothing is stored, since the layout declares no variables.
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
            // Only resets the flag. There are no expressions to evaluate, so the views are left as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
