/*
 * Concrete incoming-message binding that pushes a MessageChat's text, sender and time into three
 * text views through binding adapters. setMessageItem and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * item's five properties once and calls the three adapters. The avatar, tip, progress bar and
 * image list are only located here, and this class sets no values on them.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class ItemIncomingMessageBindingImpl extends ItemIncomingMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the four views found by id to slots 4 to 7; slots 0 to 3 hold the root and the
        // three text views, which the layout marks for binding.
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivTip, 5);
        sViewsWithIds.put(R.id.progressBarAvatar, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvImages, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemIncomingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, tvTime at 1, tvSender at 2, tvMessage at 3, then the four
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIncomingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters here: swapping the casts for slots 1 to 3 would send the time,
        // sender or message to the wrong text view.
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the three bound text views, as is done for the root.
        this.tvMessage.setTag(null);
        this.tvSender.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; it lies inside the 0x3 mask, so all three
                // adapters run on the next pass.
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
        // 43 is the same id that setMessageItem sends to notifyPropertyChanged; any other id
        // returns false so the caller can tell it was not handled.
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
        // The field is written before the flag is set, so the pass scheduled below sees the new
        // item.
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a MessageChat does not redraw the
        // row; call setMessageItem again to refresh it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the same lock that the setters use means a
            // setter running during this pass sets a fresh bit and schedules another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat messageItem = mMessageItem;
        java.lang.String messageItemUsername = null;
        java.lang.String messageItemTime = null;
        boolean messageItemNameVisible = false;
        boolean messageItemDateVisible = false;
        java.lang.String messageItemMessage = null;

        // The 0x3 mask covers both bits: setMessageItem leaves 0x1 and invalidateAll leaves 0x2,
        // and either value ANDed with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, so the adapters receive null
                // strings and false for both visibility flags.
                if (messageItem != null) {
                    // read messageItem.username
                    messageItemUsername = messageItem.getUsername();
                    // read messageItem.time
                    messageItemTime = messageItem.getTime();
                    // read messageItem.nameVisible
                    messageItemNameVisible = messageItem.getNameVisible();
                    // read messageItem.dateVisible
                    messageItemDateVisible = messageItem.getDateVisible();
                    // read messageItem.message
                    messageItemMessage = messageItem.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters get plain values rather than the item, so each must cope with null text
            // on its own.
            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindMessageText(this.tvMessage, messageItemMessage);
            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindSenderName(this.tvSender, messageItemUsername, messageItemNameVisible);
            com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindDateTime(this.tvTime, messageItemTime, messageItemDateVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem
    flag mapping end*/
}
