/*
 * Copies a work-order close request into three edit fields and lets property settings hide the
 * amount rows and the notes row. Setters store a variable, set a bit in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. Bit 0x1 stands for the close request, 0x2 for the property data and 0x4 for a
 * full refresh. Text watchers installed on the full refresh write each edit back into the same
 * request object, so one object both fills the fields and collects what the user types.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.R;

public class DialogCloseOrderBindingImpl extends DialogCloseOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 7 to 15; slots 0 to 6 hold
        // views that mapBindings finds through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAmount_paid, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAmount_due, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.notes, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.reservations_details, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.container, 12);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.cancel_confirm, 13);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.save_confirm, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fakeViewClose, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;


    /**
     * Resolves all 16 slots from the inflated tree in one pass, then hands the array to the
     * private constructor.
     */
    public DialogCloseOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects; slot 0, the
     * root RelativeLayout, is kept here as mboundView0 because the parent has no field for it.
     */
    private DialogCloseOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither variable is observed, so changes made inside the request
        // or property objects do not trigger a rebind by themselves.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located by tag; once the lookup is done their tags are cleared.
        this.dueLayout.setTag(null);
        this.etAmountDue.setTag(null);
        this.etAmountPaid.setTag(null);
        this.etNotes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesLayout.setTag(null);
        this.paidLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the text, sets the
        // visibilities and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass: every block in executeBindings masks
                // with 0x5, 0x6 or 0x4, and each of those masks includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 65 routes to the close request and 56 to the property data; any other id
        // returns false, so the caller knows this layout does not use it.
        if (65 == variableId) {
            setUpdateCloseRequest((com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest) variable);
        }
        else if (56 == variableId) {
            setPropertyData((com.garlero.riseliving.models.common.property.PropertyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateCloseRequest(@Nullable com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest UpdateCloseRequest) {
        this.mUpdateCloseRequest = UpdateCloseRequest;
        synchronized(this) {
            // Bit 0x1 limits the next pass to refreshing the three text fields.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 65, then schedules executeBindings rather than running it now,
        // so several setter calls in a row are applied in one pass.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPropertyData(@Nullable com.garlero.riseliving.models.common.property.PropertyData PropertyData) {
        this.mPropertyData = PropertyData;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the three row visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateCloseRequestAmountDue = null;
        java.lang.String updateCloseRequestAmountPaid = null;
        com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest updateCloseRequest = mUpdateCloseRequest;
        java.lang.String updateCloseRequestClosureNote = null;
        com.garlero.riseliving.models.common.property.PropertyData propertyData = mPropertyData;

        boolean propertyDataNotNull = false;
        boolean propertyDataShowWoClosingNotesToNot2 = false;
        boolean propertyDataShowWoAmountFieldsToNot2 = false;
        int amountFieldsVisibility = 0;
        int notesVisibility = 0;

        // Runs when the close request changed or on a full refresh; with a null request the three
        // strings stay null, so the fields below are emptied.
        if ((dirtyFlags & 0x5L) != 0) {



                if (updateCloseRequest != null) {
                    // read updateCloseRequest.amountDue
                    updateCloseRequestAmountDue = updateCloseRequest.getAmountDue();
                    // read updateCloseRequest.amountPaid
                    updateCloseRequestAmountPaid = updateCloseRequest.getAmountPaid();
                    // read updateCloseRequest.closureNote
                    updateCloseRequestClosureNote = updateCloseRequest.getClosureNote();
                }
        }
        // Runs when the property data changed or on a full refresh; local bits 0x100 and 0x400
        // request the two property reads only when propertyData is not null, while 0x80 and 0x200
        // mark the null branch, which skips both reads.
        if ((dirtyFlags & 0x6L) != 0) {

                // propertyData != null
                propertyDataNotNull = (propertyData) != (null);

                if((dirtyFlags & 0x6L) != 0) {
                    if(propertyDataNotNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Runs only on the non-null branch; safeUnbox turns a null value into 0, so only a stored
        // value of exactly 2 gives false and keeps the notes row visible, while 1 or null gives
        // true and hides it.
        if ((dirtyFlags & 0x400L) != 0) {
                // read propertyData.showWoClosingNotesTo != 2
                propertyDataShowWoClosingNotesToNot2 = (androidx.databinding.ViewDataBinding.safeUnbox((propertyData != null) ? propertyData.getShowWoClosingNotesTo() : null)) != (2);
        }
        // Same rule for the amount rows: a value of 2 keeps the due and paid rows visible, and
        // anything else, null included, hides both.
        if ((dirtyFlags & 0x100L) != 0) {
                // read propertyData.showWoAmountFieldsTo != 2
                propertyDataShowWoAmountFieldsToNot2 = (androidx.databinding.ViewDataBinding.safeUnbox((propertyData != null) ? propertyData.getShowWoAmountFieldsTo() : null)) != (2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // without property data the layouts stay visible
                propertyDataShowWoAmountFieldsToNot2 = propertyDataNotNull ? propertyDataShowWoAmountFieldsToNot2 : false;
                propertyDataShowWoClosingNotesToNot2 = propertyDataNotNull ? propertyDataShowWoClosingNotesToNot2 : false;

                if((dirtyFlags & 0x6L) != 0) {
                    if(propertyDataShowWoAmountFieldsToNot2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(propertyDataShowWoClosingNotesToNot2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: property data with showWoAmountFieldsTo equal to 2 gives false here, so
                // both amount rows get VISIBLE; a value of 3 gives true and both get GONE.
                amountFieldsVisibility = ((propertyDataShowWoAmountFieldsToNot2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                notesVisibility = ((propertyDataShowWoClosingNotesToNot2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both amount rows always receive the same visibility value, so due and paid are shown or
        // hidden together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.dueLayout.setVisibility(amountFieldsVisibility);
            this.notesLayout.setVisibility(notesVisibility);
            this.paidLayout.setVisibility(amountFieldsVisibility);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the shown text,
        // so pushing back a value that came from the user's own typing does not reset the field.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountDue, updateCloseRequestAmountDue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmountPaid, updateCloseRequestAmountPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, updateCloseRequestClosureNote);
        }
        // Watchers are attached only on a full refresh, because the listener objects never change;
        // calls to the setters alone never reach this block.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountDue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountDueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmountPaid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountPaidandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
        }
    }


    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountDueandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each edit to etAmountDue; it reads the field's current text and stores it
        // as the amount due on the current request.
        @Override
        public void onChange() {
            //         is updateCloseRequest.setAmountDue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmountDue);
            // updateCloseRequest != null
            boolean updateCloseRequestJavaLangObjectNull = false;
            // updateCloseRequest
            com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest updateCloseRequest = mUpdateCloseRequest;



            // When no request is set, the typed value is not stored anywhere.
            updateCloseRequestJavaLangObjectNull = (updateCloseRequest) != (null);
            if (updateCloseRequestJavaLangObjectNull) {




                // Writes into the object the caller passed in, so the caller's request sees the
                // edit directly; no dirty bit is set here.
                updateCloseRequest.setAmountDue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etAmountPaidandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the amount-due listener, but reads etAmountPaid and feeds setAmountPaid.
        @Override
        public void onChange() {
            //         is updateCloseRequest.setAmountPaid((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmountPaid);
            // updateCloseRequest != null
            boolean updateCloseRequestJavaLangObjectNull = false;
            // updateCloseRequest
            com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest updateCloseRequest = mUpdateCloseRequest;



            // Same null rule: edits made while no request is set are not kept.
            updateCloseRequestJavaLangObjectNull = (updateCloseRequest) != (null);
            if (updateCloseRequestJavaLangObjectNull) {




                updateCloseRequest.setAmountPaid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etNotesandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etNotes, feeding the request's closure note.
        @Override
        public void onChange() {
            //         is updateCloseRequest.setClosureNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotes);
            // updateCloseRequest != null
            boolean updateCloseRequestJavaLangObjectNull = false;
            // updateCloseRequest
            com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest updateCloseRequest = mUpdateCloseRequest;



            updateCloseRequestJavaLangObjectNull = (updateCloseRequest) != (null);
            if (updateCloseRequestJavaLangObjectNull) {




                // mUpdateCloseRequest is read at call time, so after setUpdateCloseRequest swaps
                // the object, later edits go to the new one.
                updateCloseRequest.setClosureNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
