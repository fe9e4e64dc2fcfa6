/*
 * Declares the typed binding for one news feed row, exposing sixteen views and four bindable
 * variables: the NewsFeedItem, a DataManager, a DBHelper and a click listener. Each variable has a
 * getter here and an abstract setter that a concrete subclass implements, storing the value in the
 * matching field. Views reach the constructor in a fixed order from that subclass. The static
 * inflate overloads create the row from its layout, and bind wraps an existing row view.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.ScaleImageView;
import com.garlero.riseliving.utils.views.NonScrollingTextView;

public abstract class ItemNewsfeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentLike;

  @NonNull
  public final ConstraintLayout clHeaderBlock;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ScaleImageView ivNewsFeedImage;

  @NonNull
  public final ConstraintLayout llUserNameBlock;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NonScrollingTextView tvDescription;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView tvManagementPost;

  @NonNull
  public final TextView tvNewsFeedPending;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Row data; null until setNewsFeedItem stores a value, and returned as is by getNewsFeedItem.
   */
  @Bindable
  protected NewsFeedItem mNewsFeedItem;

  /**
   * Held so the bound layout can use the DataManager; it is null until setDataManager runs.
   */
  @Bindable
  protected DataManager mDataManager;

  /**
   * Held so the bound layout can use the DBHelper; it is null until setDbHelper runs.
   */
  @Bindable
  protected DBHelper mDbHelper;

  /**
   * One listener shared by the row, returned by getClickListener; null until set, so the row has
   * no listener from this field before that.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order defines which view ends up in each field, so the subclass casts must follow
   * it.
   */
  protected ItemNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentLike, ConstraintLayout clHeaderBlock, CircularImageView ivAvatar,
      ImageView ivComment, ImageView ivLike, ScaleImageView ivNewsFeedImage,
      ConstraintLayout llUserNameBlock, ProgressBar progressBarAvatar, TextView tvCommentCount,
      TextView tvDate, NonScrollingTextView tvDescription, TextView tvLikeCount,
      ImageView tvManagementPost, TextView tvNewsFeedPending, TextView tvTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentLike = clCommentLike;
    this.clHeaderBlock = clHeaderBlock;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivNewsFeedImage = ivNewsFeedImage;
    this.llUserNameBlock = llUserNameBlock;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvManagementPost = tvManagementPost;
    this.tvNewsFeedPending = tvNewsFeedPending;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Setter contract: store the item in mNewsFeedItem and flag a rebind.
   */
  public abstract void setNewsFeedItem(@Nullable NewsFeedItem newsFeedItem);

  @Nullable
  public NewsFeedItem getNewsFeedItem() {
    return mNewsFeedItem;
  }

  /**
   * Setter contract: store the value in mDataManager so getDataManager returns it.
   */
  public abstract void setDataManager(@Nullable DataManager dataManager);

  @Nullable
  public DataManager getDataManager() {
    return mDataManager;
  }

  /**
   * Setter contract: store the value in mDbHelper so getDbHelper returns it.
   */
  public abstract void setDbHelper(@Nullable DBHelper dbHelper);

  @Nullable
  public DBHelper getDbHelper() {
    return mDbHelper;
  }

  /**
   * Setter contract: store the listener in mClickListener so getClickListener returns it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller attaches the view; root only supplies layout parameters.
    return ViewDataBinding.<ItemNewsfeedBinding>inflateInternal(inflater, R.layout.item_newsfeed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and leaves the view detached.
    return ViewDataBinding.<ItemNewsfeedBinding>inflateInternal(inflater, R.layout.item_newsfeed, null, false, component);
  }

  @NonNull
  public static ItemNewsfeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view of this layout and narrows the result to this type.
    return (ItemNewsfeedBinding)bind(component, view, R.layout.item_newsfeed);
  }
}
