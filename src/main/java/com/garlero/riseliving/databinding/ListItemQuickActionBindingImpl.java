/*
 * Binds one QuickActions item to a quick-action list row made of a circle background, an icon, a
 * title and a placeholder view. Setting the item through setQuickActionItem or setVariable sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits, reads
 * resId, logo and name from the item, and decides which views are visible. Whenever the
 * item-driven part runs, the title is visible only for a non-null, non-empty name and the
 * placeholder otherwise, so exactly one of the two shows. mDirtyFlags is the shared state, and
 * every read or write of it is guarded by synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ListItemQuickActionBindingImpl extends ListItemQuickActionBinding {

    /**
     * Both tables are null: the layout has no included layouts and maps no ids to binding indices,
     * so every bound view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of five views, with index 0 for the root and 1-4 for the child
     * views, and the private constructor then casts each entry.
     */
    public ListItemQuickActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemQuickActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is circle background (1), icon (2), placeholder (4), title (3). The
        // zero means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only marked these views for lookup and are cleared once the views are captured.
        this.ivCircleBg.setTag(null);
        this.ivQuickActionIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeHolder.setTag(null);
        this.tvQuickActionTitle.setTag(null);
        // The root tag lets this binding be found from the root view later, and invalidateAll
        // queues the first full bind.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setQuickActionItem((com.garlero.riseliving.models.resident.home.property.QuickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickActionItem(@Nullable com.garlero.riseliving.models.resident.home.property.QuickActions QuickActionItem) {
        this.mQuickActionItem = QuickActionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quickActionItemName = null;
        java.lang.String quickActionItemLogo = null;
        boolean quickActionItemNameEmpty = false;
        int quickActionItemResId = 0;
        com.garlero.riseliving.models.resident.home.property.QuickActions quickActionItem = mQuickActionItem;
        boolean quickActionItemNameNotNull = false;
        boolean quickActionItemNameNull = false;
        // title is shown only for a non-empty name
        boolean showTitle = false;
        // placeholder is shown when the name is missing or empty
        boolean showPlaceHolder = true;

        // Runs when the item changed (0x1) or on a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (quickActionItem != null) {
                // read quickActionItem.resId
                quickActionItemResId = quickActionItem.getResId();
                // read quickActionItem.logo
                quickActionItemLogo = quickActionItem.getLogo();
                // read quickActionItem.name
                quickActionItemName = quickActionItem.getName();
            }


            quickActionItemNameNotNull = quickActionItemName != null;
            quickActionItemNameNull = quickActionItemName == null;

            // Bits 0x4 to 0x20 record the branch the name took: 0x8 means non-null and 0x4 means
            // null; 0x20 means null and 0x10 means non-null. Only 0x8 and 0x10 are read
            // afterwards, through the mask 0x18.
            if((dirtyFlags & 0x3L) != 0) {
                if(quickActionItemNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(quickActionItemNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // isEmpty is evaluated only when the name is non-null, which is exactly when 0x8 or 0x10
        // was set above.
        if ((dirtyFlags & 0x18L) != 0) {

                if (quickActionItemName != null) {
                    // read quickActionItem.name.isEmpty()
                    quickActionItemNameEmpty = quickActionItemName.isEmpty();
                }

            if ((dirtyFlags & 0x8L) != 0) {
                showTitle = !quickActionItemNameEmpty;
            }
        }

        int tvQuickActionTitleVisibility = 0;
        int placeHolderVisibility = 0;
        // Example: name "Gym" gives title VISIBLE and placeholder GONE. Name "" is non-null but
        // empty, so the title is GONE and the placeholder VISIBLE. A null name keeps the defaults,
        // which also gives title GONE and placeholder VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (!quickActionItemNameNotNull) {
                    showTitle = false;
                }
                if (!quickActionItemNameNull) {
                    showPlaceHolder = quickActionItemNameEmpty;
                }


            // Bits 0x40 to 0x200 record the visibility outcomes; nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPlaceHolder) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // GONE rather than INVISIBLE, so the hidden view takes no layout space.
                tvQuickActionTitleVisibility = ((showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                placeHolderVisibility = ((showPlaceHolder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The background colour is a constant resource, so it is applied only on a full refresh
        // and not when only the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garlero.riseliving.ui.resident.home.view.quickAction.QuickActionImageBindingAdapterKt.setQuickActionCircleBgColor(this.ivCircleBg, R.color.quick_action_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the icon adapter receives resId 0 and a null logo, and the title
            // receives a null text.
            com.garlero.riseliving.ui.resident.home.view.quickAction.QuickActionImageBindingAdapterKt.setQuickActionIcon(this.ivQuickActionIcon, quickActionItemResId, quickActionItemLogo);
            this.placeHolder.setVisibility(placeHolderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuickActionTitle, quickActionItemName);
            this.tvQuickActionTitle.setVisibility(tvQuickActionTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
