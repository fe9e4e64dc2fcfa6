/*
 * Fills the item_chat_seller views from a ChatSeller item: the user name, time and message text
 * views show the item's username, time and message. Setting the item records a dirty bit and asks
 * for a rebind. executeBindings later reads and clears the bits and writes the three texts. The
 * click listener is only stored: its setter sets no bit and requests no rebind, and
 * executeBindings never reads it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class ItemChatSellerBindingImpl extends ItemChatSellerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry an id but no binding expression get fixed slots 4 to 6 in the array built
    // by mapBindings; slots 0 to 3 hold the root and the three text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.progressBarAvatar, 5);
    sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 6);
  }

  public ItemChatSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 through 6, one for each view the private constructor takes from the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemChatSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
    );
    // mapBindings located these four views by their tags; the tags are cleared once the views are
    // held in fields.
    this.layout.setTag(null);
    this.tvComment.setTag(null);
    this.tvTime.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes all texts even before any item
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full refresh; it replaces the all-ones start value of mDirtyFlags.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit, including the full-refresh bit, has not yet been handled by
    // executeBindings.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 8 and 7 select the listener and the item; 7 is also the id setChatSellerItem reports
      // to notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
      if (8 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else if (7 == variableId) {
        setChatSellerItem((com.garlero.riseliving.ui.resident.helper.coments.ChatSeller) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }
  @Override
  public void setChatSellerItem(@Nullable com.garlero.riseliving.ui.resident.helper.coments.ChatSeller ChatSellerItem) {
    this.mChatSellerItem = ChatSellerItem;
    synchronized(this) {
      // Bit 0x2 marks the item as changed; the lock keeps this update from being lost while
      // executeBindings clears the flags.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change ever
    // calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a setter called while the views
      // are being written sets bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.ui.resident.helper.coments.ChatSeller chatSellerItem = mChatSellerItem;
    java.lang.String tvUserNameChatSellerItemUsername = null;
    java.lang.String tvTimeChatSellerItemTime = null;
    java.lang.String tvCommentChatSellerItemMessage = null;

    // Mask 0x6 covers a changed item or a full refresh. With a null item all three strings stay
    // null and the texts are cleared. Example: right after construction the flags are 0x4; 0x4 &
    // 0x6 is nonzero, so the texts are written.
    if ((dirtyFlags & 0x6L) != 0) {



        if (chatSellerItem != null) {
          // read chatSellerItem.time
          tvTimeChatSellerItemTime = chatSellerItem.getTime();
          // read chatSellerItem.username
          tvUserNameChatSellerItemUsername = chatSellerItem.getUsername();
          // read chatSellerItem.message
          tvCommentChatSellerItemMessage = chatSellerItem.getMessage();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentChatSellerItemMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeChatSellerItemTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameChatSellerItemUsername);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): chatSellerItem
      flag 2 (0x4L): null
    flag mapping end*/
}
