/*
 * Gives typed access to the poll detail screen's sixteen views and holds two bindable values: a
 * click listener and the news feed item being shown. The setters for those values are abstract, so
 * the concrete binding decides how a new listener or item reaches the views. The getters only
 * return the protected fields. As with the other screens, inflate and bind create or attach the
 * binding with the layout id fixed to fragment_poll_detail, and the view fields are set once in
 * the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Typed view references for fragment_poll_detail; each field is set once in the constructor.
 */
public abstract class FragmentPollDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPollHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * Declared with the custom CircularImageView type. Whatever element the layout declares for this
   * id must be assignable to it.
   */
  @NonNull
  public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final android.widget.ProgressBar pbLoader;

  @NonNull
  public final android.widget.ProgressBar progressBarAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswer;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * Declared with the custom ExpandCollapseTextView type, so callers can use that class's API
   * without casting.
   */
  @NonNull
  public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvPollQuestion;

  @NonNull
  public final android.widget.TextView tvSelectMultiple;

  @NonNull
  public final android.widget.TextView tvUserName;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Holds the item whose poll this screen shows. It is null until a value is stored.
   */
  @Bindable
  protected com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem mPollDetailData;

  /**
   * The local field count is passed straight through and tells the base class how many observed
   * objects the concrete binding tracks.
   */
  protected FragmentPollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, androidx.constraintlayout.widget.ConstraintLayout clMainLayout, androidx.constraintlayout.widget.ConstraintLayout clPollHeader, androidx.constraintlayout.widget.ConstraintLayout clToolbar, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.garlero.riseliving.utils.CircularImageView ivAvatar, android.widget.ImageView ivBack, android.widget.ImageView ivShare, androidx.core.widget.NestedScrollView nestedScroll, android.widget.ProgressBar pbLoader, android.widget.ProgressBar progressBarAvatar, androidx.recyclerview.widget.RecyclerView rvAnswer, android.widget.TextView tvDate, com.garlero.riseliving.utils.views.ExpandCollapseTextView tvPollQuestion, android.widget.TextView tvSelectMultiple, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clMainLayout = clMainLayout;
    this.clPollHeader = clPollHeader;
    this.clToolbar = clToolbar;
    this.constraintLayout = constraintLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.rvAnswer = rvAnswer;
    this.tvDate = tvDate;
    this.tvPollQuestion = tvPollQuestion;
    this.tvSelectMultiple = tvSelectMultiple;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete binding supplies how the listener is stored and applied. Null is allowed.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns the listener field as last stored and reads nothing back from the views.
    return mClickListener;
  }

  /**
   * The concrete binding decides how the item is stored and pushed to the views. Null is allowed.
   */
  public abstract void setPollDetailData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem pollDetailData);

  @Nullable
  public com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem getPollDetailData() {
    // Returns the item field as last stored. It stays null if no item has been set.
    return mPollDetailData;
  }

  @NonNull
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root only provides layout parameters.
    return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the caller must add the returned root view to its own container.
    return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, null, false, component);
  }

  public static FragmentPollDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding obtained for fragment_poll_detail to this type.
    return (FragmentPollDetailBinding)bind(component, view, R.layout.fragment_poll_detail);
  }
}
