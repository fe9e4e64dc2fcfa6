/*
 * Binds the welcome screen's layout, which has a login button, sign-up links, logos and a fragment
 * container, to typed view fields with no data expressions. The public constructor maps 14 slots
 * from the inflated root, and the private constructor casts slots 1–13 into the superclass fields
 * in that class's parameter order. The root ConstraintLayout from slot 0 is kept in a private
 * field, and the nested mainLayout is placed in slot 1. invalidateAll then queues a rebind, and
 * executeBindings only clears the dirty flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs come from three R classes, including divider from an SDK, and each one maps to a
        // single slot from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvWelcome, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivRiseBuildingLogo, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clSignUp, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvHaveAccount, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSignUp, 9);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 10);
        sViewsWithIds.put(R.id.tvInfo, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivPoweredBy, 12);
        sViewsWithIds.put(R.id.fragmentContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slots 0–13, so fragmentContainer's view is placed at bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the views that were inflated; for example, slot 2 must be a
        // ScaleImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (com.garlero.riseliving.utils.ScaleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the outer root and is separate from mainLayout in slot 1; only the root has
        // its tag cleared before setRootTag links this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding as pending so that requestRebind leads to one
                // executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means invalidateAll has run since the last executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variableId is never checked and nothing is stored.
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
            // Clearing the flag here is the whole rebind, because no views depend on bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
