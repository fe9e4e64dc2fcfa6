/*
 * Exposes the eight named views of valet_fragment as final typed fields: four Buttons, a TextView,
 * a ProgressBar, a SwipeRefreshLayout and a RecyclerView. Static factories obtain an instance.
 * Every factory ends in ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.valet_fragment. The overloads without a component first supply DataBindingUtil's
 * default component, so all paths meet in those two base-class calls.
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
 * Typed view references for valet_fragment; each field is set once in the constructor.
 */
public abstract class ValetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button10Min;

  @NonNull
  public final android.widget.Button button20Min;

  @NonNull
  public final android.widget.Button button30Min;

  @NonNull
  public final android.widget.Button buttonAsap;

  @NonNull
  public final android.widget.TextView newValetRequestTitle;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * Receives views the subclass has already located and cast. The four Button arguments share a
   * type, so only the subclass passing slots 1 to 4 in this same order keeps button10Min through
   * buttonAsap on the right views.
   */
  protected ValetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button10Min, android.widget.Button button20Min, android.widget.Button button30Min, android.widget.Button buttonAsap, android.widget.TextView newValetRequestTitle, android.widget.ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10Min = button10Min;
    this.button20Min = button20Min;
    this.button30Min = button30Min;
    this.buttonAsap = buttonAsap;
    this.newValetRequestTitle = newValetRequestTitle;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @NonNull
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters to the inflated root even when attachToRoot is false;
    // when it is true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, null, false, component);
  }

  public static ValetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated elsewhere; the cast relies on the base call returning the
    // binding class registered for R.layout.valet_fragment.
    return (ValetFragmentBinding)bind(component, view, R.layout.valet_fragment);
  }
}
