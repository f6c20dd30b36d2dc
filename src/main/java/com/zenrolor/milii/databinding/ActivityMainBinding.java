/*
 * Abstract typed binding for the activity_main layout. It exposes final references to a
 * FrameLayout container, two LinearLayouts and six TextViews, plus a bindable click listener whose
 * setter a subclass implements. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_main. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llGl;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChangeClothes;

  @NonNull
  public final TextView tvDecorate;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUser;

  /**
   * Holds the listener last passed to setOnClick; it is null until one is set.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Parameters come in alphabetical name order, not layout order, so a subclass must match views
   * to them by name. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout llGl, LinearLayout main, TextView tvBuy,
      TextView tvChangeClothes, TextView tvDecorate, TextView tvFullScreen, TextView tvRole,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llGl = llGl;
    this.main = main;
    this.tvBuy = tvBuy;
    this.tvChangeClothes = tvChangeClothes;
    this.tvDecorate = tvDecorate;
    this.tvFullScreen = tvFullScreen;
    this.tvRole = tvRole;
    this.tvUser = tvUser;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root view gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The concrete binding
    // object is returned cast to this abstract type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
