/*
 * Gives typed access to the activity_guide layout: a ViewPager, the next and skip text views, and
 * one bindable click listener held in mOnClick. setOnClick is abstract, so a concrete subclass
 * decides how the listener reaches the views; getOnClick returns the last listener set, or null.
 * The inflate overloads end in inflateInternal with the activity_guide layout, and the bind
 * overloads cast the binding for an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrolor.milii.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager vpGuide;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * A concrete subclass passes in the views it found in the inflated tree; all three fields are
   * final.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext, TextView tvSkip, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.vpGuide = vpGuide;
  }

  /**
   * An implementation must store the listener and schedule a rebind so that the views receive it.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the view is attached to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
