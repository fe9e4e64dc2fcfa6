/*
 * Concrete device-row binding that draws a room's smart device into a SmartHomeComponent and sends
 * row clicks to the view model along with the row position. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, rereads the device
 * only when the room bit or the full-invalidate bit is set, and attaches the click listener only
 * on a full invalidation. A click runs from the listener built in the constructor into
 * _internalCallbackOnClick, which reads the current position and view model at that moment.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ItemSollarixDeviceListBindingImpl extends ItemSollarixDeviceListBinding implements com.garlero.riseliving.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null because no view is found by id; mapBindings locates only the root
        // and the SmartHomeComponent, which the layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemSollarixDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the ConstraintLayout root and 1 for the SmartHomeComponent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSollarixDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garlero.riseliving.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it falls inside both the 0xc device mask and the
                // 0x8 listener mask, so the next pass redraws the device and attaches the
                // listener.
                mDirtyFlags = 0x8L;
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
        // The ids 52, 24 and 23 are the same ones the setters send to notifyPropertyChanged; any
        // other id returns false.
        if (52 == variableId) {
            // The cast unboxes the value, so it must be a non-null Integer; a null throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (24 == variableId) {
            setSollarixViewModel((com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel) variable);
        }
        else if (23 == variableId) {
            setSollarixRoomItem((com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position only feeds the click callback, so its bit is in neither mask: after
            // setPosition(5) the flags are 0x1, both 0x1 & 0xc and 0x1 & 0x8 are 0, and the pass
            // only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSollarixViewModel(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel SollarixViewModel) {
        this.mSollarixViewModel = SollarixViewModel;
        synchronized(this) {
            // Like position, the view model is read only at click time, so bit 0x2 causes no view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSollarixRoomItem(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom SollarixRoomItem) {
        this.mSollarixRoomItem = SollarixRoomItem;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so a new room makes the next pass reread and
            // redraw its device.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a SollarixRoom or its device show
        // only after setSollarixRoomItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter running mid-pass sets a
            // new bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel sollarixViewModel = mSollarixViewModel;
        com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom sollarixRoomItem = mSollarixRoomItem;
        int androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveStatusBgColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveStatusIconColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceSmartDeviceBaseIcon = 0;
        com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixSmartDevice sollarixRoomItemSollarixSmartDevice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceDeviceStateChangeInProgress = false;
        int androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceSmartDeviceActiveStateIcon = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceDeviceName = null;
        java.lang.String stringValueOfSollarixRoomItemSollarixSmartDeviceGetDeviceCurrentStatusMboundView1Context = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveState = false;

        // 0xc is the room bit 0x4 plus the full-invalidate bit 0x8; after setSollarixRoomItem the
        // flags are 0x4, and 0x4 & 0xc is nonzero, so the device is reread.
        if ((dirtyFlags & 0xcL) != 0) {



                if (sollarixRoomItem != null) {
                    // read sollarixRoomItem.sollarixSmartDevice
                    sollarixRoomItemSollarixSmartDevice = sollarixRoomItem.getSollarixSmartDevice();
                }


                // A null room, or a room with no device, leaves the locals at 0, false and null,
                // and bindSmartHomeTitle still receives those defaults.
                if (sollarixRoomItemSollarixSmartDevice != null) {
                    // read sollarixRoomItem.sollarixSmartDevice.deviceStateChangeInProgress
                    androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceDeviceStateChangeInProgress = sollarixRoomItemSollarixSmartDevice.getDeviceStateChangeInProgress();
                    // read sollarixRoomItem.sollarixSmartDevice.deviceName
                    androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceDeviceName = sollarixRoomItemSollarixSmartDevice.getDeviceName();
                    // read sollarixRoomItem.sollarixSmartDevice.activeStatusIconColor
                    androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveStatusIconColor = sollarixRoomItemSollarixSmartDevice.getActiveStatusIconColor();
                    // read sollarixRoomItem.sollarixSmartDevice.smartDeviceBaseIcon
                    androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceSmartDeviceBaseIcon = sollarixRoomItemSollarixSmartDevice.getSmartDeviceBaseIcon();
                    // read sollarixRoomItem.sollarixSmartDevice.smartDeviceActiveStateIcon
                    androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceSmartDeviceActiveStateIcon = sollarixRoomItemSollarixSmartDevice.getSmartDeviceActiveStateIcon();
                    // read sollarixRoomItem.sollarixSmartDevice.activeStatusBgColor
                    androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveStatusBgColor = sollarixRoomItemSollarixSmartDevice.getActiveStatusBgColor();
                    // read sollarixRoomItem.sollarixSmartDevice.getDeviceCurrentStatus(getRoot().getContext())
                    stringValueOfSollarixRoomItemSollarixSmartDeviceGetDeviceCurrentStatusMboundView1Context = sollarixRoomItemSollarixSmartDevice.getDeviceCurrentStatus(getRoot().getContext());
                    // read sollarixRoomItem.sollarixSmartDevice.activeState
                    androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveState = sollarixRoomItemSollarixSmartDevice.getActiveState();
                }
        }
        // Attached only on a full invalidation, because the same listener object stays valid
        // through later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The normal-state background is always the fixed smart_home_bg_normal_state resource;
            // only the active-state colours come from the device.
            com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent.bindSmartHomeTitle(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceDeviceName, stringValueOfSollarixRoomItemSollarixSmartDeviceGetDeviceCurrentStatusMboundView1Context, androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceSmartDeviceBaseIcon, androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceSmartDeviceActiveStateIcon, R.color.smart_home_bg_normal_state, androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveStatusIconColor, androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveStatusBgColor, androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceActiveState, androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceDeviceStateChangeInProgress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // sollarixViewModel
        com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel sollarixViewModel = mSollarixViewModel;
        // sollarixViewModel != null
        boolean sollarixViewModelJavaLangObjectNull = false;



        // Without a view model the click is ignored rather than failing.
        sollarixViewModelJavaLangObjectNull = (sollarixViewModel) != (null);
        if (sollarixViewModelJavaLangObjectNull) {




            // The position is the one read at click time, so a position set after the last pass
            // still applies.
            sollarixViewModel.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): sollarixViewModel
        flag 2 (0x4L): sollarixRoomItem
        flag 3 (0x8L): null
    flag mapping end*/
}
