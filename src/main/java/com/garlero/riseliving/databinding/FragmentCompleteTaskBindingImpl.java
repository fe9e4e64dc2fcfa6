/*
 * Binds the complete task layout to a CompleteTaskRequest and an isHrRequired flag; the cost,
 * notes and parts fields work in both directions. The setters record a dirty bit (0x1 for the
 * flag, 0x2 for the item) and invalidateAll records 0x4; each then requests a rebind.
 * executeBindings takes and clears those bits, derives the icon visibility and the parts hint, and
 * updates only the views whose inputs changed. Three InverseBindingListeners, attached on the full
 * pass, copy edited text back into whichever task item is current at the moment of the edit.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentCompleteTaskBindingImpl extends FragmentCompleteTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots 6 to 23; slots 0 to 5 are the root and the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.cont, 6);
        sViewsWithIds.put(R.id.tvHoursEffort, 7);
        sViewsWithIds.put(R.id.llPickerHours, 8);
        sViewsWithIds.put(R.id.picker_hours, 9);
        sViewsWithIds.put(R.id.picker_min, 10);
        sViewsWithIds.put(R.id.metersCont, 11);
        sViewsWithIds.put(R.id.mainLayoutSummary, 12);
        sViewsWithIds.put(R.id.tvLaborHours, 13);
        sViewsWithIds.put(R.id.tvHoursSummary, 14);
        sViewsWithIds.put(R.id.tvLaborRate, 15);
        sViewsWithIds.put(R.id.tvRateSummary, 16);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvAmount, 17);
        sViewsWithIds.put(R.id.tvAmountSummary, 18);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.btnSubmit, 19);
        sViewsWithIds.put(R.id.rvDocuments, 20);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvPhoto, 21);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progress, 22);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.llAddPictures, 23);
    }
    /**
     * The root ConstraintLayout; the base class has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fires from the text watcher on etCost and stores the field's text as the item's cost; with
     * no item set, the edit is dropped rather than kept for later.
     */
    private androidx.databinding.InverseBindingListener etCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taskItem.cost
            //         is taskItem.setCost((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCost);
            // localize variables for thread safety
            com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem = mTaskItem;
            // taskItem != null
            boolean taskItemNotNull = false;



            taskItemNotNull = (taskItem) != (null);
            if (taskItemNotNull) {




                taskItem.setCost(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern for etEnterDetails, which feeds the item's notes.
     */
    private androidx.databinding.InverseBindingListener etEnterDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taskItem.notes
            //         is taskItem.setNotes((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterDetails);
            // localize variables for thread safety
            com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem = mTaskItem;
            // taskItem != null
            boolean taskItemNotNull = false;



            taskItemNotNull = (taskItem) != (null);
            if (taskItemNotNull) {




                taskItem.setNotes(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern for etEnterParts, which feeds the item's partsUsed, whichever hint the field
     * shows.
     */
    private androidx.databinding.InverseBindingListener etEnterPartsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taskItem.partsUsed
            //         is taskItem.setPartsUsed((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterParts);
            // localize variables for thread safety
            com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem = mTaskItem;
            // taskItem != null
            boolean taskItemNotNull = false;



            taskItemNotNull = (taskItem) != (null);
            if (taskItemNotNull) {




                taskItem.setPartsUsed(((java.lang.String) (textString)));
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4; bits
     * from 0x8 upward are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompleteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 24 slots, one per indexed view from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garlero.riseliving.utils.MaterialNumberPicker) bindings[9]
            , (com.garlero.riseliving.utils.MaterialNumberPicker) bindings[10]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.etCost.setTag(null);
        this.etEnterDetails.setTag(null);
        this.etEnterParts.setTag(null);
        this.ivHoursEffort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills the fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every test in executeBindings, because the 0x5 and 0x6 masks both
                // include it, so every value is recomputed.
                mDirtyFlags = 0x4L;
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
        // Recognises id 27 for isHrRequired and id 63 for taskItem, the ids the setters notify;
        // any other id returns false and changes nothing.
        if (27 == variableId) {
            setIsHrRequired((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setTaskItem((com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHrRequired(@Nullable java.lang.Boolean IsHrRequired) {
        this.mIsHrRequired = IsHrRequired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTaskItem(@Nullable com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside CompleteTaskRequest are not
        // shown until setTaskItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter called during this pass marks a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHrRequired = mIsHrRequired;
        java.lang.String taskItemPartsUsed = null;
        java.lang.String taskItemCost = null;
        java.lang.Integer taskItemTaskType = null;
        boolean case1 = false;
        boolean hrRequired = false;
        int hoursEffortVisibility = 0;
        java.lang.String partsNeededHint = null;
        boolean instanceOfTwo = false;
        com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem = mTaskItem;
        java.lang.String partsHint = null;
        int taskType = 0;
        java.lang.String taskItemNotes = null;

        // Runs when the flag changed or on a full pass; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isHrRequired)
                hrRequired = androidx.databinding.ViewDataBinding.safeUnbox(isHrRequired);
            if((dirtyFlags & 0x5L) != 0) {
                if(hrRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHrRequired) ? View.VISIBLE : View.INVISIBLE
                hoursEffortVisibility = (hrRequired) ? (0) : (4);
        }
        // Runs when the item changed or on a full pass; with a null item every read stays null and
        // the task type unboxes to 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (taskItem != null) {
                    // read taskItem.partsUsed
                    taskItemPartsUsed = taskItem.getPartsUsed();
                    // read taskItem.cost
                    taskItemCost = taskItem.getCost();
                    // read taskItem.notes
                    taskItemNotes = taskItem.getNotes();
                    // read taskItem.taskType
                    taskItemTaskType = taskItem.getTaskType();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(taskItem.taskType)
                taskType = androidx.databinding.ViewDataBinding.safeUnbox(taskItemTaskType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(taskItem.taskType) == 1
                case1 = (taskType) == (1);
            // Setting 0x80 when the type is not 1 is what lets the next block test for type 2;
            // type 1 sets 0x100 instead and skips that block.
            if((dirtyFlags & 0x6L) != 0) {
                if(case1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

        }
        // Reached only when this pass recomputed the item and its type was not 1.
        if ((dirtyFlags & 0x80L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(taskItem.taskType) == 2
                instanceOfTwo = (taskType) == (2);
            if((dirtyFlags & 0x80L) != 0) {
                if(instanceOfTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

        }

        // Example: type 2 gives the parts-needed string; type 0 (which includes a null item) or
        // type 3 gives an empty hint.
        if ((dirtyFlags & 0x80L) != 0) {

                // task type 2 asks for the parts needed, other types get no hint
                partsNeededHint = ((instanceOfTwo) ? (etEnterParts.getResources().getString(R.string.workorder_parts_needed)) : (""));
        }
        // Combines both tests: type 1 gives the used-parts string, type 2 the parts-needed string,
        // and any other type an empty string. On the type 1 path partsNeededHint stays null but is
        // not read.
        if ((dirtyFlags & 0x6L) != 0) {

                // task type 1 asks for the parts used
                partsHint = ((case1) ? (etEnterParts.getResources().getString(R.string.workorder_used_parts)) : (partsNeededHint));
        }
        // Fills the fields from the item, and a null item passes null text. On the first pass this
        // runs before the watchers below exist, so that first fill is not copied back into the
        // item.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCost, taskItemCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterDetails, taskItemNotes);
            this.etEnterParts.setHint(partsHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterParts, taskItemPartsUsed);
        }
        // Only a full invalidation reaches this block, so the watchers and the amount label are
        // set once per invalidateAll, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterDetailsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterParts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterPartsandroidTextAttrChanged);
            // The amount label is the common_amount string followed by " $ ", and it never depends
            // on the task item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, this.tvAmount.getResources().getString(R.string.common_amount) +  " $ ");
        }
        // Applies the visibility worked out above; it uses the same 0x5 mask as that calculation,
        // so the value set is the one just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivHoursEffort.setVisibility(hoursEffortVisibility);
        }
    }
}
