/*
 * Abstract binding for the mka_proxy_item layout, which exposes thirteen views and one bindable
 * DataManager variable. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to those that take one. Those overloads inflate or bind
 * R.layout.mka_proxy_item and cast the result to this type. The variable is written through the
 * abstract setDataManager, which a concrete subclass implements, and is read back through
 * getDataManager from the protected field mDataManager.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.util.data.DataManager;

public abstract class MkaProxyItemBinding extends ViewDataBinding {
  // variable views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProxyCard;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProxyCardInfo;
  /**
   * A frame for the door area of the proxy card.
   */
  @NonNull
  public final FrameLayout flProxyDoor;
  @NonNull
  public final ImageView ivLogo;
  /**
   * The progress bar of the proxy card.
   */
  @NonNull
  public final ProgressBar pbProxyLoading;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvEmailLabel;
  @NonNull
  public final TextView tvInfo;
  @NonNull
  public final TextView tvOrgName;
  @NonNull
  public final TextView tvOrgNameLabel;
  @NonNull
  public final TextView tvPropertyLabel;
  @NonNull
  public final TextView tvPropertyName;
  @NonNull
  public final TextView tvShowHideDoor;
  // variables
  @Bindable
  @Nullable
  protected DataManager mDataManager;

  /**
   * The views arrive in field-name order, and most of them share the ConstraintLayout or TextView
   * type. Swapping two of the same type would compile but would wire the wrong views.
   */
  protected MkaProxyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clProxyCard
      , androidx.constraintlayout.widget.ConstraintLayout clProxyCardInfo
      , FrameLayout flProxyDoor
      , ImageView ivLogo
      , ProgressBar pbProxyLoading
      , TextView tvEmail
      , TextView tvEmailLabel
      , TextView tvInfo
      , TextView tvOrgName
      , TextView tvOrgNameLabel
      , TextView tvPropertyLabel
      , TextView tvPropertyName
      , TextView tvShowHideDoor
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.clProxyCard = clProxyCard;
      this.clProxyCardInfo = clProxyCardInfo;
      this.flProxyDoor = flProxyDoor;
      this.ivLogo = ivLogo;
      this.pbProxyLoading = pbProxyLoading;
      this.tvEmail = tvEmail;
      this.tvEmailLabel = tvEmailLabel;
      this.tvInfo = tvInfo;
      this.tvOrgName = tvOrgName;
      this.tvOrgNameLabel = tvOrgNameLabel;
      this.tvPropertyLabel = tvPropertyLabel;
      this.tvPropertyName = tvPropertyName;
      this.tvShowHideDoor = tvShowHideDoor;
  }

    /**
     * The item is inflated without a parent and not attached, so parent layout parameters are not
     * applied.
     */
    public static MkaProxyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MkaProxyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MkaProxyItemBinding)inflateInternal(inflater, R.layout.mka_proxy_item, null, false, bindingComponent);
    }

    /**
     * Callers set the manager here rather than on the field, so that the concrete binding's
     * implementation runs.
     */
    public abstract void setDataManager(@Nullable DataManager dataManager);

    @Nullable
    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * From a list adapter, pass the parent with attachToRoot false so layout parameters resolve
     * against it.
     */
    @NonNull
    public static MkaProxyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MkaProxyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MkaProxyItemBinding)inflateInternal(inflater, R.layout.mka_proxy_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from mka_proxy_item.
   */
  @NonNull
  public static MkaProxyItemBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MkaProxyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here tells the binding lookup which layout the view came from.
    return (MkaProxyItemBinding)bind(bindingComponent, view, R.layout.mka_proxy_item);
  }
}
