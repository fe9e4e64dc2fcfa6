/*
 * Holds typed references to the views of the fragment_search_criteria layout, plus static
 * factories that create its binding. The protected constructor receives every view and stores it
 * in a final field, so callers reach views directly instead of looking them up by id. The class
 * declares no bindable variables, so it adds no getters or setters. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_search_criteria.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSearchCriteriaBinding extends ViewDataBinding {

    /**
     * Fields are final and assigned only in the constructor, so each keeps pointing at the same
     * view for the life of the binding. Inflating again creates new views and a new binding.
     */
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnReset;
    /**
     * The ConstraintLayout fields are containers. Setting one's visibility also hides or shows all
     * of its children.
     */
    @NonNull
    public final ConstraintLayout checkAllLayout;
    @NonNull
    public final ConstraintLayout clApprovalStatusWO;
    @NonNull
    public final ConstraintLayout clCTAButton;
    @NonNull
    public final ConstraintLayout clCategory;
    @NonNull
    public final ConstraintLayout clEndDate;
    @NonNull
    public final ConstraintLayout clPackageSearch;
    @NonNull
    public final ConstraintLayout clPropertiesWO;
    @NonNull
    public final ConstraintLayout clStartDate;
    @NonNull
    public final ConstraintLayout clUnitNumber;
    /**
     * etCategory and etUnitNumber are AutoCompleteTextViews, so they can show a dropdown of
     * suggestions once an adapter is set. The plain EditText fields cannot.
     */
    @NonNull
    public final AutoCompleteTextView etCategory;
    @NonNull
    public final EditText etServiceId;
    @NonNull
    public final AutoCompleteTextView etUnitNumber;
    @NonNull
    public final EditText etYardiWorkOrderId;
    /**
     * Despite the name, the FakeSpinnerIcon fields are ImageViews, not Spinner widgets, and they
     * hold no selection state of their own.
     */
    @NonNull
    public final ImageView ivApprovalStatusFakeSpinnerIcon;
    @NonNull
    public final ImageView ivAssignegToFakeSpinnerIcon;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivCheckAllSeparator;
    @NonNull
    public final ImageView ivCreatedByFakeSpinnerIcon;
    @NonNull
    public final ImageView ivDateSeparator;
    @NonNull
    public final ImageView ivHeaderSeparator;
    @NonNull
    public final ImageView ivProperties;
    @NonNull
    public final ImageView ivUnitNumber;
    /**
     * A NestedScrollView can host children that take part in nested scrolling, which a plain
     * ScrollView does not support.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * rlAssignegTo and rlCreatedBy are ConstraintLayouts despite the rl prefix, while
     * rlSearchParent is a RelativeLayout. Read the prefixes as names, not as types.
     */
    @NonNull
    public final ConstraintLayout rlAssignegTo;
    @NonNull
    public final ConstraintLayout rlCreatedBy;
    @NonNull
    public final RelativeLayout rlSearchParent;
    /**
     * rvCheckbox renders no items until an adapter is set on it.
     */
    @NonNull
    public final RecyclerView rvCheckbox;
    /**
     * sbSwitchAll is the framework android.widget.Switch, not an AppCompat or Material switch.
     */
    @NonNull
    public final Switch sbSwitchAll;
    /**
     * These are Material TextInputLayout fields. A TextInputLayout wraps one text field and shows
     * its floating hint and error text.
     */
    @NonNull
    public final TextInputLayout tiCategory;
    @NonNull
    public final TextInputLayout tiServiceId;
    @NonNull
    public final TextInputLayout tilUnitNumber;
    @NonNull
    public final TextInputLayout tilYardiWorkOrderId;
    /**
     * Pairs such as tvStartDate and tvStartDateView, or tvEndDate and tvEndDateView, are separate
     * TextViews, so updating one does not change the other.
     */
    @NonNull
    public final TextView tvApprovalStatusView;
    @NonNull
    public final TextView tvApprovalStatuses;
    @NonNull
    public final TextView tvAssignegTo;
    @NonNull
    public final TextView tvCheckAll;
    @NonNull
    public final TextView tvCheckAllOrTap;
    @NonNull
    public final TextView tvCreatedBy;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndDateView;
    @NonNull
    public final TextView tvProperties;
    @NonNull
    public final TextView tvPropertiesTitle;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartDateView;
    @NonNull
    public final TextView tvTitle;
    /**
     * viewBottom is typed only as View, so using it as anything more specific needs a cast.
     */
    @NonNull
    public final View viewBottom;
    /**
     * Arguments arrive in the same order as the fields and the subclass's casts. Swapping two
     * arguments of the same type would still compile but would bind the wrong view.
     * _localFieldCount goes to ViewDataCount's parent, ViewDataBinding, for its observable-field
     * tracking.
     */
    protected FragmentSearchCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApply, Button btnReset, ConstraintLayout checkAllLayout
        , ConstraintLayout clApprovalStatusWO, ConstraintLayout clCTAButton, ConstraintLayout clCategory
        , ConstraintLayout clEndDate, ConstraintLayout clPackageSearch, ConstraintLayout clPropertiesWO
        , ConstraintLayout clStartDate, ConstraintLayout clUnitNumber, AutoCompleteTextView etCategory
        , EditText etServiceId, AutoCompleteTextView etUnitNumber, EditText etYardiWorkOrderId
        , ImageView ivApprovalStatusFakeSpinnerIcon, ImageView ivAssignegToFakeSpinnerIcon, ImageView ivBack
        , ImageView ivCategory, ImageView ivCheckAllSeparator, ImageView ivCreatedByFakeSpinnerIcon
        , ImageView ivDateSeparator, ImageView ivHeaderSeparator, ImageView ivProperties
        , ImageView ivUnitNumber, androidx.core.widget.NestedScrollView nestedScrollView, ConstraintLayout rlAssignegTo
        , ConstraintLayout rlCreatedBy, RelativeLayout rlSearchParent, RecyclerView rvCheckbox
        , Switch sbSwitchAll, TextInputLayout tiCategory, TextInputLayout tiServiceId
        , TextInputLayout tilUnitNumber, TextInputLayout tilYardiWorkOrderId, TextView tvApprovalStatusView
        , TextView tvApprovalStatuses, TextView tvAssignegTo, TextView tvCheckAll
        , TextView tvCheckAllOrTap, TextView tvCreatedBy, TextView tvEndDate
        , TextView tvEndDateView, TextView tvProperties, TextView tvPropertiesTitle
        , TextView tvStartDate, TextView tvStartDateView, TextView tvTitle
        , View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.checkAllLayout = checkAllLayout;
        this.clApprovalStatusWO = clApprovalStatusWO;
        this.clCTAButton = clCTAButton;
        this.clCategory = clCategory;
        this.clEndDate = clEndDate;
        this.clPackageSearch = clPackageSearch;
        this.clPropertiesWO = clPropertiesWO;
        this.clStartDate = clStartDate;
        this.clUnitNumber = clUnitNumber;
        this.etCategory = etCategory;
        this.etServiceId = etServiceId;
        this.etUnitNumber = etUnitNumber;
        this.etYardiWorkOrderId = etYardiWorkOrderId;
        this.ivApprovalStatusFakeSpinnerIcon = ivApprovalStatusFakeSpinnerIcon;
        this.ivAssignegToFakeSpinnerIcon = ivAssignegToFakeSpinnerIcon;
        this.ivBack = ivBack;
        this.ivCategory = ivCategory;
        this.ivCheckAllSeparator = ivCheckAllSeparator;
        this.ivCreatedByFakeSpinnerIcon = ivCreatedByFakeSpinnerIcon;
        this.ivDateSeparator = ivDateSeparator;
        this.ivHeaderSeparator = ivHeaderSeparator;
        this.ivProperties = ivProperties;
        this.ivUnitNumber = ivUnitNumber;
        this.nestedScrollView = nestedScrollView;
        this.rlAssignegTo = rlAssignegTo;
        this.rlCreatedBy = rlCreatedBy;
        this.rlSearchParent = rlSearchParent;
        this.rvCheckbox = rvCheckbox;
        this.sbSwitchAll = sbSwitchAll;
        this.tiCategory = tiCategory;
        this.tiServiceId = tiServiceId;
        this.tilUnitNumber = tilUnitNumber;
        this.tilYardiWorkOrderId = tilYardiWorkOrderId;
        this.tvApprovalStatusView = tvApprovalStatusView;
        this.tvApprovalStatuses = tvApprovalStatuses;
        this.tvAssignegTo = tvAssignegTo;
        this.tvCheckAll = tvCheckAll;
        this.tvCheckAllOrTap = tvCheckAllOrTap;
        this.tvCreatedBy = tvCreatedBy;
        this.tvEndDate = tvEndDate;
        this.tvEndDateView = tvEndDateView;
        this.tvProperties = tvProperties;
        this.tvPropertiesTitle = tvPropertiesTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartDateView = tvStartDateView;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * Uses the default DataBindingComponent. root supplies layout parameters and, when
     * attachToRoot is true, also becomes the parent of the inflated view.
     */
    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to the library unchanged and may be null.
        return ViewDataBinding.<FragmentSearchCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_criteria, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. This is the same as the four-argument form with a null root
        // and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchCriteriaBinding>inflateInternal(inflater, R.layout.fragment_search_criteria, null, false, component);
    }
    public static FragmentSearchCriteriaBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The view must be
        // the root of a fragment_search_criteria layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type. The layout id R.layout.fragment_search_criteria
        // selects which binding the library builds.
        return (FragmentSearchCriteriaBinding)bind(component, view, R.layout.fragment_search_criteria);
    }
}
