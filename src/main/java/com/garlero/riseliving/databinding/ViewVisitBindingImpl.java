/*
 * Binds a VisitInfo onto the visit row layout. The nine views not listed by id and the nineteen
 * views with ids are found once into a 28-slot array and handed to the base class. Each rebind
 * then copies the visit's label, pass type, dates and times into text views, and shows or hides
 * the details section by the expanded flag. setVisit and invalidateAll only record bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * object lock and writes to views only when bit 0x1 or 0x2 was set. No observable fields are
 * registered, so changes made inside a VisitInfo that is already set appear only after setVisit or
 * invalidateAll is called again.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * Layout Bindings for extended ConstraintLayout {@link R.layout.view_visit}.
 *
 * @see ViewVisitBinding
 */
public class ViewVisitBindingImpl extends ViewVisitBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array; the slots run from 9 to 27 with
     * no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 8 are not listed here; mapBindings finds the views in those slots without
        // this table, and they are the nine whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clVisitHeader, 9);
        sViewsWithIds.put(R.id.ivExpandIcon, 10);
        sViewsWithIds.put(R.id.ivCollapseIcon, 11);
        sViewsWithIds.put(R.id.clPassType, 12);
        sViewsWithIds.put(R.id.tvPassTypeLabel, 13);
        sViewsWithIds.put(R.id.clSelector, 14);
        sViewsWithIds.put(R.id.daySelector, 15);
        sViewsWithIds.put(R.id.daySelectorWeekly, 16);
        sViewsWithIds.put(R.id.clSelectDate, 17);
        sViewsWithIds.put(R.id.tvSelectDateLabel, 18);
        sViewsWithIds.put(R.id.clStartAndEndDate, 19);
        sViewsWithIds.put(R.id.tvStartDateLabel, 20);
        sViewsWithIds.put(R.id.viewStartAndEndDate, 21);
        sViewsWithIds.put(R.id.tvEndDateLabel, 22);
        sViewsWithIds.put(R.id.clStartAndEndTime, 23);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 24);
        sViewsWithIds.put(R.id.viewStartAndEndTime, 25);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 26);
        sViewsWithIds.put(R.id.tvDeleteVisit, 27);
    }

    public ViewVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one more than the highest slot 27; any slot added
        // to the table must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 0 matches onFieldChange never reacting. Each cast must match the
        // view type actually found in that slot, or construction fails with ClassCastException.
        // The argument order must follow the base constructor's parameters, so slot numbers appear
        // out of order here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.GridView) bindings[15]
            , (android.widget.GridView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            );
        // The nine views located without an id entry have their tags reset to null once mapping is
        // done, so the layout's tag values do not stay on them.
        this.clParentVisitItem.setTag(null);
        this.clVisitDetails.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvPassType.setTag(null);
        this.tvSelectDate.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvVisitLabel.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setVisit is never
        // called; with a null visit, every text is set to null and the details section is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        // The rebind is scheduled, not run here, so several calls before the next frame collapse
        // into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the only id accepted, and it is the same id setVisit passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false, so a caller can
        // tell that the variable does not belong to this layout.
        if (70 == variableId) {
            setVisit((com.garlero.riseliving.models.common.VisitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisit(@Nullable com.garlero.riseliving.models.common.VisitInfo Visit) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVisit = Visit;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the visit property changed, before the
        // rebind is requested.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setVisit arriving during this
        // pass sets a fresh bit and asks for another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitEndDate = null;
        java.lang.String visitStartDate = null;
        java.lang.String visitEndTime = null;
        java.lang.String visitPassType = null;
        int age = 0;
        java.lang.String visitSpecificDate = null;
        com.garlero.riseliving.models.common.VisitInfo visit = mVisit;
        java.lang.String visitStartTime = null;
        java.lang.Boolean isVisitExpanded = null;
        int visitVisibleGone = 0;
        java.lang.String visitLabel = null;

        // 0x3 covers both a new visit (0x1) and a full invalidation (0x2). All reads happen from
        // the local copy of mVisit, so a concurrent setVisit cannot mix two visits in one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null visit every string stays null and isVisitExpanded stays null;
                // safeUnbox then turns that null into false, so age is 1 only when expanded is
                // Boolean.TRUE.
                if (visit != null) {
                    // read visit.endTime
                    visitEndTime = visit.getEndTime();
                    // read visit.visitLabel
                    visitLabel = visit.getVisitLabel();
                    // read visit.passType
                    visitPassType = visit.getPassType();
                    // read visit.startDate
                    visitStartDate = visit.getStartDate();
                    // read visit.expanded
                    isVisitExpanded = visit.getExpanded();
                    // read visit.endDate
                    visitEndDate = visit.getEndDate();
                    // read visit.specificDate
                    visitSpecificDate = visit.getSpecificDate();
                    // read visit.startTime
                    visitStartTime = visit.getStartTime();
                }


                // read safeUnbox(visit.expanded)
                age = androidx.databinding.ViewDataBinding.safeUnbox(isVisitExpanded)?1:0;
            if((dirtyFlags & 0x3L) != 0) {
                if(age != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(visit.expanded) ? View.VISIBLE : View.GONE
                visitVisibleGone = ((age != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask as above, so views are only written when the values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: expanded true gives age 1 and View.VISIBLE; expanded false or null gives
            // age 0 and View.GONE, which removes the section from layout rather than only hiding
            // it.
            this.clVisitDetails.setVisibility(visitVisibleGone);
            // Null values from a missing visit or a missing field are passed straight to the text
            // views, which then show no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, visitEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, visitEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassType, visitPassType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDate, visitSpecificDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, visitStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, visitStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitLabel, visitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(visit.expanded) ? View.VISIBLE : View.GONE (not expanded)
        flag 3 (0x8L): safeUnbox(visit.expanded) ? View.VISIBLE : View.GONE (expanded)
    flag mapping end*/
}
