/*
 * Binds the designer header layout's avatar, design id text and store name text, and exposes one
 * click-listener variable. A subclass implements setOnClick and decides when the listener reaches
 * the views. Every static inflate or bind call resolves through ViewDataBinding to
 * R.layout.layout_designer.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrolor.milii.R;

public abstract class LayoutDesignerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvDesignId;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Holds the last listener passed to setOnClick. It stays null until one is set, and getOnClick
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Keeps the three located views in final fields; the listener is not part of construction and
   * arrives later through setOnClick.
   */
  protected LayoutDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvDesignId, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDesignId = tvDesignId;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Setting the listener to null is allowed by the annotation.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component pass the default one.
   */
  @Deprecated
  @NonNull
  public static LayoutDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDesignerBinding>inflateInternal(inflater, R.layout.layout_designer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static LayoutDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDesignerBinding>inflateInternal(inflater, R.layout.layout_designer, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_designer.
   */
  @NonNull
  public static LayoutDesignerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDesignerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_designer.
    return (LayoutDesignerBinding)bind(component, view, R.layout.layout_designer);
  }
}
