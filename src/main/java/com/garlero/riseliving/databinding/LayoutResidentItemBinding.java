/*
 * Binding for one resident row, which shows a UserContact's display name in a TextView inside a
 * ConstraintLayout. It holds the two views and the current contact, and offers factories that
 * inflate layout_resident_item or bind to a row already inflated from it. Each factory without a
 * component argument takes the default component from DataBindingUtil. Callers set the contact
 * through setUserContact, which the concrete subclass implements and which schedules the text
 * update.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserContact;

public abstract class LayoutResidentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvResidentName;

  /**
   * Marked Bindable so a property-change id exists for it; only setUserContact in the subclass
   * writes it, and getUserContact reads it.
   */
  @Bindable
  protected UserContact mUserContact;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views must
   * come from the inflated tree.
   */
  protected LayoutResidentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvResidentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvResidentName = tvResidentName;
  }

  /**
   * Implementations store the contact, mark it dirty and schedule a rebind; null is allowed and
   * clears the shown name.
   */
  public abstract void setUserContact(@Nullable UserContact userContact);

  @Nullable
  public UserContact getUserContact() {
    return mUserContact;
  }

  @NonNull
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which matters only if the app registers one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false so the row gets its layout params and
    // the list can attach it.
    return ViewDataBinding.<LayoutResidentItemBinding>inflateInternal(inflater, R.layout.layout_resident_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view itself.
    return ViewDataBinding.<LayoutResidentItemBinding>inflateInternal(inflater, R.layout.layout_resident_item, null, false, component);
  }

  public static LayoutResidentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResidentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_resident_item, since that id picks the
    // binding class.
    return (LayoutResidentItemBinding)bind(component, view, R.layout.layout_resident_item);
  }
}
