/*
 * Binds one poll card in a news feed. setNewsFeedItem stores the item, sets dirty bit 0x2 and
 * requests a rebind; executeBindings then derives the question text, date, author line, pin
 * visibility and vote button look from it. invalidateAll sets 0x4, and both bits fall in the mask
 * 0x6 that gates every view update. The vote button's text, colour and background all follow
 * whether the user has already voted, and the pin depends on two flags read one after the other.
 * setClickListener stores the listener without raising any dirty bit.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemPollsBindingImpl extends ItemPollsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id into slots 6 to 9; slots 0 to 5 are tagged views.
        sViewsWithIds.put(R.id.clHeaderBlock, 6);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.ivAvatar, 7);
        sViewsWithIds.put(com.garlero.nodeliving.R.id.progressBarAvatar, 8);
        sViewsWithIds.put(R.id.llUserNameBlock, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because the highest index used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears binding tags on the tagged views; the four views mapped by id carry none.
        this.ivPin.setTag(null);
        // The base type has no field for the root layout, so it is kept here so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVoteNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the 0x6 mask in executeBindings includes it.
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
        // Id 8 selects the click listener and id 46 the feed item; any other id returns false.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setNewsFeedItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }
    public void setNewsFeedItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedItem) {
        this.mNewsFeedItem = NewsFeedItem;
        synchronized(this) {
            // ORing keeps a pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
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
            // Reading and clearing under the lock means a setter called mid-update schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsFeedItemQuestions = null;
        int ivPinViewVISIBLEViewGONE = 0;
        boolean newsFeedItemAlreadyVoted = false;
        android.graphics.drawable.Drawable newsFeedItemAlreadyVotedTvVoteNowAndroidDrawableBackground_disable_fill_rectTvVoteNowAndroidDrawableButton_blue_border_white_bg = null;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedItem = mNewsFeedItem;
        boolean newsFeedItemIsManagementNewsFeed = false;
        java.lang.String newsFeedItemCreatedDateInSleek = null;
        com.garlero.riseliving.models.common.UsersId newsFeedItemAuthor = null;
        java.lang.String newsFeedItemAuthorUserDisplayName = null;
        java.lang.String newsFeedItemAuthorUserDisplayNameTvUserNameAndroidStringCommunity_poll_fromTvUserNameAndroidResourcesStringFormat = null;
        int newsFeedItemAlreadyVotedTvVoteNowTextLightGreyTvVoteNowDarkSkyBlue = 0;
        java.lang.String newsFeedItemAlreadyVotedTvVoteNowAndroidResourcesGetStringRCommonThanks_for_votingTvVoteNowAndroidResourcesGetStringRCommunityPoll_votenow = null;
        boolean newsFeedItemManagementUpdates = false;
        boolean newsFeedItemIsManagementNewsFeedNewsFeedItemManagementUpdates = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the voted and management flags false and the strings null, so
                // the card shows the vote-now look, an empty name in the from-string and no pin;
                // the date is formatted with the root view's context.
                if (newsFeedItem != null) {
                    // read newsFeedItem.isAlreadyVoted()
                    newsFeedItemAlreadyVoted = newsFeedItem.isAlreadyVoted();
                    // read newsFeedItem.questions
                    newsFeedItemQuestions = newsFeedItem.getQuestions();
                    // read newsFeedItem.isManagementNewsFeed
                    newsFeedItemIsManagementNewsFeed = newsFeedItem.isManagementNewsFeed();
                    // read newsFeedItem.getCreatedDateInSleek(getRoot().getContext())
                    newsFeedItemCreatedDateInSleek = newsFeedItem.getCreatedDateInSleek(getRoot().getContext());
                    // read newsFeedItem.author
                    newsFeedItemAuthor = newsFeedItem.getAuthor();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x8 to 0x400 mark branch choices on the local copy; of these, only 0x100 is
                // read again below.
                if(newsFeedItemAlreadyVoted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x100 is set only for a management feed item, and it gates the later read of
                    // isManagementUpdates.
                    if(newsFeedItemIsManagementNewsFeed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read newsFeedItem.isAlreadyVoted() ? R.color.textLightGrey : R.color.dark_sky_blue
                newsFeedItemAlreadyVotedTvVoteNowTextLightGreyTvVoteNowDarkSkyBlue = ((newsFeedItemAlreadyVoted) ? (getColorFromResource(tvVoteNow, R.color.textLightGrey)) : (getColorFromResource(tvVoteNow, R.color.dark_sky_blue)));
                // read newsFeedItem.isAlreadyVoted() ? AppCompatResources.getDrawable(tvVoteNow.context, R.drawable.background_disable_fill_rect) : AppCompatResources.getDrawable(tvVoteNow.context, R.drawable.button_blue_border_white_bg)
                newsFeedItemAlreadyVotedTvVoteNowAndroidDrawableBackground_disable_fill_rectTvVoteNowAndroidDrawableButton_blue_border_white_bg = ((newsFeedItemAlreadyVoted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoteNow.getContext(), R.drawable.background_disable_fill_rect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoteNow.getContext(), R.drawable.button_blue_border_white_bg)));
                // read newsFeedItem.isAlreadyVoted() ? tvVoteNow.resources.getString(R.string.common_thanks_for_voting) : tvVoteNow.resources.getString(R.string.community_poll_votenow)
                newsFeedItemAlreadyVotedTvVoteNowAndroidResourcesGetStringRCommonThanks_for_votingTvVoteNowAndroidResourcesGetStringRCommunityPoll_votenow = tvVoteNow.getResources().getString((newsFeedItemAlreadyVoted) ? (R.string.common_thanks_for_voting) : (R.string.community_poll_votenow));
                // read newsFeedItem.author != null ? newsFeedItem.author.userDisplayName : null
                newsFeedItemAuthorUserDisplayName = ((newsFeedItemAuthor) != (null)) ? (newsFeedItemAuthor.getUserDisplayName()) : (null);
                // read tvUserName.resources.getString(R.string.community_poll_from, author display name or "")
                newsFeedItemAuthorUserDisplayNameTvUserNameAndroidStringCommunity_poll_fromTvUserNameAndroidResourcesStringFormat = tvUserName.getResources().getString(R.string.community_poll_from, ((newsFeedItemAuthorUserDisplayName) != (null)) ? (newsFeedItemAuthorUserDisplayName) : (""));
        }
        // Runs only when 0x100 was set above, meaning a management item; otherwise
        // newsFeedItemManagementUpdates stays false.
        if((dirtyFlags & 0x100L) != 0) {
            if (newsFeedItem != null) {
                // read newsFeedItem.isManagementUpdates()
                newsFeedItemManagementUpdates = newsFeedItem.isManagementUpdates();
            }
            // read !newsFeedItem.isManagementUpdates()
            newsFeedItemIsManagementNewsFeedNewsFeedItemManagementUpdates = !newsFeedItemManagementUpdates;
        }
        // Example: management feed true and updates false give true, bit 0x1000 and a visible pin;
        // management feed false forces false even though the 0x100 block was skipped, giving GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // the pin is shown only for management news feed items that are not management updates
            if(!newsFeedItemIsManagementNewsFeed) {
                    newsFeedItemIsManagementNewsFeedNewsFeedItemManagementUpdates = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x1000 and 0x800 are branch markers on the local copy only.
                if(newsFeedItemIsManagementNewsFeedNewsFeedItemManagementUpdates) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            ivPinViewVISIBLEViewGONE = ((newsFeedItemIsManagementNewsFeedNewsFeedItemManagementUpdates) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an already-voted item gets the thanks-for-voting string, textLightGrey text and
        // the disable-fill background; any other item gets the vote-now string, dark_sky_blue text
        // and the blue-border background.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivPin.setVisibility(ivPinViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsFeedItemCreatedDateInSleek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsFeedItemQuestions);
            // The author line is community_poll_from formatted with the display name, or with an
            // empty string when the author or its name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, newsFeedItemAuthorUserDisplayNameTvUserNameAndroidStringCommunity_poll_fromTvUserNameAndroidResourcesStringFormat);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVoteNow, newsFeedItemAlreadyVotedTvVoteNowAndroidDrawableBackground_disable_fill_rectTvVoteNowAndroidDrawableButton_blue_border_white_bg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteNow, newsFeedItemAlreadyVotedTvVoteNowAndroidResourcesGetStringRCommonThanks_for_votingTvVoteNowAndroidResourcesGetStringRCommunityPoll_votenow);
            this.tvVoteNow.setTextColor(newsFeedItemAlreadyVotedTvVoteNowTextLightGreyTvVoteNowDarkSkyBlue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
