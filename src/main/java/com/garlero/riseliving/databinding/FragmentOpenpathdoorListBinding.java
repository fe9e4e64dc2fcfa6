/*
 * Gives typed access to the views of the fragment_openpathdoor_list layout: two ConstraintLayouts,
 * a heading TextView and a RecyclerView. The inflate methods build a new view tree from that
 * layout and return its binding, while bind wraps a view already inflated from it. The overloads
 * without a component fill in the default binding component before delegating. A subclass looks up
 * the views and passes them to the protected constructor, which stores them in final fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentOpenpathdoorListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHeading;

  /**
   * Subclasses pass the views in this parameter order plus the count of observed local fields; the
   * fields are final, so the views cannot be swapped later.
   */
  protected FragmentOpenpathdoorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clTopLayout, RecyclerView rvData,
      TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopLayout = clTopLayout;
    this.rvData = rvData;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenpathdoorListBinding>inflateInternal(inflater, R.layout.fragment_openpathdoor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentOpenpathdoorListBinding>inflateInternal(inflater, R.layout.fragment_openpathdoor_list, null, false, component);
  }

  public static FragmentOpenpathdoorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenpathdoorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the lookup builds the binding type that matches
    // fragment_openpathdoor_list.
    return (FragmentOpenpathdoorListBinding)bind(component, view, R.layout.fragment_openpathdoor_list);
  }
}
