/*
 * Declares the typed handle for the apparel-detail segment layout. It exposes the back image, tab
 * strip and view pager as public fields, and it has no bindable variables. The static inflate and
 * bind methods create or find the concrete binding for R.layout.fragment_apparel_detail_segment.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrolor.milii.R;

public abstract class FragmentApparelDetailSegmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already located by the subclass. The local field count is passed through
   * unchanged to ViewDataBinding.
   */
  protected FragmentApparelDetailSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentApparelDetailSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApparelDetailSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentApparelDetailSegmentBinding>inflateInternal(inflater, R.layout.fragment_apparel_detail_segment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApparelDetailSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApparelDetailSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<FragmentApparelDetailSegmentBinding>inflateInternal(inflater, R.layout.fragment_apparel_detail_segment, null, false, component);
  }

  public static FragmentApparelDetailSegmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApparelDetailSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view should be the root of
    // fragment_apparel_detail_segment.
    return (FragmentApparelDetailSegmentBinding)bind(component, view, R.layout.fragment_apparel_detail_segment);
  }
}
