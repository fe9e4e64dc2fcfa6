/*
 * Declares the typed binding for the property-contact list row. It holds nine public view fields
 * set once in the constructor, one bindable PropertyContact slot, and static factories that
 * inflate list_item_property_contact or attach to a view that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and fall through to
 * the component-taking ones, which pass the layout id to ViewDataBinding. Storing a contact and
 * updating the views is left to the abstract setter's subclass, while the getter just returns the
 * stored contact.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact;
import com.garlero.riseliving.utils.views.CircleImageTitleView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ListItemPropertyContactBinding extends ViewDataBinding {
  /**
   * The call, email and SMS actions share the CircleImageTitleView type, and the subclass toggles
   * call and email visibility from the bound contact.
   */
  @NonNull
  public final CircleImageTitleView ciCallView;

  @NonNull
  public final CircleImageTitleView ciEmailView;

  @NonNull
  public final CircleImageTitleView ciSmsView;

  @NonNull
  public final ConstraintLayout clActionBlock;

  /**
   * Root layout of the row, passed in like every other view rather than looked up here.
   */
  @NonNull
  public final ConstraintLayout clPropertyContactBlock;

  @NonNull
  public final ConstraintLayout clTitleBlock;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Typed as ExpandCollapseTextView, so callers reach its own members without a cast.
   */
  @NonNull
  public final ExpandCollapseTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setPropertyContact runs; it is protected so the subclass setter can write it.
   */
  @Bindable
  protected PropertyContact mPropertyContact;

  /**
   * Only stores the views it is handed, because locating them in the inflated layout happens
   * before this constructor is reached.
   */
  protected ListItemPropertyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageTitleView ciCallView, CircleImageTitleView ciEmailView,
      CircleImageTitleView ciSmsView, ConstraintLayout clActionBlock,
      ConstraintLayout clPropertyContactBlock, ConstraintLayout clTitleBlock, ImageView ivProfile,
      ExpandCollapseTextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciCallView = ciCallView;
    this.ciEmailView = ciEmailView;
    this.ciSmsView = ciSmsView;
    this.clActionBlock = clActionBlock;
    this.clPropertyContactBlock = clPropertyContactBlock;
    this.clTitleBlock = clTitleBlock;
    this.ivProfile = ivProfile;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setPropertyContact(@Nullable PropertyContact propertyContact);

  @Nullable
  public PropertyContact getPropertyContact() {
    return mPropertyContact;
  }

  @NonNull
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides through root and attachToRoot whether the row joins a parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPropertyContactBinding>inflateInternal(inflater, R.layout.list_item_property_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row unattached, and its root layout params are not
    // applied.
    return ViewDataBinding.<ListItemPropertyContactBinding>inflateInternal(inflater, R.layout.list_item_property_contact, null, false, component);
  }

  public static ListItemPropertyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPropertyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for the list_item_property_contact layout id to this row
    // type.
    return (ListItemPropertyContactBinding)bind(component, view, R.layout.list_item_property_contact);
  }
}
