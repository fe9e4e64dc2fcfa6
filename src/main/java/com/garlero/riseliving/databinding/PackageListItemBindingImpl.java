/*
 * Keeps the package list row in step with five variables: the package item, a DataManager, a
 * resident flag, a receive-enable flag and the row position. Each setter stores its value, ORs one
 * bit from 0x1 to 0x10 into mDirtyFlags and requests a rebind, while invalidateAll sets 0x20.
 * executeBindings takes a snapshot of the bits and clears them, then derives texts, a tag and
 * visibilities only for the groups whose input bits are set. It also ORs branch bits into its
 * local copy as it goes. Finally it calls each view setter or binding adapter whose mask meets the
 * dirty bits.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class PackageListItemBindingImpl extends PackageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id and no expression use slots 10 to 12. Slots 0 to 9 are the
        // root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPackInfo, 10);
        sViewsWithIds.put(R.id.txtLocation, 11);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvAmount, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PackageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers slots 0 to 12, so a new slot beyond 12 needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PackageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position, so the casts must follow the parent constructor's
        // parameter order. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used leaves every bound view with a null tag.
        // tvSelectAll gets a real tag again when the first binding pass runs.
        this.cbSelectNotPicked.setTag(null);
        this.clChild.setTag(null);
        this.clHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvRoomLocation.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvUnit.setTag(null);
        this.txtCarrier.setTag(null);
        this.txtResidentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means "everything". It is part of every mask tested in executeBindings
                // (0x21, 0x23, 0x24, 0x25, 0x39, 0x3d, 0x3f), so a single pass rewrites every
                // view.
                mDirtyFlags = 0x20L;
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
        // Ids 49, 13, 29, 30 and 37 equal the ids each setter passes to notifyPropertyChanged. Any
        // other id returns false.
        if (49 == variableId) {
            setPackageItem((com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) variable);
        }
        else if (13 == variableId) {
            setDataManagerObject((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else if (29 == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // non-Boolean throws ClassCastException. The int cast at setItemPosition behaves the
            // same way.
            setIsResident((boolean) variable);
        }
        else if (30 == variableId) {
            setIsRiseReceiveEnable((boolean) variable);
        }
        else if (37 == variableId) {
            setItemPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.garlero.riseliving.models.staff.packages.AdditionalPackageItem PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized(this) {
            // Each setter owns one bit: item 0x1, DataManager 0x2, resident 0x4, receive-enable
            // 0x8, position 0x10. The lock keeps the OR from racing with executeBindings clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setDataManagerObject(@Nullable com.garlero.riseliving.ui.util.data.DataManager DataManagerObject) {
        this.mDataManagerObject = DataManagerObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsResident(boolean IsResident) {
        this.mIsResident = IsResident;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsRiseReceiveEnable(boolean IsRiseReceiveEnable) {
        this.mIsRiseReceiveEnable = IsRiseReceiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.staff.packages.AdditionalPackageItem packageItem = mPackageItem;
        com.garlero.riseliving.ui.util.data.DataManager dataManagerObject = mDataManagerObject;
        boolean isResident = mIsResident;
        boolean isRiseReceiveEnable = mIsRiseReceiveEnable;
        int itemPosition = mItemPosition;
        com.garlero.riseliving.models.common.UnitsId packageItemUnit = null;
        java.lang.String selectAllText = null;
        java.lang.String selectAllTag = null;
        java.lang.String packageItemCreated = null;
        java.lang.String packageItemCarrier = null;
        java.lang.String createdText = null;
        boolean packageItemCreatedNotNull = false;
        boolean packageItemHeader = false;
        int carrierVisibility = 0;
        int unitVisibility = 0;
        int headerVisibility = 0;

        // 0x3f combines all five input bits with the everything bit, so any change enters this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x25 means item, resident or everything. The unit is read again whenever the
            // resident flag changes, because the unit text depends on both values.
            if ((dirtyFlags & 0x25L) != 0) {
                if (packageItem != null) {
                    // read packageItem.unit
                    packageItemUnit = packageItem.getUnit();
                }
            }
            // 0x21 means the item or everything: the select-all text, its tag and the carrier
            // depend only on the item.
            if ((dirtyFlags & 0x21L) != 0) {
                boolean headerCbCheck = false;
                if (packageItem != null) {
                    // read packageItem.headerCbCheck
                    headerCbCheck = packageItem.isHeaderCbCheck();
                    // read packageItem.carrier
                    packageItemCarrier = packageItem.getCarrier();
                }
                // headerCbCheck stays false for a null item, so the row shows common_select_all
                // with the tag SELECT_ALL. A checked header gives common_deselect_all with
                // DESELECT_ALL. The bits ORed here only mark the chosen branch in this pass's
                // local copy.
                if((dirtyFlags & 0x21L) != 0) {
                    if(headerCbCheck) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read headerCbCheck ? common_deselect_all : common_select_all
                selectAllText = tvSelectAll.getResources().getString(headerCbCheck ? R.string.common_deselect_all : R.string.common_select_all);
                selectAllTag = headerCbCheck ? "DESELECT_ALL" : "SELECT_ALL";
                boolean packageItemCarrierNotNull = packageItemCarrier != null;
                // A null carrier, or a null item, gives GONE, so txtCarrier takes up no space in
                // the row. A non-null carrier gives VISIBLE.
                if((dirtyFlags & 0x21L) != 0) {
                    if(packageItemCarrierNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read packageItem.carrier != null ? View.VISIBLE : View.GONE
                carrierVisibility = packageItemCarrierNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x23 means item, DataManager or everything. The created date is read again when only
            // the DataManager changes, because the date adapter uses both.
            if ((dirtyFlags & 0x23L) != 0) {
                if (packageItem != null) {
                    // read packageItem.created
                    packageItemCreated = packageItem.getCreated();
                }
                // A null item leaves created null, so createdText becomes an empty string further
                // down.
                packageItemCreatedNotNull = packageItemCreated != null;
                if((dirtyFlags & 0x23L) != 0) {
                    if(packageItemCreatedNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // The unit view is GONE only when the viewer is a resident and the resident or everything
        // bit is set. For example, with isResident true and only the item bit 0x1 dirty, the value
        // works out to VISIBLE, but the setVisibility call at the end is skipped because 0x24 is
        // not set.
        if ((dirtyFlags & 0x3dL) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(isResident) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(isResident) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read isResident ? View.GONE : View.VISIBLE
                unitVisibility = ((dirtyFlags & 0x24L) != 0 && isResident) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x20000 is ORed above only when mask 0x25 matched and isResident is true, so the
        // header field is read only for residents.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (packageItem != null) {
                // read packageItem.header
                packageItemHeader = packageItem.isHeader();
            }
        }
        // For example, created "2" stays "2", and a null created becomes "".
        if ((dirtyFlags & 0x23L) != 0) {
                // read packageItem.created != null ? packageItem.created : ""
                createdText = packageItemCreatedNotNull ? packageItemCreated : "";
        }
        // headerVisibility is VISIBLE only when the viewer is a resident and the item is a header
        // row. A non-resident always gets GONE.
        if ((dirtyFlags & 0x25L) != 0) {
            // the header row is only shown for residents
            if (!isResident) {
                packageItemHeader = false;
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(packageItemHeader) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read isResident && packageItem.header ? View.VISIBLE : View.GONE
                headerVisibility = packageItemHeader ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // These adapters receive the item itself, which may be null, so they must handle an unset
        // item.
        if ((dirtyFlags & 0x21L) != 0) {
            com.garlero.riseliving.ui.staff.packagesList.view.PackageCBSelectedBindingAdapterKt.bindPackageCheckboxSelected(this.cbSelectNotPicked, packageItem);
            com.garlero.riseliving.ui.staff.packagesList.view.PackageLocationBindingAdapterKt.bindPackageRoomView(this.tvRoomLocation, packageItem);
            this.tvSelectAll.setTag(selectAllTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, selectAllText);
            com.garlero.riseliving.ui.staff.packagesList.view.PackageCarrierBindingAdapterKt.bindCarrierText(this.txtCarrier, packageItemCarrier);
            this.txtCarrier.setVisibility(carrierVisibility);
        }
        // 0x39 means item, receive-enable, position or everything. The child row ignores the
        // resident flag and the DataManager.
        if ((dirtyFlags & 0x39L) != 0) {
            com.garlero.riseliving.ui.staff.packagesList.view.PackageChildItemBindingAdapterKt.PackageChildItemBindingAdapter(this.clChild, itemPosition, isRiseReceiveEnable, packageItem);
        }
        // clHeader's visibility is set here, and the header adapter below may also change
        // clHeader, so the order of these two blocks matters.
        if ((dirtyFlags & 0x25L) != 0) {
            this.clHeader.setVisibility(headerVisibility);
            com.garlero.riseliving.ui.staff.packagesList.view.PackageUnitBindingAdapterKt.bindPackageUnitText(this.tvUnit, isResident, packageItemUnit);
            com.garlero.riseliving.ui.staff.packagesList.view.PackageStaffOrResidentBindingAdapterKt.bindPackageStaffOrResidentText(this.txtResidentName, isResident, packageItem);
        }
        // 0x3d covers every input except the DataManager, because the header adapter takes
        // position, both flags and the item.
        if ((dirtyFlags & 0x3dL) != 0) {
            com.garlero.riseliving.ui.staff.packagesList.view.PackageHeaderItemBindingAdapterKt.PackageHeaderItemBindingAdapter(this.clHeader, itemPosition, isResident, isRiseReceiveEnable, packageItem);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs when the item or the DataManager changes. The DataManager passed in is the
            // snapshot taken at the start of this pass.
            com.garlero.riseliving.ui.staff.packagesList.view.PackageDateBindingAdapterKt.bindCreateDateFormatText(this.tvDate, createdText, dataManagerObject);
        }
        // Only a change to the resident flag or a full invalidate updates the unit's visibility.
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvUnit.setVisibility(unitVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItem
        flag 1 (0x2L): dataManagerObject
        flag 2 (0x4L): isResident
        flag 3 (0x8L): isRiseReceiveEnable
        flag 4 (0x10L): itemPosition
        flag 5 (0x20L): null
        flag 6 (0x40L): packageItem.carrier != null
        flag 7 (0x80L): packageItem.carrier != null
        flag 8 (0x100L): isResident ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isResident ? View.GONE : View.VISIBLE
        flag 10 (0x400L): packageItem.created != null ? packageItem.created : ""
        flag 11 (0x800L): packageItem.created != null ? packageItem.created : ""
        flag 12 (0x1000L): isResident && packageItem.header ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isResident && packageItem.header ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): headerCbCheck ? common_deselect_all : common_select_all
        flag 15 (0x8000L): headerCbCheck ? common_deselect_all : common_select_all
        flag 16 (0x10000L): isResident && packageItem.header
        flag 17 (0x20000L): isResident && packageItem.header
        flag 18 (0x40000L): headerCbCheck ? "DESELECT_ALL" : "SELECT_ALL"
        flag 19 (0x80000L): headerCbCheck ? "DESELECT_ALL" : "SELECT_ALL"
    flag mapping end*/
}
