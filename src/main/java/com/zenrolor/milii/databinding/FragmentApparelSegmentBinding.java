/*
 * Declares the typed handle for the apparel-segment layout. It exposes a tab strip, a search text
 * view and a view pager, plus a bindable click listener. Static inflate and bind methods create or
 * find the concrete binding for R.layout.fragment_apparel_segment, and the overloads without a
 * component use DataBindingUtil's default component. Subclasses fill the views through the
 * protected constructor and implement setOnClick; getOnClick returns the stored mOnClick.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrolor.milii.R;

public abstract class FragmentApparelSegmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views already located by the subclass. The local field count is passed through to
   * ViewDataBinding.
   */
  protected FragmentApparelSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView tvSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * The implementation below stores the listener, marks it dirty and schedules a rebind that
   * applies it to tvSearch.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentApparelSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApparelSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentApparelSegmentBinding>inflateInternal(inflater, R.layout.fragment_apparel_segment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApparelSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApparelSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<FragmentApparelSegmentBinding>inflateInternal(inflater, R.layout.fragment_apparel_segment, null, false, component);
  }

  public static FragmentApparelSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApparelSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view should be the root of
    // fragment_apparel_segment.
    return (FragmentApparelSegmentBinding)bind(component, view, R.layout.fragment_apparel_segment);
  }
}
