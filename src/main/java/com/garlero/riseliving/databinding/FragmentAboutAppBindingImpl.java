/*
 * Connects the about-app layout's views to typed fields and evaluates no data expressions. The
 * static table gives each view id a slot in the array that mapBindings fills by walking the root
 * view. The private constructor casts those slots to their view types and passes them to the
 * parent constructor in the order it declares. mDirtyFlags is the only mutable state. The
 * constructor's invalidateAll makes it nonzero and schedules a rebind, and executeBindings sets it
 * back to 0, so hasPendingBindings is true only in between.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds -1, with every bit set, from field initialization until the constructor body calls
     * invalidateAll, which replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slot numbers index the 14-element array from mapBindings. Slot 0 has no entry because it
        // holds the root ConstraintLayout, which the private constructor reads as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.editProfileToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEditProfileLabel, 4);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clPrivacy, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvPrivacy, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clRateTheApp, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRateTheApp, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clTermsAndConditions, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvTermsAndConditions, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clVersion, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvVersion, 13);
    }


    public FragmentAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot (13), so every index in sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each cast has to agree with the slot
        // given in sViewsWithIds, and a slot holding another view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tag left on the root view; setRootTag then attaches this binding to
        // root so the binding can be found from the view.
        this.clAboutAppFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag bit this binding uses.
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
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed, so no change ever calls for a rebind.
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the flags, and hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
