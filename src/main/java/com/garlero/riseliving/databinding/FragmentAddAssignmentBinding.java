/*
 * Declares typed references to the add-assignment layout's views, plus static ways to obtain a
 * binding for that layout. inflate builds a new view tree from R.layout.fragment_add_assignment
 * and returns its binding, while bind wraps a view tree that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. A concrete subclass locates each view and hands it to the protected constructor, which
 * stores it in a final field that callers read directly.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Abstract because the subclass supplies invalidateAll, executeBindings and the other rebind
 * hooks; no variable setters are declared here.
 */
public abstract class FragmentAddAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddPictures;

  @NonNull
  public final LinearLayout llExpirationDate;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * Holds the outermost ConstraintLayout of the layout, which is slot 0 in the subclass, not the
   * root parameter passed to inflate.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Button tvDone;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView view5;

  protected FragmentAddAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolBar, EditText etDescription, CircularImageView ivAvatar,
      ImageView ivBack, LinearLayout llAddPictures, LinearLayout llExpirationDate,
      ProgressBar progressBarAvatar, ConstraintLayout rootView, RecyclerView rvCustomFields,
      RecyclerView rvPhoto, Button tvDone, TextView tvExpirationDate, TextView tvTitle,
      TextView tvUserName, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolBar = clToolBar;
    this.etDescription = etDescription;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAddPictures = llAddPictures;
    this.llExpirationDate = llExpirationDate;
    this.progressBarAvatar = progressBarAvatar;
    this.rootView = rootView;
    this.rvCustomFields = rvCustomFields;
    this.rvPhoto = rvPhoto;
    this.tvDone = tvDone;
    this.tvExpirationDate = tvExpirationDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the new tree is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the returned root view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, null, false, component);
  }

  public static FragmentAddAssignmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the parent creates for view, and the result is cast to
    // this type.
    return (FragmentAddAssignmentBinding)bind(component, view, R.layout.fragment_add_assignment);
  }
}
