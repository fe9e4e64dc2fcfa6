/*
 * Builds the settings binding. A static table assigns each named settings view one of thirty-eight
 * slots, and mapBindings fills a thirty-nine-entry array whose slot 0 is the root. The private
 * constructor then casts each slot into the matching base-class field. The only variable, the
 * profile, arrives through setVariable or setProfileMaster and is kept in mProfileMaster.
 * mDirtyFlags tracks pending work under the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow this table, not field order: clVisitors gets 7, switchVisitorCall gets
     * 10, and ivChangeLanguage takes the highest slot, 38.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Unqualified R here is the imported class; the other entries name their R class in full.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.editProfileToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEditProfileLabel, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSaveSettings, 5);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clVisitors, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvVisitorsLabel, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llVisitorCall, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchVisitorCall, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llVisitorCallVideo, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchVisitorCallVideo, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llDisplayOnVisitorKiosk, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchDisplayOnVisitorKiosk, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.view_visitors, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clMessaging, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMessagingLabel, 17);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llPublicChat, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchPublicChat, 19);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llGroupChat, 20);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchGroupChat, 21);
        sViewsWithIds.put(com.garlero.riseliving.R.id.view_messaging, 22);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clProximityNotification, 23);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvProximityNotification, 24);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvBackgroundScanning, 25);
        sViewsWithIds.put(com.garlero.riseliving.R.id.switchProximityNotification, 26);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewProximityNotification, 27);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clManageLocationSettings, 28);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvManageLocationSetting, 29);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivNextManageLocationSettings, 30);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewManageLocationSettings, 31);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clManageNotificationSetting, 32);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvManageNotificationSetting, 33);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivNextManageNotificationSettings, 34);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clChangeLanguage, 35);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewManageNotificationSettings, 36);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMChangeLanguage, 37);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivChangeLanguage, 38);
    }

    /**
     * All bits are set at construction, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot in the table, leaving index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, and each index comes from the
        // table. For example, clChangeLanguage is registered at 35, so bindings[35] is passed in
        // the second position. A view whose type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            );
        // Clears the root layout's tag; setRootTag then stores this binding on the root view,
        // where DataBindingUtil.getBinding reads it back.
        this.clSettingsFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind in this binding; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted. setVariable(54, profile) stores profile and returns
        // true, while any other id leaves the binding unchanged and returns false. A non-null
        // value of another type throws ClassCastException at the cast; null passes the cast and
        // clears the profile.
        if (54 == variableId) {
            setProfileMaster((com.garlero.riseliving.models.common.UserProfileMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileMaster(@Nullable com.garlero.riseliving.models.common.UserProfileMaster ProfileMaster) {
        // Only the field changes; getProfileMaster returns it, and no view is updated by this
        // call.
        this.mProfileMaster = ProfileMaster;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from seeing a half-written long; no
            // view values are set.
            mDirtyFlags = 0;
        }
    }
}
