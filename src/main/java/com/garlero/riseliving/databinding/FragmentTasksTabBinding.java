/*
 * Declares typed view handles for the tasks tab layout (root ConstraintLayout, TabLayout, count
 * TextView and ViewPager) and static factories that inflate or bind it. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_tasks_tab, and every bind overload ends in the
 * base bind with a cast to this type. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentTasksTabBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TabLayout tlTabs;
    @NonNull
    public final TextView tvListCount;
    @NonNull
    public final ViewPager vpPager;

    /**
     * Called by the concrete binding with views already found in the inflated tree. The fields are
     * final, so each handle is fixed for the binding's lifetime.
     */
    protected FragmentTasksTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull ConstraintLayout mainLayout
        , @NonNull TabLayout tlTabs
        , @NonNull TextView tvListCount
        , @NonNull ViewPager vpPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tlTabs = tlTabs;
        this.tvListCount = tvListCount;
        this.vpPager = vpPager;
    }

    @NonNull
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as the four-argument form with
        // null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTasksTabBinding) inflateInternal(inflater, R.layout.fragment_tasks_tab, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container itself.
        return (FragmentTasksTabBinding) inflateInternal(inflater, R.layout.fragment_tasks_tab, null, false, component);
    }


    /**
     * Wraps a view already inflated from fragment_tasks_tab instead of inflating a new one.
     */
    public static FragmentTasksTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentTasksTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTasksTabBinding)bind(component, view, R.layout.fragment_tasks_tab);
    }
}
