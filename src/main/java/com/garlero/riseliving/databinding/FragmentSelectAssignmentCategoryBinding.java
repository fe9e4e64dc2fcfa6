/*
 * Provides typed references to the views of fragment_select_assignment_category and the static
 * factories that create a binding for it. The inflate overloads without a component argument add
 * DataBindingUtil's default and forward to the deprecated ones, which call inflateInternal with
 * R.layout.fragment_select_assignment_category. The bind overloads wrap a view tree already
 * inflated from that layout. All seven fields are set once by a subclass through the protected
 * constructor, and the views arrive in the order listed there.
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
 * Typed view references for fragment_select_assignment_category; each field is set once in the constructor.
 */
public abstract class FragmentSelectAssignmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @NonNull
  public final android.widget.EditText etSearchQuery;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivVoiceSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * An AndroidX appcompat Toolbar, so the subclass must cast its slot to this class and the layout
   * must declare the same one.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order decides which view fills which field. _localFieldCount only sizes the
   * superclass's table of observed fields.
   */
  protected FragmentSelectAssignmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnNext, android.widget.EditText etSearchQuery, android.widget.ImageView ivBack, android.widget.ImageView ivVoiceSearch, androidx.recyclerview.widget.RecyclerView rvData, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etSearchQuery = etSearchQuery;
    this.ivBack = ivBack;
    this.ivVoiceSearch = ivVoiceSearch;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides layout params only, and the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<FragmentSelectAssignmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_select_assignment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAssignmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<FragmentSelectAssignmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_select_assignment_category, null, false, component);
  }

  public static FragmentSelectAssignmentCategoryBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAssignmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result for this layout id, so view should be the root of a
    // fragment_select_assignment_category tree.
    return (FragmentSelectAssignmentCategoryBinding)bind(component, view, R.layout.fragment_select_assignment_category);
  }
}
