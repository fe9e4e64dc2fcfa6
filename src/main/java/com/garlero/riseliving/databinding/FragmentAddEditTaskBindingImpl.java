/*
 * Keeps the add/edit-task views and an AddEditTaskRequest in step in both directions.
 * executeBindings copies the request's title, description, private note and finish-before text
 * into views, and turns its numeric task type and priority into label strings. Three
 * InverseBindingListeners copy edits in the three text fields back into whichever request is
 * current. A dirty-flag word, shared under the object's lock, records why a rebind is pending: 0x1
 * after setTaskItem, 0x2 after invalidateAll; higher bits are set only on the local copy inside
 * executeBindings to choose label branches.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;

public class FragmentAddEditTaskBindingImpl extends FragmentAddEditTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 7–18 come from here and fill the super constructor's non-bound
        // view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 7);
        sViewsWithIds.put(R.id.userDetailLayout, 8);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 9);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 10);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.llTaskType, 12);
        sViewsWithIds.put(R.id.llPriority, 13);
        sViewsWithIds.put(R.id.llAssignedToStaffBlock, 14);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.llStaff, 15);
        sViewsWithIds.put(R.id.tvAsignStaff, 16);
        sViewsWithIds.put(R.id.llDate, 17);
        sViewsWithIds.put(R.id.btnAddEdit, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionTextAttrChanged = new InverseBindingListener() {
        // Reads mTaskItem when the edit happens, not when the watcher is attached, so after
        // setTaskItem swaps the request, typing updates the new one; with no request set, the edit
        // is dropped.
        @Override
        public void onChange() {
            // writes the edited text back to the task item
            String textString = TextViewBindingAdapter.getTextString(etEnterDescription);
            AddEditTaskRequest taskItem = mTaskItem;
            if (taskItem != null) {
                taskItem.setDescription(textString);
            }
        }
    };
    private InverseBindingListener privateNoteTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the description listener, writing into the private note of the current
        // request.
        @Override
        public void onChange() {
            // writes the edited text back to the task item
            String textString = TextViewBindingAdapter.getTextString(etEnterNote);
            AddEditTaskRequest taskItem = mTaskItem;
            if (taskItem != null) {
                taskItem.setPrivateNote(textString);
            }
        }
    };
    private InverseBindingListener titleTextAttrChanged = new InverseBindingListener() {
        // Same pattern again, writing into the title of the current request.
        @Override
        public void onChange() {
            // writes the edited text back to the task item
            String textString = TextViewBindingAdapter.getTextString(etEnterTitle);
            AddEditTaskRequest taskItem = mTaskItem;
            if (taskItem != null) {
                taskItem.setTitle(textString);
            }
        }
    };

    public FragmentAddEditTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots, indices 0–18, matching the highest index 18 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // returns false. The casts pick views by slot index, so the layout's tags and
        // sViewsWithIds must keep these indices aligned.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The seven views in slots 0–6, the root plus the six that executeBindings writes to, have
        // their tags cleared once mapping has located them.
        this.etEnterDescription.setTag(null);
        this.etEnterNote.setTag(null);
        this.etEnterTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinish.setTag(null);
        this.tvPriority.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first executeBindings both fills the views and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any pending bits, since 0x2 alone already passes
                // every 0x3 test in executeBindings and also triggers the watcher setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag word means a rebind is still owed; executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted and routed to setTaskItem; any other id returns false,
        // so the caller learns this binding has no such variable.
        if (63 == variableId) {
            setTaskItem((com.garlero.riseliving.models.staff.AddEditTaskRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskItem(@Nullable com.garlero.riseliving.models.staff.AddEditTaskRequest TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass refreshes the view texts but leaves the already
            // attached text watchers alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTaskItem arriving during the pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEditTaskRequest taskItem = mTaskItem;
        String taskItemFinishBefore;
        String taskItemPrivateNote;
        String taskItemTitle;
        String taskItemDescription;
        Integer taskItemPriority;
        int taskTypeValue;
        int priorityValue;
        boolean isWorkTask;
        boolean isHighPriority;
        boolean isLowPriority;
        String taskTypeText;
        String priorityText;

        if ((dirtyFlags & 0x3L) != 0) {
            Integer taskItemTaskType;
            if (taskItem != null) {
                taskItemFinishBefore = taskItem.getFinishBefore();
                taskItemPrivateNote = taskItem.getPrivateNote();
                taskItemTaskType = taskItem.getTaskType();
                taskItemPriority = taskItem.getPriority();
                taskItemTitle = taskItem.getTitle();
                taskItemDescription = taskItem.getDescription();
            }
            else {
                taskItemFinishBefore = null;
                taskItemPrivateNote = null;
                taskItemTaskType = null;
                taskItemPriority = null;
                taskItemTitle = null;
                taskItemDescription = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing request, type or priority falls
            // through to the empty-string labels below.
            taskTypeValue = ViewDataBinding.safeUnbox(taskItemTaskType);
            priorityValue = ViewDataBinding.safeUnbox(taskItemPriority);
            // task type 1 is a work task, priority 1 is high
            isWorkTask = taskTypeValue == 1;
            isHighPriority = priorityValue == 1;
            // Bits 0x800/0x400 and 0x80/0x40 are scratch on the local copy: they record which
            // branch of the task-type and priority chains the later blocks must evaluate.
            if((dirtyFlags & 0x3L) != 0) {
                if(isWorkTask) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isHighPriority) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            // No 0x3 bit means the task item did not change, so every derived value stays neutral
            // and the view writes at the end are skipped.
            taskItemFinishBefore = null;
            taskItemPrivateNote = null;
            taskItemTitle = null;
            taskItemPriority = null;
            taskItemDescription = null;
            priorityValue = 0;
            isWorkTask = false;
            taskTypeValue = 0;
            isHighPriority = false;
        }

        // Only non-work types reach here. Type 2 gets the estimate label, and any other value,
        // including 0 from null, gets "". Type 1 skips this block and gets its work label further
        // down.
        if ((dirtyFlags & 0x400L) != 0) {
            // task type 2 is an estimate task
            boolean isEstimateTask = taskTypeValue == 2;
            if((dirtyFlags & 0x400L) != 0) {
                if(isEstimateTask) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            taskTypeText = isEstimateTask ? tvTaskType.getResources().getString(R.string.workorder_estimate_task) : "";
        }
        else {
            taskTypeText = null;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Re-reads the priority from mTaskItem, falling back to the earlier snapshot (null
            // when there is no request) before unboxing.
            priorityValue = ViewDataBinding.safeUnbox(taskItem != null ? taskItem.getPriority() : taskItemPriority);
            // priority 2 is low
            isLowPriority = priorityValue == 2;
            if((dirtyFlags & 0x40L) != 0) {
                if(isLowPriority) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            isLowPriority = false;
        }

        // For type 1 this replaces the null left by the skipped 0x400 block; for other types
        // taskTypeText keeps the value that block produced.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isWorkTask) {
                taskTypeText = tvTaskType.getResources().getString(R.string.workorder_work_task);
            }
        }
        else {
            taskTypeText = null;
        }

        // Reached only when priority is neither 1 nor 2. Trace priority 3: not high sets 0x40, not
        // low sets 0x10, and here PM sets 0x200 and gives the PM label. Priority 0 or 4 gives "".
        if ((dirtyFlags & 0x10L) != 0) {
            // priority 3 is PM
            boolean isPmPriority = priorityValue == 3;
            if((dirtyFlags & 0x10L) != 0) {
                if(isPmPriority) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            priorityText = isPmPriority ? tvPriority.getResources().getString(R.string.common_pm) : "";
        }
        else {
            priorityText = null;
        }

        // Low priority (2) replaces the null left by the skipped 0x10 block; for priority 3 or
        // other values, the text from that block stays.
        if ((dirtyFlags & 0x40L) != 0) {
            if (isLowPriority) {
                priorityText = tvPriority.getResources().getString(R.string.common_temp_low);
            }
        }
        else {
            priorityText = null;
        }

        // Priority 1 never set 0x40, so priorityText is still null until this block assigns the
        // high label; other priorities keep their earlier text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isHighPriority) {
                priorityText = tvPriority.getResources().getString(R.string.common_temp_high);
            }
        }
        else {
            priorityText = null;
        }

        // Both 0x1 and 0x2 passes push all six texts; a null request writes null to every one of
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etEnterDescription, taskItemDescription);
            TextViewBindingAdapter.setText(this.etEnterNote, taskItemPrivateNote);
            TextViewBindingAdapter.setText(this.etEnterTitle, taskItemTitle);
            TextViewBindingAdapter.setText(this.tvFinish, taskItemFinishBefore);
            TextViewBindingAdapter.setText(this.tvPriority, priorityText);
            TextViewBindingAdapter.setText(this.tvTaskType, taskTypeText);
        }
        // Runs only after invalidateAll (0x2). On the first pass it runs after the setText calls
        // above, so the initial fill is not sent back into the request through the inverse
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEnterDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEnterNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, privateNoteTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEnterTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
