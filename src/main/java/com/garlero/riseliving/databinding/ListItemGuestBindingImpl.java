/*
 * Shows a UsersId's display name in the guest row's name view. The avatar and progress bar are
 * located and exposed, but executeBindings never writes them. Setting the user sets bit 0x1 and
 * requests a rebind. The next pass copies and clears the flags under the lock before writing the
 * text.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.nodeliving.R;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.utils.CircularImageView;

public class ListItemGuestBindingImpl extends ListItemGuestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ivAvatar and progressBarAvatar are found by id into slots 2 and 3. With the root at 0 and
    // the name at 1, that makes the 4 slots asked of mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.progressBarAvatar, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemGuestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemGuestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder the slots to match the base constructor: avatar from 2, progress bar from
    // 3 and name from 1.
    super(bindingComponent, root, 0
        , (CircularImageView) bindings[2]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the name view have their tags cleared; the views found by id are left as
    // they are.
    this.tvUserName.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flags with 0x2, so the name is written on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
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
    // Only id 17 is accepted, matching the id that setEventAttendingUser notifies. A value of
    // another type throws ClassCastException.
    if (17 == variableId) {
      setEventAttendingUser((UsersId) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventAttendingUser(@Nullable UsersId EventAttendingUser) {
    // The field is written outside the lock; only the flag change is synchronized.
    this.mEventAttendingUser = EventAttendingUser;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
      dirtyFlags = mDirtyFlags;
      // The flags are cleared inside the lock, so a setter call during the pass is kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // eventAttendingUser
    UsersId eventAttendingUser = mEventAttendingUser;
    // eventAttendingUser.userDisplayName
    String eventAttendingUserUserDisplayName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null user, the name stays null and is passed to setText as null.
        if (eventAttendingUser != null) {
            // read eventAttendingUser.userDisplayName
            eventAttendingUserUserDisplayName = eventAttendingUser.getUserDisplayName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // This is the only view this pass writes.
        TextViewBindingAdapter.setText(this.tvUserName, eventAttendingUserUserDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
