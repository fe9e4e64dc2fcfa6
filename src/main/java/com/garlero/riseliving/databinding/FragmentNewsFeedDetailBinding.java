/*
 * Declares view references and bindable variables for the news feed detail layout. Each view with
 * an id gets one final field, and four bindable variables hold the post item, click listener, data
 * manager and comment count. Their setters are abstract, and a concrete subclass writes the values
 * into the views. Callers get an instance from one of the inflate overloads or from bind, which
 * all resolve to the fragment_news_feed_detail layout, and then call the setters. The getters only
 * return the last value a setter stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.NestedWebView;

public abstract class FragmentNewsFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCTA;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clNewsFeedHeader;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * An included layout is exposed as its own nested binding, not as a View; its top view is
   * reached through getRoot().
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivManagementPost;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCommentCountValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCountValue;

  @NonNull
  public final TextView tvNewsFeedDescription;

  @NonNull
  public final TextView tvNewsFeedTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final ViewPager vpImages;

  @NonNull
  public final NestedWebView webViewContent;

  /**
   * These four protected fields back the bindable variables. Only the subclass setters write them,
   * and the getters and the binding pass read them, so each stays null until its setter is called.
   */
  @Bindable
  protected NewsFeedItem mNewsFeedData;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DataManager mDataManagerObject;

  @Bindable
  protected Integer mCommentCount;

  /**
   * _localFieldCount tells the base class how many observed slots to track. Every view argument
   * must already be found in the inflated hierarchy, because each is stored once in a final field
   * and cannot be replaced later.
   */
  protected FragmentNewsFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCTA, ConstraintLayout clActivity, ConstraintLayout clMainLayout,
      ConstraintLayout clNewsFeedHeader, ConstraintLayout clToolbar,
      CommentPostLayoutBinding commentLayout, ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment, ViewPageIndicator indicator,
      CircularImageView ivAvatar, ImageView ivBack, ImageView ivComment, ImageView ivLike,
      ImageView ivManagementPost, ImageView ivMenu, ImageView ivShare,
      NestedScrollView nestedScroll, ProgressBar pbLoader, ProgressBar progressBarAvatar,
      TextView tvCommentCountValue, TextView tvDate, TextView tvLikeCountValue,
      TextView tvNewsFeedDescription, TextView tvNewsFeedTitle, TextView tvUserName,
      View viewDivider, View viewDividerBottom, ViewPager vpImages, NestedWebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCTA = btnCTA;
    this.clActivity = clActivity;
    this.clMainLayout = clMainLayout;
    this.clNewsFeedHeader = clNewsFeedHeader;
    this.clToolbar = clToolbar;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivManagementPost = ivManagementPost;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCommentCountValue = tvCommentCountValue;
    this.tvDate = tvDate;
    this.tvLikeCountValue = tvLikeCountValue;
    this.tvNewsFeedDescription = tvNewsFeedDescription;
    this.tvNewsFeedTitle = tvNewsFeedTitle;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
    this.vpImages = vpImages;
    this.webViewContent = webViewContent;
  }

  /**
   * Null is accepted here; the binding pass treats a null item as empty data and falls back to
   * null text, zero counts and false flags instead of failing.
   */
  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    return mNewsFeedData;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The data manager only matters through its isResident answer, which decides together with the
   * item whether comment controls stay visible.
   */
  public abstract void setDataManagerObject(@Nullable DataManager dataManagerObject);

  @Nullable
  public DataManager getDataManagerObject() {
    return mDataManagerObject;
  }

  /**
   * A null count is unboxed to 0 during the binding pass, so clearing it shows a zero count rather
   * than throwing.
   */
  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated. All inflation ends in inflateInternal with
   * the fixed layout resource, which is why the result can be typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_news_feed_detail, root, attachToRoot, component);
  }

  /**
   * With no parent the new root view receives no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_news_feed_detail, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_news_feed_detail rather than inflating
   * a new one.
   */
  @NonNull
  public static FragmentNewsFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsFeedDetailBinding)bind(component, view, R.layout.fragment_news_feed_detail);
  }
}
