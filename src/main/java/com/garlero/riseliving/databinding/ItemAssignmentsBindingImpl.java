/*
 * Binds one Assignments record to the assignment list views. setAssignmentItem, or setVariable
 * with id 4, stores the record and sets dirty bit 0x1, while invalidateAll sets 0x2, and either
 * one schedules a pass. In that pass executeBindings takes and clears the flags and, if bit 0x1 or
 * 0x2 is set, copies the record's fields into the views through project binding adapters and plain
 * text setters. Residents hide the creator and unit lines, and everyone else sees them.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.nodeliving.R;

public class ItemAssignmentsBindingImpl extends ItemAssignmentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar and its progress bar are found by id; the other views carry layout tags
        // that fill slots 0 to 7.
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.progressBarAvatar, 9);
    }

    public ItemAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, seven tagged text views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout tags, not field order (tvTitle is slot 1 and tvUnit slot
        // 7), so each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views, the root clView among
        // them.
        this.clView.setTag(null);
        this.tvCreatedBy.setTag(null);
        this.tvCustomField1.setTag(null);
        this.tvCustomField2.setTag(null);
        this.tvCustomField3.setTag(null);
        this.tvExpirationDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which executeBindings handles like a
                // record change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction, when the field is all ones, until a pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is assignmentItem; a value that is not an Assignments throws
        // ClassCastException at the cast, and other ids return false.
        if (4 == variableId) {
            setAssignmentItem((com.garlero.riseliving.ui.common.assignments.model.Assignments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignmentItem(@Nullable com.garlero.riseliving.ui.common.assignments.model.Assignments AssignmentItem) {
        // Stored before the flag is set so the scheduled pass reads this record.
        this.mAssignmentItem = AssignmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assignmentItemCustomField3 = null;
        int visibleVal = 0;
        java.lang.String assignmentItemUnitNumber = null;
        boolean assignmentItemIsResident = false;
        java.lang.String assignmentItemCustomField2 = null;
        // Read once so every field in this pass comes from the same record.
        com.garlero.riseliving.ui.common.assignments.model.Assignments assignmentItem = mAssignmentItem;
        java.lang.String assignmentItemCreatedBy = null;
        java.lang.String assignmentItemCustomField1 = null;
        java.lang.String assignmentItemExpDate = null;
        java.lang.String assignmentItemAssignmentCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null and isResident stays false, so
                // tvCreatedBy and tvUnit remain visible while null values reach the setters.
                if (assignmentItem != null) {
                    // read assignmentItem.customField3
                    assignmentItemCustomField3 = assignmentItem.getCustomField3();
                    // read assignmentItem.customField2
                    assignmentItemCustomField2 = assignmentItem.getCustomField2();
                    // read assignmentItem.customField1
                    assignmentItemCustomField1 = assignmentItem.getCustomField1();
                    // read assignmentItem.createdBy()
                    assignmentItemCreatedBy = assignmentItem.createdBy();
                    // read assignmentItem.expDate
                    assignmentItemExpDate = assignmentItem.getExpDate();
                    // read assignmentItem.assignmentCategory
                    assignmentItemAssignmentCategory = assignmentItem.getAssignmentCategory();
                    // read assignmentItem.unitNumber
                    assignmentItemUnitNumber = assignmentItem.getUnitNumber();
                    // read assignmentItem.isResident
                    assignmentItemIsResident = assignmentItem.isResident();
                }
            // Bits 0x8 and 0x4 record which branch isResident took.
            if((dirtyFlags & 0x3L) != 0) {
                if(assignmentItemIsResident) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read assignmentItem.isResident ? View.GONE : View.VISIBLE
                visibleVal = assignmentItemIsResident ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: isResident true sets both tvCreatedBy and tvUnit to GONE; false leaves them
        // VISIBLE, and their text is set either way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCreatedBy.setVisibility(visibleVal);
            // createdBy and expirationDate are project adapters that receive the raw strings, and
            // the three custom fields share setTextViewDescription.
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.createdBy(this.tvCreatedBy, assignmentItemCreatedBy);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.setTextViewDescription(this.tvCustomField1, assignmentItemCustomField1);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.setTextViewDescription(this.tvCustomField2, assignmentItemCustomField2);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.setTextViewDescription(this.tvCustomField3, assignmentItemCustomField3);
            com.garlero.riseliving.ui.common.assignments.view.adapter.AssignmentsBindingAdapterKt.expirationDate(this.tvExpirationDate, assignmentItemExpDate);
            // The title shows assignmentCategory and tvUnit shows unitNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, assignmentItemAssignmentCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, assignmentItemUnitNumber);

            // Hidden or shown together with tvCreatedBy through the same visibleVal.
            this.tvUnit.setVisibility(visibleVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
