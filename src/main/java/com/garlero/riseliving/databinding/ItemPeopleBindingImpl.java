/*
 * Binds one chat row. A chat item arrives through setVariable or setChatItem, which store it, mark
 * it dirty and ask for a rebind; executeBindings later copies its user name, time, comment and
 * unread state onto the row's views. A bit mask guarded by synchronized(this) records pending
 * work: 0x1 means the chat item changed and 0x2 means a full redraw. executeBindings reads and
 * clears that mask before it touches any view. The constructor finds all nine views once through
 * mapBindings and ends with invalidateAll, so the first pass binds every view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.nodeliving.R;

public class ItemPeopleBindingImpl extends ItemPeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id get fixed slots 5 to 8 in the bindings array; slots 0 to 4
        // hold tagged views, and the constructor clears their tags.
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.progressBarAvatar, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.overlayView, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivDelete, 8);
    }

    public ItemPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must cover the highest slot used, which is 8 for ivDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings matched on; the views mapped by id (slots 5 to
        // 8) carry none, so they are not cleared.
        this.clItem.setTag(null);
        this.ivUreadMessages.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, which is enough because the 0x3 mask in
                // executeBindings includes that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set by another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the chat item slot and is also the id passed to notifyPropertyChanged below; any
        // other id returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setChatItem((com.garlero.riseliving.ui.resident.messages.chats.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatItem(@Nullable com.garlero.riseliving.ui.resident.messages.chats.Chat ChatItem) {
        this.mChatItem = ChatItem;
        synchronized(this) {
            // ORing keeps any other pending bit, such as 0x2 from invalidateAll, so a chat change
            // never hides a full redraw that is still queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (a local field count of 0), so there is
        // no field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called while the views update
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameJavaLangObjectNullChatItemUserName = null;
        java.lang.String timeJavaLangObjectNullChatItemTime = null;
        java.lang.String commentJavaLangObjectNullChatItemComment = null;
        int ivUreadMessagesViewVISIBLEViewGONE = 0;
        com.garlero.riseliving.ui.resident.messages.chats.Chat chatItem = mChatItem;
        boolean chatItemHaveUnread = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chat item leaves the three strings null and haveUnread false, so the
                // texts are cleared and the unread icon is hidden.
                if (chatItem != null) {
                    // read chatItem.userName
                    userNameJavaLangObjectNullChatItemUserName = chatItem.getUserName();
                    // read chatItem.time
                    timeJavaLangObjectNullChatItemTime = chatItem.getTime();
                    // read chatItem.comment
                    commentJavaLangObjectNullChatItemComment = chatItem.getComment();
                    // read chatItem.haveUnread
                    chatItemHaveUnread = chatItem.isHaveUnread();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 (unread) and 0x4 (read) are set only on the local copy, and nothing
                // later in this method reads them.
                if(chatItemHaveUnread) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read chatItem.haveUnread ? View.VISIBLE : View.GONE
                ivUreadMessagesViewVISIBLEViewGONE = ((chatItemHaveUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an item with haveUnread true shows ivUreadMessages as VISIBLE; false gives
        // GONE, which also removes the icon's layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivUreadMessages.setVisibility(ivUreadMessagesViewVISIBLEViewGONE);
            // The comment text goes through the bindMessageText adapter rather than a plain
            // setText.
            com.garlero.riseliving.ui.resident.messages.chats.view.ChatListBindingAdapterKt.bindMessageText(this.tvComment, commentJavaLangObjectNullChatItemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeJavaLangObjectNullChatItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameJavaLangObjectNullChatItemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
