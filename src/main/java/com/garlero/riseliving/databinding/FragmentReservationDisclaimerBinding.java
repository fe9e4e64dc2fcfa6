/*
 * Declares typed handles to the reservation disclaimer layout's views, plus the static entry
 * points that create them. Each inflate overload either forwards with DataBindingUtil's default
 * component or calls inflateInternal with the fragment_reservation_disclaimer layout id. bind
 * attaches to a view already inflated from that layout. The fields are set once, in the protected
 * constructor, which a concrete subclass calls with the views it has looked up.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.garlero.riseliving.R;

public abstract class FragmentReservationDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollViewText;

  @NonNull
  public final Button tvBook;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can watch. The views are stored without checks, so a subclass is responsible for
   * passing non-null views of the declared types.
   */
  protected FragmentReservationDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTerms, ConstraintLayout clToolBar, TextView disclaimerText,
      ImageView ivBack, PDFView pdfView, ProgressBar progressMain, ConstraintLayout rootLayout,
      ScrollView scrollViewText, Button tvBook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.clToolBar = clToolBar;
    this.disclaimerText = disclaimerText;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.progressMain = progressMain;
    this.rootLayout = rootLayout;
    this.scrollViewText = scrollViewText;
    this.tvBook = tvBook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was last set through
    // DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the disclaimer layout under root, attaching it only when attachToRoot is true. The
    // type argument makes the result this binding class.
    return ViewDataBinding.<FragmentReservationDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_reservation_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent container; the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and no container
    // layout params are applied to it.
    return ViewDataBinding.<FragmentReservationDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_reservation_disclaimer, null, false, component);
  }

  public static FragmentReservationDisclaimerBinding bind(@NonNull View view) {
    // Use this for a view already inflated from the disclaimer layout, for example a fragment's
    // existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then casts it to this type.
    return (FragmentReservationDisclaimerBinding)bind(component, view, R.layout.fragment_reservation_disclaimer);
  }
}
