/*
 * Binds fragment_news_feed_filter, a sort-and-type filter panel, to typed handles on its layouts,
 * arrows, three sort radio buttons with their group, and the close, confirm, reset and value
 * texts. Unlike plain view holders, it also carries one bindable variable, a View.OnClickListener.
 * The subclass applies that listener to the panel's tappable views whenever setClickListener
 * changes it. Instances come from the static inflate or bind factories, which go through
 * ViewDataBinding with this layout's id and use the default component unless one is given.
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
 * Typed view references for fragment_news_feed_filter; each field is set once in the constructor.
 */
public abstract class FragmentNewsFeedFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPostType;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSortBy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSortByFilter;

  @NonNull
  public final android.widget.ImageView ivPostTypeArrow;

  @NonNull
  public final android.widget.ImageView ivSortByArrow;

  @NonNull
  public final android.widget.RadioButton rbMostLiked;

  @NonNull
  public final android.widget.RadioButton rbNewToOld;

  @NonNull
  public final android.widget.RadioButton rbOldToNew;

  /**
   * The RadioGroup that holds rbMostLiked, rbNewToOld and rbOldToNew. Only the group enforces one
   * checked button, and this binding sets no checked state.
   */
  @NonNull
  public final android.widget.RadioGroup rgSortBy;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvPostTypeValue;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvSortByValue;

  /**
   * Written only by the subclass's setClickListener and read by getClickListener and by the
   * subclass's executeBindings. It is null until a listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The subclass supplies the fourteen views in the slot order of its id table and passes 0 for
   * _localFieldCount.
   */
  protected FragmentNewsFeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clPostType, androidx.constraintlayout.widget.ConstraintLayout clSortBy, androidx.constraintlayout.widget.ConstraintLayout clSortByFilter, android.widget.ImageView ivPostTypeArrow, android.widget.ImageView ivSortByArrow, android.widget.RadioButton rbMostLiked, android.widget.RadioButton rbNewToOld, android.widget.RadioButton rbOldToNew, android.widget.RadioGroup rgSortBy, android.widget.TextView tvClose, android.widget.TextView tvConfirm, android.widget.TextView tvPostTypeValue, android.widget.TextView tvReset, android.widget.TextView tvSortByValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostType = clPostType;
    this.clSortBy = clSortBy;
    this.clSortByFilter = clSortByFilter;
    this.ivPostTypeArrow = ivPostTypeArrow;
    this.ivSortByArrow = ivSortByArrow;
    this.rbMostLiked = rbMostLiked;
    this.rbNewToOld = rbNewToOld;
    this.rbOldToNew = rbOldToNew;
    this.rgSortBy = rgSortBy;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvPostTypeValue = tvPostTypeValue;
    this.tvReset = tvReset;
    this.tvSortByValue = tvSortByValue;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the views receive
   * it on the next pass rather than at once.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns the listener most recently set, or null if none has been set. It does not report
    // which views currently hold it.
    return mClickListener;
  }

  @NonNull
  public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), the usual choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentNewsFeedFilterBinding>inflateInternal(inflater, R.layout.fragment_news_feed_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the root element are not applied until the view is
    // attached.
    return ViewDataBinding.<FragmentNewsFeedFilterBinding>inflateInternal(inflater, R.layout.fragment_news_feed_filter, null, false, component);
  }

  public static FragmentNewsFeedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsFeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_news_feed_filter tree, because the cast requires this
    // binding type.
    return (FragmentNewsFeedFilterBinding)bind(component, view, R.layout.fragment_news_feed_filter);
  }
}
