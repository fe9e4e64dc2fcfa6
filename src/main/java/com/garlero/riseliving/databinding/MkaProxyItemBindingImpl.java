/*
 * Binds a proxy card row to a DataManager. The constructor maps the inflated view tree into an
 * indexed array, passes those views to the base class and marks everything dirty. setDataManager
 * stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes a
 * snapshot of the dirty bits, clears them, reads the user email, property name and proxy
 * organisation name from the DataManager, and writes them into three TextViews. The setter,
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags, and every access to
 * it is guarded by synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class MkaProxyItemBindingImpl extends MkaProxyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Views that only have an id and no
        // expression use slots 4 to 13. Slots 0 to 3 hold the root and the three views whose text
        // is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clProxyCard, 4);
        sViewsWithIds.put(R.id.pbProxyLoading, 5);
        // Some ids come from the com.garlero.nodeliving resource class, not this module's R, so
        // the mapping depends on both resource sets.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvShowHideDoor, 6);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.clProxyCardInfo, 8);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvInfo, 9);
        sViewsWithIds.put(R.id.tvPropertyLabel, 10);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvEmailLabel, 11);
        sViewsWithIds.put(R.id.tvOrgNameLabel, 12);
        sViewsWithIds.put(R.id.flProxyDoor, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MkaProxyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must be one more than the highest slot used (13). A view added at a new
        // slot needs this number raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MkaProxyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The views are passed by position, so this cast order
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the root and the bound TextViews leaves
        // those views with a null tag.
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvOrgName.setTag(null);
        this.tvPropertyName.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to write all three texts, even before any DataManager is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything". Because executeBindings tests mask 0x3, either this
                // bit or the DataManager bit causes all three texts to be rewritten.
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
        // Id 12 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (12 == variableId) {
            setDataManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager DataManager) {
        this.mDataManager = DataManager;
        synchronized(this) {
            // Sets the DataManager bit under the lock so it can't race with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed in a single locked step. A setter that runs during
            // the pass then sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.util.data.DataManager dataManager = mDataManager;
        java.lang.String dataManagerProxyOrgName = null;
        java.lang.String dataManagerPropertyName = null;
        java.lang.String dataManagerUserEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null DataManager, all three strings stay null, and the TextViews get null
            // text, which empties them.
            if (dataManager != null) {
                // read DataManager.proxyOrgName
                dataManagerProxyOrgName = dataManager.getProxyOrgName();
                // read DataManager.propertyName
                dataManagerPropertyName = dataManager.getPropertyName();
                // read DataManager.userEmail
                dataManagerUserEmail = dataManager.getUserEmail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, dataManagerUserEmail);
            // The organisation name goes through a custom binding adapter rather than plain
            // setText, so its formatting lives in that adapter.
            com.garlero.riseliving.ui.resident.automation.proxy.view.ProxyBindingAdapterKt.bindProxyOrgName(this.tvOrgName, dataManagerProxyOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, dataManagerPropertyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataManager
        flag 1 (0x2L): null
    flag mapping end*/
}
