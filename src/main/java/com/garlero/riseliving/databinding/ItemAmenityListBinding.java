/*
 * Holds the views of an amenity list item together with the AvailableReservationsItem they
 * display. Callers create it with an inflate overload or attach it to an existing tree with bind,
 * then supply data through setAmenityItem, which a subclass implements to store the item and
 * schedule a rebind. getAmenityItem returns whatever was last stored, or null before that. The
 * overloads without a component argument route through the deprecated ones using the default
 * binding component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;

public abstract class ItemAmenityListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBackCard;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AvailableReservationsItem mAmenityItem;

  /**
   * _localFieldCount is how many observable fields the base class tracks;
   * ItemAmenityListBindingImpl passes 0.
   */
  protected ItemAmenityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBackCard, CardView cvImage, ConstraintLayout cvLayout, ImageView ivImage,
      ProgressBar progressBarImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBackCard = cvBackCard;
    this.cvImage = cvImage;
    this.cvLayout = cvLayout;
    this.ivImage = ivImage;
    this.progressBarImage = progressBarImage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the item in mAmenityItem, because getAmenityItem reads that field,
   * and must mark the holder dirty so the views catch up.
   */
  public abstract void setAmenityItem(@Nullable AvailableReservationsItem amenityItem);

  @Nullable
  public AvailableReservationsItem getAmenityItem() {
    return mAmenityItem;
  }

  @NonNull
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters, and a null root leaves it detached.
    return ViewDataBinding.<ItemAmenityListBinding>inflateInternal(inflater, R.layout.item_amenity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters
    // yet.
    return ViewDataBinding.<ItemAmenityListBinding>inflateInternal(inflater, R.layout.item_amenity_list, null, false, component);
  }

  public static ItemAmenityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from item_amenity_list; the cast expects a holder of this type
    // for that layout.
    return (ItemAmenityListBinding)bind(component, view, R.layout.item_amenity_list);
  }
}
