/*
 * Concrete binding for fragment_market_place_category_list. It fills the fields of
 * FragmentMarketPlaceCategoryListBinding from the inflated tree. mapBindings places each view
 * listed in sViewsWithIds into its numbered slot, with the root in slot 0, and the private
 * constructor casts each slot to the field's type. The layout has no variables or observed fields,
 * so after construction the binding only tracks a single pending flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentMarketPlaceCategoryListBindingImpl extends FragmentMarketPlaceCategoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 are assigned here; the root top layout takes slot 0 implicitly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBackground, 1);
    sViewsWithIds.put(com.garlero.riseliving.R.id.clTopBar, 2);
    sViewsWithIds.put(com.garlero.riseliving.R.id.tvSubmit, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(com.garlero.riseliving.R.id.dividerHeader, 5);
    sViewsWithIds.put(com.garlero.riseliving.R.id.rvCategory, 6);
    sViewsWithIds.put(R.id.tvNoResults, 7);
  }

  public FragmentMarketPlaceCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the root plus seven mapped views and must stay one above the highest slot
    // number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMarketPlaceCategoryListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The root's tag is cleared and then replaced by setRootTag with this binding, which lets bind
    // on the same view find it.
    this.clTopLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value marks pending work, and requestRebind schedules executeBindings to clear
        // it.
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
    // The layout has no variables, and this returns true for any id.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only resets the pending flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  /**
   * Starts fully set so the binding is pending before the first invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
