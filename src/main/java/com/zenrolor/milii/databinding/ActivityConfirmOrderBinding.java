/*
 * Gives typed access to the activity_confirm_order layout: three nested bindings for the address,
 * goods and price sections, plus the buy button and the price text. One click listener is held as
 * a bindable property. setOnClick is left to a concrete subclass, which stores the listener and
 * schedules a rebind that applies it to the views. The inflate and bind overloads mirror each
 * other, and the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * Nested binding for the included address layout; its own views and variables are reached
   * through it.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final LayoutOrderGoodsBinding layoutGoodsInfo;

  @NonNull
  public final LayoutOrderPriceBinding layoutPriceInfo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setOnClick runs; getOnClick returns the last listener set, null included.
   */
  @Bindable
  protected OnClickListener mOnClick;

  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddressBinding layoutAddress, LayoutOrderGoodsBinding layoutGoodsInfo,
      LayoutOrderPriceBinding layoutPriceInfo, TextView tvBuy, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddress = layoutAddress;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutPriceInfo = layoutPriceInfo;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
  }

  /**
   * An implementation must store the listener and mark it dirty, so that the next executeBindings
   * pushes it to the views.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives layout parameters, and the view is attached to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
