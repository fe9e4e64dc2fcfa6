/*
 * Concrete binding for the amenity details layout. It finds each view once, casts it into the
 * parent's final fields, and tracks rebinding through a dirty-flag word. Static tables tell
 * mapBindings which view id belongs to which slot of a 52-entry array, and where the nested
 * availability-block layout is included. The layout has no binding variables of its own, so
 * invalidating, checking for pending work and executing bindings mostly forward to the nested
 * binding. That binding is registered as observed field 0, and its changes set flag 0x1.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

public class FragmentAmenityDetailsBindingImpl extends FragmentAmenityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the slot count for this layout and must equal the size passed to mapBindings
        // below. The views fill slots 0 through 51.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The include sits inside the view in slot 1 (clAvailabilityBlock). Its binding, inflated
        // from layout_availability_block, is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_availability_block"}
            , new int[] {2}
            , new int[] {R.layout.layout_availability_block});
        // Maps each view id to its array slot and covers slots 3 to 51. Slots 0 and 1 are not
        // listed here, and the constructor clears the tags of those two views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.constraintLayout4, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.ivAmenityProfile, 9);
        sViewsWithIds.put(R.id.flCarouselImage, 10);
        sViewsWithIds.put(R.id.viewBg, 11);
        sViewsWithIds.put(R.id.tvReservationTitle, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.tvDescription, 14);
        sViewsWithIds.put(R.id.tvReadMore, 15);
        sViewsWithIds.put(R.id.descriptionDivider, 16);
        sViewsWithIds.put(R.id.ivInfoIcon, 17);
        sViewsWithIds.put(R.id.tvDetailTitle, 18);
        sViewsWithIds.put(R.id.rvRangePrice, 19);
        sViewsWithIds.put(R.id.clHourlyRate, 20);
        sViewsWithIds.put(R.id.tvHourlyRateLabel, 21);
        sViewsWithIds.put(R.id.tvHourlyRate, 22);
        sViewsWithIds.put(R.id.clPrice, 23);
        sViewsWithIds.put(R.id.tvPriceLabel, 24);
        sViewsWithIds.put(R.id.tvPrice, 25);
        sViewsWithIds.put(R.id.clAdditional, 26);
        sViewsWithIds.put(R.id.tvSurchargeLabel, 27);
        sViewsWithIds.put(R.id.tvSurcharge, 28);
        sViewsWithIds.put(R.id.clMinimumTime, 29);
        sViewsWithIds.put(R.id.tvMinTimeLabel, 30);
        sViewsWithIds.put(R.id.tvMinTime, 31);
        sViewsWithIds.put(R.id.clMaximumTime, 32);
        sViewsWithIds.put(R.id.tvMaxTimeLabel, 33);
        sViewsWithIds.put(R.id.tvMaxTime, 34);
        sViewsWithIds.put(R.id.clMaxCapacity, 35);
        sViewsWithIds.put(R.id.textView2, 36);
        sViewsWithIds.put(R.id.tvMaxCapacity, 37);
        sViewsWithIds.put(R.id.clCheckOut, 38);
        sViewsWithIds.put(R.id.textView3, 39);
        sViewsWithIds.put(R.id.tvCheckOut, 40);
        sViewsWithIds.put(R.id.clCheckIn, 41);
        sViewsWithIds.put(R.id.textView5, 42);
        sViewsWithIds.put(R.id.tvCheckIn, 43);
        sViewsWithIds.put(R.id.clPerDayRate, 44);
        sViewsWithIds.put(R.id.tvPerDayRate, 45);
        sViewsWithIds.put(R.id.divider, 46);
        sViewsWithIds.put(R.id.tvCustomLayoutTitle, 47);
        sViewsWithIds.put(R.id.rvCustomLayout, 48);
        sViewsWithIds.put(R.id.layoutDivider, 49);
        sViewsWithIds.put(R.id.btnBookNow, 50);
        sViewsWithIds.put(R.id.pbContentLoading, 51);
    }

    public FragmentAmenityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled slot array, which
        // the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentAmenityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case in
        // onFieldChange. Each cast reads a slot fixed by the tables above. For example,
        // R.id.btnBookNow maps to 50, so bindings[50] becomes btnBookNow, and bindings[0] becomes
        // rootView.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[46]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[49]
            , (com.garlero.riseliving.databinding.LayoutAvailabilityBlockBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the two views that were found without an id entry, now that their
        // slots are filled.
        this.clAvailabilityBlock.setTag(null);
        // Registers the nested binding so that its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.llAvailablilityBlocks);
        this.rootView.setTag(null);
        // Stores this binding on the root view, so a later bind call for the same view can return
        // it.
        setRootTag(root);
        // Runs last, so the first binding pass is scheduled only after every field and the nested
        // binding are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only flag 1 (0x2) is set and the all-ones
                // initial value is dropped.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the nested views are refreshed in the same pass.
        llAvailablilityBlocks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock the other flag writers use, then checks
        // the nested binding. Pending work in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llAvailablilityBlocks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Any variableId is reported as set, but nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the nested binding, so both bindings use one owner.
        llAvailablilityBlocks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding registered in the constructor. Any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlAvailablilityBlocks((com.garlero.riseliving.databinding.LayoutAvailabilityBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAvailablilityBlocks(com.garlero.riseliving.databinding.LayoutAvailabilityBlockBinding LlAvailablilityBlocks, int fieldId) {
        switch (fieldId) {
            // Only a change reported for BR._all marks flag 0 (0x1) and returns true. Every other
            // field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only runs the nested binding's pending
        // work.
        executeBindingsOn(llAvailablilityBlocks);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAvailablilityBlocks
        flag 1 (0x2L): null
    flag mapping end*/
}
