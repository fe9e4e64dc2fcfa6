/*
 * Binds a VisitInfo onto the visit pass layout: it fills three text views with the pass date, the
 * pass time and the visit label. The four views are located into a 4-slot array and handed to the
 * base class. setVisit and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and writes the texts when
 * bit 0x1 or 0x2 was set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewVisitPassBindingImpl extends ViewVisitPassBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is located by id; mapBindings finds all four views without a table,
        // and the constructor clears their tags.
        sViewsWithIds = null;
    }

    public ViewVisitPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVisitPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the type view sits in slot 1, the date view in
        // slot 2 and the time view in slot 3, so each cast must keep its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of all four mapped views, the root included, to null once mapping is
        // done.
        this.clVisitPassInfo.setTag(null);
        this.tvPassDate.setTag(null);
        this.tvPassTime.setTag(null);
        this.tvPassType.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass runs even without setVisit; with a null
        // visit, all three texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because it alone passes the 0x3 test in
                // executeBindings.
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
        // Only id 70 is accepted, the same id setVisit notifies; other ids return false and leave
        // the binding unchanged.
        if (70 == variableId) {
            setVisit((com.garlero.riseliving.models.common.VisitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisit(@Nullable com.garlero.riseliving.models.common.VisitInfo Visit) {
        this.mVisit = Visit;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change inside the VisitInfo needs a new setVisit to
        // show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setVisit during this pass leaves a fresh
        // bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitPassDate = null;
        java.lang.String visitLabel = null;
        java.lang.String visitPassTime = null;
        com.garlero.riseliving.models.common.VisitInfo visit = mVisit;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null visit leaves all three strings null.
                if (visit != null) {
                    // read visit.visitPassTime
                    visitPassTime = visit.getVisitPassTime();
                    // read visit.visitPassDate
                    visitPassDate = visit.getVisitPassDate();
                    // read visit.visitLabel
                    visitLabel = visit.getVisitLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassDate, visitPassDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassTime, visitPassTime);
            // tvPassType is filled from getVisitLabel, not from a pass type value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassType, visitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): null
    flag mapping end*/
}
