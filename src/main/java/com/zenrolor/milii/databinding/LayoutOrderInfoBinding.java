/*
 * Gives typed access to the views of layout_order_info, plus a bindable click listener. The static
 * inflate and bind methods give the layout resource to ViewDataBinding, which builds the concrete
 * subclass; that subclass's constructor stores each view in a final field. setOnClick is abstract
 * so the subclass can store the listener and schedule a rebind, and getOnClick returns the stored
 * listener.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class LayoutOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShipmentDate;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvShipmentDate;

  /**
   * The listener last given to setOnClick; it is null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to the base class as the number of observed fields, and the views are
   * stored exactly as passed.
   */
  protected LayoutOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShipmentDate, TextView tvCopy, TextView tvOrderDate, TextView tvOrderNumber,
      TextView tvPayDate, TextView tvShipmentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShipmentDate = llShipmentDate;
    this.tvCopy = tvCopy;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayDate = tvPayDate;
    this.tvShipmentDate = tvShipmentDate;
  }

  /**
   * Left abstract so that the implementation can mark its bindings dirty as well as store the
   * listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component before delegating, so both three- and four-argument calls
    // behave the same without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutOrderInfoBinding>inflateInternal(inflater, R.layout.layout_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutOrderInfoBinding>inflateInternal(inflater, R.layout.layout_order_info, null, false, component);
  }

  public static LayoutOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes that view was inflated from layout_order_info.
    return (LayoutOrderInfoBinding)bind(component, view, R.layout.layout_order_info);
  }
}
