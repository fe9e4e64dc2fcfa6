/*
 * Gives a typed handle on fragment_custom_questions: a confirm Button, a reject Button and the
 * rvCustomQuestion RecyclerView. An instance comes from an inflate overload, which calls
 * ViewDataBinding.inflateInternal with R.layout.fragment_custom_questions, or from bind on an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Whichever subclass builds the binding supplies the three views to the constructor.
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
 * Typed view references for fragment_custom_questions; each field is set once in the constructor.
 */
public abstract class FragmentCustomQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.Button btnReject;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomQuestion;

  /**
   * btnConfirm and btnReject have the same type, so swapping these two parameters compiles yet
   * exchanges the buttons.
   */
  protected FragmentCustomQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfirm, android.widget.Button btnReject, androidx.recyclerview.widget.RecyclerView rvCustomQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.rvCustomQuestion = rvCustomQuestion;
  }

  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the tree
    // itself.
    return ViewDataBinding.<FragmentCustomQuestionsBinding>inflateInternal(inflater, R.layout.fragment_custom_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so layout params on the root element are not applied until it is added to
    // a container.
    return ViewDataBinding.<FragmentCustomQuestionsBinding>inflateInternal(inflater, R.layout.fragment_custom_questions, null, false, component);
  }

  public static FragmentCustomQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the fragment_custom_questions id and casts the result to this type.
    return (FragmentCustomQuestionsBinding)bind(component, view, R.layout.fragment_custom_questions);
  }
}
