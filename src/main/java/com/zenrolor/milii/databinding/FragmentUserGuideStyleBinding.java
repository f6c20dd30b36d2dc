/*
 * Holds typed references to the user-guide style layout's five chip groups and two text buttons,
 * plus one click-listener variable. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_user_guide_style, so the returned object always matches that
 * layout. A subclass supplies setOnClick and the pass that pushes the listener onto the views.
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

import com.google.android.material.chip.ChipGroup;
import com.zenrolor.milii.R;

public abstract class FragmentUserGuideStyleBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgFit;

  @NonNull
  public final ChipGroup cgPantLength;

  @NonNull
  public final ChipGroup cgSilhouette;

  @NonNull
  public final ChipGroup cgStyle;

  @NonNull
  public final ChipGroup cgWaistHeight;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Last listener handed to setOnClick. getOnClick reads it back, and views only receive it on the
   * next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Keeps the views the subclass located in final fields, so each field names the same view for
   * the binding's whole life.
   */
  protected FragmentUserGuideStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgFit, ChipGroup cgPantLength, ChipGroup cgSilhouette, ChipGroup cgStyle,
      ChipGroup cgWaistHeight, TextView tvDone, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgFit = cgFit;
    this.cgPantLength = cgPantLength;
    this.cgSilhouette = cgSilhouette;
    this.cgStyle = cgStyle;
    this.cgWaistHeight = cgWaistHeight;
    this.tvDone = tvDone;
    this.tvPrevious = tvPrevious;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than applying it at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentUserGuideStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserGuideStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      @Nullable Object component) {
    // Passing a different layout id here would make the returned fields point at the wrong views.
    return ViewDataBinding.<FragmentUserGuideStyleBinding>inflateInternal(inflater, R.layout.fragment_user_guide_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentUserGuideStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserGuideStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideStyleBinding>inflateInternal(inflater, R.layout.fragment_user_guide_style, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentUserGuideStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserGuideStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentUserGuideStyleBinding)bind(component, view, R.layout.fragment_user_guide_style);
  }
}
