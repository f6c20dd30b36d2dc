/*
 * Holds typed references to the toolbar layout's back icon, background view, container, button
 * text and title. Creation always ends in ViewDataBinding with R.layout.toolbar_content. The
 * inflate overloads without a component pass DataBindingUtil's default component on to their
 * siblings, which call inflateInternal. bind does the same for a view of that layout that was
 * already inflated. Being abstract, it is constructed only by a subclass, which passes the five
 * views to the protected constructor.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View ivBg, RelativeLayout layoutToolbar, TextView tvButton, TextView tvTitle) {
    // The parent records the component, root and local field count before the five view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.layoutToolbar = layoutToolbar;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarContentBinding>inflateInternal(inflater, R.layout.toolbar_content, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached toolbar that the caller must add to a
    // parent.
    return ViewDataBinding.<ToolbarContentBinding>inflateInternal(inflater, R.layout.toolbar_content, null, false, component);
  }

  public static ToolbarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding machinery pick the binding for this view; the result
    // is cast to this type.
    return (ToolbarContentBinding)bind(component, view, R.layout.toolbar_content);
  }
}
