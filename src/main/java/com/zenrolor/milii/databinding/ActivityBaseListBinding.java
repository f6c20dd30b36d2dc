/*
 * Gives typed access to the activity_base_list layout, exposing its FrameLayout as container.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload casts the binding found for an existing view. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ActivityBaseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A concrete subclass passes in the FrameLayout it found in the inflated tree; the field is
   * final, so it stays fixed for the life of the binding.
   */
  protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached; the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, null, false, component);
  }

  public static ActivityBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_base_list.
    return (ActivityBaseListBinding)bind(component, view, R.layout.activity_base_list);
  }
}
