/*
 * Pushes the question and answer strings onto their text views when they change. setCustomAnswer
 * sets bit 0x1 and setCustomQuestion sets bit 0x2. invalidateAll sets bit 0x4, which both masks
 * 0x5 and 0x6 include, so the first pass applies both strings. An answer change sets the answer
 * view through bindTextView and passes the answer to bindTextViewViewVisibility on the question
 * view. A question change only sets the question text.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemReservationQuestionLayoutBindingImpl extends ItemReservationQuestionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id table is used. The root, question and answer views fill indices 0, 1 and 2 of the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemReservationQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemReservationQuestionLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 2 is the answer and index 1 the question, matching the parent constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAnswer.setTag(null);
    this.tvQuestion.setTag(null);
    setRootTag(root);
    // Bit 0x4 falls in both masks, so this first pass applies both strings, even if they are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Id 10 sets the answer, id 11 sets the question, and any other id returns false.
    if (10 == variableId) {
      setCustomAnswer((java.lang.String) variable);
    }
    else if (11 == variableId) {
      setCustomQuestion((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomAnswer(@Nullable String CustomAnswer) {
    this.mCustomAnswer = CustomAnswer;
    synchronized(this) {
      // Bit 0x1 selects the answer branch in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setCustomQuestion(@Nullable String CustomQuestion) {
    this.mCustomQuestion = CustomQuestion;
    synchronized(this) {
      // Bit 0x2 selects only the question-text branch.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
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
      // Copy and clear happen in one locked step, so a setter running during the pass sets bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String customAnswer = mCustomAnswer;
    java.lang.String customQuestion = mCustomQuestion;
    // Example: after only setCustomAnswer, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so both
    // adapter calls run, while 0x1 & 0x6 is zero, so the question text stays as it was.
    if ((dirtyFlags & 0x5L) != 0) {

      com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvAnswer, customAnswer);
      // The question view receives the answer string here, so its visibility handling depends on
      // the answer.
      com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvQuestion, customAnswer);
    }
    // Bit 0x2 or the initial bit 0x4 triggers this branch.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, customQuestion);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customAnswer
      flag 1 (0x2L): customQuestion
      flag 2 (0x4L): null
  flag mapping end*/
}
