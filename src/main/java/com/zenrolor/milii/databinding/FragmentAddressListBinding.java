/*
 * Exposes the address list fragment's add-address button, pull-to-refresh container, list and an
 * included error-tip layout as typed fields. Static factories inflate
 * R.layout.fragment_address_list or wrap an existing view of it. The included layout comes as its
 * own ListErrorTipBinding rather than a plain view, so its children are reached through that
 * nested binding. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.ui.view.pulltorefresh.MyPullToRefreshView;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressButton;

  /**
   * Custom pull-to-refresh container from the app's view package; this binding only holds the
   * reference.
   */
  @NonNull
  public final MyPullToRefreshView ptrRefresh;

  /**
   * Nested binding for the included error-tip layout; its views are fields of that binding, not of
   * this one.
   */
  @NonNull
  public final ListErrorTipBinding rlErrorTip;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Takes the included layout as a binding object, unlike the three plain views.
   */
  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressButton, MyPullToRefreshView ptrRefresh, ListErrorTipBinding rlErrorTip,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.ptrRefresh = ptrRefresh;
    this.rlErrorTip = rlErrorTip;
    this.rvList = rvList;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; the returned binding's
   * getRoot() is the inflated view.
   */
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  public static FragmentAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route that casts the result of ViewDataBinding.bind for this layout with the given
   * component.
   */
  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
