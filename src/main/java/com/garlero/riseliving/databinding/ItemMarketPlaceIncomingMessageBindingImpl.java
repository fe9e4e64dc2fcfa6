/*
 * Fills the incoming market place message row from a MarketPlaceMessageData: user name, comment
 * text and creation time go into three TextViews. The comment view is shown only when the comment
 * is non-null and non-empty. The setter and invalidateAll mark mDirtyFlags and request a rebind;
 * executeBindings takes and clears the flags under the lock, then reads the item once. Seven other
 * views are located but never written here, so callers must set them through the public fields.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public class ItemMarketPlaceIncomingMessageBindingImpl extends ItemMarketPlaceIncomingMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout clRoot;
    /**
     * All bits are set at start, so hasPendingBindings reports true before the first bind. Bit 0x1
     * marks a new message item and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The number stored with each id
        // is that view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserProfile, 4);
        sViewsWithIds.put(R.id.clCommentData, 5);
        sViewsWithIds.put(R.id.rvCommentImages, 6);
        sViewsWithIds.put(R.id.image_cont, 7);
        sViewsWithIds.put(R.id.pbCommentLoading, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.ivRetry, 10);
    }

    public ItemMarketPlaceIncomingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: the root at 0, tvUserName, tvComment and tvCommentTime at 1 to
        // 3, and the seven id lookups at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMarketPlaceIncomingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (CircularImageView) bindings[4]
                , (ProgressBar) bindings[8]
                , (InnerHorizontalRecyclerView) bindings[6]
                , (ExpandCollapseTextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root gets its own private field because the base class exposes none for it. It
        // differs from clCommentData, which sits at slot 5.
        this.clRoot = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the three bound TextViews.
        this.clRoot.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 2, which still falls inside the 0x3 mask, so the next
            // executeBindings writes every bound view.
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
        // This id must match the one sent by notifyPropertyChanged in setMessageItem. Other ids
        // are ignored and reported as not set.
        if (43 == variableId) {
            // A non-null value of another type throws ClassCastException here. A null value clears
            // the item.
            setMessageItem((MarketPlaceMessageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageItem(@Nullable MarketPlaceMessageData MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized (this) {
            // ORing keeps a pending invalidation bit alive until executeBindings consumes it.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this bind leaves its own
            // bit for the next pass, so no update is lost.
            mDirtyFlags = 0;
        }
        String messageItemUsername = null;
        String messageItemCommentMessage = null;
        String messageItemCreated = null;
        boolean messageItemCommentMessageIsEmpty = false;
        boolean messageItemCommentMessageNotNull = false;
        MarketPlaceMessageData messageItem = mMessageItem;
        boolean messageItemCommentMessageIsEmptyMessageItemCommentMessageNotNull = false;
        int tvCommentAndroidVISIBILITYVISIBLETvCommentAndroidVISIBILITYGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the comment view is hidden and the
                // texts are empty.
                if (messageItem != null) {
                    // read messageItem.username
                    messageItemUsername = messageItem.getUsername();
                    // read messageItem.commentMessage
                    messageItemCommentMessage = messageItem.getCommentMessage();
                    // read messageItem.created
                    messageItemCreated = messageItem.getCreated();
                }


                // read messageItem.commentMessage != null
                messageItemCommentMessageNotNull = (messageItemCommentMessage) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is set only for a non-null comment. It guards the isEmpty call below, so
                // a null string is never dereferenced.
                if(messageItemCommentMessageNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only when the comment is non-null. For "hi", isEmpty is false and the show flag
        // becomes true; for "", it becomes false.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read messageItem.commentMessage.isEmpty()
                    messageItemCommentMessageIsEmpty = messageItemCommentMessage.isEmpty();
                if((dirtyFlags & 0x8L) != 0) {
                    if(!messageItemCommentMessageIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !messageItem.commentMessage.isEmpty()
                    messageItemCommentMessageIsEmptyMessageItemCommentMessageNotNull = !messageItemCommentMessageIsEmpty;
            }

            if((dirtyFlags & 0x3L) != 0) {
                // For a null comment, the show flag is forced false without calling isEmpty.
                if(!messageItemCommentMessageNotNull) {
                    messageItemCommentMessageIsEmptyMessageItemCommentMessageNotNull = false;
                }
            }
            // Worked cases: a null comment gives GONE, an empty comment gives GONE, and "Thanks"
            // gives VISIBLE. GONE also removes the comment's space from the layout.
            if((dirtyFlags & 0x3L) != 0) {
                    // read messageItem.commentMessage != null ? !messageItem.commentMessage.isEmpty() : false
                    tvCommentAndroidVISIBILITYVISIBLETvCommentAndroidVISIBILITYGONE = ((messageItemCommentMessageIsEmptyMessageItemCommentMessageNotNull) ? (View.VISIBLE) : (View.GONE));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the view is about to be hidden, so a hidden comment view
            // still holds the null or empty text.
            TextViewBindingAdapter.setText(this.tvComment, messageItemCommentMessage);
            this.tvComment.setVisibility(tvCommentAndroidVISIBILITYVISIBLETvCommentAndroidVISIBILITYGONE);
            TextViewBindingAdapter.setText(this.tvCommentTime, messageItemCreated);
            TextViewBindingAdapter.setText(this.tvUserName, messageItemUsername);
        }
    }
}
