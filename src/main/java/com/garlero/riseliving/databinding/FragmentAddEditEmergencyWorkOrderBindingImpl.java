/*
 * Keeps the emergency work order form in step with its view model. setViewModel stores the model
 * and sets flag 0x1, and invalidateAll sets flag 0x2; either one schedules executeBindings.
 * executeBindings reads the model's edit flag, office type, engine flag and request description,
 * then sets the description text and shows or hides the unit-number and suite views. Text typed
 * into edDescription flows back through an inverse listener into the request's description. No
 * observers are registered on the model, so its values are read only when a rebind runs.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel;

public class FragmentAddEditEmergencyWorkOrderBindingImpl extends FragmentAddEditEmergencyWorkOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here. Slots 1 to 6 belong to views
        // that carry expressions; they are found through their binding tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.etUnitNumber, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.edSuit, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.pbSuites, 9);
    }
    /**
     * The outer ConstraintLayout at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. executeBindings copies the value
     * into a local and sets higher bits there.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddEditEmergencyWorkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditEmergencyWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field initializers for mDirtyFlags and the inverse listener run after this super
        // call and before the statements below.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.edDescription.setTag(null);
        this.ivStarSuit.setTag(null);
        this.ivSuit.setTag(null);
        this.ivUnitNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tiSuite.setTag(null);
        this.tiUnitNumber.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first rebind also installs the description text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x2 alone already passes every 0x3 check.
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
        // Only variable id 69 is accepted, the same id setViewModel notifies. A variable of
        // another type throws ClassCastException in the cast.
        if (69 == variableId) {
            setViewModel((com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the view model changed, before the views
        // update.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No model fields are observed, so changes inside the view model do not trigger a
            // rebind on their own.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setViewModel that arrives during the rebind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel viewModel = mViewModel;
        AddEditEmergencyWorkOrderRequest addEditEmergencyWorkOrderRequest = null;
        boolean isEdit = false;
        java.lang.Boolean buildingEngineEnabled = null;
        boolean officeType = false;
        java.lang.String addEditEmergencyWORequestGetDescription = null;
        int isEditViewVISIBLEViewGONE = 0;
        boolean buildingEngineEnabledJavaLangObjectNull = false;
        int officeTypeViewVISIBLEViewGONE = 0;
        int buildingEngineEnabledViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: isEdit and officeType false, and the engine
                // flag and description null.
                if (viewModel != null) {
                    // read viewModel.getAddEditEmergencyWORequest()
                    addEditEmergencyWorkOrderRequest = viewModel.getAddEditEmergencyWORequest();
                    // read viewModel.isEdit()
                    isEdit = viewModel.isEdit();
                    // read viewModel.isBuildingEngineEnabled()
                    buildingEngineEnabled = viewModel.isBuildingEngineEnabled();
                    // read viewModel.isOfficeType()
                    officeType = viewModel.isOfficeType();
                }


                // Records isEdit in the local flags, 0x80 when true and 0x40 when false; the block
                // below does the same for officeType with 0x200 and 0x100.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEdit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(officeType) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // The description stays null when the request is null.
                if (addEditEmergencyWorkOrderRequest != null) {
                    // read addEditEmergencyWORequest.getDescription()
                    addEditEmergencyWORequestGetDescription = addEditEmergencyWorkOrderRequest.getDescription();
                }


                // read isEdit ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((isEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buildingEngineEnabled != null
                buildingEngineEnabledJavaLangObjectNull = (buildingEngineEnabled) != (null);
                // read officeType ? View.VISIBLE : View.GONE
                officeTypeViewVISIBLEViewGONE = ((officeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x8 means the engine flag is non-null, and only then is it unboxed, so null hides
            // the star instead of throwing. Examples: null sets 0x4 and gives GONE, Boolean.FALSE
            // sets 0x8 and gives GONE, and Boolean.TRUE sets 0x8 and gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(buildingEngineEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read buildingEngineEnabled ? View.VISIBLE : View.GONE
        buildingEngineEnabledViewVISIBLEViewGONE = (((dirtyFlags & 0x8L) != 0) ? (buildingEngineEnabled) : (false))
                ? (android.view.View.VISIBLE)
                : (android.view.View.GONE);
        }
        // A new model (0x1) and a full invalidation (0x2) both refresh all views. Example: with no
        // model yet, the five icons and fields all become GONE. A model with isEdit true and
        // officeType false shows the unit-number views and keeps the suite views hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, addEditEmergencyWORequestGetDescription);
            // The suite icon and field both follow officeType, while the star depends only on the
            // engine flag.
            this.ivStarSuit.setVisibility(buildingEngineEnabledViewVISIBLEViewGONE);
            this.ivSuit.setVisibility(officeTypeViewVISIBLEViewGONE);
            this.ivUnitNumber.setVisibility(isEditViewVISIBLEViewGONE);
            this.tiSuite.setVisibility(officeTypeViewVISIBLEViewGONE);
            this.tiUnitNumber.setVisibility(isEditViewVISIBLEViewGONE);
        }
        // Only 0x2 installs the watcher, so it happens on invalidateAll, including the
        // constructor's call, but not on setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three typed callbacks are null; only the inverse listener hears text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
        }
    }
    /**
     * Runs when edDescription's text changes and pushes the new text into the request held by the
     * current model.
     */
    private InverseBindingListener edDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditEmergencyWORequest.${description}
            //         is viewModel.addEditEmergencyWORequest.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addEditEmergencyWORequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest addEditEmergencyWorkOrderRequest = null;
            // viewModel
            AddEditEmergencyWorkOrderViewModel viewModel = mViewModel;
            // viewModel.addEditEmergencyWORequest != null
            boolean addEditEmergencyWORequestJavaLangObjectNull = false;



            // The model and its request are read fresh on each change, so a replaced model or
            // request receives later edits. If either is null, the text is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                addEditEmergencyWorkOrderRequest = viewModel.getAddEditEmergencyWORequest();

                addEditEmergencyWORequestJavaLangObjectNull = (addEditEmergencyWorkOrderRequest) != (null);
                if (addEditEmergencyWORequestJavaLangObjectNull) {




                    // Writes straight into the request object. No rebind is requested, so other
                    // views are not refreshed by this edit.
                    addEditEmergencyWorkOrderRequest.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
