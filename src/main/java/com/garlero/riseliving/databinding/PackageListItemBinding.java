/*
 * Declares typed view handles and five bindable variables for the package list row layout, plus
 * static methods that inflate or bind that layout. The constructor only stores the views a
 * subclass finds. The five abstract setters are left to an implementation that records the value
 * and schedules a rebind, while the getters return the protected fields. The inflate and bind
 * overloads that take no component delegate to the versions that take DataBindingUtil's default
 * component, and those call the ViewDataBinding helpers with R.layout.package_list_item.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.util.data.DataManager;

public abstract class PackageListItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelectNotPicked;

    @NonNull
    public final ConstraintLayout clChild;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clPackInfo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRoomLocation;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView txtCarrier;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtResidentName;

    /**
     * Stays 0 until setItemPosition runs, so a row that is never given a position binds as
     * position 0.
     */
    @Bindable
    protected int mItemPosition;

    /**
     * Stays false until setIsResident runs, so an unset row binds as the non-resident case.
     */
    @Bindable
    protected boolean mIsResident;

    @Bindable
    protected boolean mIsRiseReceiveEnable;

    /**
     * Stays null until setPackageItem runs. The implementation reads no item fields while it is
     * null.
     */
    @Bindable
    protected AdditionalPackageItem mPackageItem;

    /**
     * Stays null until setDataManagerObject runs. It is passed on unchanged to the date formatting
     * adapter.
     */
    @Bindable
    protected DataManager mDataManagerObject;

    /**
     * The views arrive by position, so this parameter order must match the order in the
     * implementation's super call exactly.
     */
    protected PackageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbSelectNotPicked, ConstraintLayout clChild, ConstraintLayout clHeader,
        ConstraintLayout clPackInfo, TextView tvAmount, TextView tvDate, TextView tvRoomLocation,
        TextView tvSelectAll, TextView tvUnit, TextView txtCarrier,
        TextView txtLocation, TextView txtResidentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectNotPicked = cbSelectNotPicked;
        this.clChild = clChild;
        this.clHeader = clHeader;
        this.clPackInfo = clPackInfo;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvRoomLocation = tvRoomLocation;
        this.tvSelectAll = tvSelectAll;
        this.tvUnit = tvUnit;
        this.txtCarrier = txtCarrier;
        this.txtLocation = txtLocation;
        this.txtResidentName = txtResidentName;
    }

    public abstract void setItemPosition(int itemPosition);

    public int getItemPosition() {
        return mItemPosition;
    }

    public abstract void setIsResident(boolean isResident);

    public boolean getIsResident() {
        return mIsResident;
    }

    public abstract void setIsRiseReceiveEnable(boolean isRiseReceiveEnable);

    public boolean getIsRiseReceiveEnable() {
        return mIsRiseReceiveEnable;
    }

    public abstract void setPackageItem(AdditionalPackageItem packageItem);

    public AdditionalPackageItem getPackageItem() {
        return mPackageItem;
    }

    public abstract void setDataManagerObject(DataManager dataManagerObject);

    public DataManager getDataManagerObject() {
        return mDataManagerObject;
    }

    /**
     * attachToRoot behaves as in LayoutInflater: with true and a non-null root, the row is added
     * to root as it is inflated.
     */
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row's layout through inflateInternal; component may be null.
        return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the row is inflated without a parent's
        // layout params.
        return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, null, false, component);
    }

    public static PackageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackageListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from package_list_item.
        return (PackageListItemBinding)bind(component, view, R.layout.package_list_item);
    }
}
