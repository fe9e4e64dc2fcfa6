/*
 * Declares the typed binding for one marketplace list tile, holding six views and one NewsFeedItem
 * variable named marketPlaceItem. A concrete subclass hands the views to the constructor in a
 * fixed order and implements setMarketPlaceItem. Instances come from the static inflate overloads,
 * which inflate the tile layout, or from bind, which wraps an existing tile view; the
 * component-free overloads use DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.SquareRelativeLayout;

public abstract class ItemMarketplaceListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final SquareRelativeLayout layout;

  @NonNull
  public final TextView tvMarketPlacePending;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The tile's data is typed as NewsFeedItem; it is null until setMarketPlaceItem runs and
   * getMarketPlaceItem returns it unchanged.
   */
  @Bindable
  protected NewsFeedItem mMarketPlaceItem;

  /**
   * The subclass's casts must follow this parameter order exactly.
   */
  protected ItemMarketplaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, ShapeableImageView ivImage, SquareRelativeLayout layout,
      TextView tvMarketPlacePending, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivImage = ivImage;
    this.layout = layout;
    this.tvMarketPlacePending = tvMarketPlacePending;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the item in mMarketPlaceItem so getMarketPlaceItem can return it.
   */
  public abstract void setMarketPlaceItem(@Nullable NewsFeedItem marketPlaceItem);

  @Nullable
  public NewsFeedItem getMarketPlaceItem() {
    return mMarketPlaceItem;
  }

  @NonNull
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller attaches the
    // returned view.
    return ViewDataBinding.<ItemMarketplaceListBinding>inflateInternal(inflater, R.layout.item_marketplace_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemMarketplaceListBinding>inflateInternal(inflater, R.layout.item_marketplace_list, null, false, component);
  }

  @NonNull
  public static ItemMarketplaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketplaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the tile layout and narrows the result to this type.
    return (ItemMarketplaceListBinding)bind(component, view, R.layout.item_marketplace_list);
  }
}
