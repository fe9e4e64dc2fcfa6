/*
 * Holds direct references to the seven views of the amenity custom-layout item and offers the
 * static entry points that create or attach that holder. The inflate overloads build a new view
 * tree from the item_amenity_custom_layout resource, and the bind overloads wrap a tree that
 * already exists. The overloads without a component argument pass the default binding component to
 * the deprecated overloads, which do the work. A concrete subclass supplies the views it has found
 * through the protected constructor, so each field is set once and never reassigned.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemAmenityCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbCustomLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * Subclasses find each view first and hand it in; _localFieldCount tells the base class how many
   * observable fields it must track, and ItemAmenityCustomLayoutBindingImpl passes 0.
   */
  protected ItemAmenityCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbCustomLayout, ConstraintLayout clContent, ConstraintLayout clItem,
      View dividerBottom, TextView tvPeopleCount, TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustomLayout = cbCustomLayout;
    this.clContent = clContent;
    this.clItem = clItem;
    this.dividerBottom = dividerBottom;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @NonNull
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters, and a null root leaves the tree detached.
    return ViewDataBinding.<ItemAmenityCustomLayoutBinding>inflateInternal(inflater, R.layout.item_amenity_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<ItemAmenityCustomLayoutBinding>inflateInternal(inflater, R.layout.item_amenity_custom_layout, null, false, component);
  }

  public static ItemAmenityCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenityCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_amenity_custom_layout; the cast expects the
    // base lookup to return a holder of this type for that layout.
    return (ItemAmenityCustomLayoutBinding)bind(component, view, R.layout.item_amenity_custom_layout);
  }
}
