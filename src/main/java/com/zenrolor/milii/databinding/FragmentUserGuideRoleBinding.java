/*
 * Declares the view handles and the onClick variable for the user-guide role layout: an included
 * role layout and a next TextView. It also provides static entry points that inflate or bind that
 * layout. Every inflate overload ends in inflateInternal with R.layout.fragment_user_guide_role,
 * and both bind overloads cast the inherited bind result. The concrete subclass supplies
 * setOnClick and the rebind logic.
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

public abstract class FragmentUserGuideRoleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRoleBinding layoutRole;

  @NonNull
  public final TextView tvNext;

  /**
   * The last listener given to setOnClick, returned as is by getOnClick. It is null until one is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected FragmentUserGuideRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRoleBinding layoutRole, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRole = layoutRole;
    this.tvNext = tvNext;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Supplies the default DataBindingComponent. When attachToRoot is false, the root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentUserGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component and this layout's resource id to inflateInternal.
    return ViewDataBinding.<FragmentUserGuideRoleBinding>inflateInternal(inflater, R.layout.fragment_user_guide_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGuideRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned without a parent.
    return ViewDataBinding.<FragmentUserGuideRoleBinding>inflateInternal(inflater, R.layout.fragment_user_guide_role, null, false, component);
  }

  public static FragmentUserGuideRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGuideRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view's binding under fragment_user_guide_role and narrows it to this type.
    return (FragmentUserGuideRoleBinding)bind(component, view, R.layout.fragment_user_guide_role);
  }
}
