/*
 * Connects the work-order list layout to one user-type variable. The constructor pulls six views
 * out of the inflated tree, and setUserType stores the value and sets a dirty bit. The next
 * executeBindings pass then shows or hides the chip list from that value. The dirty bits are the
 * only state the setter and the binding pass share, and both read and write them under the
 * instance lock.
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
 * Binding for fragment_work_order_list: the user type shows the status chips (staff only); the other views are mapped by id.
 */
public class FragmentWorkOrderListBindingImpl extends FragmentWorkOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the array that mapBindings fills. Slot 0 is the root, so these
    // start at 1 and must match the casts in the private constructor.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rvWOChipView, 2);
    sViewsWithIds.put(R.id.tvListCount, 3);
    sViewsWithIds.put(R.id.tvNoResults, 4);
    sViewsWithIds.put(R.id.veilRecyclerView, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks the user type as changed and bit 0x2 marks a full invalidation. The all-ones
   * start value is replaced as soon as the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWorkOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentWorkOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets both bits, so the first binding pass applies the chip visibility even if setUserType is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.userType == variableId) {
      // The cast throws ClassCastException if anything other than an Integer is passed for this
      // id.
      setUserType((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserType(@Nullable java.lang.Integer userType) {
    this.mUserType = userType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userType);
    super.requestRebind();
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
      // Clearing the flags inside the lock means a change made after this point is kept for the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Integer userType = mUserType;
    // Either bit triggers the update. A null user type unboxes to 0, so userType null or 2 gives
    // GONE, while 3 gives VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      // the status chips are built for staff (user type 3) only
      this.rvWOChipView.setVisibility(ViewDataBinding.safeUnbox(userType) == 3 ? View.VISIBLE : View.GONE);
    }
  }
}
