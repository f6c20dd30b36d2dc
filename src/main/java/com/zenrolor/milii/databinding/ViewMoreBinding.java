/*
 * Holds typed references to the load-more footer's container, progress bar and tip text. Every
 * inflate path reaches inflateInternal with R.layout.view_more: the overloads without a component
 * first pass DataBindingUtil's default component to their siblings. bind wraps a view of that
 * layout that was already inflated. Being abstract, it is created only by a subclass, which passes
 * the three views to the protected constructor.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMoreRoot;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvMoreTip;

  protected ViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMoreRoot, ProgressBar progressbar, TextView tvMoreTip) {
    // The parent stores the component, root and local field count before the three views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMoreRoot = llMoreRoot;
    this.progressbar = progressbar;
    this.tvMoreTip = tvMoreTip;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root and attachToRoot flags follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, R.layout.view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached footer that the caller adds itself.
    return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, R.layout.view_more, null, false, component);
  }

  public static ViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery build the matching binding, which is cast back to
    // this type.
    return (ViewMoreBinding)bind(component, view, R.layout.view_more);
  }
}
