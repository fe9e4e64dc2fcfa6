/*
 * Pushes a poll's data and a click listener into the poll detail screen's views. The constructor
 * looks up the views once, hands them to the parent's fields and marks everything stale. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views those bits affect.
 * Bit 0x1 stands for the listener, 0x2 for the poll data and 0x4 for a full refresh, so every read
 * or write of the flag word stays inside a synchronized block on this object.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Concrete binding for the poll detail layout; it owns the dirty-flag word, while the view fields
 * and the mClickListener and mPollDetailData variables are inherited from
 * FragmentPollDetailBinding.
 */
public class FragmentPollDetailBindingImpl extends FragmentPollDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id are each mapped to a slot in the bindings array. Slots 0 to 6 are not
        // in this table, so mapBindings resolves them another way, and slot 0 becomes the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.clMainLayout, 7);
        sViewsWithIds.put(R.id.clToolbar, 8);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.nestedScroll, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.clPollHeader, 11);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 12);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 13);
        sViewsWithIds.put(R.id.tvPollQuestion, 14);
        sViewsWithIds.put(R.id.rvAnswer, 15);
        sViewsWithIds.put(R.id.pbLoader, 16);
    }
    /**
     * The root layout is kept only here, since the parent constructor takes no parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPollDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16. A new view
        // needs this count and the table raised together, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPollDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the exact order of the parent constructor's parameters. Several
        // share a type (four ConstraintLayouts, two ImageViews, two ProgressBars, three
        // TextViews), so a wrong index would still compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views this class writes to; setRootTag then tags the root with
        // this binding so it can be found from the view.
        this.btnSubmit.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvSelectMultiple.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills every view even
        // if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone passes all three masks tested in executeBindings
            // (0x7, 0x6 and 0x5), so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry by variable id: 8 goes to the click-listener setter and 50 to the
        // poll-data setter. Any other id changes nothing and returns false. The casts are
        // unchecked, so a value of the wrong type for a known id throws ClassCastException.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setPollDetailData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only the flag update is locked; the field is read back as a local when the next binding
        // pass runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 passes masks 0x7 and 0x5, so the submit button's click wiring and the back
            // and share listeners are redone. It fails 0x6, so texts and styles stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPollDetailData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem PollDetailData) {
        this.mPollDetailData = PollDetailData;
        synchronized(this) {
            // Bit 0x2 passes masks 0x7 and 0x6, so the texts, visibility, button style and submit
            // click state are recomputed. It fails 0x5, which leaves the back and share listeners
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so there is never an observed change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the shared word in one locked step means a setter that runs during
        // this pass sets a fresh bit and causes a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works on one consistent pair even if a
        // setter replaces them partway through.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem pollDetailData = mPollDetailData;
        java.lang.String pollDetailDataCreatedDateInSleek = null;
        int tvSelectMultipleVisibility = 0;
        boolean submitEnabled = false;
        int submitTextColor = 0;
        android.graphics.drawable.Drawable submitBackground = null;
        java.lang.String userNameText = null;
        java.lang.String submitText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Boolean pollDetailDataIsMultiple = null;
                com.garlero.riseliving.models.common.UsersId pollDetailDataAuthor = null;
                // A null poll leaves isMultiple, the date and the author null. safeUnbox turns the
                // null Boolean into false, so the multiple-choice label becomes GONE and the date
                // text is cleared.
                if (pollDetailData != null) {
                    pollDetailDataIsMultiple = pollDetailData.isMultiple();
                    pollDetailDataCreatedDateInSleek = pollDetailData.getCreatedDateInSleek(getRoot().getContext());
                    pollDetailDataAuthor = pollDetailData.getAuthor();
                }
                boolean isMultiple = androidx.databinding.ViewDataBinding.safeUnbox(pollDetailDataIsMultiple);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isMultiple) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                java.lang.String pollDetailDataAuthorUserDisplayName = null;
                if (pollDetailDataAuthor != null) {
                    pollDetailDataAuthorUserDisplayName = pollDetailDataAuthor.getUserDisplayName();
                }
                tvSelectMultipleVisibility = isMultiple ? android.view.View.VISIBLE : android.view.View.GONE;
                // The author's name fills the label's placeholder; no author leaves it empty.
                userNameText = tvUserName.getResources().getString(R.string.community_poll_from, pollDetailDataAuthorUserDisplayName != null ? pollDetailDataAuthorUserDisplayName : "");
            }
            // Read under the wider 0x7 mask because submitEnabled also feeds the click wiring,
            // which must run when only the listener changed. For example, dirtyFlags 0x1 skips the
            // block above but still reaches this point. A null poll or null statistics unboxes to
            // false, which leaves submit enabled.
            java.lang.Boolean pollDetailDataStatistics = null;
            if (pollDetailData != null) {
                pollDetailDataStatistics = pollDetailData.getStatistics();
            }
            // submitting stays possible only while no statistics are shown
            submitEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(pollDetailDataStatistics);
            if ((dirtyFlags & 0x6L) != 0) {
                if (submitEnabled) {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (submitEnabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Background, text colour and label all follow submitEnabled. Enabled gives the
                // blue curve, white text and common_submit. Disabled gives the disabled fill,
                // light grey text and common_thanks_for_voting.
                submitBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmit.getContext(),
                        submitEnabled ? R.drawable.background_blue_curve : R.drawable.background_disable_fill_rect);
                submitTextColor = getColorFromResource(btnSubmit, submitEnabled ? R.color.white : R.color.textLightGrey);
                submitText = btnSubmit.getResources().getString(submitEnabled ? R.string.common_submit : R.string.common_thanks_for_voting);
            }
        }
        // With only 0x1 set, these locals keep their defaults (null texts and a visibility of 0),
        // so applying them would wipe the views; this mask prevents that.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, submitBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, submitText);
            this.btnSubmit.setTextColor(submitTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, pollDetailDataCreatedDateInSleek);
            this.tvSelectMultiple.setVisibility(tvSelectMultipleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the listener and makes the button clickable only while submitEnabled is true,
            // so a poll with statistics keeps its listener but takes no taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSubmit, clickListener, submitEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both icons share the one listener from setClickListener; a null listener leaves them
            // with no click handling.
            this.ivBack.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
