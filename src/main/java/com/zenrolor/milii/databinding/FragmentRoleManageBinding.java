/*
 * Declares the view handles and the onClick variable for the role-management fragment layout, plus
 * static entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_role_manage, and both bind overloads cast
 * the result of the inherited bind for that same layout. The concrete subclass supplies setOnClick
 * and all rebind logic.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class FragmentRoleManageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRoleBinding layoutRole;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Holds the last listener passed to setOnClick. getOnClick returns it as is, and it stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected FragmentRoleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRoleBinding layoutRole, TextView tvConfirm, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRole = layoutRole;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Supplies the default DataBindingComponent. When attachToRoot is false, the root only provides
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes straight through to inflateInternal along with this layout's resource id.
    return ViewDataBinding.<FragmentRoleManageBinding>inflateInternal(inflater, R.layout.fragment_role_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the inflated view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent.
    return ViewDataBinding.<FragmentRoleManageBinding>inflateInternal(inflater, R.layout.fragment_role_manage, null, false, component);
  }

  public static FragmentRoleManageBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoleManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under fragment_role_manage. The cast narrows the
    // generic ViewDataBinding result to this type.
    return (FragmentRoleManageBinding)bind(component, view, R.layout.fragment_role_manage);
  }
}
