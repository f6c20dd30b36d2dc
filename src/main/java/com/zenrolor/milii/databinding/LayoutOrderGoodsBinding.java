/*
 * Gives typed access to the views of the layout_order_goods layout, plus one bindable click
 * listener. The static inflate and bind methods hand the layout resource to ViewDataBinding, which
 * builds the concrete subclass. The protected constructor then stores each view reference once, so
 * every public view field is final. Callers set the listener through setOnClick, which the
 * subclass implements so that it also schedules a rebind, and read it back through getOnClick.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class LayoutOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView measurementHeader;

  @NonNull
  public final ImageView measurementImage;

  @NonNull
  public final CardView productImage;

  /**
   * Holds the listener last passed to setOnClick and stays null until then. It is protected so the
   * subclass can write it in setOnClick and read it when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCustomizeTip;

  @NonNull
  public final TextView tvDesignInfo;

  @NonNull
  public final TextView tvGenderHeight;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMeasurementData;

  @NonNull
  public final TextView tvStoreHeader;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields it
   * tracks. Each view argument is stored in the field of the same name.
   */
  protected LayoutOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView measurementHeader, ImageView measurementImage,
      CardView productImage, TextView tvCancelOrder, TextView tvCustomizeTip,
      TextView tvDesignInfo, TextView tvGenderHeight, TextView tvGoodsDesc, TextView tvGoodsTitle,
      TextView tvMeasurementData, TextView tvStoreHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.measurementHeader = measurementHeader;
    this.measurementImage = measurementImage;
    this.productImage = productImage;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCustomizeTip = tvCustomizeTip;
    this.tvDesignInfo = tvDesignInfo;
    this.tvGenderHeight = tvGenderHeight;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMeasurementData = tvMeasurementData;
    this.tvStoreHeader = tvStoreHeader;
  }

  /**
   * Abstract so the implementation can both store the listener and mark its bindings dirty;
   * assigning mOnClick alone would not update any view.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component before delegating, so this overload and the
    // four-argument one produce the same binding when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return ViewDataBinding.<LayoutOrderGoodsBinding>inflateInternal(inflater, R.layout.layout_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutOrderGoodsBinding>inflateInternal(inflater, R.layout.layout_order_goods, null, false, component);
  }

  public static LayoutOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one; the cast relies on that view
    // having been inflated from layout_order_goods.
    return (LayoutOrderGoodsBinding)bind(component, view, R.layout.layout_order_goods);
  }
}
