/*
 * Wires the signature question row. It maps the four text views, routes variables by BR id to
 * typed setters, and on rebind writes the question's text into tvSignatureQuestion. Each setter
 * stores its value, sets its own dirty bit under the object lock, notifies property observers and
 * schedules executeBindings. executeBindings then takes and clears the bits in one locked step,
 * and writes the question text only when bit 0x1, which belongs to customQuestion, is set; 0x2
 * belongs to isSignatureAdded.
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
 * Binding for item_reservation_question_signature_type. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class ItemReservationQuestionSignatureTypeBindingImpl extends ItemReservationQuestionSignatureTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow this order, and the casts in the private constructor depend on it.
    // Adding a view means adding an entry here, raising the count passed to mapBindings and adding
    // a cast.
    sViewsWithIds.put(R.id.tvAddSignature, 1);
    sViewsWithIds.put(R.id.tvSignatureQuestion, 2);
    sViewsWithIds.put(R.id.tvSignatureSuccessfully, 3);
    sViewsWithIds.put(R.id.tvViewSignature, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemReservationQuestionSignatureTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, plus the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemReservationQuestionSignatureTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x7L;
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
    // Returns false for any BR id other than the two declared variables, so a caller can tell that
    // the layout has no such variable; a value of the wrong type for a known id fails the cast.
    boolean variableSet = true;
    if (BR.customQuestion == variableId) {
      setCustomQuestion((com.garlero.riseliving.models.common.forms.Question) variable);
    }
    else if (BR.isSignatureAdded == variableId) {
      setIsSignatureAdded((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomQuestion(@Nullable com.garlero.riseliving.models.common.forms.Question customQuestion) {
    this.mCustomQuestion = customQuestion;
    // Done under the lock, so a concurrent executeBindings, which reads and then clears the flags,
    // cannot lose this bit.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.customQuestion);
    super.requestRebind();
  }

  @Override
  public void setIsSignatureAdded(@Nullable java.lang.Boolean isSignatureAdded) {
    this.mIsSignatureAdded = isSignatureAdded;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSignatureAdded);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears in one step; a setter that runs after this point leaves its bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.forms.Question customQuestion = mCustomQuestion;
    if ((dirtyFlags & 0x1L) != 0) {
      // Example: a question whose getQuestion() returns text shows that text, while a null
      // customQuestion writes null and empties the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureQuestion, customQuestion != null ? customQuestion.getQuestion() : null);
    }
  }
}
