/*
 * Gives typed access to the views of comment_post_layout: the comment block container, the comment
 * EditText, and two ImageViews named for the camera and for sending. The fields are final and
 * filled from the constructor arguments, so they point at this inflated instance's views for the
 * binding's whole life. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from that layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Typed view references for comment_post_layout; each field is set once in the constructor.
 */
public abstract class CommentPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCommentBlock;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivSend;

  /**
   * Argument order must match the order in which the subclass passes mapped slots 1 to 4; ivCamera
   * and ivSend share a type, so swapping them would compile and silently exchange the two icons.
   */
  protected CommentPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCommentBlock, android.widget.EditText etComment, android.widget.ImageView ivCamera, android.widget.ImageView ivSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentBlock = clCommentBlock;
    this.etComment = etComment;
    this.ivCamera = ivCamera;
    this.ivSend = ivSend;
  }

  @NonNull
  public static CommentPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentPostLayoutBinding>inflateInternal(inflater, R.layout.comment_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<CommentPostLayoutBinding>inflateInternal(inflater, R.layout.comment_post_layout, null, false, component);
  }

  public static CommentPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of comment_post_layout.
    return (CommentPostLayoutBinding)bind(component, view, R.layout.comment_post_layout);
  }
}
