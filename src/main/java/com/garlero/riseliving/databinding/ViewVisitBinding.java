/*
 * Binding base for the view_visit layout, giving typed access to eight ConstraintLayouts, two
 * GridViews, two ImageViews, fourteen TextViews and two plain Views, plus one bindable VisitInfo.
 * The constructor only stores the views it is given in same-named final fields, so any subclass
 * must pass them in the declared parameter order. mVisit is read by getVisit and written through
 * the abstract setVisit, whose behaviour comes from the subclass. The static inflate and bind
 * overloads create or wrap a view tree from the view_visit layout through ViewDataBinding, with
 * the default or a supplied binding component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.VisitInfo;

public abstract class ViewVisitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentVisitItem;

  @NonNull
  public final ConstraintLayout clPassType;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final ConstraintLayout clSelector;

  @NonNull
  public final ConstraintLayout clStartAndEndDate;

  @NonNull
  public final ConstraintLayout clStartAndEndTime;

  @NonNull
  public final ConstraintLayout clVisitDetails;

  @NonNull
  public final ConstraintLayout clVisitHeader;

  /**
   * Both day selectors are GridViews, and this class sets no adapter on either, so their cells
   * depend on code outside this binding.
   */
  @NonNull
  public final GridView daySelector;

  @NonNull
  public final GridView daySelectorWeekly;

  @NonNull
  public final ImageView ivCollapseIcon;

  @NonNull
  public final ImageView ivExpandIcon;

  @NonNull
  public final TextView tvDeleteVisit;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvPassType;

  @NonNull
  public final TextView tvPassTypeLabel;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectDateLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeLabel;

  @NonNull
  public final TextView tvVisitLabel;

  /**
   * Typed as plain View, so only View methods are available on these two without a cast.
   */
  @NonNull
  public final View viewStartAndEndDate;

  @NonNull
  public final View viewStartAndEndTime;

  @Bindable
  protected VisitInfo mVisit;

  /**
   * Twenty-eight views follow the three base arguments; swapping two of the same type would
   * compile but point the fields at the wrong views.
   */
  protected ViewVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentVisitItem, ConstraintLayout clPassType, ConstraintLayout clSelectDate,
      ConstraintLayout clSelector, ConstraintLayout clStartAndEndDate,
      ConstraintLayout clStartAndEndTime, ConstraintLayout clVisitDetails,
      ConstraintLayout clVisitHeader, GridView daySelector, GridView daySelectorWeekly,
      ImageView ivCollapseIcon, ImageView ivExpandIcon, TextView tvDeleteVisit, TextView tvEndDate,
      TextView tvEndDateLabel, TextView tvEndTime, TextView tvEndTimeLabel, TextView tvPassType,
      TextView tvPassTypeLabel, TextView tvSelectDate, TextView tvSelectDateLabel,
      TextView tvStartDate, TextView tvStartDateLabel, TextView tvStartTime,
      TextView tvStartTimeLabel, TextView tvVisitLabel, View viewStartAndEndDate,
      View viewStartAndEndTime) {
    // Hands the component, root and local field count to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentVisitItem = clParentVisitItem;
    this.clPassType = clPassType;
    this.clSelectDate = clSelectDate;
    this.clSelector = clSelector;
    this.clStartAndEndDate = clStartAndEndDate;
    this.clStartAndEndTime = clStartAndEndTime;
    this.clVisitDetails = clVisitDetails;
    this.clVisitHeader = clVisitHeader;
    this.daySelector = daySelector;
    this.daySelectorWeekly = daySelectorWeekly;
    this.ivCollapseIcon = ivCollapseIcon;
    this.ivExpandIcon = ivExpandIcon;
    this.tvDeleteVisit = tvDeleteVisit;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvPassType = tvPassType;
    this.tvPassTypeLabel = tvPassTypeLabel;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDateLabel = tvSelectDateLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvVisitLabel = tvVisitLabel;
    this.viewStartAndEndDate = viewStartAndEndDate;
    this.viewStartAndEndTime = viewStartAndEndTime;
  }

  /**
   * This class gives no body, so how a visit reaches the views depends on the subclass.
   */
  public abstract void setVisit(@Nullable VisitInfo visit);

  @Nullable
  public VisitInfo getVisit() {
    // Returns the stored reference, which is null until something assigns it.
    return mVisit;
  }

  @NonNull
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_visit, adding it to the parent only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<ViewVisitBinding>inflateInternal(inflater, R.layout.view_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ViewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the new root belongs to no container.
    return ViewDataBinding.<ViewVisitBinding>inflateInternal(inflater, R.layout.view_visit, null, false, component);
  }

  public static ViewVisitBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ViewVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the view_visit layout id, so this cast holds only when the tree
    // was inflated from that layout.
    return (ViewVisitBinding)bind(component, view, R.layout.view_visit);
  }
}
