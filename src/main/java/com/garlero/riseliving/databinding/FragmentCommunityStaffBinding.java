/*
 * Exposes each view of the community staff layout as a typed final field and holds one bindable
 * click listener for that screen. The static inflate overloads create the layout from
 * R.layout.fragment_community_staff, and the bind overloads attach to a view that is already
 * inflated. The shorter overloads pass the default binding component to the deprecated overloads,
 * which do the work. FragmentCommunityStaffBindingImpl supplies setClickListener and decides which
 * views receive the listener.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentCommunityStaffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCommunityAction;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ConstraintLayout toolBarHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Holds the listener last passed to setClickListener; getClickListener returns it and the
   * subclass reads it when it applies bindings.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentCommunityStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clCommunityAction, ImageView ivAdd,
      ImageView ivBack, ImageView ivFilter, ImageView ivSearch, CoordinatorLayout mainLayout,
      TabLayout tlTabs, ConstraintLayout toolBarHeader, TextView tvTitle, ViewPager vpPager) {
    // The base constructor takes the component, the root view and the count of observed fields
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCommunityAction = clCommunityAction;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolBarHeader = toolBarHeader;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind; null is accepted and
   * clears the handler on the bound views at the next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding that matches it; the type
    // parameter fixes the result type.
    return ViewDataBinding.<FragmentCommunityStaffBinding>inflateInternal(inflater, R.layout.fragment_community_staff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentCommunityStaffBinding>inflateInternal(inflater, R.layout.fragment_community_staff, null, false, component);
  }

  public static FragmentCommunityStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_community_staff.
    return (FragmentCommunityStaffBinding)bind(component, view, R.layout.fragment_community_staff);
  }
}
