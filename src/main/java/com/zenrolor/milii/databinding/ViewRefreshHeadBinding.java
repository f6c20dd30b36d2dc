/*
 * Holds a typed reference to the refresh header's loading image and provides static ways to create
 * it. The inflate overloads without a component pass DataBindingUtil's default component to their
 * siblings, which call inflateInternal with R.layout.view_refresh_head. bind wraps a view of that
 * layout that was already inflated. Being abstract, it is constructed only by a subclass, which
 * passes the image to the protected constructor.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ViewRefreshHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loading;

  protected ViewRefreshHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loading) {
    // The parent stores the component, root and local field count before the image field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attach flag follow LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRefreshHeadBinding>inflateInternal(inflater, R.layout.view_refresh_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached header that the caller must add.
    return ViewDataBinding.<ViewRefreshHeadBinding>inflateInternal(inflater, R.layout.view_refresh_head, null, false, component);
  }

  public static ViewRefreshHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefreshHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for this view; the result is cast to this type.
    return (ViewRefreshHeadBinding)bind(component, view, R.layout.view_refresh_head);
  }
}
