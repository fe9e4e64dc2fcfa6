/*
 * Gives typed access to fragment_call_elevator: two MaterialNumberPicker views named for the
 * current floor and the destination, a RecyclerView for recent entries, and six TextViews, two of
 * them named as empty-state labels. It declares no bindable variables, so nothing here sets data
 * on these views. Instances come from the inflate overloads, which reach
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view inflated from that
 * layout; the subclass fills every final field once, through the constructor.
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
 * Typed view references for fragment_call_elevator; each field is set once in the constructor.
 */
public abstract class FragmentCallElevatorBinding extends ViewDataBinding {
  /**
   * Typed as the app's own MaterialNumberPicker class, so callers can use its methods without
   * casting.
   */
  @NonNull
  public final com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor;

  @NonNull
  public final com.garlero.riseliving.utils.MaterialNumberPicker mvpGoingTo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentElevatorView;

  @NonNull
  public final android.widget.TextView tvCallElevator;

  @NonNull
  public final android.widget.TextView tvCurrentFloor;

  @NonNull
  public final android.widget.TextView tvEmptyCurrentFloor;

  @NonNull
  public final android.widget.TextView tvEmptyOngoingFloor;

  @NonNull
  public final android.widget.TextView tvGoingTo;

  @NonNull
  public final android.widget.TextView tvRecent;

  /**
   * Parameter order (two pickers, the list, then six text views) must match what the subclass
   * passes; the six TextView parameters share a type, so a swap compiles and silently exchanges
   * labels.
   */
  protected FragmentCallElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor, com.garlero.riseliving.utils.MaterialNumberPicker mvpGoingTo, androidx.recyclerview.widget.RecyclerView rvRecentElevatorView, android.widget.TextView tvCallElevator, android.widget.TextView tvCurrentFloor, android.widget.TextView tvEmptyCurrentFloor, android.widget.TextView tvEmptyOngoingFloor, android.widget.TextView tvGoingTo, android.widget.TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvpCurrentFloor = mvpCurrentFloor;
    this.mvpGoingTo = mvpGoingTo;
    this.rvRecentElevatorView = rvRecentElevatorView;
    this.tvCallElevator = tvCallElevator;
    this.tvCurrentFloor = tvCurrentFloor;
    this.tvEmptyCurrentFloor = tvEmptyCurrentFloor;
    this.tvEmptyOngoingFloor = tvEmptyOngoingFloor;
    this.tvGoingTo = tvGoingTo;
    this.tvRecent = tvRecent;
  }

  @NonNull
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ends in inflateInternal with this layout id, which picks the concrete binding class for the
    // inflated view.
    return ViewDataBinding.<FragmentCallElevatorBinding>inflateInternal(inflater, R.layout.fragment_call_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the screen root comes back detached and a
    // fragment can return it from onCreateView.
    return ViewDataBinding.<FragmentCallElevatorBinding>inflateInternal(inflater, R.layout.fragment_call_elevator, null, false, component);
  }

  public static FragmentCallElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_call_elevator; the layout id tells the lookup which
    // binding class to build.
    return (FragmentCallElevatorBinding)bind(component, view, R.layout.fragment_call_elevator);
  }
}
