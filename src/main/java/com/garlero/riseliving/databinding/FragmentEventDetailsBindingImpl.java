/*
 * Builds the event details binding. It locates 28 views by id plus one included
 * comment_post_layout, wires a single click listener into six of them, and forwards the lifecycle
 * owner, invalidation and pending-binding checks to the included binding. mapBindings fills a
 * 30-slot array: slot 0 is the root, slots 1 to 28 follow sViewsWithIds, and slot 29 holds the
 * CommentPostLayoutBinding declared in sIncludes. setClickListener stores the listener, raises bit
 * 0x1 and requests a rebind. executeBindings later clears the flags, applies the listener if that
 * bit was set, and then runs the included binding's own pass.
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
 * Binding for fragment_event_details. The layout has no binding expressions: views are mapped by id and the variables are only stored.
 */
public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 30 matches the slot count given to mapBindings, so the include's slot 29 fits.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // Index 0 names the root as the parent that holds the include. Slot 29 receives the included
    // binding, and the layout id tells the library to build a CommentPostLayoutBinding for it.
    sIncludes.setIncludes(0,
        new String[] {"comment_post_layout"},
        new int[] {29},
        new int[] {R.layout.comment_post_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomView, 1);
    sViewsWithIds.put(R.id.btnCTA, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.fcViewComment, 4);
    sViewsWithIds.put(R.id.flCarouselImage, 5);
    sViewsWithIds.put(R.id.ivAddEventToCalendar, 6);
    sViewsWithIds.put(R.id.ivEventProfile, 7);
    sViewsWithIds.put(R.id.ivOptionMenu, 8);
    sViewsWithIds.put(R.id.mainLayout, 9);
    sViewsWithIds.put(R.id.nestedScroll, 10);
    sViewsWithIds.put(R.id.pbActionLoader, 11);
    sViewsWithIds.put(R.id.pbLoader, 12);
    sViewsWithIds.put(R.id.rvAttachment, 13);
    sViewsWithIds.put(R.id.rvAttachmentView, 14);
    sViewsWithIds.put(R.id.rvEventOccurrence, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.toolbarShadow, 17);
    sViewsWithIds.put(R.id.tvActivity, 18);
    sViewsWithIds.put(R.id.tvEventDate, 19);
    sViewsWithIds.put(R.id.tvEventDescription, 20);
    sViewsWithIds.put(R.id.tvEventLocation, 21);
    sViewsWithIds.put(R.id.tvEventRSVP, 22);
    sViewsWithIds.put(R.id.tvEventRepeat, 23);
    sViewsWithIds.put(R.id.tvEventTitle, 24);
    sViewsWithIds.put(R.id.tvGuestAttending, 25);
    sViewsWithIds.put(R.id.tvNewComment, 26);
    sViewsWithIds.put(R.id.tvSelectDate, 27);
    sViewsWithIds.put(R.id.viewBg, 28);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 30 covers slot 0 for the root, slots 1 to 28 for the ids above, and slot 29 for
    // the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private FragmentEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.view.View) bindings[28]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers commentLayout as a child of this binding, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.commentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x1, the listener bit tested in executeBindings, and bit 0x2, which no test in
      // this class reads. After this call, hasPendingBindings returns true until executeBindings
      // runs.
      mDirtyFlags = 0x3L;
    }
    // The included binding is invalidated too, so its views are rebound in the same pass.
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, since this binding's
    // executeBindings drives the child's pass.
    if (commentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // clickListener is the only variable of this layout; any other id returns false, so callers
    // can tell the value was not applied.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // The listener is stored before the flag is raised, so executeBindings, which reads the field
    // after taking the flags, sees this listener.
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers registered for BR.clickListener on this binding learn of the change.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes with the same owner.
    commentLayout.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    // The listener is read after the flags are cleared. A listener set after this read raises bit
    // 0x1 again and is applied on the next pass. A null listener here removes click handling from
    // all six views.
    View.OnClickListener clickListener = mClickListener;
    // For example, after setClickListener the flags are 0x1, so the six views are updated. If only
    // bit 0x2 were set, the views would be left as they are.
    if ((dirtyFlags & 0x1L) != 0) {
      // The layout hands this listener to every clickable view; the screen tells them apart by id.
      this.tvNewComment.setOnClickListener(clickListener);
      this.ivAddEventToCalendar.setOnClickListener(clickListener);
      this.btnCTA.setOnClickListener(clickListener);
      this.tvGuestAttending.setOnClickListener(clickListener);
      this.tvEventRSVP.setOnClickListener(clickListener);
      this.ivOptionMenu.setOnClickListener(clickListener);
    }
    // Runs after this binding's own views are set, so the included layout is rebound in the same
    // pass.
    executeBindingsOn(commentLayout);
  }
}
