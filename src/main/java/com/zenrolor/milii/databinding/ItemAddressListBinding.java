/*
 * Typed handle on the address list item layout: a check box and its row, name, phone and detail
 * text, a default label and two icons. The layout has no bound variables. Every static inflate or
 * bind resolves through ViewDataBinding to R.layout.item_address_list. Nothing here fills the
 * views, so callers set their content through the public fields.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox defaultAddressCheckBox;

  @NonNull
  public final LinearLayout defaultAddressLayout;

  @NonNull
  public final TextView detailAddressTextView;

  @NonNull
  public final ImageView leftIconImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TextView tvDefaultAddress;

  /**
   * Parameters come in alphabetical field order. Several share the type TextView or ImageView, so
   * a subclass that swaps two of them still compiles but binds the wrong view.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox defaultAddressCheckBox, LinearLayout defaultAddressLayout,
      TextView detailAddressTextView, ImageView leftIconImageView, TextView nameTextView,
      TextView phoneTextView, ImageView rightArrowImageView, TextView tvDefaultAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultAddressCheckBox = defaultAddressCheckBox;
    this.defaultAddressLayout = defaultAddressLayout;
    this.detailAddressTextView = detailAddressTextView;
    this.leftIconImageView = leftIconImageView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.tvDefaultAddress = tvDefaultAddress;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the item
   * stays detached, which suits list adapters.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component pass the default one.
   */
  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item root's layout parameters from the layout file are not
   * applied by a container.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_address_list, such as a recycled item.
   */
  @NonNull
  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_address_list.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
