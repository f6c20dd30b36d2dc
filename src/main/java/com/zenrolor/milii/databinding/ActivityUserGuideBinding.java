/*
 * Exposes the user guide layout's custom ToolBarView, tab strip and ViewPager2 as typed fields,
 * together with a bindable click listener. Static factories inflate R.layout.activity_user_guide
 * or wrap an existing view of it. The listener is held in mOnClick and read back by getOnClick;
 * setOnClick is abstract. Every inflate path reaches ViewDataBinding.inflateInternal and every
 * bind path reaches ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ui.view.ToolBarView;

public abstract class ActivityUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Custom toolbar view from the app's own view package; it is slot 1 in the concrete binding.
   */
  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable backing field for onClick, exposed through getOnClick.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Parameter order is tabLayout, toolbar, viewPager, which corresponds to slots 2, 1 and 3 in the
   * bindings array.
   */
  protected ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ToolBarView toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides what setting the listener does; its version only
   * stores it.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, null, false, component);
  }

  /**
   * Wraps an already inflated activity_user_guide view using the default component.
   */
  public static ActivityUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserGuideBinding)bind(component, view, R.layout.activity_user_guide);
  }
}
