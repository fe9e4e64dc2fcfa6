/*
 * Concrete binding for the neighbors layout. Its public constructor has ViewDataBinding map the
 * inflated tree into a six-slot array using the static id table, passes slots 1 to 5 to the
 * superclass fields and keeps the root in its own field. With no variables or observed fields, the
 * binding work reduces to a dirty flag that invalidateAll sets to one and executeBindings clears.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class ActivityNeighborsBindingImpl extends ActivityNeighborsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot, and 0 is left for the root CoordinatorLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tlTabs, 3);
    sViewsWithIds.put(R.id.vpPager, 4);
    sViewsWithIds.put(R.id.fabSubmit, 5);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityNeighborsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five table entries, so an added id needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNeighborsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
        (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5], (com.google.android.material.tabs.TabLayout) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[4]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's tag once it is mapped, before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because no expression writes to any view.
      mDirtyFlags = 0;
    }
  }
}
