/*
 * Binds the reservation confirmation layout to typed view references. A static table maps each
 * view id to a slot, mapBindings fills a 38-slot array from the view tree, and the private
 * constructor casts those slots into the superclass fields. The layout has no variables or
 * observed fields, so the dirty-flag methods only track whether a binding pass is pending.
 * executeBindings clears that flag without touching any view, and invalidateAll runs once at
 * construction so a first pass is scheduled.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentReservationConfirmationBindingImpl extends FragmentReservationConfirmationBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root view, later cast to rootLayout.
        // The highest slot, 37, plus the root gives the array size of 38 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 2);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.dividerToolbar, 4);
        sViewsWithIds.put(R.id.clReservationDetailBlock, 5);
        sViewsWithIds.put(R.id.tvAmenityName, 6);
        sViewsWithIds.put(R.id.titleDividerView, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvLayout, 9);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clBookingAmount, 10);
        sViewsWithIds.put(R.id.tvAmountDue, 11);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTotalPrice, 12);
        sViewsWithIds.put(R.id.pbPriceCalculateLoader, 13);
        sViewsWithIds.put(R.id.ivPriceRetry, 14);
        sViewsWithIds.put(R.id.rvPrice, 15);
        sViewsWithIds.put(R.id.clContactInformation, 16);
        sViewsWithIds.put(R.id.tvContactInformation, 17);
        sViewsWithIds.put(R.id.clFullName, 18);
        sViewsWithIds.put(R.id.tvFullNameLabel, 19);
        sViewsWithIds.put(R.id.tvFullName, 20);
        sViewsWithIds.put(R.id.clCompany, 21);
        sViewsWithIds.put(R.id.tvCompanyLabel, 22);
        sViewsWithIds.put(R.id.tvCompany, 23);
        sViewsWithIds.put(R.id.clEmail, 24);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvEmailLabel, 25);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvEmail, 26);
        sViewsWithIds.put(R.id.clPhone, 27);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvPhoneLabel, 28);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvPhone, 29);
        sViewsWithIds.put(R.id.clNoteToStaff, 30);
        sViewsWithIds.put(R.id.tvNoteToStaffLabel, 31);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.etNoteToStaff, 32);
        sViewsWithIds.put(R.id.clBottomBlock, 33);
        sViewsWithIds.put(R.id.clTermConditions, 34);
        sViewsWithIds.put(R.id.cbTerms, 35);
        sViewsWithIds.put(R.id.tvTerms, 36);
        sViewsWithIds.put(R.id.btnReserve, 37);
    }

    public FragmentReservationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped slot. A slot whose id is not found in the inflated tree
        // keeps the array default of null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentReservationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched. The arguments
        // follow the superclass parameter order, not slot order; for example, btnReserve comes
        // first, from slot 37. A view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the plain tag the root carried from inflation. setRootTag then records this
        // binding on the root, so a later bind on that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which executeBindings clears under the same lock. Bit
        // 0x1 is the only flag because there are no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the flag is nonzero. There are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id, including ids this layout does not
        // use.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. With no binding expressions, the views keep the values from the
        // layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
