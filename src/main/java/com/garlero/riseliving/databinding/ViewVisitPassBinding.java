package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.VisitInfo;

/**
 * Abstract Base Layout Bindings for extended ConstraintLayout {@link R.layout.view_visit_pass}.
 *
 * @see ViewVisitPassBindingImpl
 */
public abstract class ViewVisitPassBinding extends ViewDataBinding {
  // Bindable Vars
  @Bindable protected VisitInfo mVisit;
  // Views
  @NonNull public final ConstraintLayout clVisitPassInfo;
  /**
   * Like the root, these three views are non-null because the layout gives each of them an id.
   */
  @NonNull public final TextView tvPassDate;
  @NonNull public final TextView tvPassTime;
  @NonNull public final TextView tvPassType;

  /**
   * Constructor of Abstract Base Layout Binding.
   *
   * @param bindingComponent The data binding components included in this module.
   * @param view The root view of the layout.
   * @param localFieldCount The expected number of fields that should be registered.
   * @param clVisitPassInfo The root view as ConstraintLayout with Id <b>clVisitPassInfo</b>.
   * @param tvPassDate A View as TextView with Id <b>tvPassDate</b>.
   * @param tvPassTime A View as TextView with Id <b>tvPassTime</b>.
   * @param tvPassType A View as TextView with Id <b>tvPassType</b>.
   */
	protected ViewVisitPassBinding(Object bindingComponent, View view, int localFieldCount,
		ConstraintLayout clVisitPassInfo, 
		TextView tvPassDate, 
		TextView tvPassTime, 
		TextView tvPassType) {
		// localFieldCount is the number of observable fields this layout watches; the subclass
		// passes 0, so no field listeners are registered.
		super(bindingComponent, view, localFieldCount);
		this.clVisitPassInfo = clVisitPassInfo;
		this.tvPassDate = tvPassDate;
		this.tvPassTime = tvPassTime;
		this.tvPassType = tvPassType;
	}

	//--------------------------------------------------------------------------
  // Public Methods
  //--------------------------------------------------------------------------

  /**
   * This method is used to set Visit Instance
   *
   * @param visit an instance of VisitInfo
   */
	public abstract void setVisit(@Nullable VisitInfo visit);

	/**
	 * Instance of VisitInfo to use it accordingly in view.
	 *
	 * @return an instance of VisitInfo model class
	 */
	@Nullable
	public VisitInfo getVisit() {
    // Null until setVisit is called, and it may still be null afterwards since setVisit accepts
    // null.
    return mVisit;
	}
  //--------------------------------------------------------------------------
  // Inflation Methods
  //--------------------------------------------------------------------------
  /**
	 * This method is used to get inflate view from layout using LayoutInflater.
	 *
	 * @param inflater The LayoutInflater used to inflate the View in this layout.
	 * @param root The parent view.
	 * @param attachToRoot {@code true} to attach the created view to the {@code root},
	 * {@code false} otherwise.
	 * @return Return newly created instance of this ViewVisitPassBinding.
	 */
	@NonNull
	public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the application-wide default binding component, so custom adapters from a component
		// passed elsewhere are not applied.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method is used to get inflate view from layout using LayoutInflater.
	 *
	 * @param inflater The LayoutInflater used to inflate the View in this layout.
	 * @return Return newly created instance of this ViewVisitPassBinding.
	 */
	@NonNull
	public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method is used to get inflate view from layout using LayoutInflater.
	 *
	 * @param inflater The LayoutInflater used to inflate the View in this layout.
	 * @param root The parent view.
	 * @param attachToRoot {@code true} to attach the created view to the {@code root},
	 * {@code false} otherwise.
	 * @param bindingComponent The data binding components included in this module.
	 * @return Return newly created instance of this ViewVisitPassBinding.
	 */
	@NonNull
	@Deprecated
	public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast holds only while R.layout.view_visit_pass maps to this binding class.
		return ((ViewVisitPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_visit_pass, root, attachToRoot, bindingComponent));
	}
	/**
	 * This method is used to get inflate view from layout using LayoutInflater.
	 *
	 * @param inflater The LayoutInflater used to inflate the View in this layout.
	 * @param bindingComponent The data binding components included in this module.
	 * @return Return newly created instance of this ViewVisitPassBinding.
	 */
	@NonNull
	@Deprecated
	public static ViewVisitPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so layout params from a parent are not
		// applied to the root.
		return ((ViewVisitPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_visit_pass, null, false, bindingComponent));
	}

  /**
   * This method is used to bind view with layout
   *
   * @param view The root view of the layout.
   * @return Return the ViewVisitPassBinding mapped onto the View passed in.
   */
  @Nullable
  public static ViewVisitPassBinding bind(@NonNull View view) {
		// Returns null when the view is not the root of the view_visit_pass layout, so callers
		// must check.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

  /**
   * This method is used to bind view with layout
   *
   * @param view The root view of the layout.
   * @param bindingComponent The data binding components included in this module.
   * @return Return the ViewVisitPassBinding mapped onto the View passed in.
   */
  @Nullable
  @Deprecated
  public static ViewVisitPassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must be the root of view_visit_pass; the layout id is passed so the right
		// binding class is chosen.
		return ((ViewVisitPassBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_visit_pass));
	}
}
