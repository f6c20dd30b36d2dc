/*
 * Typed access to the address block layout: a clickable-looking row container, name, phone and
 * address text, and a right arrow. The block has no bound variables. Static inflate and bind calls
 * all resolve through ViewDataBinding to R.layout.layout_address, and callers fill the text and
 * attach any listeners through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class LayoutAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The three TextView parameters must arrive in field order; a swap compiles but puts, say, the
   * phone into tvName.
   */
  protected LayoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, LinearLayout llAddress, TextView tvAddress, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default component. attachToRoot decides whether the block is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressBinding>inflateInternal(inflater, R.layout.layout_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressBinding>inflateInternal(inflater, R.layout.layout_address, null, false, component);
  }

  /**
   * Useful when this block is already part of an inflated screen and only needs a typed wrapper.
   */
  @NonNull
  public static LayoutAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_address.
    return (LayoutAddressBinding)bind(component, view, R.layout.layout_address);
  }
}
