/*
 * Binds one poll answer row. setPollOptionData stores the option, sets dirty bit 0x1 and requests
 * a rebind; executeBindings then turns the option into the choice of button, its checked and
 * enabled state, the answer text and the percentage display. invalidateAll sets bit 0x4 for a full
 * redraw, and executeBindings acts when either bit in the mask 0x5 is set. A radio button and a
 * checkbox both receive the answer text, and the option's multiple flag decides which one is
 * visible. setClickListener only stores the listener and raises no dirty bit.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemPollAnwerBindingImpl extends ItemPollAnwerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clAnswer is found by id and takes slot 5; slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.clAnswer, 5);
    }

    public ItemPollAnwerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPollAnwerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // clAnswer was found by id and carries no binding tag, so it is not cleared here.
        this.cbAnswer.setTag(null);
        this.mainLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rbAnswer.setTag(null);
        this.tvPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the 0x5 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 51 selects the poll option and id 8 the click listener; any other id returns false.
        if (51 == variableId) {
            setPollOptionData((com.garlero.riseliving.models.resident.common.community.polls.PollOptionData) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPollOptionData(@Nullable com.garlero.riseliving.models.resident.common.community.polls.PollOptionData PollOptionData) {
        this.mPollOptionData = PollOptionData;
        synchronized(this) {
            // ORing keeps a pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the field: it sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind, so a new listener alone starts no bind pass.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter called during the update
            // marks a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pollOptionDataOptionEnable = false;
        java.lang.Integer pollOptionDataPercentage = null;
        boolean pollOptionDataOptionEnableLongUnboxpollOptionDataOptionEnable = false;
        com.garlero.riseliving.models.resident.common.community.polls.PollOptionData pollOptionData = mPollOptionData;
        java.lang.String pollOptionDataPercentageValue = null;
        boolean pollOptionDataIsSelectedPollOptionDataSelected = false;
        java.lang.String pollOptionDataAnswer = null;
        boolean pollOptionDataMultiple = false;
        int pollOptionDataOptionEnableviewGONEViewVISIBLE = 0;
        int pollOptionDataPercentageJavaLangObjectNullPollOptionDataPercentage = 0;
        int pollOptionDataMultipleviewGONEViewVISIBLE = 0;
        int pollOptionDataMultipleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null option every flag stays false and every string null: the radio
                // button shows, both buttons are disabled, progress is 0, and tvPercentage is
                // visible with no text.
                if (pollOptionData != null) {
                    // read pollOptionData.optionEnable
                    pollOptionDataOptionEnable = pollOptionData.isOptionEnable();
                    // read pollOptionData.percentage
                    pollOptionDataPercentage = pollOptionData.getPercentage();
                    // read pollOptionData.optionEnable
                    pollOptionDataOptionEnableLongUnboxpollOptionDataOptionEnable = pollOptionData.isOptionEnable();
                    // read pollOptionData.percentageValue
                    pollOptionDataPercentageValue = pollOptionData.getPercentageValue();
                    // read pollOptionData.answer
                    pollOptionDataAnswer = pollOptionData.getAnswer();
                    // read pollOptionData.multiple
                    pollOptionDataMultiple = pollOptionData.isMultiple();
                    // read pollOptionData.isSelected()
                    pollOptionDataIsSelectedPollOptionDataSelected = pollOptionData.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 to 0x100 record the chosen branches on the local copy only; nothing
                // below reads them.
                if(pollOptionDataOptionEnable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if ((dirtyFlags & 0x5L) != 0) {
                    // multiple picks the control: true shows cbAnswer and hides rbAnswer, false
                    // does the reverse, and both are set on each pass, so exactly one is visible.
                    if(pollOptionDataMultiple) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read pollOptionData.optionEnable ? View.GONE : View.VISIBLE
                pollOptionDataOptionEnableviewGONEViewVISIBLE = ((pollOptionDataOptionEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read pollOptionData.percentage != null ? pollOptionData.percentage : 0
                pollOptionDataPercentageJavaLangObjectNullPollOptionDataPercentage = ((pollOptionDataPercentage) != (null)) ? (pollOptionDataPercentage) : (0);
                // read (pollOptionData.multiple) ? (View.GONE) : (View.VISIBLE)
                pollOptionDataMultipleviewGONEViewVISIBLE = ((pollOptionDataMultiple) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (pollOptionData.multiple) ? (View.VISIBLE) : (View.GONE)
                pollOptionDataMultipleViewVISIBLEViewGONE = ((pollOptionDataMultiple) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an option with multiple true, optionEnable false, percentage 40 and isSelected
        // true shows a checked, disabled checkbox, progress 40, and a visible tvPercentage showing
        // percentageValue.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAnswer, pollOptionDataIsSelectedPollOptionDataSelected);
            // Both buttons use optionEnable as their enabled state, while tvPercentage uses its
            // inverse, so an enabled option hides the percentage.
            this.cbAnswer.setEnabled(pollOptionDataOptionEnableLongUnboxpollOptionDataOptionEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbAnswer, pollOptionDataAnswer);
            this.cbAnswer.setVisibility(pollOptionDataMultipleViewVISIBLEViewGONE);
            // A null percentage was mapped to 0 above, so unboxing for setProgress never meets a
            // null.
            this.progressBar.setProgress(pollOptionDataPercentageJavaLangObjectNullPollOptionDataPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbAnswer, pollOptionDataAnswer);
            this.rbAnswer.setEnabled(pollOptionDataOptionEnableLongUnboxpollOptionDataOptionEnable);
            this.rbAnswer.setVisibility(pollOptionDataMultipleviewGONEViewVISIBLE);
            this.tvPercentage.setVisibility(pollOptionDataOptionEnableviewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, pollOptionDataPercentageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
