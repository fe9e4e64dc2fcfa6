/*
 * Concrete binding for fragment_management_update that turns the inflated view tree into the
 * fields of FragmentManagementUpdateBinding. The slots assigned in sViewsWithIds are filled by
 * mapBindings, and the private constructor casts each one to its type. It handles the
 * clickListener variable by id in setVariable and stores the listener. Dirty flags only mark
 * whether a rebind is pending, and executeBindings clears them without touching any view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentManagementUpdateBindingImpl extends FragmentManagementUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 map the named views; slot 0 is the root coordinator layout and needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(com.garlero.riseliving.R.id.toolBarHeader, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tlTabs, 5);
    sViewsWithIds.put(R.id.vpPager, 6);
  }

  public FragmentManagementUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the root plus six mapped views, one more than the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentManagementUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // The root's tag is cleared before setRootTag attaches this binding to it, so bind on the same
    // view can return this instance.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the binding id of the clickListener variable
    if (8 == variableId) {
      // A null variable is accepted; a non-null object that is not an OnClickListener makes the
      // cast throw ClassCastException.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Any other id is reported as not set, so the caller can try another binding.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only the field changes; no dirty flag is set and no rebind is requested, so no view reads
    // the listener.
    this.mClickListener = ClickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only clears the pending
      // state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Every bit set means the binding counts as pending before the constructor's invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
