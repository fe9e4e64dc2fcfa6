/*
 * Abstract binding for the activity_chat layout. It exposes final references to twelve views with
 * ids and one bindable click-listener property. The static inflate and bind factories resolve
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The subclass must
 * implement setClickListener, and getClickListener reads back whatever that setter stored in
 * mClickListener.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView chatErrorMessage;

  /**
   * Typed as the app's CircularImageView, so the view in the layout at this id must be that class
   * or a subclass of it for the cast in the Impl to succeed.
   */
  @NonNull
  public final CircularImageView civAvatar;

  /**
   * Typed only as View, so reaching anything inside it needs a cast or a lookup by id.
   */
  @NonNull
  public final View commentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Assigns each view to its final field once. The subclass passes 0 for _localFieldCount because
   * it observes no fields.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView chatErrorMessage, CircularImageView civAvatar,
      View commentLayout, View divider, ImageView ivAdd, ImageView ivDelete, ProgressBar progressBar,
      ProgressBar progressBarAvatar, RecyclerView rvData, Toolbar toolbar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chatErrorMessage = chatErrorMessage;
    this.civAvatar = civAvatar;
    this.commentLayout = commentLayout;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.progressBar = progressBar;
    this.progressBarAvatar = progressBarAvatar;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  /**
   * The subclass decides what storing the listener involves. setVariable calls this when given
   * BR.clickListener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    // Returns the last listener passed to setClickListener, or null if none has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views join root, while the binding's own root stays the
    // layout's top view.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_chat layout, or the cast to
    // ActivityChatBinding fails.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
