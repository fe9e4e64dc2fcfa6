/*
 * Connects the add-assignment layout's views to the fields its parent binding declares, with no
 * data expressions to evaluate. The static table gives each view id its slot in the array that
 * mapBindings fills from the root. The private constructor casts those slots and passes them in
 * the parent's parameter order. The constructor's invalidateAll leaves mDirtyFlags nonzero and
 * schedules a rebind, and executeBindings only resets it to 0.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentAddAssignmentBindingImpl extends FragmentAddAssignmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from this table. Slot 0, the outer ConstraintLayout, has no entry and
        // reaches the constructor as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvDone, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 6);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.llExpirationDate, 9);
        sViewsWithIds.put(R.id.tvExpirationDate, 10);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.etDescription, 11);
        sViewsWithIds.put(R.id.rvCustomFields, 12);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvPhoto, 13);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.llAddPictures, 14);
    }

    /**
     * An instance field even though it follows the static block. It holds -1 until the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddAssignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddAssignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: clToolBar is slot
        // 1, but etDescription, the second view argument, is slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // Removes the tag left on the outer ConstraintLayout; setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing it, since this binding holds no variables.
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
            // Only the flags need resetting, because no view is set from data.
            mDirtyFlags = 0;
        }
    }
}
