/*
 * Holds typed references to the views of the fragment_make_amenity layout, and builds them either
 * by inflating that layout or by attaching to a view that was already inflated. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the overloads that do. Those in
 * turn call ViewDataBinding.inflateInternal or bind with R.layout.fragment_make_amenity. A
 * concrete subclass looks up the views and hands them to the protected constructor, which stores
 * each one in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.NonSwipeableViewPager;

public abstract class FragmentMakeAmenityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Each view argument is stored as given and never reassigned, so the fields stay valid for the
   * life of the binding; _localFieldCount goes to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected FragmentMakeAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolBar, ImageView ivBack, ProgressBar progressBarMain,
      ConstraintLayout rootLayout, TextView tvTitle, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.progressBarMain = progressBarMain;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers that need no custom binding adapters can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentMakeAmenityBinding>inflateInternal(inflater, R.layout.fragment_make_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and no attachment, so the root view gets no parent
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentMakeAmenityBinding>inflateInternal(inflater, R.layout.fragment_make_amenity, null, false, component);
  }

  public static FragmentMakeAmenityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_make_amenity; bind resolves the binding
    // by that layout id.
    return (FragmentMakeAmenityBinding)bind(component, view, R.layout.fragment_make_amenity);
  }
}
