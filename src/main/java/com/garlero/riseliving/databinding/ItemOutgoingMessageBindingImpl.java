/*
 * Binds a MessageChat to the outgoing message row. Four views are found by id into slots 3 to 6,
 * and three tagged views fill slots 0 to 2, including the RelativeLayout root held only in this
 * class. Setting the item or invalidating sets dirty bits under the instance lock and requests a
 * rebind. executeBindings then reads time, dateVisible and message once and hands them to the chat
 * binding adapters. The avatar, tip, progress bar and image list are captured but not bound by
 * this class.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt;

public class ItemOutgoingMessageBindingImpl extends ItemOutgoingMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the seven-slot bindings array; the casts in the
        // private constructor use the same slots, so an id and its slot must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivTip, 4);
        sViewsWithIds.put(R.id.progressBarAvatar, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvImages, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemOutgoingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOutgoingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The base class does not expose the root, so it is kept in a private field, and its tag
        // is cleared like those of the bound text views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone sits inside the 0x3 mask, which forces a full bind even before any
                // item is set.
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
        // 43 is the only variable id accepted, matching the id passed to notifyPropertyChanged;
        // any other id returns false.
        if (43 == variableId) {
            setMessageItem((com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            // The OR keeps a pending invalidate bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // Taking a snapshot and clearing it under the lock means a change made during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageItem.time
        java.lang.String messageItemTime = null;
        // messageItem.dateVisible
        boolean messageItemDateVisible = false;
        // messageItem
        com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat messageItem = mMessageItem;
        // messageItem.message
        java.lang.String messageItemMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves message and time null and dateVisible false, and those
                // defaults are still passed to both adapters.
                if (messageItem != null) {
                    // read messageItem.time
                    messageItemTime = messageItem.getTime();
                    // read messageItem.dateVisible
                    messageItemDateVisible = messageItem.getDateVisible();
                    // read messageItem.message
                    messageItemMessage = messageItem.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ChatBindingAdapterKt.bindMessageText(this.tvMessage, messageItemMessage);
            // The time text and the dateVisible flag are passed together in a single adapter call.
            ChatBindingAdapterKt.bindDateTime(this.tvTime, messageItemTime, messageItemDateVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
