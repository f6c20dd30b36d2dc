/*
 * Gives typed access to the views of layout_order_header, including the nested binding of the
 * included address layout, plus one bindable click listener. The static inflate and bind methods
 * give the layout resource to ViewDataBinding, which builds the concrete subclass; that subclass's
 * constructor fills the final view fields once. setOnClick is left to the subclass so that setting
 * the listener also schedules a rebind, and getOnClick reads the stored value.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class LayoutOrderHeaderBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view. The subclass registers it as a contained binding and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * The listener last given to setOnClick; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to the base class as the number of observed fields, and each argument is
   * stored in the field of the same name.
   */
  protected LayoutOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddressBinding layoutAddress, LinearLayout llLogistics, ImageView rightArrowImageView,
      TextView tvLogisticsStatus, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddress = layoutAddress;
    this.llLogistics = llLogistics;
    this.rightArrowImageView = rightArrowImageView;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvStatus = tvStatus;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one produce matching
    // bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutOrderHeaderBinding>inflateInternal(inflater, R.layout.layout_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<LayoutOrderHeaderBinding>inflateInternal(inflater, R.layout.layout_order_header, null, false, component);
  }

  public static LayoutOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes that view was inflated from layout_order_header.
    return (LayoutOrderHeaderBinding)bind(component, view, R.layout.layout_order_header);
  }
}
