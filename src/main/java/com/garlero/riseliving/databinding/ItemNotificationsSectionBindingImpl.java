/*
 * Binds a NotificationsItem to a notification row. mapBindings locates seven views, and the class
 * holds one bindable variable plus a long bitmask of dirty flags guarded by the instance lock.
 * Setting the item or calling invalidateAll sets bits and requests a rebind. executeBindings later
 * takes and clears the mask, reads the item's fields once, and pushes text and visibility to the
 * views. Whether an author exists decides the visibility of the avatar, progress bar and user
 * name, and displayCategoryLabel decides the category label. The constructor ends with
 * invalidateAll, so the first pass always runs.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationsSectionBindingImpl extends ItemNotificationsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no views found by id, so all
        // seven views are located through layout tags and fill slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNotificationsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree, and the private constructor
        // relies on that slot order; for example, slot 1 is the avatar and slot 3 the user name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable local fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the views are cleared once each view is captured, and setRootTag
        // then ties the root to this binding.
        this.ivAvatar.setTag(null);
        this.mainLayout.setTag(null);
        this.progressBarAvatar.setTag(null);
        this.tvCategoryLabel.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x2 alone falls inside the 0x3 mask that
                // executeBindings checks, so a full bind runs even when no item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is pending; once the constructor has run, only 0x1 and
            // 0x2 are ever set on this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this layout accepts, the same id passed to
        // notifyPropertyChanged; any other id returns false, so the caller learns the variable is
        // not part of this layout.
        if (47 == variableId) {
            setNotificationsItem((com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationsItem(@Nullable com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem NotificationsItem) {
        this.mNotificationsItem = NotificationsItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so an item set before the first bind
            // still gets the full pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is requested; the view updates wait
        // for executeBindings.
        notifyPropertyChanged(47);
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
            // Reading and clearing under the lock means a setter that runs during the bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notificationsItem
        com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem notificationsItem = mNotificationsItem;
        // notificationsItem.serviceCategoryLabel
        java.lang.String notificationsItemServiceCategoryLabel = null;
        // notificationsItem.date
        java.lang.String notificationsItemDate = null;
        // notificationsItem.author != null
        boolean notificationsItemAuthorJavaLangObjectNull = false;
        // notificationsItem.displayCategoryLabel
        boolean notificationsItemDisplayCategoryLabel = false;
        // notificationsItem.author
        com.garlero.riseliving.models.common.UsersId notificationsItemAuthor = null;
        // notificationsItem.message
        java.lang.String notificationsItemMessage = null;
        // notificationsItem.author.userDisplayName
        java.lang.String notificationsItemAuthorUserDisplayName = null;
        // notificationsItem.displayCategoryLabel ? View.VISIBLE : View.GONE
        int notificationsItemDisplayCategoryLabelViewVISIBLEViewGONE = 0;
        // notificationsItem.author != null ? View.VISIBLE : View.GONE
        int notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x3 covers both the item bit and the invalidate bit, so either a new item or
        // invalidateAll leads to reading the fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: texts null, displayCategoryLabel
                // false and author null, so the category label, avatar, progress bar and user name
                // all end up GONE.
                if (notificationsItem != null) {
                    // read notificationsItem.serviceCategoryLabel
                    notificationsItemServiceCategoryLabel = notificationsItem.getServiceCategoryLabel();
                    // read notificationsItem.date
                    notificationsItemDate = notificationsItem.getDate();
                    // read notificationsItem.author
                    notificationsItemAuthor = notificationsItem.getAuthor();
                    // read notificationsItem.displayCategoryLabel
                    notificationsItemDisplayCategoryLabel = notificationsItem.getDisplayCategoryLabel();
                    // read notificationsItem.message
                    notificationsItemMessage = notificationsItem.getMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationsItemDisplayCategoryLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read notificationsItem.displayCategoryLabel ? View.VISIBLE : View.GONE
                notificationsItemDisplayCategoryLabelViewVISIBLEViewGONE = ((notificationsItemDisplayCategoryLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read notificationsItem.author != null
                notificationsItemAuthorJavaLangObjectNull = (notificationsItemAuthor) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationsItemAuthorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The display name is read only when an author exists; without one, tvUserName
                // gets null text and is hidden by the same visibility value.
                if (notificationsItemAuthor != null) {
                    // read notificationsItem.author.userDisplayName
                    notificationsItemAuthorUserDisplayName = notificationsItemAuthor.getUserDisplayName();
                }
                // read notificationsItem.author != null ? View.VISIBLE : View.GONE
                notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE = ((notificationsItemAuthorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar, its progress bar and the user name share one visibility value, VISIBLE
            // only when the item has an author.
            this.ivAvatar.setVisibility(notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE);
            this.progressBarAvatar.setVisibility(notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryLabel, notificationsItemServiceCategoryLabel);
            this.tvCategoryLabel.setVisibility(notificationsItemDisplayCategoryLabelViewVISIBLEViewGONE);
            // Date and message have no visibility rule here, so their views are never hidden by
            // this method and just get null text when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, notificationsItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, notificationsItemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, notificationsItemAuthorUserDisplayName);
            this.tvUserName.setVisibility(notificationsItemAuthorJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationsItem
        flag 1 (0x2L): null
        flag 2 (0x4L): notificationsItem.displayCategoryLabel ? View.VISIBLE : View.GONE
        flag 3 (0x8L): notificationsItem.displayCategoryLabel ? View.VISIBLE : View.GONE
        flag 4 (0x10L): notificationsItem.author != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): notificationsItem.author != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
