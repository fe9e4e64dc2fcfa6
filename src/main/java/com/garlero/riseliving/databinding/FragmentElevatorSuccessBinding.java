/*
 * Abstract view holder for the elevator-success layout, exposing its seven views as final fields.
 * It offers static inflate and bind factories that all resolve to the same layout resource. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those deprecated overloads do the actual inflating or binding and cast the
 * result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.AutoResizeTextView;

public abstract class FragmentElevatorSuccessBinding extends ViewDataBinding {
  public final ConstraintLayout clElevatorSuccess;

  public final ConstraintLayout clFloorLayout;

  public final ImageView ivArrow;

  public final TextView tvDestination;

  public final TextView tvDone;

  public final TextView tvHeader;

  public final AutoResizeTextView tvSource;

  /**
   * Only stores the views it receives; a subclass locates them and supplies the local field count.
   */
  protected FragmentElevatorSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clElevatorSuccess, ConstraintLayout clFloorLayout, ImageView ivArrow,
      TextView tvDestination, TextView tvDone, TextView tvHeader, AutoResizeTextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clElevatorSuccess = clElevatorSuccess;
    this.clFloorLayout = clFloorLayout;
    this.ivArrow = ivArrow;
    this.tvDestination = tvDestination;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
    this.tvSource = tvSource;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses it as a parent.
   */
  public static FragmentElevatorSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevatorSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentElevatorSuccessBinding>inflateInternal(inflater, R.layout.fragment_elevator_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  public static FragmentElevatorSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevatorSuccessBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentElevatorSuccessBinding>inflateInternal(inflater, R.layout.fragment_elevator_success, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static FragmentElevatorSuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base class's bind and casts what comes back.
   */
  @Deprecated
  public static FragmentElevatorSuccessBinding bind(View view, Object component) {
    return (FragmentElevatorSuccessBinding)bind(component, view, R.layout.fragment_elevator_success);
  }
}
