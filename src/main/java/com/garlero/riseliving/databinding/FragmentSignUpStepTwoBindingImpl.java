/*
 * Connects the sign-up form's six text fields to the `AddUserAppRequest` held by a
 * `SignUpStepTwoViewModel`, in both directions. A binding pass (`executeBindings`) reads the
 * request's fields and writes them into the edit texts. On a full invalidation, the pass also
 * attaches one `InverseBindingListener` per field, and each listener copies typed text back
 * through the matching setter. Two dirty bits in `mDirtyFlags`, guarded by `synchronized(this)`,
 * decide how much of a pass runs. `setViewModel` raises one bit and `invalidateAll` the other.
 * Nothing is observed inside the request itself, so model changes reach the views only when one of
 * those two calls schedules a pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.AddUserAppRequest;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel;

/**
 * The superclass holds the public view fields. This class fills them from the slot array built by
 * `mapBindings`, and adds the text binding and dirty-flag bookkeeping.
 */
public class FragmentSignUpStepTwoBindingImpl extends FragmentSignUpStepTwoBinding  {

    /**
     * Null because the layout includes no other binding layouts, so `mapBindings` gets no include
     * data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices in the `bindings` array that the private constructor casts.
     * Only slots 7 to 43 appear here. Slot 0 (the root) and slots 1 to 6 (the six edit texts) are
     * located by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackgroundEclipse, 7);
        // Some ids in this table come from the `com.garlero.nodeliving.R` class rather than this
        // module's `R`, so both must still define them.
        sViewsWithIds.put(com.garlero.nodeliving.R.id.clContent, 8);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivBack, 9);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.clFirstName, 12);
        sViewsWithIds.put(R.id.tilFirstNameWrapper, 13);
        sViewsWithIds.put(R.id.ivFirstNameStatusIcon, 14);
        sViewsWithIds.put(R.id.tvFirstNameError, 15);
        sViewsWithIds.put(R.id.vFirstNameLine, 16);
        sViewsWithIds.put(R.id.clLastName, 17);
        sViewsWithIds.put(R.id.tilLastNameWrapper, 18);
        sViewsWithIds.put(R.id.ivLastNameStatusIcon, 19);
        sViewsWithIds.put(R.id.tvLastNameError, 20);
        sViewsWithIds.put(R.id.vLastNameLine, 21);
        sViewsWithIds.put(R.id.clPhoneNumber, 22);
        sViewsWithIds.put(R.id.tilPhoneNumberWrapper, 23);
        sViewsWithIds.put(R.id.ivPhoneNumberStatusIcon, 24);
        sViewsWithIds.put(R.id.tvPhoneNumberError, 25);
        sViewsWithIds.put(R.id.vPhoneNumberLine, 26);
        sViewsWithIds.put(R.id.clEmail, 27);
        sViewsWithIds.put(R.id.tilEmailWrapper, 28);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivEmailStatusIcon, 29);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.tvEmailError, 30);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.vEmailLine, 31);
        sViewsWithIds.put(R.id.clPassword, 32);
        sViewsWithIds.put(R.id.tilPasswordWrapper, 33);
        sViewsWithIds.put(R.id.ivPasswordStatusIcon, 34);
        sViewsWithIds.put(R.id.tvPasswordError, 35);
        sViewsWithIds.put(R.id.vPasswordLine, 36);
        sViewsWithIds.put(R.id.clConfirmPassword, 37);
        sViewsWithIds.put(R.id.tilConfirmPasswordWrapper, 38);
        sViewsWithIds.put(R.id.ivConfirmPasswordStatusIcon, 39);
        sViewsWithIds.put(R.id.tvConfirmPasswordError, 40);
        sViewsWithIds.put(R.id.vConfirmPasswordLine, 41);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progress, 42);
        sViewsWithIds.put(R.id.btnCreate, 43);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when `etConfirmPassword`'s text changes, once `executeBindings` has registered this
        // listener through `setTextWatcher`. It reads the field's current text and stores it in
        // the request's confirm-password slot.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.confirmPassword
            //         is viewModel.addUserAppRequest.setConfirmPassword((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel
            SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            AddUserAppRequest viewModelAddUserAppRequest = null;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;



            // If no view model is set yet, the typed text is dropped. The field keeps showing it
            // until a later pass overwrites it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The request is fetched again on every change, so text always goes to whatever
                // request object the view model holds at that moment.
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                // A null request also drops the text, just like a null view model.
                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    // `textString` is already a `String`, so the cast changes nothing. The raw
                    // text is stored with no trimming or validation.
                    viewModelAddUserAppRequest.setConfirmPassword(((java.lang.String) textString));
                }
            }
        }
    };
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the confirm-password listener, but reads `etEmail` and writes through
        // `setEmail`. Nothing is stored while the view model or its request is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.email
            //         is viewModel.addUserAppRequest.setEmail((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            AddUserAppRequest viewModelAddUserAppRequest = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    // Writing the model here does not mark this binding dirty, so typing never
                    // triggers a rebind.
                    viewModelAddUserAppRequest.setEmail(((java.lang.String) textString));
                }
            }
        }
    };
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the confirm-password listener, but reads `etFirstName` and writes through
        // `setFirstname`.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.firstname
            //         is viewModel.addUserAppRequest.setFirstname((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etFirstName);
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel
            SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            AddUserAppRequest viewModelAddUserAppRequest = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setFirstname(((java.lang.String) textString));
                }
            }
        }
    };
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the confirm-password listener, but reads `etLastName` and writes through
        // `setLastname`.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.lastname
            //         is viewModel.addUserAppRequest.setLastname((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etLastName);
            // viewModel
            SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            AddUserAppRequest viewModelAddUserAppRequest = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setLastname(((java.lang.String) textString));
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the confirm-password listener, but reads `etPassword` and writes through
        // `setPassword`.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.password
            //         is viewModel.addUserAppRequest.setPassword((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            AddUserAppRequest viewModelAddUserAppRequest = null;
            // viewModel
            SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setPassword(((java.lang.String) textString));
                }
            }
        }
    };
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the confirm-password listener, but reads the `PhoneNumberEditText` in
        // `etPhoneNumber` and writes through `setPhoneNo`. The stored text is whatever that view
        // reports.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.phoneNo
            //         is viewModel.addUserAppRequest.setPhoneNo((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewModel
            SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            AddUserAppRequest viewModelAddUserAppRequest = null;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setPhoneNo(((java.lang.String) textString));
                }
            }
        }
    };

    /**
     * Bit 0x1 means the view model changed, and bit 0x2 means a full invalidation. The all-ones
     * start value never reaches a pass, because the constructor's `invalidateAll` replaces it with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * `mapBindings` walks the inflated `root` and fills a 44-slot array (indices 0 to 43), using
     * the id table and the views' binding tags.
     */
    public FragmentSignUpStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order exactly, since a wrong
     * slot index gives a `ClassCastException` or binds the wrong view. The `0` means no observable
     * fields are tracked.
     */
    private FragmentSignUpStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.garlero.riseliving.utils.views.PhoneNumberEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tags that `mapBindings` used to find the edit texts, freeing the
        // views' tags for other use.
        this.etConfirmPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        // Unlike the edit texts, the root coordinator layout is given the fixed string tag
        // `BACKGROUND_IMAGE_VIEW` rather than a cleared tag.
        this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
        // Records this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass with bit 0x2 set, which is the only path that attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. Nothing is lost, because the
                // text block runs for either bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules `executeBindings` rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (69 == variableId) {
            setViewModel((com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel ViewModel) {
        // The field is written before the lock, and the dirty bit is set inside it. The next pass
        // reads `mViewModel` after taking its snapshot, so it sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0. For example, with flags at 0x1 the next pass copies all six texts
            // (0x1 & 0x3 = 0x1) but skips the watcher block (0x1 & 0x2 = 0). The watchers stay in
            // place from the first pass, and the new view model is picked up through `mViewModel`.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 69 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(69);
        // Queues the pass that pushes the new view model's values into the fields.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every id returns false. Edits made directly on
        // `AddUserAppRequest` are not shown until `setViewModel` or `invalidateAll` is called
        // again.
        switch (localFieldId) {
            default:
                return false;
        }


    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A `setViewModel` arriving during this
            // pass sets a fresh bit and is handled in the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.addUserAppRequest.email
        java.lang.String ViewModelAddUserAppRequestEmail = null;
        // viewModel.addUserAppRequest.lastname
        java.lang.String ViewModelAddUserAppRequestLastname = null;
        // viewModel.addUserAppRequest.password
        java.lang.String ViewModelAddUserAppRequestPassword = null;
        // viewModel.addUserAppRequest.firstname
        java.lang.String ViewModelAddUserAppRequestFirstname = null;
        // viewModel.addUserAppRequest.phoneNo
        java.lang.String ViewModelAddUserAppRequestPhoneNo = null;
        // viewModel
        com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.addUserAppRequest
        com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
        // viewModel.addUserAppRequest != null
        boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
        // viewModel.addUserAppRequest.confirmPassword
        java.lang.String viewModelAddUserAppRequestConfirmPassword = null;

        // Either bit causes the model to be read. After `invalidateAll` the flags are 0x2, and 0x2
        // & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the view model is null, every string below stays null, and the pass then sets the
            // fields to null text, clearing them.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Called on every pass this block runs, so the current request object is always
                // the one read.
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                // A null request clears the fields in the same way a null view model does.
                if (viewModelAddUserAppRequestJavaLangObjectNull) {


                    // All six getters are read before any view is touched, so the fields are
                    // filled from one consistent read of the request.
                    ViewModelAddUserAppRequestEmail = viewModelAddUserAppRequest.getEmail();
                    ViewModelAddUserAppRequestLastname = viewModelAddUserAppRequest.getLastname();
                    ViewModelAddUserAppRequestPassword = viewModelAddUserAppRequest.getPassword();
                    ViewModelAddUserAppRequestFirstname = viewModelAddUserAppRequest.getFirstname();
                    ViewModelAddUserAppRequestPhoneNo = viewModelAddUserAppRequest.getPhoneNo();

                    viewModelAddUserAppRequestConfirmPassword = viewModelAddUserAppRequest.getConfirmPassword();
                }
            }
        }
        // Repeats the mask, so the views are written only when the values above were actually
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // `TextViewBindingAdapter.setText` returns early when the content is unchanged.
            // Echoing text that came from typing therefore does not reset the cursor or refire the
            // watcher needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelAddUserAppRequestConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, ViewModelAddUserAppRequestEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, ViewModelAddUserAppRequestFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, ViewModelAddUserAppRequestLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, ViewModelAddUserAppRequestPassword);
            // The phone value is passed as a plain string, so any formatting is left to the
            // `PhoneNumberEditText` view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, ViewModelAddUserAppRequestPhoneNo);
        }
        // Only a full invalidation (bit 0x2) attaches the watchers. In practice this is the
        // constructor's `invalidateAll` or a later explicit call, never `setViewModel` alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, during and after callbacks are null, so the only work on each text
            // change is the inverse listener's `onChange`. The adapter swaps out a watcher it
            // installed earlier, so repeated full passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Attached last, but order among the six calls does not matter, because each one
            // touches only its own field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
