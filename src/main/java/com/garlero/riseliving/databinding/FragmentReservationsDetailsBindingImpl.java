/*
 * Connects the reservation details layout to its two variables and its nested comment binding. The
 * static tables describe 42 view slots, with slot 0 as the root, slots 1 to 21 found by tag, slot
 * 22 the included comment layout and 23 to 41 found by id. mapBindings fills that array once, and
 * the private constructor hands the entries to the parent's fields. Setters and the comment
 * layout's change callback set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, updates only the view groups whose bits are set, and finally runs
 * the nested comment binding.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentReservationsDetailsBindingImpl extends FragmentReservationsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 42 to match the slot count given to mapBindings. Slot 17 (clBottomBlock) includes
        // comment_post_layout, and its binding is stored at slot 22, the index the constructor
        // casts to CommentPostLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(17, 
            new String[] {"comment_post_layout"},
            new int[] {22},
            new int[] {R.layout.comment_post_layout});
        // Views with no binding expression are looked up by resource id and placed in slots 23 to
        // 41. These slot numbers must match the indexes cast in the private constructor; for
        // example, clToolBar at 23 becomes the clToolBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 23);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 24);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvToolbarTitle, 25);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.nestedScroll, 26);
        sViewsWithIds.put(R.id.cvDetailsView, 27);
        sViewsWithIds.put(R.id.tvBookingStatus, 28);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 29);
        sViewsWithIds.put(R.id.tvDetailsLabel, 30);
        sViewsWithIds.put(R.id.clExpDetailsView, 31);
        sViewsWithIds.put(R.id.rvQuestions, 32);
        sViewsWithIds.put(R.id.tvLayoutLabel, 33);
        sViewsWithIds.put(R.id.tvLayout, 34);
        sViewsWithIds.put(R.id.fcvDoorAccessFragment, 35);
        sViewsWithIds.put(R.id.dividerDetails, 36);
        sViewsWithIds.put(R.id.tvActivity, 37);
        sViewsWithIds.put(R.id.fcViewComment, 38);
        sViewsWithIds.put(R.id.btnContainer, 39);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progress, 40);
        sViewsWithIds.put(R.id.frame_layout, 41);
    }
    /**
     * Root view of the layout, taken from slot 0 and kept here because the parent class has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    /**
     * Public entry point: maps the view tree into a 42-entry array in a single pass, then
     * delegates to the private constructor.
     */
    public FragmentReservationsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves observed field id 0 for commentLayout, which
     * onFieldChange relies on.
     */
    private FragmentReservationsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            , (androidx.fragment.app.FragmentContainerView) bindings[35]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[26]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            );
        // Views in slots 1 to 21 were found through their binding tags; once each reference is
        // held, its tag is reset to null.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnReject.setTag(null);
        this.btnRemoveBooking.setTag(null);
        this.clBottomBlock.setTag(null);
        setContainedBinding(this.commentLayout);
        this.ivAddEventToCalendar.setTag(null);
        this.ivDetailsArrow.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBookedBy.setTag(null);
        this.tvBookingId.setTag(null);
        this.tvConfirmDate.setTag(null);
        this.tvConfirmDateLabel.setTag(null);
        this.tvDate.setTag(null);
        this.tvNewComment.setTag(null);
        this.tvNoteResident.setTag(null);
        this.tvNoteResidentLabel.setTag(null);
        this.tvNoteStaff.setTag(null);
        this.tvNoteStaffLabel.setTag(null);
        this.tvRejectionReason.setTag(null);
        this.tvRejectionReasonLabel.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root as belonging to this binding, so the library can find this instance from
        // the root view later. The invalidateAll call that follows makes the first executeBindings
        // fill every view even if no setter has run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8), the rebind-everything bit. Both update masks in executeBindings (0xc
     * and 0xa) include it, so the next pass refreshes listeners and data together. The comment
     * binding is invalidated as well, and requestRebind schedules the pass rather than running it
     * now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        commentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the comment binding still has
     * work. The own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; 8 and 59 are the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
     * such variable. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setServiceData((com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x2 under the lock, notifies observers of property 8 and
     * schedules a rebind. Several setter calls before the pass collapse into one executeBindings.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Same order with bit 0x4. Null is accepted and leads to cleared texts and a 0.0 amount on the
     * next pass.
     */
    @Override
    public void setServiceData(@Nullable com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData ServiceData) {
        this.mServiceData = ServiceData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested commentLayout, counted by the constructor's 1. Other ids are not
     * tracked and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (BR._all, a change of the whole object) sets flag 0x1. Returning true tells
     * the parent to schedule a rebind.
     */
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener and data are read once into locals, so every view in this pass sees the same
        // values even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        double dueAmount = 0.0;
        com.garlero.riseliving.models.common.UsersId usersId = null;
        java.lang.String noteResident = null;
        java.lang.String reservationNoteRejectionReason = null;
        com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData serviceData = mServiceData;
        java.lang.String confirmDate = null;
        java.lang.String serviceNumber = null;
        java.lang.String noteStaff = null;
        com.garlero.riseliving.models.resident.common.PropertyReservation propertyReservation = null;
        java.lang.String amenityName = null;

        // Mask 0xc covers serviceData (0x4) and full invalidation (0x8). Example: after only
        // setClickListener the flags are 0x2, and 0x2 & 0xc is 0, so no getters run and the data
        // views keep their previous content.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data every local keeps its default: null strings, null author and
                // amenity, and dueAmount 0.0.
                if (serviceData != null) {
                    // read serviceData.getAuthor()
                    usersId = serviceData.getAuthor();
                    // read serviceData.getAmenity()
                    propertyReservation = serviceData.getAmenity();
                    // read serviceData.getReservationNote()
                    noteResident = serviceData.getReservationNote();
                    // read serviceData.getRejectReason()
                    reservationNoteRejectionReason = serviceData.getRejectReason();
                    // read serviceData.getDueAmount()
                    dueAmount = serviceData.getDueAmount();
                    // read serviceData.getConfirmDate()
                    confirmDate = serviceData.getConfirmDate();
                    // read serviceData.getServiceNumber()
                    serviceNumber = serviceData.getServiceNumber();
                    // read serviceData.getClosureNote()
                    noteStaff = serviceData.getClosureNote();
                }


                // read serviceData.getAmenity().getName()
                if (propertyReservation != null) {
                    // The amenity gets its own null check, so a reservation without an amenity
                    // leaves the title null instead of throwing.
                    amenityName = propertyReservation.getName();
                }
        }
        // Mask 0xa covers clickListener (0x2) and full invalidation. The one shared listener goes
        // to all seven views, and a null listener removes their handlers.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnCancel.setOnClickListener(clickListener);
            this.btnConfirm.setOnClickListener(clickListener);
            this.btnReject.setOnClickListener(clickListener);
            this.btnRemoveBooking.setOnClickListener(clickListener);
            this.ivAddEventToCalendar.setOnClickListener(clickListener);
            this.ivDetailsArrow.setOnClickListener(clickListener);
            this.tvNewComment.setOnClickListener(clickListener);
        }
        // Uses the same 0xc mask as the read block, so these adapters run exactly when the values
        // above were refreshed. bindBookingsDate receives the whole reservation rather than a
        // single field.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindAmountDue(this.tvAmount, dueAmount);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindBookedBy(this.tvBookedBy, usersId);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindBookingId(this.tvBookingId, serviceNumber);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindConfirmDate(this.tvConfirmDate, confirmDate);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvConfirmDateLabel, confirmDate);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindBookingsDate(this.tvDate, serviceData);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvNoteResident, noteStaff);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvNoteResidentLabel, noteStaff);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvNoteStaff, noteResident);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvNoteStaffLabel, noteResident);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvRejectionReason, reservationNoteRejectionReason);
            com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextViewViewVisibility(this.tvRejectionReasonLabel, reservationNoteRejectionReason);
            // tvTitle goes through the library's TextViewBindingAdapter, which skips setText when
            // the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, amenityName);
        }
        // Runs outside both masks, so the nested comment binding executes its own pending work on
        // every pass of this one.
        executeBindingsOn(commentLayout);
    }
    /**
     * Starts with every bit set, so everything counts as dirty before the first invalidateAll.
     * Bits are 0x1 comment layout, 0x2 listener, 0x4 data and 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): serviceData
        flag 3 (0x8L): null
    flag mapping end*/
}
