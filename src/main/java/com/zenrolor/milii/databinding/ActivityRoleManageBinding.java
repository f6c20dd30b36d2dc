/*
 * Gives typed access to the role management layout's add-role row, tab strip and ViewPager2, plus
 * one bindable click listener. Static factories inflate R.layout.activity_role_manage or wrap a
 * view already inflated from it. The listener is kept in mOnClick and getOnClick returns the
 * stored value. setOnClick is abstract; its concrete form stores the listener and schedules a
 * rebind that sets it on llAddRole. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrolor.milii.R;

public abstract class ActivityRoleManageBinding extends ViewDataBinding {
  /**
   * Add-role row; the only view in this layout that receives mOnClick.
   */
  @NonNull
  public final LinearLayout llAddRole;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * ViewPager2, not the older ViewPager used by the order list binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable backing field for onClick; it stays null until setOnClick is called.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observed fields tracked; the concrete subclass passes 0.
   */
  protected ActivityRoleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddRole, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddRole = llAddRole;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route taking an explicit component; inflates under root with the given attach
   * choice.
   */
  @NonNull
  @Deprecated
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleManageBinding>inflateInternal(inflater, R.layout.activity_role_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleManageBinding>inflateInternal(inflater, R.layout.activity_role_manage, null, false, component);
  }

  /**
   * Wraps an existing activity_role_manage view with the default component.
   */
  public static ActivityRoleManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoleManageBinding)bind(component, view, R.layout.activity_role_manage);
  }
}
