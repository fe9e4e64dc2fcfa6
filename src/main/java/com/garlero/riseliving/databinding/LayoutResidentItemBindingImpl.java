/*
 * Concrete resident-row binding that pushes the contact's display name into tvResidentName. Two
 * dirty bits drive it: bit 0 is set by setUserContact and bit 1 by invalidateAll. Either one makes
 * executeBindings read getUserDisplayName and set the text. Both setters call requestRebind, so
 * the text changes on the next binding pass, not at once.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutResidentItemBindingImpl extends LayoutResidentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No id map is needed: both views are found through the binding tags the layout gives them.
    sViewsWithIds = null;
  }

  public LayoutResidentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 2: the root ConstraintLayout at slot 0 and the name TextView at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutResidentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Both views carried binding tags that mapBindings used; they are cleared once the views are
    // resolved.
    this.clItem.setTag(null);
    this.tvResidentName.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and schedules the first pass, so the name is set even if no
    // contact is ever given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the full-refresh flag; it is assigned, not OR-ed, so it replaces any
        // pending bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True after either setter or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 66 is the binding id of the userContact variable
    if (66 == variableId) {
      setUserContact((com.garlero.riseliving.models.common.UserContact) variable);
    }
    else {
      // Any other id is not a variable of this layout, so false tells the caller it was not
      // applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserContact(@Nullable com.garlero.riseliving.models.common.UserContact UserContact) {
    this.mUserContact = UserContact;
    synchronized(this) {
      // Bit 0 marks the contact as changed; OR keeps a pending full-refresh bit.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that the contact changed, using the same id setVariable
    // matches.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a copy and clears the flags under the lock, so a setter call during the pass sets
    // fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userContactUserDisplayName = null;
    com.garlero.riseliving.models.common.UserContact userContact = mUserContact;

    // Mask 0x3 covers both bits: after invalidateAll flags are 0x2, and 0x2 & 0x3 = 2, so the name
    // is still refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null contact leaves the name null, and null is what the adapter receives.
      if (userContact != null) {
        // read userContact.userDisplayName
        userContactUserDisplayName = userContact.getUserDisplayName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Goes through TextViewBindingAdapter rather than calling setText directly.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentName, userContactUserDisplayName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the contact object do not trigger a
    // rebind; a new setUserContact call is needed.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userContact
      flag 1 (0x2L): null
      flag mapping end*/
}
