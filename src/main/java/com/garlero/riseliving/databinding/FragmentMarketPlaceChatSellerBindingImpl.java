/*
 * Binds the marketplace seller-chat layout to a news feed item and a click listener, and owns an
 * included comment-post binding. The public constructor locates the views. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings then writes only the values
 * whose bits are set. Invalidation, pending-binding checks, the lifecycle owner and execution are
 * all passed on to the included binding. The dirty bitmask is shared between the setters and
 * executeBindings and is guarded by synchronizing on this.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMarketPlaceChatSellerBindingImpl extends FragmentMarketPlaceChatSellerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(18);
        // The view in slot 1 (clMainLayout) contains a comment_post_layout include, and that
        // include's binding fills slot 7 of the 18-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"comment_post_layout"},
            new int[] {7},
            new int[] {com.garlero.riseliving.R.layout.comment_post_layout});
        // Slots 8 to 17 are views found by id; slot 0 is the root and slots 1 to 6 are tagged
        // views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.clToolbar, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clMarketPlaceHeader, 9);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 10);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 11);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.nestedScroll, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.constraintLayout, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.flCarouselImage, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMarketPlaceChatHeading, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcViewComment, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.pbLoader, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMarketPlaceChatSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 18-slot array that the private
        // constructor unpacks by index, so the count must be the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMarketPlaceChatSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is commentLayout, whose id 0
        // is what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings locates these views by their tag, so the tag is cleared once the view has
        // been captured.
        this.clMainLayout.setTag(null);
        // Registers the included comment binding as a child of this binding.
        setContainedBinding(this.commentLayout);
        this.ivBack.setTag(null);
        this.ivMenu.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit contained in both the text mask 0xc and the listener mask
                // 0xa, so setting it alone forces both blocks of executeBindings to run.
                mDirtyFlags = 0x8L;
        }
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the included binding has work pending, this binding also counts as pending.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 8: clickListener, 44: newsFeedData
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type for id 8 or 44 fails the cast.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xa only, so a new listener re-sets the three click
            // listeners without rewriting tvDate or tvUserName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // The bits accumulate until the scheduled pass runs, so several setter calls made before
        // it are handled together.
        super.requestRebind();
    }
    public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedData) {
        this.mNewsFeedData = NewsFeedData;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc only, so new data refreshes the two text views but
            // leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout then observes with the same owner as this one.
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1. Because 0x1 lies outside both 0xa
        // and 0xc, no view of this layout is rewritten, and only executeBindingsOn(commentLayout)
        // does any work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the lock, so a setter that runs during this pass
            // sets its bit in the fresh zero value and its change is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsFeedDataAuthorUserDisplayName = null;
        java.lang.String newsFeedDataCreatedDateInSleek = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData = mNewsFeedData;

        if ((dirtyFlags & 0xcL) != 0) {



                // If newsFeedData is null, both strings stay null and tvDate and tvUserName are
                // cleared rather than keeping old text; a null author clears only tvUserName.
                if (newsFeedData != null) {
                    // read newsFeedData.createdDateInSleek(getRoot().getContext())
                    newsFeedDataCreatedDateInSleek = newsFeedData.getCreatedDateInSleek(getRoot().getContext());
                    // read newsFeedData.author
                    com.garlero.riseliving.models.common.UsersId newsFeedDataAuthor = newsFeedData.getAuthor();


                    if (newsFeedDataAuthor != null) {
                        // read newsFeedData.author.userDisplayName
                        newsFeedDataAuthorUserDisplayName = newsFeedDataAuthor.getUserDisplayName();
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivBack.setOnClickListener(clickListener);
            this.ivMenu.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsFeedDataCreatedDateInSleek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, newsFeedDataAuthorUserDisplayName);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): newsFeedData
        flag 3 (0x8L): null
    flag mapping end*/
}
