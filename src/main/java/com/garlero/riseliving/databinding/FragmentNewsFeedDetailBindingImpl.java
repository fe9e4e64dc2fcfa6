/*
 * Fills the news feed detail views from four variables using a dirty-bit scheme. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the values whose inputs changed, and writes
 * them into the views. Static tables map layout positions to slots so the constructor can pick
 * views out of the inflated tree, and an included comment layout is carried as a child binding
 * that is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.garlero.riseliving.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UsersId;

public class FragmentNewsFeedDetailBindingImpl extends FragmentNewsFeedDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirty slots cover indices 0 to 29. Slot 1, which becomes clMainLayout, hosts the included
    // comment_post_layout, and its binding lands in slot 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(1, 
            new String[] {"comment_post_layout"},
            new int[] {14},
            new int[] {com.garlero.riseliving.R.layout.comment_post_layout});
    // Views that have ids but no bound expressions get fixed slots 15 to 29, and the constructor
    // casts them by the same indices. Changing an index here without changing the constructor
    // hands the wrong view to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clToolbar, 15);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.nestedScroll, 16);
    sViewsWithIds.put(R.id.constraintLayout, 17);
    sViewsWithIds.put(R.id.clNewsFeedHeader, 18);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 19);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 20);
    sViewsWithIds.put(R.id.tvNewsFeedDescription, 21);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.webViewContent, 22);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.vpImages, 23);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.indicator, 24);
    sViewsWithIds.put(R.id.viewDivider, 25);
    sViewsWithIds.put(R.id.clActivity, 26);
    sViewsWithIds.put(R.id.viewDividerBottom, 27);
    sViewsWithIds.put(R.id.fcViewComment, 28);
    sViewsWithIds.put(R.id.pbLoader, 29);
  }
  /**
   * The outermost layout from slot 0; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNewsFeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 30-entry array with views and the included
    // binding, indexed as in the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentNewsFeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed as local field count matches the single local field id (0, the comment layout)
    // that onFieldChange handles. Every cast index must match the layout position; for example,
    // btnCTA comes from slot 9 and ivLike from slot 10.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.fragment.app.FragmentContainerView) bindings[28]
      , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[24]
      , (com.garlero.riseliving.utils.CircularImageView) bindings[19]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[16]
      , (android.widget.ProgressBar) bindings[29]
      , (android.widget.ProgressBar) bindings[20]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[27]
      , (androidx.viewpager.widget.ViewPager) bindings[23]
      , (com.garlero.riseliving.utils.views.NestedWebView) bindings[22]
      );
    // Clearing these tags removes the markers mapBindings used to locate each expression-bound
    // view.
    this.btnCTA.setTag(null);
    this.clMainLayout.setTag(null);
    // Registers the included layout as a child so it is rebound together with this binding.
    setContainedBinding(this.commentLayout);
    this.ivBack.setTag(null);
    this.ivComment.setTag(null);
    this.ivLike.setTag(null);
    this.ivManagementPost.setTag(null);
    this.ivMenu.setTag(null);
    this.ivShare.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommentCountValue.setTag(null);
    this.tvDate.setTag(null);
    this.tvLikeCountValue.setTag(null);
    this.tvNewsFeedTitle.setTag(null);
    this.tvUserName.setTag(null);
    // setRootTag links the root view back to this binding. invalidateAll then marks everything
    // dirty so the first pass fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the everything bit, and every mask tested in executeBindings (0x22, 0x30, 0x34,
        // 0x3c) contains it. The value is assigned rather than ORed because with 0x20 set the
        // other bits add nothing.
        mDirtyFlags = 0x20L;
    }
    // The child is invalidated as well, so its own views are refreshed in the same pass.
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if either this binding or the included layout still has dirty bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an unknown id, so a caller setting variables by id can tell the value was
    // ignored. A known id with a value of the wrong type fails with ClassCastException at the
    // cast.
    boolean variableSet = true;
    if (8 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (13 == variableId) {
      setDataManagerObject((com.garlero.riseliving.ui.util.data.DataManager) variable);
    }
    else if (9 == variableId) {
      setCommentCount((java.lang.Integer) variable);
    }
    else if (44 == variableId) {
      setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Every setter follows the same order: store the value, set its own bit (0x2 here), notify the
    // variable id, then schedule a rebind. The bit must be set before requestRebind so the
    // scheduled pass sees it.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setDataManagerObject(@Nullable com.garlero.riseliving.ui.util.data.DataManager DataManagerObject) {
    this.mDataManagerObject = DataManagerObject;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setCommentCount(@Nullable java.lang.Integer CommentCount) {
    this.mCommentCount = CommentCount;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedData) {
    this.mNewsFeedData = NewsFeedData;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to the child so both bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    commentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included comment layout, is observed; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentLayout(CommentPostLayoutBinding CommentLayout, int fieldId) {
    // Only field id 0 from the child counts as a change. It sets bit 0x1, which none of the value
    // masks below include, so it triggers no recomputation of this binding's own views.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the lock, so a setter called during the pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copying the variables into locals lets the whole pass work from one consistent set even if a
    // setter runs meanwhile.
    android.view.View.OnClickListener clickListener = mClickListener;
    com.garlero.riseliving.ui.util.data.DataManager dataManagerObject = mDataManagerObject;
    java.lang.Integer commentCount = mCommentCount;
    com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData = mNewsFeedData;

    boolean dataManagerObjectIsResident = false;
    boolean commentAllowed = false;
    int commentCountValue = 0;
    boolean liked = false;
    java.lang.String tvDateAndroidGetPublishedDateInSleekNewsFeedData = null;
    UsersId newsFeedDataAuthor = null;
    java.lang.String newsFeedDataAuthorUserDisplayName = null;
    int ivManagementPostVisibilityNewsFeedDataManagementNewsFeedTrueVisibilityGone = 0;
    java.lang.String tvLikeCountValueNewsFeedDataLikeCount = null;
    int tvLikeCountValueAndroidLikesCountGtZeroTvLikeCountValueVISIBLEElseTvLikeCountValueINVISIBLE = 0;
    java.lang.String btnCTAAndroidTextNewsFeedDataCtaButtonLabel = null;
    java.lang.String tvNewsFeedTitleAndroidTextNewsFeedDataTitle = null;
    int btnCTAAndroidVisibilityNewsFeedDataIsCTAVisibleBtnCTAVISIBLEElseBtnCTAGone = 0;
    Drawable ivLikeAndroidDrawableIvLikeAndroidDrawableRidrawableIvLikeOrRiliveNewsFeedFragmentIvLikeAndroid = null;
    int newsFeedDataManagementUpdatesTrueCommentLayoutGoneVISIBLE = 0;
    int ivCommentVisibility = 0;
    boolean notManagementUpdates = false;
    boolean newsFeedDataManagementNewsFeed = false;
    int likesCount = 0;
    boolean newsFeedDataIsCTAVisible = false;
    boolean commentNotAllowed = false;
    boolean showManagementPost = false;
    boolean hideComments = false;

    // 0x3c is data manager (0x4), count (0x8), item (0x10) and everything (0x20). When only the
    // click listener bit 0x2 is dirty, no values are derived.
    if ((dirtyFlags & 0x3cL) != 0) {

        if ((dirtyFlags & 0x34L) != 0) {

            // A null data manager counts as not resident.
            if (dataManagerObject != null) {
                // read dataManagerObject.isResident
                dataManagerObjectIsResident = dataManagerObject.isResident();
            }
            // Bits 0x8000 and 0x4000 record which branch applies, and later steps compute only
            // what that branch needs; for example, commentNotAllowed is evaluated only under
            // 0x8000.
            if ((dirtyFlags & 0x34L) != 0) {
                if (dataManagerObjectIsResident) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // read ViewDataBinding.safeUnbox(commentCount)
        commentCountValue = ViewDataBinding.safeUnbox(commentCount);
        // Read under 0x3c rather than 0x30 because the comment count view needs it whenever the
        // count or the data manager changes too.
        if (newsFeedData != null) {
            // read newsFeedData.isCommentAllowed
            commentAllowed = newsFeedData.isCommentAllowed();
        }
        // 0x30 is item (0x10) or everything (0x20), so item text and flags are recomputed only
        // when the item changes. A null item leaves null text, zero likes and false flags.
        if ((dirtyFlags & 0x30L) != 0) {

            if (newsFeedData != null) {
                // read newsFeedData.title
                tvNewsFeedTitleAndroidTextNewsFeedDataTitle = newsFeedData.getTitle();
                // read newsFeedData.likesCount
                likesCount = newsFeedData.getLikesCount();
                // read newsFeedData.isLiked()
                liked = newsFeedData.isLiked();
                // The root view's context is passed so the date text can be formatted with app
                // resources.
                tvDateAndroidGetPublishedDateInSleekNewsFeedData = newsFeedData.getPublishedDateInSleek(getRoot().getContext());
                // read newsFeedData.likeCount
                tvLikeCountValueNewsFeedDataLikeCount = newsFeedData.getLikeCount();
                // read newsFeedData.ctaButtonLabel
                btnCTAAndroidTextNewsFeedDataCtaButtonLabel = newsFeedData.getCtaButtonLabel();
                // read newsFeedData.getAuthor()
                newsFeedDataAuthor = newsFeedData.getAuthor();
                // read newsFeedData.isManagementNewsFeed()
                newsFeedDataManagementNewsFeed = newsFeedData.isManagementNewsFeed();
                // read newsFeedData.isCTAVisible
                newsFeedDataIsCTAVisible = newsFeedData.isCTAVisible();
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (liked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (newsFeedDataManagementNewsFeed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (newsFeedDataIsCTAVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Chooses the active or inactive heart drawable; with a null item liked stays false,
            // so the inactive icon is shown.
            ivLikeAndroidDrawableIvLikeAndroidDrawableRidrawableIvLikeOrRiliveNewsFeedFragmentIvLikeAndroid = AppCompatResources.getDrawable(ivLike.getContext(), liked ? R.drawable.ic_heart_active : R.drawable.ic_heart_inactive);
            // read newsFeedData.isCTAVisible ? View.VISIBLE : View.GONE
            btnCTAAndroidVisibilityNewsFeedDataIsCTAVisibleBtnCTAVISIBLEElseBtnCTAGone = (newsFeedDataIsCTAVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x30L) != 0) {
                // A count above 0 makes the like count VISIBLE; 0 or below makes it INVISIBLE,
                // which keeps its space in the layout, unlike GONE.
                if (likesCount > 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A missing author leaves the user name text null.
            if (newsFeedDataAuthor != null) {
                // read newsFeedDataAuthor.getUserDisplayName()
                newsFeedDataAuthorUserDisplayName = newsFeedDataAuthor.getUserDisplayName();
            }
            tvLikeCountValueAndroidLikesCountGtZeroTvLikeCountValueVISIBLEElseTvLikeCountValueINVISIBLE = (likesCount) > 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
    }

    if ((dirtyFlags & 0x8000L) != 0) {
        commentNotAllowed = !commentAllowed;
    }
    // A null item counts as not being a management update here.
    if ((dirtyFlags & 0x2000L) != 0) {
        // read !newsFeedData.isManagementUpdates()
        notManagementUpdates = !(newsFeedData != null ? newsFeedData.isManagementUpdates() : false);
    }

    if ((dirtyFlags & 0x30L) != 0) {
        // the management badge is shown for management posts that are not management updates
        showManagementPost = newsFeedDataManagementNewsFeed ? notManagementUpdates : false;
        if ((dirtyFlags & 0x30L) != 0) {
            if (showManagementPost) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // GONE removes the management badge from the layout entirely, so neighbouring views close
        // the gap.
        ivManagementPostVisibilityNewsFeedDataManagementNewsFeedTrueVisibilityGone = showManagementPost ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // 0x34 is data manager, item or everything, so a count change alone does not touch visibility.
    // A resident on a post without comments gets hideComments true: the comment layout becomes
    // GONE and the icon INVISIBLE, while a non-resident always keeps both VISIBLE.
    if ((dirtyFlags & 0x34L) != 0) {
        // residents see no comment controls when commenting is not allowed
        hideComments = dataManagerObjectIsResident ? commentNotAllowed : false;
        if ((dirtyFlags & 0x34L) != 0) {
            if (hideComments) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
            }
        }
        newsFeedDataManagementUpdatesTrueCommentLayoutGoneVISIBLE = hideComments ? android.view.View.GONE : android.view.View.VISIBLE;
        ivCommentVisibility = hideComments ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
    }
    // 0x22 is click listener or everything. One listener serves six views, so the handler has to
    // tell them apart by the clicked view.
    if ((dirtyFlags & 0x22L) != 0) {

        this.btnCTA.setOnClickListener(clickListener);
        this.ivBack.setOnClickListener(clickListener);
        this.ivComment.setOnClickListener(clickListener);
        this.ivLike.setOnClickListener(clickListener);
        this.ivMenu.setOnClickListener(clickListener);
        this.ivShare.setOnClickListener(clickListener);
    }
    // All item-derived values are written together; the adapter setText skips the write when the
    // text is unchanged.
    if ((dirtyFlags & 0x30L) != 0) {

        this.btnCTA.setVisibility(btnCTAAndroidVisibilityNewsFeedDataIsCTAVisibleBtnCTAVISIBLEElseBtnCTAGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCTA, btnCTAAndroidTextNewsFeedDataCtaButtonLabel);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeAndroidDrawableIvLikeAndroidDrawableRidrawableIvLikeOrRiliveNewsFeedFragmentIvLikeAndroid);
        this.ivManagementPost.setVisibility(ivManagementPostVisibilityNewsFeedDataManagementNewsFeedTrueVisibilityGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateAndroidGetPublishedDateInSleekNewsFeedData);
        this.tvLikeCountValue.setVisibility(tvLikeCountValueAndroidLikesCountGtZeroTvLikeCountValueVISIBLEElseTvLikeCountValueINVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCountValue, tvLikeCountValueNewsFeedDataLikeCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsFeedTitle, tvNewsFeedTitleAndroidTextNewsFeedDataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, newsFeedDataAuthorUserDisplayName);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The whole comment input layout is removed, but the comment icon only goes INVISIBLE, so
        // the views around it keep their positions.
        this.commentLayout.getRoot().setVisibility(newsFeedDataManagementUpdatesTrueCommentLayoutGoneVISIBLE);
        this.ivComment.setVisibility(ivCommentVisibility);
    }
    if ((dirtyFlags & 0x3cL) != 0) {

        // Runs on any of the four value bits, so the count view receives comment permission, count
        // and data manager together.
        com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedCommentCountView(this.tvCommentCountValue, commentAllowed, commentCountValue, dataManagerObject);
    }
    // The child binding runs its own pending work at the end of every pass.
    executeBindingsOn(commentLayout);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20 before the
   * first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
