/*
 * Binds the edit-profile screen's four text fields to a DataManager. setManager or invalidateAll
 * sets dirty bits and asks for a rebind; executeBindings later reads those bits, pulls name, email
 * and phone from the manager and pushes them into the fields. The same pass decides from the
 * manager's integrated-property and default-unit answers whether the fields can be edited.
 * mDirtyFlags is the shared state, guarded by synchronizing on this: writers only set bits, and
 * executeBindings takes and clears them in one step. The remaining views are only located and
 * handed to the base class.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import com.garlero.nodeliving.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 5 to 20 come from here, while the root
     * and the four text fields take slots 0 to 4 without an entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.editProfileToolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEditProfileLabel, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSaveProfile, 9);
        sViewsWithIds.put(co.rallaro.sdk.R.id.divider, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.cardEditProfilePicture, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivEditProfilePicture, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivClickPicture, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.progressBarEditProfilePicture, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvFirstNameLabel, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvLastNameLabel, 16);
        sViewsWithIds.put(R.id.tvEmailLabel, 17);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvPhoneNumberLabel, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvChangePassword, 19);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivChangePassword, 20);
    }

    /**
     * Finds all 21 views under root in one pass and hands the resulting array to the private
     * constructor.
     */
    public FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects; the argument order follows the base
     * constructor, not the slot numbers, so any reordering must change both together.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the root and the four text fields once they have been mapped.
        this.clEditProfileFragment.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the fields get their enabled state and text even before
        // any manager is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, which nothing else sets; executeBindings tests with the
     * mask 0x3, so this alone refreshes every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setManager or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 40 is accepted and routed to setManager; any other id stores nothing and
     * returns false. An object of the wrong type for id 40 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the manager before setting bit 0x1, so a bind that sees the bit also sees the new
     * value; it then notifies listeners of id 40 and schedules a rebind. A null manager is
     * accepted; the next bind leaves all four fields enabled with null text.
     */
    @Override
    public void setManager(com.garlero.riseliving.ui.util.data.DataManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the base class was given a count of 0), so there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a setManager that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below works on the same manager even if
        // setManager runs meanwhile.
        com.garlero.riseliving.ui.util.data.DataManager manager = mManager;
        java.lang.String managerFirstName = null;
        java.lang.String managerLastName = null;
        java.lang.String managerUserPhone = null;
        java.lang.String managerUserEmail = null;
        java.lang.Boolean managerIsUserIntegratedProperty = null;
        boolean userIntegratedProperty = false;
        boolean notDefaultUnit = false;
        boolean fieldsLocked = false;
        boolean fieldsEnabled = false;

        // 0x3 covers both the manager bit and the invalidateAll bit, so either one refreshes all
        // text and enabled states.
        if ((dirtyFlags & 0x3L) != 0) {

                if (manager != null) {
                    managerFirstName = manager.getFirstName();
                    managerLastName = manager.getLastName();
                    managerUserPhone = manager.getUserPhone();
                    managerIsUserIntegratedProperty = manager.isUserIntegratedProperty();
                    managerUserEmail = manager.getUserEmail();
                }
                // safeUnbox turns a null Boolean, including the null-manager case, into false.
                userIntegratedProperty = androidx.databinding.ViewDataBinding.safeUnbox(managerIsUserIntegratedProperty);
            // Records the branch taken: 0x8 when the property is integrated, otherwise 0x4; only
            // 0x8 is read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userIntegratedProperty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // isDefaultUnit is queried only for integrated properties; a null manager or a null answer
        // unboxes to false, which makes notDefaultUnit true.
        if ((dirtyFlags & 0x8L) != 0) {
                notDefaultUnit = !androidx.databinding.ViewDataBinding.safeUnbox(manager != null ? manager.isDefaultUnit() : null);
        }
        // Example: integrated true with isDefaultUnit false gives fieldsLocked true and all four
        // fields disabled; integrated true on the default unit, or integrated false, leaves them
        // enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            // fields are locked for an integrated property unless it is the default unit
            fieldsLocked = userIntegratedProperty ? notDefaultUnit : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (fieldsLocked) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            fieldsEnabled = !fieldsLocked;
        }
        // Each field gets its enabled state and its text in the same pass, and all four share a
        // single enabled value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etEmail.setEnabled(fieldsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, managerUserEmail);
            this.etFirstName.setEnabled(fieldsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, managerFirstName);
            this.etLastName.setEnabled(fieldsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, managerLastName);
            this.etPhoneNumber.setEnabled(fieldsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, managerUserPhone);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
