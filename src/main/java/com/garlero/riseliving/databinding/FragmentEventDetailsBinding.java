/*
 * Abstract view holder for the event-details layout, with a bindable click listener. It exposes as
 * final fields the views for the event's image, title, date, location, repeat, description, RSVP,
 * attending guests, attachments, occurrences, comments and bottom action. A concrete subclass
 * supplies the views through the constructor and implements setClickListener, while
 * getClickListener returns whatever was stored. Static inflate and bind overloads all target one
 * layout resource. The simpler ones fill in DataBindingUtil's default component and pass on to the
 * deprecated overloads, which inflate or bind and cast the result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentEventDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout bottomView;

  public final TextView btnCTA;

  /**
   * A nested binding rather than a view, so the comment-entry views are reached through that
   * binding's own fields.
   */
  public final CommentPostLayoutBinding commentLayout;

  public final ConstraintLayout constraintLayout;

  /**
   * A FragmentContainerView, so its content is a fragment added at runtime rather than views bound
   * here.
   */
  public final FragmentContainerView fcViewComment;

  public final FrameLayout flCarouselImage;

  public final ImageView ivAddEventToCalendar;

  public final ImageView ivEventProfile;

  public final ImageView ivOptionMenu;

  public final ConstraintLayout mainLayout;

  public final NestedScrollView nestedScroll;

  public final ProgressBar pbActionLoader;

  public final ProgressBar pbLoader;

  public final RecyclerView rvAttachment;

  public final RelativeLayout rvAttachmentView;

  public final RecyclerView rvEventOccurrence;

  public final Toolbar toolbar;

  public final View toolbarShadow;

  public final TextView tvActivity;

  public final TextView tvEventDate;

  /**
   * Typed as the app's ExpandCollapseTextView, so callers get that class's methods without a cast.
   */
  public final ExpandCollapseTextView tvEventDescription;

  public final TextView tvEventLocation;

  public final TextView tvEventRSVP;

  public final TextView tvEventRepeat;

  public final TextView tvEventTitle;

  public final TextView tvGuestAttending;

  public final TextView tvNewComment;

  public final TextView tvSelectDate;

  public final View viewBg;

  /**
   * Marked Bindable so changes can be announced to the binding; it stays null until
   * setClickListener stores a value.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A subclass passes the views positionally, so this parameter order and the subclass's argument
   * order must change together.
   */
  protected FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, TextView btnCTA, CommentPostLayoutBinding commentLayout,
      ConstraintLayout constraintLayout, FragmentContainerView fcViewComment,
      FrameLayout flCarouselImage, ImageView ivAddEventToCalendar, ImageView ivEventProfile,
      ImageView ivOptionMenu, ConstraintLayout mainLayout, NestedScrollView nestedScroll,
      ProgressBar pbActionLoader, ProgressBar pbLoader, RecyclerView rvAttachment,
      RelativeLayout rvAttachmentView, RecyclerView rvEventOccurrence, Toolbar toolbar,
      View toolbarShadow, TextView tvActivity, TextView tvEventDate,
      ExpandCollapseTextView tvEventDescription, TextView tvEventLocation, TextView tvEventRSVP,
      TextView tvEventRepeat, TextView tvEventTitle, TextView tvGuestAttending,
      TextView tvNewComment, TextView tvSelectDate, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnCTA = btnCTA;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.flCarouselImage = flCarouselImage;
    this.ivAddEventToCalendar = ivAddEventToCalendar;
    this.ivEventProfile = ivEventProfile;
    this.ivOptionMenu = ivOptionMenu;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.pbActionLoader = pbActionLoader;
    this.pbLoader = pbLoader;
    this.rvAttachment = rvAttachment;
    this.rvAttachmentView = rvAttachmentView;
    this.rvEventOccurrence = rvEventOccurrence;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvActivity = tvActivity;
    this.tvEventDate = tvEventDate;
    this.tvEventDescription = tvEventDescription;
    this.tvEventLocation = tvEventLocation;
    this.tvEventRSVP = tvEventRSVP;
    this.tvEventRepeat = tvEventRepeat;
    this.tvEventTitle = tvEventTitle;
    this.tvGuestAttending = tvGuestAttending;
    this.tvNewComment = tvNewComment;
    this.tvSelectDate = tvSelectDate;
    this.viewBg = viewBg;
  }

  /**
   * Left to the concrete subclass; this class only declares the field it reads back.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the stored listener as is, or null if none has been set.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  public static FragmentEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  public static FragmentEventDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEventDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base class's bind and casts the result.
   */
  @Deprecated
  public static FragmentEventDetailsBinding bind(View view, Object component) {
    return (FragmentEventDetailsBinding)bind(component, view, R.layout.fragment_event_details);
  }
}
