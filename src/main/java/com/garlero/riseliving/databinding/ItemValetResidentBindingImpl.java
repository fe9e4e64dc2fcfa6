/*
 * Fills the three TextViews of a valet-resident item from a ValetItem. The constructor maps the
 * root and the tvDate, tvMessage and tvTitle slots, sets the dirty mask to 0x3 and requests a
 * rebind. setItem, whether called directly or through setVariable, stores the item, sets bit 0x1,
 * notifies observers of BR.item and requests another rebind. executeBindings clears the mask under
 * the lock and, if bit 0x1 was set, copies title, message and created date into their views.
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
 * Binding for item_valet_resident. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class ItemValetResidentBindingImpl extends ItemValetResidentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 here match the argument order of the super call: tvDate, tvMessage, tvTitle.
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Never observed at this value, because invalidateAll in the constructor overwrites it with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemValetResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root in slot 0 plus three id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemValetResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mask 0x3, so the first pass binds even with no item; every text is then set to null.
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
    if (BR.item == variableId) {
      // A value that is not a ValetItem throws ClassCastException. Any other id leaves the item
      // untouched and returns false.
      setItem((com.garlero.riseliving.ui.resident.valet.model.ValetItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.garlero.riseliving.ui.resident.valet.model.ValetItem item) {
    this.mItem = item;
    synchronized(this) {
      // The bit is ORed in, so pending bits from earlier calls survive until the next pass clears
      // them all.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Takes and clears the mask atomically, so a setItem that lands during the pass re-marks bit
      // 0x1 and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.ui.resident.valet.model.ValetItem item = mItem;
    if ((dirtyFlags & 0x1L) != 0) {
      // When the item is null, all three views get null text rather than keeping the previous
      // row's values. This matters when a recycled row is rebound with no item.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, item != null ? item.getMessage() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, item != null ? item.getCreatedDate() : null);
    }
  }
}
