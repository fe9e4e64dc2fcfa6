/*
 * Declares the view handles and one bindable variable, a click listener, for the
 * fragment_add_market_place layout, and provides the factories that create the binding. Each
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with that
 * layout id. The default binding component is used unless a component is passed in. A concrete
 * subclass supplies setClickListener and decides which views receive the listener. The view fields
 * are assigned once in the constructor and never reassigned.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddMarketPlaceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ConstraintLayout clAddImage;
    @NonNull
    public final ConstraintLayout clCategory;
    @NonNull
    public final ConstraintLayout clDescription;
    @NonNull
    public final ConstraintLayout clImage;
    @NonNull
    public final ConstraintLayout clPrice;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout clToolBar;
    @NonNull
    public final View dividerPrice;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBarAvatar;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvCategoroy;
    @NonNull
    public final TextView tvCategoryValue;
    @NonNull
    public final TextView tvDescriptionTextCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitleTextCount;
    @NonNull
    public final TextView tvUserName;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Receives views the subclass has already located and cast; _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentAddMarketPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, ConstraintLayout clAddImage, ConstraintLayout clCategory,
        ConstraintLayout clDescription, ConstraintLayout clImage, ConstraintLayout clPrice,
        ConstraintLayout clTitle, ConstraintLayout clToolBar, View dividerPrice, EditText etDescription,
        EditText etPrice, EditText etTitle, CircularImageView ivAvatar, ImageView ivBack,
        ProgressBar progressBarAvatar, RecyclerView rvPhoto, TextView tvCategoroy,
        TextView tvCategoryValue, TextView tvDescriptionTextCount, TextView tvPrice,
        TextView tvTitleTextCount, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clAddImage = clAddImage;
        this.clCategory = clCategory;
        this.clDescription = clDescription;
        this.clImage = clImage;
        this.clPrice = clPrice;
        this.clTitle = clTitle;
        this.clToolBar = clToolBar;
        this.dividerPrice = dividerPrice;
        this.etDescription = etDescription;
        this.etPrice = etPrice;
        this.etTitle = etTitle;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.progressBarAvatar = progressBarAvatar;
        this.rvPhoto = rvPhoto;
        this.tvCategoroy = tvCategoroy;
        this.tvCategoryValue = tvCategoryValue;
        this.tvDescriptionTextCount = tvDescriptionTextCount;
        this.tvPrice = tvPrice;
        this.tvTitleTextCount = tvTitleTextCount;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations store the listener in mClickListener and schedule a rebind; which views
     * receive it is decided there.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns null until a listener has been set, or after null was set.
        return mClickListener;
    }

    @NonNull
    public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through data binding so the result is this binding type; with attachToRoot
        // false, the root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentAddMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_market_place, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach mean the view hierarchy is created detached.
        return androidx.databinding.ViewDataBinding.<FragmentAddMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_market_place, null, false, component);
    }

    @NonNull
    public static FragmentAddMarketPlaceBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a fragment's existing root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMarketPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_add_market_place; the layout id is what
        // selects the binding class.
        return (FragmentAddMarketPlaceBinding)bind(component, view, R.layout.fragment_add_market_place);
    }
}
