/*
 * Base type for the valet-details layout: it holds the typed views plus an included comment
 * binding, exposes a bindable click listener, and offers static inflate and bind entry points that
 * all pass this layout's id to the library. The concrete subclass fills the fields and stores the
 * listener.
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
 * Typed view references for fragment_valet_details; each field is set once in the constructor.
 */
public abstract class FragmentValetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clValetContent;

  /**
   * A nested binding for the included comment_post_layout, not a view; the comment views are
   * reached through it.
   */
  @NonNull
  public final com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcViewComment;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final android.widget.ProgressBar pbLoader;

  @NonNull
  public final android.widget.TextView tvActivity;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvNewComment;

  /**
   * Written only by the subclass's setClickListener, and null until that is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The parameter order is fixed because the subclass passes its slots in exactly this order.
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected FragmentValetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, androidx.constraintlayout.widget.ConstraintLayout clValetContent, com.garlero.riseliving.databinding.CommentPostLayoutBinding commentLayout, androidx.fragment.app.FragmentContainerView fcViewComment, androidx.core.widget.NestedScrollView nestedScroll, android.widget.ProgressBar pbLoader, android.widget.TextView tvActivity, android.widget.TextView tvDescription, android.widget.TextView tvNewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clValetContent = clValetContent;
    this.commentLayout = commentLayout;
    this.fcViewComment = fcViewComment;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.tvActivity = tvActivity;
    this.tvDescription = tvDescription;
    this.tvNewComment = tvNewComment;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  /**
   * Returns the last listener set, or null if none was set.
   */
  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_valet_details and returns its binding; with attachToRoot true the new view
    // is added to root at once.
    return ViewDataBinding.<FragmentValetDetailsBinding>inflateInternal(inflater, R.layout.fragment_valet_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater does not apply the root's layout attributes until the
    // caller adds the view to a parent.
    return ViewDataBinding.<FragmentValetDetailsBinding>inflateInternal(inflater, R.layout.fragment_valet_details, null, false, component);
  }

  public static FragmentValetDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_valet_details.
    return (FragmentValetDetailsBinding)bind(component, view, R.layout.fragment_valet_details);
  }
}
