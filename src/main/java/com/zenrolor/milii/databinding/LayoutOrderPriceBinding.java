/*
 * Gives typed access to the two text views of layout_order_price. The layout has no bindable
 * variables, so there is no setter or listener. The static inflate and bind methods pass the
 * layout resource to ViewDataBinding, which builds the concrete subclass. The constructor stores
 * both views once in final fields, and callers write to those views directly.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class LayoutOrderPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount is handed to the base class as the number of observed fields, and both views
   * are stored as passed.
   */
  protected LayoutOrderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one produce matching
    // bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutOrderPriceBinding>inflateInternal(inflater, R.layout.layout_order_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutOrderPriceBinding>inflateInternal(inflater, R.layout.layout_order_price, null, false, component);
  }

  public static LayoutOrderPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes that view was inflated from layout_order_price.
    return (LayoutOrderPriceBinding)bind(component, view, R.layout.layout_order_price);
  }
}
