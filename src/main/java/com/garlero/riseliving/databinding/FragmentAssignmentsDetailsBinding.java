/*
 * Declares the typed view holder for the assignment details layout. It exposes each view that has
 * an id, two included sub-bindings (the toolbar and the comment post layout) and two bindable
 * variables: an assignment detail response and a click listener. Instances come only from the
 * static inflate and bind factories, which pass the layout resource to ViewDataBinding and return
 * the concrete subclass. The setters are abstract so that the subclass can mark its state dirty
 * and schedule a rebind. The getters return the last values set, or null before any setter has
 * run.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentAssignmentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddedBy;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clExpirationDate;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds the binding of an included layout rather than a plain view; the subclass forwards
   * invalidation, lifecycle and pending-binding work to it.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView ivAssignment;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final RecyclerView rvPDFs;

  /**
   * Holds the binding of the included toolbar layout, managed by the subclass in the same way as
   * commentLayout.
   */
  @NonNull
  public final ToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvAddedByHeading;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryHeading;

  @NonNull
  public final TextView tvCommentsLikes;

  /**
   * Custom expandable text view; the subclass fills it through a description binding adapter
   * instead of a plain setText.
   */
  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpiryDateHeading;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHeading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeading;

  /**
   * Last value passed to setAssignmentDetailResponse; the subclass reads it while binding to fill
   * the title, category, expiry, status, added-by and description views.
   */
  @Bindable
  protected AssignmentDetailResponse mAssignmentDetailResponse;

  /**
   * Stored by setClickListener; the subclass marks nothing dirty when it changes, so setting it
   * alone never triggers a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Called only by the subclass, with views already looked up from the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observed fields to track, which the subclass
   * sets to 2 for the two included bindings.
   */
  protected FragmentAssignmentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddedBy, ConstraintLayout clCategory,
      ConstraintLayout clExpirationDate, ConstraintLayout clStatus, ConstraintLayout clTitle,
      CommentPostLayoutBinding commentLayout, ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment, FrameLayout flCarouselImage, ImageView ivAssignment,
      ConstraintLayout llInfo, ConstraintLayout mainLayout, NestedScrollView nestedScroll,
      ProgressBar progressBar, RecyclerView rvCustomFields, RecyclerView rvPDFs,
      ToolbarMenuBinding toolbar, TextView tvAddedBy, TextView tvAddedByHeading, TextView tvCategory,
      TextView tvCategoryHeading, TextView tvCommentsLikes, ExpandCollapseTextView tvDescription,
      TextView tvExpirationDate, TextView tvExpiryDateHeading, TextView tvStatus,
      TextView tvStatusHeading, TextView tvTitle, TextView tvTitleHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddedBy = clAddedBy;
    this.clCategory = clCategory;
    this.clExpirationDate = clExpirationDate;
    this.clStatus = clStatus;
    this.clTitle = clTitle;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.flCarouselImage = flCarouselImage;
    this.ivAssignment = ivAssignment;
    this.llInfo = llInfo;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvCustomFields = rvCustomFields;
    this.rvPDFs = rvPDFs;
    this.toolbar = toolbar;
    this.tvAddedBy = tvAddedBy;
    this.tvAddedByHeading = tvAddedByHeading;
    this.tvCategory = tvCategory;
    this.tvCategoryHeading = tvCategoryHeading;
    this.tvCommentsLikes = tvCommentsLikes;
    this.tvDescription = tvDescription;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpiryDateHeading = tvExpiryDateHeading;
    this.tvStatus = tvStatus;
    this.tvStatusHeading = tvStatusHeading;
    this.tvTitle = tvTitle;
    this.tvTitleHeading = tvTitleHeading;
  }

  /**
   * Implemented by the subclass, which also flags the data dirty and requests a rebind; null is
   * allowed and leads to null strings reaching the text views, with the category shown as an empty
   * string.
   */
  public abstract void setAssignmentDetailResponse(
      @Nullable AssignmentDetailResponse assignmentDetailResponse);

  @Nullable
  public AssignmentDetailResponse getAssignmentDetailResponse() {
    return mAssignmentDetailResponse;
  }

  /**
   * Implemented by the subclass as a plain field store with no rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; attachToRoot follows LayoutInflater rules,
    // so with true the new view is added to root.
    return ViewDataBinding.<FragmentAssignmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignments_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created standalone and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentAssignmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignments_details, null, false, component);
  }

  @NonNull
  public static FragmentAssignmentsDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignmentsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the assignment details layout.
    return (FragmentAssignmentsDetailsBinding)bind(component, view, R.layout.fragment_assignments_details);
  }
}
