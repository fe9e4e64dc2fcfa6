/*
 * Declares the binding for the lease options bottom sheet: a FrameLayout root, a RecyclerView,
 * header, close and done text views, and one bindable click listener. The concrete subclass
 * implements setClickListener, while getClickListener just returns the stored field. Every static
 * inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id, and the overloads without a component fill in DataBindingUtil's default one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class LeaseOptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leaseOptions;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeader;

  /**
   * Listener last passed to setClickListener; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected LeaseOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leaseOptions, RecyclerView rvData, TextView tvClose, TextView tvDone,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaseOptions = leaseOptions;
    this.rvData = rvData;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
  }

  /**
   * The concrete subclass stores the listener in mClickListener and schedules a rebind that
   * applies it to the close and done views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking an explicit component are deprecated; prefer the ones that use the
    // default component.
    return ViewDataBinding.<LeaseOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lease_options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LeaseOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lease_options_bottom_sheet, null, false, component);
  }

  public static LeaseOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaseOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the lease options bottom sheet layout.
    return (LeaseOptionsBottomSheetBinding)bind(component, view, R.layout.lease_options_bottom_sheet);
  }
}
