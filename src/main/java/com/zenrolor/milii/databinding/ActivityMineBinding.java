/*
 * Abstract typed binding for the activity_mine layout. It exposes a toolbar, an avatar image, a
 * level text, a user content row, five order-status text views and an address-list entry, plus a
 * bindable click listener. A subclass implements setOnClick and supplies the views through the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_mine; those without a component argument use DataBindingUtil's default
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ui.view.ToolBarView;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressList;

  /**
   * A ShapeableImageView from the Material components library.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvAwaitingShippment;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvPendingPayment;

  @NonNull
  public final TextView tvPendingShippment;

  @NonNull
  public final LinearLayout userContent;

  /**
   * Holds the listener last passed to setOnClick; it is null until one is set.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Parameters are in alphabetical name order (addressList through userContent), not the order
   * views appear in the layout.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressList, ShapeableImageView avatar, TextView levelTextView, ToolBarView toolbar,
      TextView tvAllOrder, TextView tvAwaitingShippment, TextView tvCompleted,
      TextView tvPendingPayment, TextView tvPendingShippment, LinearLayout userContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.avatar = avatar;
    this.levelTextView = levelTextView;
    this.toolbar = toolbar;
    this.tvAllOrder = tvAllOrder;
    this.tvAwaitingShippment = tvAwaitingShippment;
    this.tvCompleted = tvCompleted;
    this.tvPendingPayment = tvPendingPayment;
    this.tvPendingShippment = tvPendingShippment;
    this.userContent = userContent;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_mine instead of creating a new one.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
