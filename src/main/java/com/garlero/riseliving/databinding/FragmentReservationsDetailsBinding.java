/*
 * Declares the typed view holder for the reservation details layout. It keeps a final reference to
 * each widget of fragment_reservations_details, plus a nested binding for the comment layout, and
 * two bindable variables: a click listener and the reservation data. Callers get an instance from
 * the static inflate or bind methods, which route through ViewDataBinding using the layout id, and
 * then call setClickListener and setServiceData. The setters are abstract;
 * FragmentReservationsDetailsBindingImpl stores the value and schedules a rebind, while the
 * getters here only return whatever was last stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;

@SuppressWarnings("unused")
public abstract class FragmentReservationsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final Button btnReject;

    @NonNull
    public final Button btnRemoveBooking;

    @NonNull
    public final ConstraintLayout clBottomBlock;

    @NonNull
    public final ConstraintLayout clExpDetailsView;

    @NonNull
    public final ConstraintLayout clToolBar;

    /**
     * Holds the binding object of the included comment layout rather than a View. Its variables
     * and pending work are driven through the Impl, which forwards invalidateAll, the lifecycle
     * owner and execution to it.
     */
    @NonNull
    public final CommentPostLayoutBinding commentLayout;

    @NonNull
    public final CardView cvDetailsView;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerDetails;

    @NonNull
    public final FragmentContainerView fcViewComment;

    @NonNull
    public final FragmentContainerView fcvDoorAccessFragment;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivAddEventToCalendar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDetailsArrow;

    /**
     * Typed as the app's ObservableScrollView, so callers can use its API directly without a cast.
     */
    @NonNull
    public final ObservableScrollView nestedScroll;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBookedBy;

    @NonNull
    public final TextView tvBookingId;

    @NonNull
    public final TextView tvBookingStatus;

    @NonNull
    public final TextView tvConfirmDate;

    @NonNull
    public final TextView tvConfirmDateLabel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetailsLabel;

    @NonNull
    public final TextView tvLayout;

    @NonNull
    public final TextView tvLayoutLabel;

    @NonNull
    public final TextView tvNewComment;

    @NonNull
    public final TextView tvNoteResident;

    @NonNull
    public final TextView tvNoteResidentLabel;

    @NonNull
    public final TextView tvNoteStaff;

    @NonNull
    public final TextView tvNoteStaffLabel;

    @NonNull
    public final TextView tvRejectionReason;

    @NonNull
    public final TextView tvRejectionReasonLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Last listener passed to setClickListener. The Impl attaches this one instance to seven views
     * (the four buttons, both arrow/calendar images and tvNewComment), so the receiver has to tell
     * sources apart by the clicked view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Last reservation passed to setServiceData. It may be null, in which case the Impl binds null
     * texts and a 0.0 amount.
     */
    @Bindable
    protected ReservationsDetailsResponse.ReservationData mServiceData;

    /**
     * Receives views the subclass has already located in its bindings array and stores each once;
     * the fields are final, so references never change for the binding's life. _localFieldCount
     * tells ViewDataBinding how many observed fields the subclass tracks; the Impl passes 1, for
     * commentLayout.
     */
    protected FragmentReservationsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button btnCancel, Button btnConfirm, LinearLayout btnContainer,
                                                 Button btnReject, Button btnRemoveBooking, ConstraintLayout clBottomBlock,
                                                 ConstraintLayout clExpDetailsView, ConstraintLayout clToolBar,
                                                 CommentPostLayoutBinding commentLayout, CardView cvDetailsView,
                                                 View divider, View dividerDetails, FragmentContainerView fcViewComment,
                                                 FragmentContainerView fcvDoorAccessFragment, FrameLayout frameLayout,
                                                 ImageView ivAddEventToCalendar, ImageView ivBack, ImageView ivDetailsArrow,
                                                 ObservableScrollView nestedScroll, ProgressBar progress, RecyclerView rvQuestions,
                                                 TextView tvActivity, TextView tvAmount, TextView tvBookedBy, TextView tvBookingId,
                                                 TextView tvBookingStatus, TextView tvConfirmDate, TextView tvConfirmDateLabel,
                                                 TextView tvDate, TextView tvDetailsLabel, TextView tvLayout, TextView tvLayoutLabel,
                                                 TextView tvNewComment, TextView tvNoteResident, TextView tvNoteResidentLabel,
                                                 TextView tvNoteStaff, TextView tvNoteStaffLabel, TextView tvRejectionReason,
                                                 TextView tvRejectionReasonLabel, TextView tvTitle, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnContainer = btnContainer;
        this.btnReject = btnReject;
        this.btnRemoveBooking = btnRemoveBooking;
        this.clBottomBlock = clBottomBlock;
        this.clExpDetailsView = clExpDetailsView;
        this.clToolBar = clToolBar;
        this.commentLayout = commentLayout;
        this.cvDetailsView = cvDetailsView;
        this.divider = divider;
        this.dividerDetails = dividerDetails;
        this.fcViewComment = fcViewComment;
        this.fcvDoorAccessFragment = fcvDoorAccessFragment;
        this.frameLayout = frameLayout;
        this.ivAddEventToCalendar = ivAddEventToCalendar;
        this.ivBack = ivBack;
        this.ivDetailsArrow = ivDetailsArrow;
        this.nestedScroll = nestedScroll;
        this.progress = progress;
        this.rvQuestions = rvQuestions;
        this.tvActivity = tvActivity;
        this.tvAmount = tvAmount;
        this.tvBookedBy = tvBookedBy;
        this.tvBookingId = tvBookingId;
        this.tvBookingStatus = tvBookingStatus;
        this.tvConfirmDate = tvConfirmDate;
        this.tvConfirmDateLabel = tvConfirmDateLabel;
        this.tvDate = tvDate;
        this.tvDetailsLabel = tvDetailsLabel;
        this.tvLayout = tvLayout;
        this.tvLayoutLabel = tvLayoutLabel;
        this.tvNewComment = tvNewComment;
        this.tvNoteResident = tvNoteResident;
        this.tvNoteResidentLabel = tvNoteResidentLabel;
        this.tvNoteStaff = tvNoteStaff;
        this.tvNoteStaffLabel = tvNoteStaffLabel;
        this.tvRejectionReason = tvRejectionReason;
        this.tvRejectionReasonLabel = tvRejectionReasonLabel;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * The Impl stores the listener, marks it dirty and requests a rebind. Views pick it up on the
     * next executeBindings pass, not at the moment of the call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns the stored value only; it can be non-null before any view has received the listener,
     * if no bind pass has run yet.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Same contract as setClickListener: the reservation is stored, marked dirty and shown on the
     * next pass; null clears the bound fields.
     */
    public abstract void setServiceData(@Nullable ReservationsDetailsResponse.ReservationData serviceData);

    @Nullable
    public ReservationsDetailsResponse.ReservationData getServiceData() {
        return mServiceData;
    }

    /**
     * Inflates fragment_reservations_details with the default binding component. With attachToRoot
     * true the new root is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component. The cast holds because inflateInternal returns the
     * binding class registered for this layout, which extends this type.
     */
    @NonNull
    @Deprecated
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReservationsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservations_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * added somewhere.
     */
    @NonNull
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentReservationsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservations_details, null, false, component);
    }

    /**
     * Wraps an existing hierarchy inflated from fragment_reservations_details instead of inflating
     * a new one, using the default component.
     */
    public static FragmentReservationsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form behind the overload above; the layout id lets the library create the
     * matching binding class.
     */
    @Deprecated
    public static FragmentReservationsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReservationsDetailsBinding) bind(component, view, R.layout.fragment_reservations_details);
    }
}
