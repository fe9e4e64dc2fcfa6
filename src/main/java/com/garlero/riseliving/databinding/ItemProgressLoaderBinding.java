/*
 * Declares the binding for the item_progress_loader layout. It holds a typed handle to the
 * layout's progress bar and a bindable isLoader flag whose setter a subclass must supply. Callers
 * get an instance from the inflate overloads, which inflate R.layout.item_progress_loader, or from
 * bind, which wraps a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default binding component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public abstract class ItemProgressLoaderBinding extends ViewDataBinding {

  /**
   * Progress bar from the layout, set once by the constructor and final afterwards.
   */
  @NonNull
  public final ProgressBar pbLoader;

  /**
   * Backing value for getIsLoader. Only the subclass setter writes it, and that setter also
   * schedules the rebind that applies it to the view.
   */
  @Bindable
  protected boolean mIsLoader;

  protected ItemProgressLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
  }

  public abstract void setIsLoader(boolean isLoader);

  public boolean getIsLoader() {
    return mIsLoader;
  }

  @NonNull
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the caller decides whether the inflated
    // view joins the parent.
    return ViewDataBinding.<ItemProgressLoaderBinding>inflateInternal(inflater, R.layout.item_progress_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemProgressLoaderBinding>inflateInternal(inflater, R.layout.item_progress_loader, null, false, component);
  }

  public static ItemProgressLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_progress_loader layout.
    return (ItemProgressLoaderBinding)bind(component, view, R.layout.item_progress_loader);
  }
}
