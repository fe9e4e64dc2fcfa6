/*
 * Binds fragment_support using a static table that maps each view id to a slot in an array, which
 * mapBindings fills by walking the root view. The private constructor casts those slots to the
 * view types the parent expects. After construction the binding marks itself dirty and requests a
 * rebind. executeBindings then only clears the dirty flags and writes nothing to any view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot, with slots 1 to 22 used here and slot 0 left for the root;
        // for example R.id.ivBack goes to slot 3, which the private constructor casts to ImageView
        // and passes as ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.editProfileToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEditProfileLabel, 4);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clGetSupport, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvGetSupport, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clSubmitYourIdea, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewGetSupport, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSubmitYourIdea, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clResetMobileAccess, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewSubmitYourIdea, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvResetMobileAccess, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clSendLockFeedback, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewResetMobileAccess, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSendLockFeedback, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clProxyFeedback, 17);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewProxySendLockFeedback, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSendProxyFeedback, 19);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clExportDallanexLogs, 20);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewSendLockFeedback, 21);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvExportDallanexLogs, 22);
    }

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, the root in slot 0 plus the 22 id slots above; mapBindings returns
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches onFieldChange
        // handling no id. Arguments follow the parent's parameter order, not slot order:
        // bindings[20] becomes clExportDallanexLogs, and bindings[0], the root, becomes
        // clSupportFragment.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Clears the root view's tag before setRootTag attaches this binding to the root, so the
        // binding can later be found from that view.
        this.clSupportFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call only bit 0x2 is set and
                // hasPendingBindings returns true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Only variable id 54 is accepted and cast to UserProfileMaster, so a value of another
        // type throws ClassCastException; any other id returns false.
        if (54 == variableId) {
            setProfileMaster((com.garlero.riseliving.models.common.UserProfileMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileMaster(@Nullable com.garlero.riseliving.models.common.UserProfileMaster ProfileMaster) {
        // Stores the value only; unlike invalidateAll, it sets no dirty bit and requests no
        // rebind.
        this.mProfileMaster = ProfileMaster;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because the local field count is 0, so every change report returns false.
        switch (localFieldId) {
        }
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
