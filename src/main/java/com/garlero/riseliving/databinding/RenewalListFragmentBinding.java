/*
 * Declares view handles and a single bindable LeaseOffers variable for the renewal list screen,
 * with static methods that inflate R.layout.renewal_list_fragment or bind a view that is already
 * inflated. The constructor stores the five views that an implementing subclass passes by
 * position. setLeaseOffers is left abstract for that subclass, and getLeaseOffers returns the last
 * value stored. The overloads that take no component use DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers;

public abstract class RenewalListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final TextView tvNoResults;

    /**
     * Stays null until setLeaseOffers runs.
     */
    @Bindable
    protected LeaseOffers mLeaseOffers;

    /**
     * The views arrive by position, so this parameter order must match the order in the subclass's
     * super call.
     */
    protected RenewalListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentLoadingProgressBar progressBar, SwipeRefreshLayout refreshLayout,
        RecyclerView rvData, View toolbarShadow, TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.toolbarShadow = toolbarShadow;
        this.tvNoResults = tvNoResults;
    }

    public abstract void setLeaseOffers(LeaseOffers leaseOffers);

    public LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated screen is added to root
        // straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the screen's layout through inflateInternal; component may be null.
        return ViewDataBinding.<RenewalListFragmentBinding>inflateInternal(inflater, R.layout.renewal_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RenewalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so no parent layout params are applied.
        return ViewDataBinding.<RenewalListFragmentBinding>inflateInternal(inflater, R.layout.renewal_list_fragment, null, false, component);
    }

    public static RenewalListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RenewalListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from renewal_list_fragment.
        return (RenewalListFragmentBinding)bind(component, view, R.layout.renewal_list_fragment);
    }
}
