/*
 * Holds typed references to the error-tip layout's icon and text, and provides static ways to
 * create the binding. Each inflate overload without a component passes DataBindingUtil's default
 * component to its sibling, and those siblings hand R.layout.list_error_tip to inflateInternal.
 * bind wraps a view of that layout that already exists in the same way. Being abstract, it is
 * built only by a subclass through the protected constructor, which fills both final fields.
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

public abstract class ListErrorTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorTip;

  @NonNull
  public final TextView tvErrorTip;

  protected ListErrorTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorTip, TextView tvErrorTip) {
    // The parent stores the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorTip = ivErrorTip;
    this.tvErrorTip = tvErrorTip;
  }

  @NonNull
  public static ListErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot flags follow LayoutInflater's usual rules for layout params and
    // for adding the view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListErrorTipBinding>inflateInternal(inflater, R.layout.list_error_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ListErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListErrorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout params come from no
    // parent; the caller must add it.
    return ViewDataBinding.<ListErrorTipBinding>inflateInternal(inflater, R.layout.list_error_tip, null, false, component);
  }

  public static ListErrorTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListErrorTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding to build for this view, and the
    // result is cast back to this type.
    return (ListErrorTipBinding)bind(component, view, R.layout.list_error_tip);
  }
}
