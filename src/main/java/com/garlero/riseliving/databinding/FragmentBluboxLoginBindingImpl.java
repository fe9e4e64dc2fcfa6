/*
 * Maps fragment_blubox_login's eight views by id into the typed fields of
 * FragmentBluboxLoginBinding and runs a rebind cycle with nothing to bind. The static table fixes
 * each view's slot, the private constructor casts every slot to the type the superclass expects,
 * and invalidateAll marks the binding dirty so requestRebind schedules executeBindings, which only
 * clears the flags.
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
 * Binding for fragment_blubox_login. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class FragmentBluboxLoginBindingImpl extends FragmentBluboxLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, which lists the ids in alphabetical order, and the
    // constructor's casts rely on exactly this numbering; inserting an id shifts later slots.
    sViewsWithIds.put(R.id.btnLogin, 1);
    sViewsWithIds.put(R.id.emailWrapper, 2);
    sViewsWithIds.put(R.id.etEmail, 3);
    sViewsWithIds.put(R.id.etPassword, 4);
    sViewsWithIds.put(R.id.ivCancel, 5);
    sViewsWithIds.put(R.id.passwordWrapper, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.tvLoginDescription, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBluboxLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root in slot 0 plus the eight views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentBluboxLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass constructor expects: slots 2 and 6 are
    // TextInputLayout wrappers and 3 and 4 their TextInputEditText fields. Changing a view's type
    // in the layout makes construction fail with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // The root ConstraintLayout comes from slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit suffices because the layout has no variables; any nonzero value keeps
      // hasPendingBindings true.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing under the lock is what makes hasPendingBindings return false after the pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
