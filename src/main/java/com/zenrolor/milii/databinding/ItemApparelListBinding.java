/*
 * Holds the views of the apparel list item: a shaped main image, a second image and three text
 * views including a price. The layout has no bound variables. Each static inflate or bind resolves
 * through ViewDataBinding to R.layout.item_apparel_list, and callers fill the views through these
 * fields.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrolor.milii.R;

public abstract class ItemApparelListBinding extends ViewDataBinding {
  @NonNull
  public final TextView gridItemText;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imageViewCoat;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView textView1;

  /**
   * The three TextView parameters share a type, so their order must match the field order. A swap
   * still compiles but misbinds the views.
   */
  protected ItemApparelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gridItemText, ShapeableImageView imageView, ImageView imageViewCoat,
      TextView priceTextView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemText = gridItemText;
    this.imageView = imageView;
    this.imageViewCoat = imageViewCoat;
    this.priceTextView = priceTextView;
    this.textView1 = textView1;
  }

  /**
   * Uses the default component. Passing a non-null root with attachToRoot false gives the item its
   * parent's layout parameters without adding it.
   */
  @NonNull
  public static ItemApparelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApparelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree the fields refer to.
    return ViewDataBinding.<ItemApparelListBinding>inflateInternal(inflater, R.layout.item_apparel_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() where needed.
   */
  @NonNull
  public static ItemApparelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApparelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApparelListBinding>inflateInternal(inflater, R.layout.item_apparel_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_apparel_list instead of creating one.
   */
  @NonNull
  public static ItemApparelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApparelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApparelListBinding)bind(component, view, R.layout.item_apparel_list);
  }
}
