/*
 * Typed access to the activity_messages_staff layout through eight views, among them an
 * AppBarLayout, a Toolbar, a TabLayout, a ViewPager and a CoordinatorLayout, each kept in a final
 * public field. The concrete subclass hands them to the constructor once, so the references never
 * change for the life of the binding. Instances come from the inflate overloads, which supply
 * DataBindingUtil's default component when none is given and inflate
 * R.layout.activity_messages_staff through ViewDataBinding.inflateInternal, or from bind for a
 * tree inflated elsewhere.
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
 * Typed view references for activity_messages_staff; each field is set once in the constructor.
 */
public abstract class ActivityMessagesStaffBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAdd;

  @NonNull
  public final android.widget.ImageView ivMicro;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

  /**
   * tlTabs and vpPager are separate fields here; any link between them is made by the code that
   * uses this binding.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.view.View toolbarShadow;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * Parameters follow the alphabetical order of the field names, which is the order the concrete
   * class passes them in. toolbarShadow is a plain View, so a view swapped into its place would
   * still compile but bind the wrong view.
   */
  protected ActivityMessagesStaffBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.appcompat.widget.AppCompatButton btnAdd, android.widget.ImageView ivMicro, androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout, com.google.android.material.tabs.TabLayout tlTabs, androidx.appcompat.widget.Toolbar toolbar, android.view.View toolbarShadow, androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAdd = btnAdd;
    this.ivMicro = ivMicro;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesStaffBinding>inflateInternal(inflater, R.layout.activity_messages_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<ActivityMessagesStaffBinding>inflateInternal(inflater, R.layout.activity_messages_staff, null, false, component);
  }

  public static ActivityMessagesStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_messages_staff on the view and casts it to this
    // type.
    return (ActivityMessagesStaffBinding)bind(component, view, R.layout.activity_messages_staff);
  }
}
