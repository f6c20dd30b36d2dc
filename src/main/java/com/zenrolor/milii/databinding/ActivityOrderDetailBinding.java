/*
 * Abstract typed binding for the activity_order_detail layout. It exposes four included
 * sub-layouts as their own binding objects (goods, header, info, price), a content LinearLayout,
 * two TextViews and a bindable click listener. A subclass wires the included bindings and
 * implements setOnClick. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_order_detail; those without a component argument use DataBindingUtil's default
 * component.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout rather than a view; its root view sits inside this
   * layout.
   */
  @NonNull
  public final LayoutOrderGoodsBinding layoutGoodsInfo;

  @NonNull
  public final LayoutOrderHeaderBinding layoutOrderHeader;

  @NonNull
  public final LayoutOrderInfoBinding layoutOrderInfo;

  @NonNull
  public final LayoutOrderPriceBinding layoutPriceInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvContactSupport;

  /**
   * Holds the listener last passed to setOnClick; it is null until one is set.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Parameters are in alphabetical name order, from layoutGoodsInfo to tvContactSupport, not in
   * layout order.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOrderGoodsBinding layoutGoodsInfo, LayoutOrderHeaderBinding layoutOrderHeader,
      LayoutOrderInfoBinding layoutOrderInfo, LayoutOrderPriceBinding layoutPriceInfo,
      LinearLayout llContent, TextView tvBlack, TextView tvContactSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutOrderHeader = layoutOrderHeader;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutPriceInfo = layoutPriceInfo;
    this.llContent = llContent;
    this.tvBlack = tvBlack;
    this.tvContactSupport = tvContactSupport;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_order_detail view instead of inflating a new one.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
