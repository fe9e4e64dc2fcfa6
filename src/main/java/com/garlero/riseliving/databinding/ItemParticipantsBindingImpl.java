/*
 * Binds a UserContact to the participant row. Slot 0 is the FrameLayout root and slot 1 the tagged
 * user name; the delete icon, foreground, avatar and progress bar are found by id into slots 2 to
 * 5. The item setter and invalidateAll set dirty bits under the instance lock and request a
 * rebind. executeBindings then passes the contact, possibly null, to a single adapter for the name
 * view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.messages.addChat.views.ParticipantBindingAdapterKt;

public class ItemParticipantsBindingImpl extends ItemParticipantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 5 of the six-slot array, in the same order the private constructor
        // casts them.
        sViewsWithIds.put(R.id.delete_icon, 2);
        sViewsWithIds.put(R.id.view_foreground, 3);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 4);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 5);
    }

    public ItemParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Only the two tagged views have their tags cleared.
        this.clItem.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass binds even with no contact set.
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
        // 67 is the contact variable's id, the same one passed to notifyPropertyChanged; any other
        // id returns false.
        if (67 == variableId) {
            setUserContactItem((com.garlero.riseliving.models.common.UserContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserContactItem(@Nullable com.garlero.riseliving.models.common.UserContact UserContactItem) {
        this.mUserContactItem = UserContactItem;
        synchronized(this) {
            // The OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Taking a snapshot and clearing it under the lock means changes made during the bind
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userContactItem
        com.garlero.riseliving.models.common.UserContact userContactItem = mUserContactItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // The whole contact, possibly null, is passed to the adapter; this class reads none of
            // its fields.
            ParticipantBindingAdapterKt.bindParticipantNameText(this.tvUserName, userContactItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userContactItem
        flag 1 (0x2L): null
    flag mapping end*/
}
