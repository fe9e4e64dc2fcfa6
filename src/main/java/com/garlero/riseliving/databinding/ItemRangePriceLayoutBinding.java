/*
 * Declares the binding for the item_range_price_layout layout. It exposes the root
 * ConstraintLayout and two text views as typed final fields and declares no bindable variables.
 * The inflate overloads inflate R.layout.item_range_price_layout either into a parent or on its
 * own, and bind wraps a view that is already inflated. The overloads without a component argument
 * pass the default binding component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public abstract class ItemRangePriceLayoutBinding extends ViewDataBinding {

  /**
   * Root container of the item. The subclass passes it from bindings index 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  /**
   * Price label. No variable drives it, so callers set its text directly.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Title label. Like the price, it is filled by callers, not by a bind pass.
   */
  @NonNull
  public final TextView tvTitle;

  protected ItemRangePriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItem,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so attachment of the row is the caller's choice.
    return ViewDataBinding.<ItemRangePriceLayoutBinding>inflateInternal(inflater, R.layout.item_range_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates on its own, with no parent and no attachment.
    return ViewDataBinding.<ItemRangePriceLayoutBinding>inflateInternal(inflater, R.layout.item_range_price_layout, null, false, component);
  }

  public static ItemRangePriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRangePriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ItemRangePriceLayoutBinding)bind(component, view, R.layout.item_range_price_layout);
  }
}
