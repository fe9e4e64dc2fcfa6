package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom;

/**
 * Binds an SollarixRoom to a header row: the room name goes into tvRoomName, and tvSollarixDevices is
 * shown only when the room reports no smart devices.
 */
public class ItemSollarixRoomHeaderBindingImpl extends ItemSollarixRoomHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final TextView tvSollarixDevices;
    /**
     * Dirty bits: 0x1 means the room item changed and 0x2 means everything must be rebound.
     * Starting at -1 marks every bit dirty until the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSollarixRoomHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 is tvRoomName and 2 is tvSollarixDevices. The private
        // constructor reads them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSollarixRoomHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the binding tags after the views are mapped, so the tag values never reach the
        // views themselves.
        this.clRoot.setTag(null);
        this.tvSollarixDevices = (TextView) bindings[2];
        this.tvSollarixDevices.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the "all" bit (0x2). executeBindings tests the 0x3 mask, so this alone
            // forces a full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id must match the one passed to notifyPropertyChanged in setSollarixRoomItem. Any other
        // id returns false so the caller can see it was not handled.
        if (23 == variableId) {
            setSollarixRoomItem((SollarixRoom) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSollarixRoomItem(@Nullable SollarixRoom SollarixRoomItem) {
        this.mSollarixRoomItem = SollarixRoomItem;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses, so a change made
            // during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot the flags and clear them atomically. Anything set after this point schedules
        // another bind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SollarixRoom sollarixRoomItem = mSollarixRoomItem;
        String sollarixRoomItemRoomName = null;
        int androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceExistViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceExist = false;
        boolean sollarixRoomItemSollarixSmartDeviceExist = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and the device flag false. The header then
                // shows an empty name with tvSollarixDevices visible.
                if (sollarixRoomItem != null) {
                    // read sollarixRoomItem.sollarixSmartDeviceExist
                    sollarixRoomItemSollarixSmartDeviceExist = sollarixRoomItem.getSollarixSmartDeviceExist();
                    // read sollarixRoomItem.roomName
                    sollarixRoomItemRoomName = sollarixRoomItem.getRoomName();
                }
            androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceExist = androidx.databinding.ViewDataBinding.safeUnbox(sollarixRoomItemSollarixSmartDeviceExist);
            // Bits 0x4 and 0x8 are only recorded in the local copy and are not read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceExist) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !sollarixRoomItem.sollarixSmartDeviceExist
                androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceExistViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceExist) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility is inverted: a room with devices hides tvSollarixDevices (GONE), and a
            // room without them shows it.
            this.tvSollarixDevices.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSollarixRoomItemSollarixSmartDeviceExistViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvRoomName, sollarixRoomItemRoomName);
        }
    }
}
