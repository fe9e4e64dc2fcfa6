/*
 * Holds typed references to the widgets of fragment_resident_home: a cover area with image and
 * video views, two horizontal lists, two fragment containers, a swipe-refresh container and
 * several titles and links. It declares no bindable variables, so once the static inflate or bind
 * methods return it works as a plain view holder. The constructor only stores the views the
 * concrete subclass has located, and no binding logic lives here.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class FragmentResidentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCoverLayout;

    @NonNull
    public final ConstraintLayout clDiscoverLinks;

    @NonNull
    public final ConstraintLayout clRecentFeedBlock;

    @NonNull
    public final ConstraintLayout clUpcomingEvent;

    @NonNull
    public final FragmentContainerView fcvDiscoverLinks;

    @NonNull
    public final FragmentContainerView fcvUpcomingEvents;

    /**
     * A bare View placeholder in the recent feed block rather than a list or text widget.
     */
    @NonNull
    public final View feedPlaceHolder;

    @NonNull
    public final ImageView ivCoverLogo;

    @NonNull
    public final ImageView ivCoverMedia;

    /**
     * Typed as the app's InnerHorizontalRecyclerView, as is rvRecentFeed, so horizontal list code
     * can use it without a cast.
     */
    @NonNull
    public final InnerHorizontalRecyclerView rvQuickActions;

    @NonNull
    public final InnerHorizontalRecyclerView rvRecentFeed;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout srlRefreshLayout;

    @NonNull
    public final TextView tvDiscoverLinks;

    @NonNull
    public final TextView tvRecentUpdate;

    @NonNull
    public final TextView tvSeeAllEvents;

    @NonNull
    public final TextView tvSeeAllFeeds;

    @NonNull
    public final TextView tvUpcomingEvents;

    /**
     * The cover has both an ImageView and this VideoView, so callers choose which one to show for
     * a given cover.
     */
    @NonNull
    public final VideoView vvCoverMedia;

    /**
     * Stores each located view once in a final field. The local field count is passed straight to
     * ViewDataBinding, and no variables are tracked here.
     */
    protected FragmentResidentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout clCoverLayout, ConstraintLayout clDiscoverLinks,
                                          ConstraintLayout clRecentFeedBlock, ConstraintLayout clUpcomingEvent,
                                          FragmentContainerView fcvDiscoverLinks, FragmentContainerView fcvUpcomingEvents,
                                          View feedPlaceHolder, ImageView ivCoverLogo, ImageView ivCoverMedia,
                                          InnerHorizontalRecyclerView rvQuickActions, InnerHorizontalRecyclerView rvRecentFeed,
                                          ObservableScrollView scrollView, SwipeRefreshLayout srlRefreshLayout,
                                          TextView tvDiscoverLinks, TextView tvRecentUpdate, TextView tvSeeAllEvents,
                                          TextView tvSeeAllFeeds, TextView tvUpcomingEvents, VideoView vvCoverMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoverLayout = clCoverLayout;
        this.clDiscoverLinks = clDiscoverLinks;
        this.clRecentFeedBlock = clRecentFeedBlock;
        this.clUpcomingEvent = clUpcomingEvent;
        this.fcvDiscoverLinks = fcvDiscoverLinks;
        this.fcvUpcomingEvents = fcvUpcomingEvents;
        this.feedPlaceHolder = feedPlaceHolder;
        this.ivCoverLogo = ivCoverLogo;
        this.ivCoverMedia = ivCoverMedia;
        this.rvQuickActions = rvQuickActions;
        this.rvRecentFeed = rvRecentFeed;
        this.scrollView = scrollView;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvDiscoverLinks = tvDiscoverLinks;
        this.tvRecentUpdate = tvRecentUpdate;
        this.tvSeeAllEvents = tvSeeAllEvents;
        this.tvSeeAllFeeds = tvSeeAllFeeds;
        this.tvUpcomingEvents = tvUpcomingEvents;
        this.vvCoverMedia = vvCoverMedia;
    }

    /**
     * Inflates fragment_resident_home with the default binding component. With attachToRoot true
     * the new root is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component. The cast holds because inflateInternal returns the
     * binding class registered for this layout, which extends this type.
     */
    @NonNull
    @Deprecated
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentResidentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resident_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no container layout parameters until it is added to
     * one.
     */
    @NonNull
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentResidentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resident_home, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from fragment_resident_home instead of inflating a new
     * one, using the default component.
     */
    public static FragmentResidentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form behind the overload above; the layout id lets the library create the
     * matching binding class.
     */
    @Deprecated
    public static FragmentResidentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResidentHomeBinding) bind(component, view, R.layout.fragment_resident_home);
    }
}
