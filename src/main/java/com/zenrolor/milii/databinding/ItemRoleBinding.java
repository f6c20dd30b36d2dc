/*
 * Binds the role item layout's name text and indicator image with no variables. Every factory
 * resolves through ViewDataBinding to R.layout.item_role.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ItemRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewIndicator;

  /**
   * Stores the two located views in final fields. A caller then sets the name text and shows or
   * hides the indicator directly.
   */
  protected ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      @Nullable boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_role.
   */
  @NonNull
  public static ItemRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_role.
    return (ItemRoleBinding)bind(component, view, R.layout.item_role);
  }
}
