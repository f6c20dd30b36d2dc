/*
 * Holds the ten views of the order list item: a photo, a root row, and text views for title,
 * description, date, status, count, price and two more labels. The layout has no bound variables.
 * All static inflate and bind calls resolve through ViewDataBinding to R.layout.item_order_list.
 * Callers populate each row through these fields.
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

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * The named row container inside the item; it is kept apart from getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhite;

  /**
   * Eight TextView parameters of the same type follow the alphabetical field order. A subclass
   * passing them out of order still compiles but binds the wrong text.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LinearLayout llRoot, TextView tvBlack, TextView tvCount, TextView tvDate,
      TextView tvDesc, TextView tvPrice, TextView tvStatus, TextView tvTitle, TextView tvWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llRoot = llRoot;
    this.tvBlack = tvBlack;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWhite = tvWhite;
  }

  /**
   * With root set and attachToRoot false, root supplies layout parameters while the item stays
   * detached, as a list adapter needs.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component pass the default one.
   */
  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * Wraps an already inflated order row, for example when reusing a view.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_order_list.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
