/*
 * Declares the typed views of the refund-order layout, plus one bindable click listener. The views
 * are a goods image, title, description, price, phone, a reason row, a reason input and a submit
 * control. Static factories inflate R.layout.activity_refund_order or wrap an already inflated
 * view. The listener lives in mOnClick and getOnClick reads it back. setOnClick is abstract; the
 * concrete subclass stores the listener and schedules a rebind that attaches it to the reason row
 * and the submit control. Each inflate overload funnels into ViewDataBinding.inflateInternal and
 * each bind overload into ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ActivityRefundOrderBinding extends ViewDataBinding {
  /**
   * Editable reason input; the binding sets nothing on it, so its content is left to whoever holds
   * the binding.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Reason row; the concrete binding attaches mOnClick to it along with tvSubmit.
   */
  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  /**
   * Submit control; it receives the same listener as llReason, so that one listener has to tell
   * the two views apart, for example by the clicked view's id.
   */
  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Subclasses pass the nine views in alphabetical parameter order, which differs from their slot
   * order in the bindings array.
   */
  protected ActivityRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason, ImageView ivGoods, LinearLayout llReason, TextView tvGoodsDesc,
      TextView tvGoodsTitle, TextView tvPhone, TextView tvPrice, TextView tvReason,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.ivGoods = ivGoods;
    this.llReason = llReason;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the concrete binding, which stores the listener, flags it dirty and requests a
   * rebind.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only lends layout params.
   */
  @NonNull
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundOrderBinding>inflateInternal(inflater, R.layout.activity_refund_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundOrderBinding>inflateInternal(inflater, R.layout.activity_refund_order, null, false, component);
  }

  /**
   * Wraps an existing activity_refund_order view using the default component.
   */
  public static ActivityRefundOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefundOrderBinding)bind(component, view, R.layout.activity_refund_order);
  }
}
