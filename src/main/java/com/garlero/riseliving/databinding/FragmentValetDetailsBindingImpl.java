/*
 * Fills the valet-details fields from the inflated tree, nests the included comment binding, and
 * writes a single click listener into the two clickable views. Every lifecycle call
 * (invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings) is passed on to the
 * comment binding after this binding's own work. That keeps the parent and the child in step.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding for fragment_valet_details. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class FragmentValetDetailsBindingImpl extends FragmentValetDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 10 slots of the bindings array. The include sits under the root (index 0) and
    // takes slot 9, after the eight views that have ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"comment_post_layout"},
        new int[] {9},
        new int[] {R.layout.comment_post_layout});
    // Slots 1 to 8 go to the views that have ids; slot 0 is the root and slot 9 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.clValetContent, 2);
    sViewsWithIds.put(R.id.fcViewComment, 3);
    sViewsWithIds.put(R.id.nestedScroll, 4);
    sViewsWithIds.put(R.id.pbLoader, 5);
    sViewsWithIds.put(R.id.tvActivity, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
    sViewsWithIds.put(R.id.tvNewComment, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentValetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 slots are the root, eight views and the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentValetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include's slot 9 is passed third because the superclass parameters follow field order,
    // not slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the comment binding as a child, so a rebind that the child requests is routed
    // through this binding.
    setContainedBinding(this.commentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    // Invalidates the child too, so a full refresh also redraws the comment area.
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending work here.
    if (commentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.clickListener is accepted; other ids return false.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x1 belongs to the listener. It is also part of the 0x3 that invalidateAll sets, so
      // the first pass writes the listener even when it is null.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so LiveData in the comment binding is observed under the same
    // lifecycle.
    commentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Tested with 0x1 alone, which invalidateAll's 0x3 also covers. A null listener removes the
    // listener from both views.
    if ((dirtyFlags & 0x1L) != 0) {
      // The layout hands this listener to every clickable view; the screen tells them apart by id.
      this.tvNewComment.setOnClickListener(clickListener);
      this.btnCancel.setOnClickListener(clickListener);
    }
    // Runs the child's pending bindings after this binding's own writes, on every pass.
    executeBindingsOn(commentLayout);
  }
}
