/*
 * Binds the add/edit work-order form layout to an AddEditNormalWorkOrderViewModel and an
 * equipment-availability Boolean. Each setter records a dirty bit in a shared flag word, guarded
 * by synchronized(this), and requests a rebind. executeBindings then reads the view model's flags
 * and property settings to decide which fields are shown, copies the request's text and switch
 * values into the widgets, and on the initial pass attaches listeners that copy user edits back
 * into the request. Nothing observes the view model or the request for later changes, so
 * refreshing the widgets takes another setViewModel or invalidateAll call.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel;
import com.garlero.riseliving.utils.TextInputAutoCompleteTextView;

/**
 * Holds the widget references handed to the superclass plus the root layout. It keeps one 64-bit
 * dirty-flag word: the low three bits mark which inputs changed, and the higher bits, set during
 * executeBindings, steer which dependent expressions get evaluated.
 */
public class FragmentAddEditNormalWorkOrderBindingImpl extends FragmentAddEditNormalWorkOrderBinding {

    /**
     * Stays null because the layout contributes no included layouts to this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slots 0 to 33 are filled from layout tags instead, so the two ranges
     * together cover the 66 slots requested in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSuit, 34);
        sViewsWithIds.put(R.id.tiCategory, 35);
        sViewsWithIds.put(R.id.edCategory, 36);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivCategory, 37);
        sViewsWithIds.put(R.id.tiAssignToStaff, 38);
        sViewsWithIds.put(R.id.etAssignToStaff, 39);
        sViewsWithIds.put(R.id.ivAssignToStaff, 40);
        sViewsWithIds.put(R.id.pbAssigneeLoader, 41);
        sViewsWithIds.put(R.id.tiProblem, 42);
        sViewsWithIds.put(R.id.edProblem, 43);
        sViewsWithIds.put(R.id.ivProblem, 44);
        sViewsWithIds.put(R.id.edIssue, 45);
        sViewsWithIds.put(R.id.pbIssue, 46);
        sViewsWithIds.put(R.id.edEquipmentsCategory, 47);
        sViewsWithIds.put(R.id.edEquipment, 48);
        sViewsWithIds.put(R.id.tiDescription, 49);
        sViewsWithIds.put(R.id.tiLocation, 50);
        sViewsWithIds.put(R.id.ivStarLocation, 51);
        sViewsWithIds.put(R.id.pbLocation, 52);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivLocation, 53);
        sViewsWithIds.put(R.id.rvCustomQuestion, 54);
        sViewsWithIds.put(R.id.edRequiredPermissionToEnter, 55);
        sViewsWithIds.put(R.id.ivStarRequiredPermissionToEnter, 56);
        sViewsWithIds.put(R.id.ivRequiredPermissionToEnter, 57);
        sViewsWithIds.put(R.id.tvPermission, 58);
        sViewsWithIds.put(R.id.tvPermissionDescription, 59);
        sViewsWithIds.put(R.id.dividerPremmision, 60);
        sViewsWithIds.put(R.id.ivEntryRequired, 61);
        sViewsWithIds.put(R.id.tvTo, 62);
        sViewsWithIds.put(R.id.ivAddField, 63);
        sViewsWithIds.put(R.id.rvAdditionalNotify, 64);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.rvPhoto, 65);
    }
    /**
     * Root layout taken from slot 0; it is kept only so its tag can be cleared, and no expression
     * binds to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches, on each text change, and
        // copies the field's current text into the request's description. If the view model or its
        // request is null the edit is dropped, and because no dirty bit is set, the widget is not
        // rebound afterwards.
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditNormalWorkOrderRequest.description
            //         is viewModel.addEditNormalWorkOrderRequest.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edDescription);
            // localize variables for thread safety
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            AddEditNormalWorkOrderRequest viewModelAddEditNormalWorkOrderRequest = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addEditNormalWorkOrderRequest != null
            boolean viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The request is fetched again on every change, so edits go into whatever request
                // the view model currently returns, without needing a rebind.
                viewModelAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();

                viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (viewModelAddEditNormalWorkOrderRequest) != (null);
                if (viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {

                    viewModelAddEditNormalWorkOrderRequest.setDescription(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the description listener, but the location field's text goes through
     * setLocation; a null view model or request discards the value.
     */
    private InverseBindingListener edLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditNormalWorkOrderRequest.location
            //         is viewModel.addEditNormalWorkOrderRequest.setLocation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edLocation);
            // localize variables for thread safety
            // viewModel.addEditNormalWorkOrderRequest
            AddEditNormalWorkOrderRequest viewModelAddEditNormalWorkOrderRequest = null;
            // viewModel.addEditNormalWorkOrderRequest != null
            boolean viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // viewModel
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();

                viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (viewModelAddEditNormalWorkOrderRequest) != (null);
                if (viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {

                    viewModelAddEditNormalWorkOrderRequest.setLocation(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the entry-note field's text through setEntryNote. The watcher stays attached whether
     * or not executeBindings has hidden the surrounding input layout.
     */
    private InverseBindingListener etEnterEntryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditNormalWorkOrderRequest.entryNote
            //         is viewModel.addEditNormalWorkOrderRequest.setEntryNote((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEnterEntry);
            // localize variables for thread safety
            // viewModel.addEditNormalWorkOrderRequest
            AddEditNormalWorkOrderRequest viewModelAddEditNormalWorkOrderRequest = null;
            // viewModel.addEditNormalWorkOrderRequest != null
            boolean viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // viewModel
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();

                viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (viewModelAddEditNormalWorkOrderRequest) != (null);
                if (viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {

                    viewModelAddEditNormalWorkOrderRequest.setEntryNote(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs from the checked-change listener on switchPet and copies isChecked() into setHavePet;
     * nothing is stored while the view model or request is null.
     */
    private InverseBindingListener switchPetandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditNormalWorkOrderRequest.havePet
            //         is viewModel.addEditNormalWorkOrderRequest.setHavePet((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPet.isChecked();
            // localize variables for thread safety
            // viewModel.addEditNormalWorkOrderRequest != null
            boolean viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // viewModel
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            // viewModel.addEditNormalWorkOrderRequest
            AddEditNormalWorkOrderRequest viewModelAddEditNormalWorkOrderRequest = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();

                viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (viewModelAddEditNormalWorkOrderRequest) != (null);
                if (viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {

                    viewModelAddEditNormalWorkOrderRequest.setHavePet(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies switchPremmision's checked state into setPermissionToEnter. executeBindings binds
     * this switch's checked state but never changes its visibility.
     */
    private InverseBindingListener switchPremmisionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditNormalWorkOrderRequest.permissionToEnter
            //         is viewModel.addEditNormalWorkOrderRequest.setPermissionToEnter((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPremmision.isChecked();
            // localize variables for thread safety
            // viewModel.addEditNormalWorkOrderRequest
            AddEditNormalWorkOrderRequest viewModelAddEditNormalWorkOrderRequest = null;
            // viewModel
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addEditNormalWorkOrderRequest != null
            boolean viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();

                viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (viewModelAddEditNormalWorkOrderRequest) != (null);
                if (viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {

                    viewModelAddEditNormalWorkOrderRequest.setPermissionToEnter(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies switchQuote's checked state into setEstimateNeeded, with the same null handling as
     * the other listeners.
     */
    private InverseBindingListener switchQuoteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditNormalWorkOrderRequest.estimateNeeded
            //         is viewModel.addEditNormalWorkOrderRequest.setEstimateNeeded((boolean) callbackArg_0)
            boolean callbackArg_0 = switchQuote.isChecked();
            // localize variables for thread safety
            // viewModel
            AddEditNormalWorkOrderViewModel viewModel = mViewModel;
            // viewModel.addEditNormalWorkOrderRequest
            AddEditNormalWorkOrderRequest viewModelAddEditNormalWorkOrderRequest = null;
            // viewModel.addEditNormalWorkOrderRequest != null
            boolean viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();

                viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (viewModelAddEditNormalWorkOrderRequest) != (null);
                if (viewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {

                    viewModelAddEditNormalWorkOrderRequest.setEstimateNeeded(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with only the
     * initial-binding bit before any binding pass can read it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 66-slot array with the tagged views and the
     * views listed in sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentAddEditNormalWorkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots to the superclass in the order its fields expect, declaring 0 observable
     * local fields; each slot is cast to the widget type the layout holds at that position.
     */
    private FragmentAddEditNormalWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[33]
            , (ImageView) bindings[26]
            , (ImageView) bindings[60]
            , (ImageView) bindings[30]
            , (AutoCompleteTextView) bindings[36]
            , (EditText) bindings[16]
            , (AutoCompleteTextView) bindings[48]
            , (AutoCompleteTextView) bindings[47]
            , (AutoCompleteTextView) bindings[45]
            , (TextInputAutoCompleteTextView) bindings[17]
            , (AutoCompleteTextView) bindings[43]
            , (TextInputAutoCompleteTextView) bindings[55]
            , (AutoCompleteTextView) bindings[34]
            , (EditText) bindings[39]
            , (EditText) bindings[22]
            , (AutoCompleteTextView) bindings[2]
            , (ImageView) bindings[63]
            , (ImageView) bindings[40]
            , (ImageView) bindings[37]
            , (ImageView) bindings[61]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[53]
            , (ImageView) bindings[44]
            , (ImageView) bindings[57]
            , (ImageView) bindings[10]
            , (ImageView) bindings[51]
            , (ImageView) bindings[56]
            , (ImageView) bindings[6]
            , (ImageView) bindings[18]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[41]
            , (ProgressBar) bindings[46]
            , (ProgressBar) bindings[52]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[64]
            , (RecyclerView) bindings[54]
            , (RecyclerView) bindings[65]
            , (Switch) bindings[32]
            , (Switch) bindings[25]
            , (Switch) bindings[20]
            , (Switch) bindings[29]
            , (TextInputLayout) bindings[38]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[49]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[50]
            , (TextInputLayout) bindings[42]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[31]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[62]
            );
        // Clears the tags the layout used to mark these views for binding, so later tag lookups on
        // them see null.
        this.dividerAdditionalNotify.setTag(null);
        this.dividerPet.setTag(null);
        this.dividerQuote.setTag(null);
        this.edDescription.setTag(null);
        this.edLocation.setTag(null);
        this.etEnterEntry.setTag(null);
        this.etUnitNumber.setTag(null);
        this.ivEquipment.setTag(null);
        this.ivEquipmentsCategory.setTag(null);
        this.ivIssue.setTag(null);
        this.ivStarIssue.setTag(null);
        this.ivStarSuit.setTag(null);
        this.ivStartLocation.setTag(null);
        this.ivSuit.setTag(null);
        this.ivUnitMandatory.setTag(null);
        this.ivUnitNumber.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbSuites.setTag(null);
        this.switchAdditionalNotify.setTag(null);
        this.switchPet.setTag(null);
        this.switchPremmision.setTag(null);
        this.switchQuote.setTag(null);
        this.tiEnterEntry.setTag(null);
        this.tiEquipment.setTag(null);
        this.tiEquipmentsCategory.setTag(null);
        this.tiIssue.setTag(null);
        this.tiRequiredPermissionToEnter.setTag(null);
        this.tiSuite.setTag(null);
        this.tiUnitNumber.setTag(null);
        this.tvAdditionalNotify.setTag(null);
        this.tvPet.setTag(null);
        this.tvPet1.setTag(null);
        this.tvQuote.setTag(null);
        this.tvQuoteMessage.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the initial bit 0x4 instead of OR-ing it in. That is enough because
     * the later masks 0x5 and 0x6 both include 0x4, so the next pass recomputes every section and
     * runs the listener setup again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A nonzero word means a setter or invalidateAll ran after the last pass cleared it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the two variable ids this binding accepts to their typed setters; any other id returns
     * false and changes nothing. A value of the wrong type for an accepted id fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setIsEquipmentAvailable((Boolean) variable);
        }
        else if (69 == variableId) {
            setViewModel((AddEditNormalWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 and notifies property observers under the same id that
     * setVariable accepts, then schedules a rebind. A null value is unboxed as false in
     * executeBindings, which hides the four equipment views.
     */
    @Override
    public void setIsEquipmentAvailable(@Nullable Boolean IsEquipmentAvailable) {
        this.mIsEquipmentAvailable = IsEquipmentAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which drives every view-model-dependent section. With a null view model the
     * defaults apply: the edit-only, office and issue views are hidden, the pet and
     * additional-notify rows are shown, the text fields get null, and the three bound switches are
     * unchecked.
     */
    @Override
    public void setViewModel(@Nullable AddEditNormalWorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * The flag word is copied and cleared under the lock, so a setter that runs during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // flag 0x1: isEquipmentAvailable, flag 0x2: viewModel, flag 0x4: initial binding;
        // higher flags record which branch of each conditional expression was taken
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEquipmentAvailable = mIsEquipmentAvailable;
        AddEditNormalWorkOrderViewModel viewModel = mViewModel;

        int equipmentVisibility = 0;
        // Mask 0x5 covers the equipment bit and the initial bit, so equipment visibility is
        // computed on the first pass even if its setter was never called.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean equipmentAvailable = ViewDataBinding.safeUnbox(isEquipmentAvailable);
            dirtyFlags |= equipmentAvailable ? 0x10000L : 0x8000L;
            equipmentVisibility = equipmentAvailable ? View.VISIBLE : View.GONE;
        }

        boolean realPageProperty = false;
        boolean officeType = false;
        PropertyData propertySettingData = null;
        boolean hasPropertySettingData = false;
        int realPageVisibility = 0;
        int nonResidentVisibility = 0;
        int officeVisibility = 0;
        int petVisibility = 0;
        int editVisibility = 0;
        String description = null;
        String location = null;
        String entryNote = null;
        boolean permissionToEnter = false;
        boolean estimateNeeded = false;
        boolean havePet = false;
        // Mask 0x6 means the view model changed or this is the initial pass. With a null view
        // model every flag read here stays false and the request stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean resident = false;
            boolean edit = false;
            AddEditNormalWorkOrderRequest addEditNormalWorkOrderRequest = null;
            if (viewModel != null) {
                realPageProperty = viewModel.isRealPageProperty();
                officeType = viewModel.isOfficeType();
                resident = viewModel.isResident();
                addEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();
                propertySettingData = viewModel.getPropertySettingData();
                edit = viewModel.isEdit();
            }
            // These OR-ed bits record which branch each flag took, so later sections call only the
            // view-model methods whose result can still matter. For example, bit 0x800, set when
            // the first boolean read above is false, is the only case in which isLocationEnabled()
            // is consulted.
            dirtyFlags |= realPageProperty ? (0x1000L | 0x400000L) : (0x800L | 0x200000L);
            dirtyFlags |= officeType ? (0x4000L | 0x100000000L | 0x1000000000L) : (0x2000L | 0x80000000L | 0x800000000L);
            dirtyFlags |= resident ? 0x100000L : 0x80000L;
            dirtyFlags |= edit ? 0x100L : 0x80L;
            realPageVisibility = realPageProperty ? View.VISIBLE : View.GONE;
            officeVisibility = officeType ? View.VISIBLE : View.GONE;
            // petVisibility is the inverse of officeVisibility, so the office suite group and the
            // pet group are never shown together.
            petVisibility = officeType ? View.GONE : View.VISIBLE;
            nonResidentVisibility = resident ? View.GONE : View.VISIBLE;
            hasPropertySettingData = propertySettingData != null;
            editVisibility = edit ? View.VISIBLE : View.GONE;
            // Bits 0x10000000 and 0x40000000, set only when settings exist, gate the entry-note
            // and quote lookups below.
            dirtyFlags |= hasPropertySettingData ? (0x10000000L | 0x40000000L) : (0x8000000L | 0x20000000L);
            // With a null request the text fields stay null and the switch values stay false.
            if (addEditNormalWorkOrderRequest != null) {
                permissionToEnter = addEditNormalWorkOrderRequest.getPermissionToEnter();
                estimateNeeded = addEditNormalWorkOrderRequest.getEstimateNeeded();
                havePet = addEditNormalWorkOrderRequest.getHavePet();
                location = addEditNormalWorkOrderRequest.getLocation();
                entryNote = addEditNormalWorkOrderRequest.getEntryNote();
                description = addEditNormalWorkOrderRequest.getDescription();
            }
        }

        boolean locationEnabled = false;
        boolean buildingEngineEnabled = false;
        boolean quoteAllowed = false;
        Integer permissionToEntryNotesWorkOrder = null;
        boolean hasPermissionToEntryNotes = false;
        // 0x150000800 is the union of the four branch bits that need a lookup here: the location
        // check when the first flag is false, the building-engine flag when the type is office,
        // and the two property-setting bits.
        if ((dirtyFlags & 0x150000800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0 && viewModel != null) {
                locationEnabled = viewModel.isLocationEnabled();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // safeUnbox maps a null result from isBuildingEngineEnabled() to false.
                buildingEngineEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isBuildingEngineEnabled() : null);
            }
            if ((dirtyFlags & 0x50000000L) != 0) {
                if (viewModel != null) {
                    propertySettingData = viewModel.getPropertySettingData();
                }
                // True only when settings exist and getWoQuoteAllowed() returns true; a null from
                // that getter counts as false.
                quoteAllowed = (dirtyFlags & 0x40000000L) != 0 && ViewDataBinding.safeUnbox(propertySettingData != null
                        ? propertySettingData.getWoQuoteAllowed() : null);
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (propertySettingData != null) {
                        permissionToEntryNotesWorkOrder = propertySettingData.getPermissionToEntryNotesWorkOrder();
                    }
                    // Records only that the entry-note setting is present; its numeric value is
                    // read later.
                    hasPermissionToEntryNotes = permissionToEntryNotesWorkOrder != null;
                }
            }
        }

        int quoteVisibility = 0;
        int buildingEngineVisibility = 0;
        // Combines the lookups. Location counts as enabled if the first flag or
        // isLocationEnabled() is true, missing settings force entry note and quote off, and the
        // building-engine star needs the office type. Example: first flag false and
        // isLocationEnabled() true give locationEnabled true, which sets 0x40000 and skips the
        // fallback lookup below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (realPageProperty) {
                locationEnabled = true;
            }
            if (!hasPropertySettingData) {
                hasPermissionToEntryNotes = false;
                quoteAllowed = false;
            }
            if (!officeType) {
                buildingEngineEnabled = false;
            }
            dirtyFlags |= locationEnabled ? 0x40000L : 0x20000L;
            dirtyFlags |= hasPermissionToEntryNotes ? 0x4000000L : 0x2000000L;
            dirtyFlags |= quoteAllowed ? 0x40L : 0x20L;
            dirtyFlags |= buildingEngineEnabled ? 0x400L : 0x200L;
            quoteVisibility = quoteAllowed ? View.VISIBLE : View.GONE;
            buildingEngineVisibility = buildingEngineEnabled ? View.VISIBLE : View.GONE;
        } else {
            // On a pass started only by the equipment flag, no view-model branch bits are set, so
            // these stay false and the sections below do nothing.
            hasPermissionToEntryNotes = false;
            locationEnabled = false;
        }

        boolean entrataEnabled = false;
        int permissionToEntryNotesValue = 0;
        boolean permissionToEntryNotesIsOne = false;
        // 0x4020000 combines 0x20000 (location not enabled, so the view model's fallback flag for
        // the location star must be read) with 0x4000000 (entry-note setting present, so its value
        // must be read).
        if ((dirtyFlags & 0x4020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                entrataEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isEntrataEnabled() : null);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModel != null) {
                    propertySettingData = viewModel.getPropertySettingData();
                }
                // A null setting unboxes to 0. Example: a value of 1 sets bit 0x1000000, while any
                // other value, such as 2 or 3, sets 0x800000 for the test below.
                permissionToEntryNotesValue = ViewDataBinding.safeUnbox(propertySettingData != null
                        ? propertySettingData.getPermissionToEntryNotesWorkOrder() : permissionToEntryNotesWorkOrder);
                permissionToEntryNotesIsOne = permissionToEntryNotesValue == 1;
                dirtyFlags |= permissionToEntryNotesIsOne ? 0x1000000L : 0x800000L;
            }
        }

        int locationStarVisibility = 0;
        // The location star is visible when location is enabled by either path above, or otherwise
        // when the fallback flag is true; with a null view model every input is false and the star
        // is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (locationEnabled) {
                entrataEnabled = true;
            }
            dirtyFlags |= entrataEnabled ? 0x400000000L : 0x200000000L;
            locationStarVisibility = entrataEnabled ? View.VISIBLE : View.GONE;
        }

        // the entry note field is shown when the setting is 1 or 2
        boolean showEntryNote = (dirtyFlags & 0x800000L) != 0 && permissionToEntryNotesValue == 2;
        // Example: a setting of 3 takes bit 0x800000 but fails the equality test and is not 1, so
        // showEntryNote stays false and the entry-note layout is hidden.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (permissionToEntryNotesIsOne) {
                showEntryNote = true;
            }
        } else {
            // Without bit 0x4000000 the setting was absent, so the note is hidden whatever the
            // earlier test gave.
            showEntryNote = false;
        }
        int entryNoteVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // A second guard: missing property settings also keep the note hidden.
            if (!hasPermissionToEntryNotes) {
                showEntryNote = false;
            }
            dirtyFlags |= showEntryNote ? 0x10L : 0x8L;
            entryNoteVisibility = showEntryNote ? View.VISIBLE : View.GONE;
        }

        // These updates run only when the view model changed or on the first pass; a change to the
        // equipment flag alone never touches these views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerAdditionalNotify.setVisibility(nonResidentVisibility);
            this.dividerPet.setVisibility(petVisibility);
            this.dividerQuote.setVisibility(quoteVisibility);
            // Setting text fires the attached watcher, which writes the same value back into the
            // request. The adapter skips text equal to what is shown, so a rebind with unchanged
            // content leaves the cursor alone.
            TextViewBindingAdapter.setText(this.edDescription, description);
            TextViewBindingAdapter.setText(this.edLocation, location);
            TextViewBindingAdapter.setText(this.etEnterEntry, entryNote);
            this.etUnitNumber.setVisibility(editVisibility);
            this.ivIssue.setVisibility(realPageVisibility);
            this.ivStarIssue.setVisibility(realPageVisibility);
            this.ivStarSuit.setVisibility(buildingEngineVisibility);
            this.ivStartLocation.setVisibility(locationStarVisibility);
            this.ivSuit.setVisibility(officeVisibility);
            this.ivUnitMandatory.setVisibility(editVisibility);
            this.ivUnitNumber.setVisibility(editVisibility);
            this.pbSuites.setVisibility(officeVisibility);
            this.switchAdditionalNotify.setVisibility(nonResidentVisibility);
            this.switchPet.setVisibility(petVisibility);
            // The adapter changes a switch only when the value differs, so the checked listener
            // does not fire for an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.switchPet, havePet);
            CompoundButtonBindingAdapter.setChecked(this.switchPremmision, permissionToEnter);
            this.switchQuote.setVisibility(quoteVisibility);
            CompoundButtonBindingAdapter.setChecked(this.switchQuote, estimateNeeded);
            this.tiEnterEntry.setVisibility(entryNoteVisibility);
            this.tiIssue.setVisibility(realPageVisibility);
            this.tiSuite.setVisibility(officeVisibility);
            this.tiUnitNumber.setVisibility(editVisibility);
            this.tvAdditionalNotify.setVisibility(nonResidentVisibility);
            this.tvPet.setVisibility(petVisibility);
            this.tvPet1.setVisibility(petVisibility);
            this.tvQuote.setVisibility(quoteVisibility);
            this.tvQuoteMessage.setVisibility(quoteVisibility);
        }
        // Bit 0x4 alone gates this: listeners and the hint depend on no variable, so they are set
        // only on the initial pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener as the last argument makes each text change call back into the
            // request; the other three watcher callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.edDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edLocation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edLocationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEnterEntry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEnterEntryandroidTextAttrChanged);
            // Each switch gets only its inverse listener; the null OnCheckedChangeListener means
            // no other callback is chained.
            CompoundButtonBindingAdapter.setListeners(this.switchPet, (CompoundButton.OnCheckedChangeListener)null, switchPetandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchPremmision, (CompoundButton.OnCheckedChangeListener)null, switchPremmisionandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchQuote, (CompoundButton.OnCheckedChangeListener)null, switchQuoteandroidCheckedAttrChanged);
            // The hint is built from the string resource with a question mark appended, so the
            // text follows the resources while the mark itself is fixed.
            this.tiRequiredPermissionToEnter.setHint((this.tiRequiredPermissionToEnter.getResources().getString(R.string.common_permission_to_enter) + "?"));
        }
        // Mask 0x5 also covers the first pass; the two icons and the two input layouts always
        // share one visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivEquipment.setVisibility(equipmentVisibility);
            this.ivEquipmentsCategory.setVisibility(equipmentVisibility);
            this.tiEquipment.setVisibility(equipmentVisibility);
            this.tiEquipmentsCategory.setVisibility(equipmentVisibility);
        }
    }

    /**
     * Returns false because this binding registers no observable fields; changes made inside the
     * view model or the request after binding reach the views only when setViewModel or
     * invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
