/*
 * Concrete binding for fragment_make_amenity that maps the inflated view tree onto the fields of
 * FragmentMakeAmenityBinding. The static sViewsWithIds table gives each view id a slot number.
 * mapBindings fills an array of that many slots, with slot 0 for the root, and the private
 * constructor casts each slot to its field type. The layout has no variables or observed fields,
 * so binding work amounts to setting and clearing one dirty flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentMakeAmenityBindingImpl extends FragmentMakeAmenityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 are assigned here; slot 0 is left for the root view, which therefore has no
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clToolBar, 1);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 2);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.progressBarMain, 4);
    sViewsWithIds.put(com.garlero.nodeliving.R.id.viewPager, 5);
  }

  public FragmentMakeAmenityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers the root plus the five mapped views and must stay one greater than the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMakeAmenityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (com.garlero.riseliving.utils.NonSwipeableViewPager) bindings[5]
        );
    // The root's tag is cleared, then setRootTag tags it with this binding so that a later bind on
    // the same view finds this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding as pending; requestRebind then schedules
        // executeBindings, which resets it to 0.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
