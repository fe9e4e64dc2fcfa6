/*
 * Binds the assignment details layout to an AssignmentDetailResponse and keeps its toolbar and
 * comment-post sub-bindings in step. The constructor maps the inflated hierarchy into a 29-slot
 * array using the include and id tables, passes the slots to the parent, and then marks everything
 * dirty. Setters, and changes reported by the two sub-bindings, OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later copies and clears those bits, reads the
 * response once, writes six text views, and then runs pending work on both sub-bindings. The click
 * listener is stored but is not read during binding.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentAssignmentsDetailsBindingImpl extends FragmentAssignmentsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: index 0 is the root layout, 1 to 6 are the bound text views, 7 and 8
        // are the included layouts, and 9 to 28 are the views below that only need lookup by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Both includes sit directly under the root (slot 0); toolbar_menu goes to slot 7 and
        // comment_post_layout to slot 8, matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_menu", "comment_post_layout"},
            new int[] {7, 8},
            new int[] {R.layout.toolbar_menu,
                R.layout.comment_post_layout});
        // Maps view ids to slots so that mapBindings can fill in views that carry no binding
        // expressions; these slots must not collide with 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.ivAssignment, 11);
        sViewsWithIds.put(R.id.flCarouselImage, 12);
        sViewsWithIds.put(R.id.llInfo, 13);
        sViewsWithIds.put(R.id.clTitle, 14);
        sViewsWithIds.put(R.id.tvTitleHeading, 15);
        sViewsWithIds.put(R.id.clCategory, 16);
        sViewsWithIds.put(R.id.tvCategoryHeading, 17);
        sViewsWithIds.put(R.id.clExpirationDate, 18);
        sViewsWithIds.put(R.id.tvExpiryDateHeading, 19);
        sViewsWithIds.put(R.id.clStatus, 20);
        sViewsWithIds.put(R.id.tvStatusHeading, 21);
        sViewsWithIds.put(R.id.clAddedBy, 22);
        sViewsWithIds.put(R.id.tvAddedByHeading, 23);
        sViewsWithIds.put(R.id.rvCustomFields, 24);
        sViewsWithIds.put(R.id.tvCommentsLikes, 25);
        sViewsWithIds.put(R.id.rvPDFs, 26);
        sViewsWithIds.put(R.id.fcViewComment, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
    }

    public FragmentAssignmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields: field 0 is commentLayout and field 1
        // is toolbar, as used in onFieldChange. Each cast index must match the slot given by
        // sIncludes, sViewsWithIds or the layout's tags.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[27]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.garlero.riseliving.databinding.ToolbarMenuBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the included binding as a child, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.commentLayout);
        // Clears the binding marker tag now that the view has been mapped to its slot.
        this.mainLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvAddedBy.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDescription.setTag(null);
        this.tvExpirationDate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the views even while the response is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the flag tied to no variable; it is part of the 0x18 mask, so a full
        // invalidation rewrites every text view even if no response has been set.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        toolbar.invalidateAll();
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either sub-binding also counts, so a caller waiting on this binding sees
        // the whole screen settled.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 8 = clickListener, 3 = assignmentDetailResponse
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast fails with ClassCastException if the value is not a listener; null passes
            // through.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAssignmentDetailResponse((com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no flag is set and no rebind is requested.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    /**
     * Sets flag 0x8, fires property-change id 3 for observers and requests a rebind; the flag is
     * written under the same lock that executeBindings uses to take and clear flags.
     */
    @Override
    public void setAssignmentDetailResponse(@Nullable com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse AssignmentDetailResponse) {
        this.mAssignmentDetailResponse = AssignmentDetailResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both sub-bindings, so that anything they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is commentLayout and field 1 is toolbar; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.garlero.riseliving.databinding.ToolbarMenuBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x18 mask, so this only triggers a pass in which the
                    // sub-bindings run; the six text views are not rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.garlero.riseliving.databinding.ToolbarMenuBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is also outside the 0x18 mask, so a toolbar change leaves the text views
                    // untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assignmentDetailResponseAddedBy = null;
        java.lang.String assignmentDetailResponseCategoryName = null;
        java.lang.Boolean assignmentDetailResponseStatus = null;
        java.lang.String assignmentDetailResponseAssignmentDescription = null;
        java.lang.String assignmentDetailResponseName = null;
        java.lang.String assignmentDetailResponseExpiryDate = null;
        com.garlero.riseliving.models.common.AssignmentCategoryId assignmentDetailResponseAssignmentCategory = null;
        com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse assignmentDetailResponse = mAssignmentDetailResponse;
        boolean assignmentDetailResponseCategoryNameJavaLangObjectNull = false;

        // 0x18 combines the response flag (0x8) and the full-invalidation flag (0x10); either one
        // forces all the response reads.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null response every value stays null and the category counts as missing.
                if (assignmentDetailResponse != null) {
                    // read assignmentDetailResponse.addedBy
                    assignmentDetailResponseAddedBy = assignmentDetailResponse.getAddedBy();
                    // read assignmentDetailResponse.assignmentDescription
                    assignmentDetailResponseAssignmentDescription = assignmentDetailResponse.getAssignmentDescription();
                    // read assignmentDetailResponse.name
                    assignmentDetailResponseName = assignmentDetailResponse.getName();
                    // read assignmentDetailResponse.assignmentCategory
                    assignmentDetailResponseAssignmentCategory = assignmentDetailResponse.getAssignmentCategory();
                    // read assignmentDetailResponse.status
                    assignmentDetailResponseStatus = assignmentDetailResponse.getStatus();
                    // read assignmentDetailResponse.expiryDate
                    assignmentDetailResponseExpiryDate = assignmentDetailResponse.getExpiryDate();
                }


                // read assignmentDetailResponse.assignmentCategory != null
                assignmentDetailResponseCategoryNameJavaLangObjectNull = (assignmentDetailResponseAssignmentCategory) != (null);
            // Adds a local bit recording which category branch to take; these bits exist only in
            // this pass's copy of the flags.
            if((dirtyFlags & 0x18L) != 0) {
                if(assignmentDetailResponseCategoryNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The category name is read only when the category object exists, which the 0x40 bit
        // records.
        if ((dirtyFlags & 0x40L) != 0) {

                if (assignmentDetailResponseAssignmentCategory != null) {
                    // read assignmentDetailResponse.assignmentCategory.name
                    assignmentDetailResponseCategoryName = assignmentDetailResponseAssignmentCategory.getName();
                }
        }
        java.lang.String assignmentDetailResponseAssignmentCategoryName = null;
        // For example, a response whose category is null sets 0x20, so the category view gets ""
        // rather than null; a category named X gives X.
        if ((dirtyFlags & 0x18L) != 0) {
            if (assignmentDetailResponseCategoryNameJavaLangObjectNull) {
                assignmentDetailResponseAssignmentCategoryName = assignmentDetailResponseCategoryName;
            }
            else {
                assignmentDetailResponseAssignmentCategoryName = "";
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The views are written only when the response changed or a full invalidation is
            // pending; a change in a sub-binding alone skips them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddedBy, assignmentDetailResponseAddedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, assignmentDetailResponseAssignmentCategoryName);
            // Description and status go through custom adapters; the status is passed as a boxed
            // Boolean and may be null.
            com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view.AssignmentDetailBindingKt.bindAssignmentDescription(this.tvDescription, assignmentDetailResponseAssignmentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirationDate, assignmentDetailResponseExpiryDate);
            com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view.AssignmentDetailBindingKt.bindAssignmentStatus(this.tvStatus, assignmentDetailResponseStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, assignmentDetailResponseName);
        }
        // The sub-bindings run after the parent's views on every pass; their own dirty flags
        // decide whether they do any work.
        executeBindingsOn(toolbar);
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): assignmentDetailResponse
        flag 4 (0x10L): null
        flag 5 (0x20L): assignmentDetailResponse.assignmentCategory == null
        flag 6 (0x40L): assignmentDetailResponse.assignmentCategory != null
    flag mapping end*/
}
