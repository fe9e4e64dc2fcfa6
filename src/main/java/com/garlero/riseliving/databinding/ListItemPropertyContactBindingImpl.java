/*
 * Fills in the property-contact row from a bound PropertyContact: title text, subtitle text and
 * visibility, profile image and its visibility, and whether the call and email actions show. The
 * setter marks bit 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock, then recomputes every value when
 * either bit is set. Inside that pass, higher bits of the local copy hold branch results. Only
 * 0x2000 and 0x80 are read back, and they decide whether an isEmpty check may run.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ListItemPropertyContactBindingImpl extends ListItemPropertyContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id in slots 6, 7 and 8, and slots 0 to 5 are filled from
        // binding tags.
        sViewsWithIds.put(R.id.clTitleBlock, 6);
        sViewsWithIds.put(R.id.clActionBlock, 7);
        sViewsWithIds.put(R.id.ciSmsView, 8);
    }

    public ListItemPropertyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root and the eight tracked child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPropertyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order sets the fields: 4 call, 5 email, 8 SMS, 7 action block, 0 root, 6 title
        // block, 1 profile image, 3 subtitle, 2 title.
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.views.CircleImageTitleView) bindings[4]
            , (com.garlero.riseliving.utils.views.CircleImageTitleView) bindings[5]
            , (com.garlero.riseliving.utils.views.CircleImageTitleView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears binding tags only on the views that were found by tag.
        this.ciCallView.setTag(null);
        this.ciEmailView.setTag(null);
        this.clPropertyContactBlock.setTag(null);
        this.ivProfile.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass, so a row built with no contact shows the empty state: call and
        // email gone, image invisible, subtitle gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies every 0x3 test in executeBindings, forcing a full
                // recompute.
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
        // 55 is the only id this binding takes; any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (55 == variableId) {
            setPropertyContact((com.garlero.riseliving.ui.resident.contacts.model.PropertyContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyContact(@Nullable com.garlero.riseliving.ui.resident.contacts.model.PropertyContact PropertyContact) {
        this.mPropertyContact = PropertyContact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear id 55 before the rebind is queued, and the views change only when
        // executeBindings later runs.
        notifyPropertyChanged(55);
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
            // Swapping the flags out under the lock lets a setter that runs mid-pass keep its bit
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean propertyContactEmailDisplayable = false;
        java.lang.String propertyContactName = null;
        java.lang.String propertyContactProfileImage = null;
        com.garlero.riseliving.ui.resident.contacts.model.PropertyContact propertyContact = mPropertyContact;
        java.lang.String propertyContactSubTitle = null;
        boolean propertyContactContactDisplayable = false;
        boolean propertyContactProfileImageNotNull = false;
        boolean propertyContactSubTitleNotNull = false;
        boolean propertyContactProfileImageHasValue = false;
        boolean propertyContactSubTitleHasValue = false;
        int propertyContactContactDisplayableViewVISIBLEViewGONE = 0;
        int propertyContactEmailDisplayableViewVISIBLEViewGONE = 0;
        int propertyContactProfileImageViewVISIBLEViewINVISIBLE = 0;
        int propertyContactSubTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves every local at its default, so both texts get null and
                // every visibility falls to its hidden value.
                if (propertyContact != null) {
                    // read propertyContact.profileImage
                    propertyContactProfileImage = propertyContact.getProfileImage();
                    // read propertyContact.subTitle
                    propertyContactSubTitle = propertyContact.getSubTitle();
                    // read propertyContact.contactDisplayable
                    propertyContactContactDisplayable = propertyContact.isContactDisplayable();
                    // read propertyContact.emailDisplayable
                    propertyContactEmailDisplayable = propertyContact.isEmailDisplayable();
                    // read propertyContact.name
                    propertyContactName = propertyContact.getName();
                }
            // Records the call-visibility branch as 0x20 or 0x10, and the email branch below as
            // 0x800 or 0x400; neither pair is read later in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(propertyContactContactDisplayable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(propertyContactEmailDisplayable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read propertyContact.profileImage != null
                propertyContactProfileImageNotNull = (propertyContactProfileImage) != (null);
                // read propertyContact.subTitle != null
                propertyContactSubTitleNotNull = (propertyContactSubTitle) != (null);
                // read propertyContact.contactDisplayable ? View.VISIBLE : View.GONE
                propertyContactContactDisplayableViewVISIBLEViewGONE = ((propertyContactContactDisplayable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read propertyContact.emailDisplayable ? View.VISIBLE : View.GONE
                propertyContactEmailDisplayableViewVISIBLEViewGONE = ((propertyContactEmailDisplayable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x2000 marks a non-null image URL and lets the isEmpty check below run, while 0x1000
            // marks null.
            if((dirtyFlags & 0x3L) != 0) {
                if(propertyContactProfileImageNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x80 likewise lets the subtitle isEmpty check run only for a non-null subtitle.
            if((dirtyFlags & 0x3L) != 0) {
                if(propertyContactSubTitleNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only for a non-null URL, so HasValue ends up true exactly when the URL is
        // non-empty.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !propertyContact.profileImage.isEmpty()
                propertyContactProfileImageHasValue = !((propertyContactProfileImage != null) ? propertyContactProfileImage.isEmpty() : false);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read !propertyContact.subTitle.isEmpty()
                propertyContactSubTitleHasValue = !((propertyContactSubTitle != null) ? propertyContactSubTitle.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null value forces HasValue false because its isEmpty check was skipped. For
                // example, a subtitle of "" gives NotNull true and HasValue false, so GONE;
                // "Lobby" gives VISIBLE; null skips the check and is also GONE.
                propertyContactSubTitleHasValue = ((propertyContactSubTitleNotNull) ? (propertyContactSubTitleHasValue) : (false));
                propertyContactProfileImageHasValue = ((propertyContactProfileImageNotNull) ? (propertyContactProfileImageHasValue) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(propertyContactSubTitleHasValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(propertyContactProfileImageHasValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // an image without a value keeps its space but is hidden
                propertyContactProfileImageViewVISIBLEViewINVISIBLE = ((propertyContactProfileImageHasValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // A missing subtitle is removed from the layout with GONE, unlike the profile
                // image, which keeps its space.
                propertyContactSubTitleViewVISIBLEViewGONE = ((propertyContactSubTitleHasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies every computed value in one block whenever either flag bit is set, and
            // ciSmsView is not changed in this pass.
            this.ciCallView.setVisibility(propertyContactContactDisplayableViewVISIBLEViewGONE);
            this.ciEmailView.setVisibility(propertyContactEmailDisplayableViewVISIBLEViewGONE);
            this.ivProfile.setVisibility(propertyContactProfileImageViewVISIBLEViewINVISIBLE);
            // The image adapter receives the URL even when it is null or empty, after the
            // visibility has already been set.
            com.garlero.riseliving.ui.resident.contacts.view.PropertyContactBindingAdapterKt.bindPropertyContactImage(this.ivProfile, propertyContactProfileImage);
            // The subtitle text is set before its visibility, and a contact without a subtitle
            // passes null text through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyContactSubTitle);
            this.tvSubTitle.setVisibility(propertyContactSubTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyContactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyContact
        flag 1 (0x2L): null
    flag mapping end*/
}
