/*
 * Connects one click listener to four views of the marketplace layout. setClickListener stores it
 * and flags bit 0x1, invalidateAll flags 0x2, and executeBindings, run on the next rebind, hands
 * the current listener to the submit button, the add-image area, the back arrow and the category
 * value text. mapBindings locates the views once in the constructor, by binding tag for slots 0–4
 * and by resource id through sViewsWithIds for slots 5–22. A dirty-flag word guarded by the
 * object's lock is the only state passed between the setter and the rebind pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentAddMarketPlaceBindingImpl extends FragmentAddMarketPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slot indices for views found by id; these numbers must match the
        // bindings[] indices read by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 5);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 6);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.clImage, 9);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvPhoto, 10);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clTitle, 11);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.etTitle, 12);
        sViewsWithIds.put(R.id.tvTitleTextCount, 13);
        sViewsWithIds.put(R.id.clDescription, 14);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.etDescription, 15);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 16);
        sViewsWithIds.put(R.id.clPrice, 17);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.etPrice, 19);
        sViewsWithIds.put(R.id.dividerPrice, 20);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clCategory, 21);
        sViewsWithIds.put(R.id.tvCategoroy, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddMarketPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 23 slots, indices 0–22, the highest being 22 for tvCategoroy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddMarketPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The five views in slots 0–4, the four click targets and the root, have their tags
        // cleared after mapping.
        this.btnSubmit.setTag(null);
        this.clAddImage.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryValue.setTag(null);
        setRootTag(root);
        // Starts a first pass so the four views receive the current listener, which is null if
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 replaces any pending flags, since it alone already
                // satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag word means the listener still has to be pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the click listener, is accepted; other ids are reported back as not
        // set.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; notifyPropertyChanged(8) then informs
            // property-change callbacks before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears the flags under the lock, so a setClickListener during this pass
            // leaves its own bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one listener, which receives the clicked View and must tell the
            // four apart from it; a null listener is passed to each view as it is.
            this.btnSubmit.setOnClickListener(clickListener);
            this.clAddImage.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.tvCategoryValue.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
