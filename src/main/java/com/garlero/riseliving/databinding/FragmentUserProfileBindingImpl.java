/*
 * Connects the user-profile layout's views to typed fields and writes the signed-in user's name
 * and unit from a DataManager into two text views. A static table gives each view that has an id a
 * slot in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the superclass fields. Setting the manager marks a dirty bit and asks for
 * a rebind. executeBindings later reads and clears the bits under the same lock and writes the two
 * strings. No other view is written here.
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
 * Binding for fragment_user_profile: the manager feeds the user's name and unit; the other views are mapped by id.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

  /**
   * Null because this layout includes no other binding layouts, so mapBindings has no child
   * binding to attach.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
   * slots run from 1 to 36.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.cardCollapseProfilePicture, 2);
    sViewsWithIds.put(R.id.cardProfilePicture, 3);
    sViewsWithIds.put(R.id.clCollapseProfilePicture, 4);
    sViewsWithIds.put(R.id.clExpandProfilePicture, 5);
    sViewsWithIds.put(R.id.clUserProfileRoot, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.guidelineCardView, 8);
    sViewsWithIds.put(R.id.guidelineExpandQRPercentLeft, 9);
    sViewsWithIds.put(R.id.guidelineExpandQRPercentRight, 10);
    sViewsWithIds.put(R.id.guidelineExpandedCardView, 11);
    sViewsWithIds.put(R.id.ivBack, 12);
    sViewsWithIds.put(R.id.ivCollapseProfile, 13);
    sViewsWithIds.put(R.id.ivExpandProfile, 14);
    sViewsWithIds.put(R.id.ivExpandedQRCode, 15);
    sViewsWithIds.put(R.id.ivProfilePicture, 16);
    sViewsWithIds.put(R.id.ivQRCode, 17);
    sViewsWithIds.put(R.id.ivRect, 18);
    sViewsWithIds.put(R.id.ivRetry, 19);
    sViewsWithIds.put(R.id.ivTriangle, 20);
    sViewsWithIds.put(R.id.ivUserProfileBackgroundImage, 21);
    sViewsWithIds.put(R.id.ivVaccinationStatus, 22);
    sViewsWithIds.put(R.id.llHolderRectangle, 23);
    sViewsWithIds.put(R.id.progressBarExpandedQR, 24);
    sViewsWithIds.put(R.id.progressBarProfilePicture, 25);
    sViewsWithIds.put(R.id.rvUserProfileOptions, 26);
    sViewsWithIds.put(R.id.tvEditProfile, 27);
    sViewsWithIds.put(R.id.tvGeneratePinCode, 28);
    sViewsWithIds.put(R.id.tvResetPinCode, 29);
    sViewsWithIds.put(R.id.tvResidentName, 30);
    sViewsWithIds.put(R.id.tvTenant, 31);
    sViewsWithIds.put(R.id.tvUniquePinCode, 32);
    sViewsWithIds.put(R.id.tvUniquePinCodeLabel, 33);
    sViewsWithIds.put(R.id.tvUserProfileLabel, 34);
    sViewsWithIds.put(R.id.userProfileToolbar, 35);
    sViewsWithIds.put(R.id.viewProfilePlaceholder, 36);
  }

  /**
   * The root ConstraintLayout, taken from slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the manager changed, and bit 0x2 is set only by invalidateAll. The constructor's
   * invalidateAll replaces this start value with 0x3 before any binding can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 37 is the 36 mapped views plus the root in slot 0, so it must always be the
    // highest slot in sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  /**
   * The argument order must match the superclass constructor's parameters. Each slot is cast to
   * the view type the layout declares for that id, so a layout change that alters a view's type
   * fails here with a ClassCastException.
   */
  private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.ProgressBar) bindings[24]
        , (android.widget.ProgressBar) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (androidx.appcompat.widget.Toolbar) bindings[35]
        , (android.view.View) bindings[36]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root, so the binding can
    // later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs even if setManager is never called; with no
    // manager that pass writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under this lock because setters may run on any thread while
    // executeBindings clears them.
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // before the next frame lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do; this returns true until a pass
      // clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.manager; any other id leaves the binding unchanged and returns
    // false, so a generic caller can tell the variable is not part of this layout.
    boolean variableSet = true;
    if (BR.manager == variableId) {
      // The cast throws ClassCastException if an object that is not a DataManager is passed under
      // BR.manager; null passes through.
      setManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager manager) {
    this.mManager = manager;
    synchronized(this) {
      // ORs in the manager bit so bits set by earlier calls are kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that its manager property changed.
    notifyPropertyChanged(BR.manager);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0), so no field
    // change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears in one locked step, so a setter that runs during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.ui.util.data.DataManager manager = mManager;
    // Either bit starts the writes. A null manager skips both writes, so the two views keep
    // whatever text they showed before.
    if ((dirtyFlags & 0x3L) != 0 && manager != null) {
      // the signed-in user's name and unit (the code sets the picture, the PIN and the colours)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentName, manager.getUserName());
      // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rebinding
      // with the same unit number does not reset the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenant, manager.getUnitNumber());
    }
  }
}
