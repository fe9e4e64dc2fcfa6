/*
 * Fills the source and destination labels from a RecentElevatorItem and forwards row clicks to the
 * item's own listener. setListItemViewModel sets dirty bit 0x1. invalidateAll sets bit 0x2, which
 * also installs the click listener on the row container. executeBindings reads the current floor's
 * name and the destination floor's display name, and binds null text when the item or a floor is
 * null. Clicks arrive through the callback with source id 1 in _internalCallbackOnClick. That
 * method reads the item at click time and calls its listener with the item's adapter position.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;
import com.garlero.riseliving.generated.callback.OnClickListener;
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem;

public class ItemRecentElevatorBindingImpl extends ItemRecentElevatorBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the arrow is mapped by id, at index 3. The container and the two text views fill
    // indices 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivArrow, 3);
  }
  /**
   * A single listener created in the constructor and reused by every pass. It routes clicks to
   * _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemRecentElevatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemRecentElevatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 3 is the arrow, 0 the container, 2 the destination and 1 the source, in the parent
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.layout.setTag(null);
    this.tvDestination.setTag(null);
    this.tvSource.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.garlero.riseliving.generated.callback.OnClickListener(this, 1);
    // Must run after mCallback1 is assigned, because the pass it triggers installs that listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone matches both the text mask 0x3 and the listener mask 0x2, so the first pass
      // does both.
      mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 39 returns false, and the item stays as it was.
    if (39 == variableId) {
      setListItemViewModel((com.garlero.riseliving.models.resident.schindler.RecentElevatorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListItemViewModel(@Nullable RecentElevatorItem ListItemViewModel) {
    this.mListItemViewModel = ListItemViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, so a new item rebinds the labels without reinstalling the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so the whole pass uses one item even if the setter runs during it.
    com.garlero.riseliving.models.resident.schindler.RecentElevatorItem listItemViewModel = mListItemViewModel;
    java.lang.String destinationFloorGetDisplayName = null;
    java.lang.String currentFloorGetName = null;
    com.garlero.riseliving.models.resident.schindler.FloorData currentFloor = null;
    com.garlero.riseliving.models.resident.schindler.FloorData destinationFloor = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves both floors null, so both labels get null text.
        if (listItemViewModel != null) {
          // read listItemViewModel.destinationFloor
          destinationFloor = listItemViewModel.getDestinationFloor();
          // read listItemViewModel.currentFloor
          currentFloor = listItemViewModel.getCurrentFloor();
        }


        // Example: an item whose destinationFloor is null gives null destination text, while the
        // source label still shows currentFloor's name.
        if (destinationFloor != null) {
          // read listItemViewModel.destinationFloor.displayName
          destinationFloorGetDisplayName = destinationFloor.getDisplayName();
        }


        if (currentFloor != null) {
          // read listItemViewModel.currentFloor.name
          currentFloorGetName = currentFloor.getName();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Installed only when bit 0x2 is set, which is the first pass or a full invalidation.
      this.layout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both labels are updated together whenever the item changes or everything is invalidated.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, destinationFloorGetDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, currentFloorGetName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the item when the click happens, not when the row was bound, so a row rebound to a new
    // item reports the new item's listener and position.
    com.garlero.riseliving.models.resident.schindler.RecentElevatorItem listItemViewModel = mListItemViewModel;
    // listItemViewModel != null
    boolean listItemViewModelJavaLangObjectNull = false;



    // A click on a row with no item does nothing.
    listItemViewModelJavaLangObjectNull = (listItemViewModel) != (null);
    if (listItemViewModelJavaLangObjectNull) {




        // read listItemViewModel.onListItemViewClickListener
        com.garlero.riseliving.ui.common.GenericAdapter.OnListItemViewClickListener listItemViewModelOnListItemViewClickListener = listItemViewModel.getOnListItemViewClickListener();
        // listItemViewModel.onListItemViewClickListener != null
        boolean listItemViewModelOnListItemViewClickListenerJavaLangObjectNull = false;


        listItemViewModelOnListItemViewClickListenerJavaLangObjectNull = (listItemViewModelOnListItemViewClickListener) != (null);
        // An item without a listener also ignores the click.
        if (listItemViewModelOnListItemViewClickListenerJavaLangObjectNull) {


            // read listItemViewModel.adapterPosition
            int listItemViewModelAdapterPosition = listItemViewModel.getAdapterPosition();


            // Passes the position stored on the item, not one taken from the view, so the value is
            // only as current as the item's own field.
            listItemViewModelOnListItemViewClickListener.onClick(callbackArg_0, listItemViewModelAdapterPosition);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listItemViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
