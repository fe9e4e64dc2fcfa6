/*
 * Binds one news feed row from four variables: a DataManager, a DBHelper, a click listener and a
 * NewsFeedItem. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and reads only the values that
 * the set bits call for. It then derives texts, the like drawable and view visibilities and
 * applies them, some directly and some through NewsFeedBindingKt adapters. Bit 0x1 stands for the
 * manager, 0x2 the helper, 0x4 the listener, 0x8 the item and 0x10 a full invalidation, so each
 * mask below names the inputs a view depends on.
 */
package com.garlero.riseliving.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

public class ItemNewsfeedBindingImpl extends ItemNewsfeedBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 13 to 16 in the array
        // that mapBindings fills; slots 0 to 12 hold the views bound by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderBlock, 13);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 14);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 15);
        sViewsWithIds.put(R.id.llUserNameBlock, 16);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class holds no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsfeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into 17 slots, which must cover every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemNewsfeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call must follow the base constructor's parameter order, or a
        // view would be cast to the wrong field; the local field count is 0 because no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.garlero.riseliving.utils.ScaleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.garlero.riseliving.utils.views.NonScrollingTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only mark bound views for mapBindings, so they are cleared once every view
        // has been found.
        this.clCommentLike.setTag(null);
        this.ivComment.setTag(null);
        this.ivLike.setTag(null);
        this.ivNewsFeedImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvManagementPost.setTag(null);
        this.tvNewsFeedPending.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first binding pass apply every view, not only those whose
        // variables have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x10 is part of every mask in
                // executeBindings and so alone rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setDataManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else if (14 == variableId) {
            setDbHelper((com.garlero.riseliving.ui.util.data.DBHelper) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setNewsFeedItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager DataManager) {
        // Each setter follows the same order: store the field, mark its bit under the lock,
        // notify, then request a rebind, so the pass that follows sees the new value.
        this.mDataManager = DataManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDbHelper(@Nullable com.garlero.riseliving.ui.util.data.DBHelper DbHelper) {
        this.mDbHelper = DbHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNewsFeedItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedItem) {
        this.mNewsFeedItem = NewsFeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataManager dataManager = mDataManager;
        DBHelper dbHelper = mDbHelper;
        View.OnClickListener clickListener = mClickListener;
        NewsFeedItem newsFeedItem = mNewsFeedItem;
        // These defaults apply when the item or manager is null: false, 0 or null.
        boolean dataManagerIsResident = false;
        int newsFeedItemCommentsCount = 0;
        boolean newsFeedItemIsCommentAllowed = false;
        boolean newsFeedItemIsManagementNewsFeed = false;
        java.lang.String newsFeedItemPublishedDateInSleek = null;
        java.lang.String newsFeedItemCommentCount = null;
        java.lang.String newsFeedItemTitle = null;
        java.lang.String newsFeedItemLikeCount = null;
        java.lang.String newsFeedItemNewsFeedImage = null;
        java.lang.String newsFeedItemContent = null;
        java.lang.String newsFeedItemAuthorUserDisplayName = null;
        Drawable ivLikeDrawable = null;
        int tvLikeCountVisibility = 0;
        int ivNewsFeedImageVisibility = 0;
        int newsFeedItemApprovalStatus = 0;
        // Mask 0x1b covers every input except the listener, so a change to the listener alone
        // skips all item reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null manager counts as not resident.
                if (dataManager != null) {
                    // read dataManager.isResident()
                    dataManagerIsResident = dataManager.isResident();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // The local bit 0x10000 records residence, so the negated comment-allowed
                    // value below is computed only for residents.
                    if (dataManagerIsResident) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (newsFeedItem != null) {
                    newsFeedItemCommentsCount = newsFeedItem.getCommentsCount();
                    newsFeedItemIsCommentAllowed = newsFeedItem.isCommentAllowed();
                }
            }
            // Item-derived values are computed only when the item bit or invalidation is set; the
            // same mask guards where they are applied, so a change to only the manager or helper
            // leaves these views as they were.
            if ((dirtyFlags & 0x18L) != 0) {
                java.lang.String newsFeedItemNewsFeedImageForVisibility = null;
                boolean newsFeedItemIsLiked = false;
                int newsFeedItemLikesCount = 0;
                UsersId newsFeedItemAuthor = null;
                if (newsFeedItem != null) {
                    newsFeedItemNewsFeedImageForVisibility = newsFeedItem.getNewsFeedImage();
                    // read newsFeedItem.getPublishedDateInSleek(getRoot().getContext())
                    newsFeedItemPublishedDateInSleek = newsFeedItem.getPublishedDateInSleek(getRoot().getContext());
                    newsFeedItemCommentCount = newsFeedItem.getCommentCount();
                    newsFeedItemIsManagementNewsFeed = newsFeedItem.isManagementNewsFeed();
                    newsFeedItemIsLiked = newsFeedItem.isLiked();
                    newsFeedItemLikesCount = newsFeedItem.getLikesCount();
                    newsFeedItemTitle = newsFeedItem.getTitle();
                    newsFeedItemAuthor = newsFeedItem.getAuthor();
                    newsFeedItemLikeCount = newsFeedItem.getLikeCount();
                    newsFeedItemNewsFeedImage = newsFeedItem.getNewsFeedImage();
                    newsFeedItemContent = newsFeedItem.getContent();
                }

                if((dirtyFlags & 0x18L) != 0) {
                    // Bit 0x400 records a management feed, so isManagementUpdates is read further
                    // down only in that case.
                    if(newsFeedItemIsManagementNewsFeed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(newsFeedItemIsLiked) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read newsFeedItem.getNewsFeedImage().isEmpty()
                boolean newsFeedItemNewsFeedImageIsEmpty = newsFeedItemNewsFeedImageForVisibility != null ? newsFeedItemNewsFeedImageForVisibility.isEmpty() : false;

                // read newsFeedItem.isLiked() ? ic_heart_active : ic_heart_inactive
                ivLikeDrawable = newsFeedItemIsLiked ? AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_heart_active) : AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_heart_inactive);

                // For example, a likes count of 0 makes the like count INVISIBLE, which keeps its
                // space, and a count of 3 makes it VISIBLE.
                boolean newsFeedItemHasLikes = newsFeedItemLikesCount > 0;
                if((dirtyFlags & 0x18L) != 0) {
                    if(newsFeedItemHasLikes) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A null author leaves the display name null.
                if(newsFeedItemAuthor != null) {
                    // read newsFeedItem.getAuthor().getUserDisplayName()
                    newsFeedItemAuthorUserDisplayName = newsFeedItemAuthor.getUserDisplayName();
                }

                // read (newsFeedItem.getLikesCount() > 0) ? View.VISIBLE : View.INVISIBLE
                tvLikeCountVisibility = newsFeedItemHasLikes ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

                if((dirtyFlags & 0x18L) != 0) {
                    if(!newsFeedItemNewsFeedImageIsEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read newsFeedItem.getNewsFeedImage().isEmpty() ? View.GONE : View.VISIBLE
                ivNewsFeedImageVisibility = newsFeedItemNewsFeedImageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // The approval status is read under mask 0x1b, so a change to only the helper also
            // re-reads it for the two approval adapters.
            if (newsFeedItem != null) {
                // read newsFeedItem.fetchPMApprovalStatus()
                newsFeedItemApprovalStatus = newsFeedItem.fetchPMApprovalStatus();
            }
        }
        boolean newsFeedItemIsCommentNotAllowed = false;
        // Set only when the manager reported a resident.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read !newsFeedItem.isCommentAllowed()
            newsFeedItemIsCommentNotAllowed = !newsFeedItemIsCommentAllowed;
        }

        boolean newsFeedItemIsNotManagementUpdates = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // read !newsFeedItem.isManagementUpdates()
            newsFeedItemIsNotManagementUpdates = !(newsFeedItem != null ? newsFeedItem.isManagementUpdates() : false);
        }
        int tvManagementPostVisibility = 0;
        // For example, a management feed that is not a management update shows the label
        // (VISIBLE); a management update, or a post that is not a management feed, hides it
        // (GONE).
        if ((dirtyFlags & 0x18L) != 0) {
            // read newsFeedItem.isManagementNewsFeed() ? !newsFeedItem.isManagementUpdates() : false
            boolean showManagementPost = newsFeedItemIsManagementNewsFeed ? newsFeedItemIsNotManagementUpdates : false;
            if ((dirtyFlags & 0x18L) != 0) {
                if(showManagementPost) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            tvManagementPostVisibility = showManagementPost ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int ivCommentVisibility = 0;
        // For example, a resident viewing a post that does not allow comments gets an INVISIBLE
        // comment icon; a non-resident always gets VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
            // read dataManager.isResident() ? !newsFeedItem.isCommentAllowed() : false
            boolean hideComment = dataManagerIsResident ? newsFeedItemIsCommentNotAllowed : false;
            if ((dirtyFlags & 0x19L) != 0) {
                if(hideComment) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            ivCommentVisibility = hideComment ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Runs when the helper, the item or a full invalidation changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            NewsFeedBindingKt.bindNewsFeedCommentLikeView(this.clCommentLike, newsFeedItemApprovalStatus, dbHelper);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.ivComment.setVisibility(ivCommentVisibility);
            // tvCommentCount also gets text under mask 0x18 further down; when both masks match,
            // that setText runs after this adapter.
            NewsFeedBindingKt.bindNewsFeedCommentCountView(this.tvCommentCount, newsFeedItemIsCommentAllowed, newsFeedItemCommentsCount, dataManager);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is attached only to the like icon and is re-applied when it changes or
            // on invalidation.
            this.ivLike.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            NewsFeedBindingKt.bindNewsFeedImage(this.ivNewsFeedImage, newsFeedItemNewsFeedImage);
            this.ivNewsFeedImage.setVisibility(ivNewsFeedImageVisibility);
            TextViewBindingAdapter.setText(this.tvCommentCount, newsFeedItemCommentCount);
            TextViewBindingAdapter.setText(this.tvDate, newsFeedItemPublishedDateInSleek);
            NewsFeedBindingKt.bindNewsFeedDescription(this.tvDescription, newsFeedItemContent);
            this.tvLikeCount.setVisibility(tvLikeCountVisibility);
            TextViewBindingAdapter.setText(this.tvLikeCount, newsFeedItemLikeCount);
            this.tvManagementPost.setVisibility(tvManagementPostVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, newsFeedItemTitle);
            TextViewBindingAdapter.setText(this.tvUserName, newsFeedItemAuthorUserDisplayName);
        }
        // Mask 0x1b covers the helper, the manager and the item, all three of which this adapter
        // takes.
        if ((dirtyFlags & 0x1bL) != 0) {
            NewsFeedBindingKt.bindNewsFeedApproval(this.tvNewsFeedPending, newsFeedItemApprovalStatus, dbHelper, dataManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
