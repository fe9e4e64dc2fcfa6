/*
 * Binds a MarketPlaceMessageData to the outgoing message row: the user name, comment text and
 * creation time are copied into three text views, and the comment view is hidden unless its text
 * is non-empty. setMessageItem and invalidateAll set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings later snapshots and clears those bits, then reads the item and updates
 * the views only when bit 0x1 or 0x2 is set. All other views are looked up by id and left for
 * callers to drive.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ItemMarketPlaceOutgoingMessageBindingImpl extends ItemMarketPlaceOutgoingMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 4 through 10 of the bindings array; slots 0 to 3 hold the
        // root and the three text views that carry binding expressions, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserProfile, 4);
        sViewsWithIds.put(R.id.clCommentData, 5);
        sViewsWithIds.put(R.id.rvCommentImages, 6);
        sViewsWithIds.put(R.id.image_cont, 7);
        sViewsWithIds.put(R.id.pbCommentLoading, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.ivRetry, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMarketPlaceOutgoingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMarketPlaceOutgoingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView) bindings[6]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for
        // application use.
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view even if no
        // message is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2, which the 0x3 mask
                // in executeBindings still treats as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including derived ones, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id this binding answers to for messageItem, the same id it passes to
        // notifyPropertyChanged; any other id is reported back as not set.
        if (43 == variableId) {
            setMessageItem((com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            // ORing keeps a pending full invalidation (0x2) instead of replacing it.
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
        // Copying and zeroing the flags under the same lock the setters use means a setMessageItem
        // arriving mid-bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvCommentsDataBindingGoneOrVisibleBoolean = false;
        java.lang.String messageItemUsername = null;
        boolean tvCommentsDataBindingGoneOrVisibleBooleanIsCommentIsNotEmpty = false;
        com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData messageItem = mMessageItem;
        boolean messageItemCommentMessageIsNotNull = false;
        java.lang.String messageItemCommentMessage = null;
        boolean messageItemCommentMessageIsNotNullTvCommentsDataBindingGoneOrVisibleBoolean = false;
        java.lang.String messageItemCreated = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the text views are cleared and,
                // since the message is null, the comment is hidden.
                if (messageItem != null) {
                    // read messageItem.username
                    messageItemUsername = messageItem.getUsername();
                    // read messageItem.commentMessage
                    messageItemCommentMessage = messageItem.getCommentMessage();
                    // read messageItem.created
                    messageItemCreated = messageItem.getCreated();
                }


                // read messageItem.commentMessage != null
                messageItemCommentMessageIsNotNull = (messageItemCommentMessage) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageItemCommentMessageIsNotNull) {
                        // Bit 0x8 marks a non-null message and gates the isEmpty call below, so it
                        // is never made on null.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read messageItem.commentMessage.isEmpty()
                tvCommentsDataBindingGoneOrVisibleBooleanIsCommentIsNotEmpty = messageItemCommentMessage.isEmpty();
            if((dirtyFlags & 0x8L) != 0) {
                if(tvCommentsDataBindingGoneOrVisibleBooleanIsCommentIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !messageItem.commentMessage.isEmpty()
                tvCommentsDataBindingGoneOrVisibleBooleanIsCommentIsNotEmpty = !tvCommentsDataBindingGoneOrVisibleBooleanIsCommentIsNotEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read messageItem.commentMessage != null ? !messageItem.commentMessage.isEmpty() : false
                messageItemCommentMessageIsNotNullTvCommentsDataBindingGoneOrVisibleBoolean = ((messageItemCommentMessageIsNotNull) ? (tvCommentsDataBindingGoneOrVisibleBooleanIsCommentIsNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // the comment is visible only when its message is non-empty
            tvCommentsDataBindingGoneOrVisibleBoolean = ((messageItemCommentMessageIsNotNullTvCommentsDataBindingGoneOrVisibleBoolean) ? (true) : (false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, messageItemCommentMessage);
            // Visible only for a non-empty message; null and "" both give GONE, so the view takes
            // no space.
            this.tvComment.setVisibility(tvCommentsDataBindingGoneOrVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            // The created value is shown as given, with no date formatting in this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, messageItemCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, messageItemUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem
        flag 1 (0x2L): null
        flag 2 (0x4L): messageItem.commentMessage != null ? !messageItem.commentMessage.isEmpty() : false
        flag 3 (0x8L): messageItem.commentMessage != null ? !messageItem.commentMessage.isEmpty() : false
        flag 4 (0x10L): !messageItem.commentMessage.isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !messageItem.commentMessage.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
