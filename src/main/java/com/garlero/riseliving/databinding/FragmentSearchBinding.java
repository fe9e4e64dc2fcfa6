/*
 * Declares the view fields and the click-listener variable for the fragment_search layout, along
 * with static factories that build its binding. Each inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin calls the
 * ViewDataBinding helpers with R.layout.fragment_search. Subclasses supply setClickListener and
 * the binding logic.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMainLayout;
    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final EditText etSearchQuery;
    @NonNull
    public final ImageView ivClear;
    /**
     * Access over the view click events.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Parameter order must match the casts the subclass applies to its bindings array.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMainLayout, ConstraintLayout clSearch, EditText etSearchQuery
        , ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainLayout = clMainLayout;
        this.clSearch = clSearch;
        this.etSearchQuery = etSearchQuery;
        this.ivClear = ivClear;
    }

    /**
     * Access over the view click events.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Access over the view click events.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // stays detached.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_search layout.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
