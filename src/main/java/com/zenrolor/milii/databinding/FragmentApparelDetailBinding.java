/*
 * Declares the typed handle for the apparel-detail layout. It exposes public references to a chip
 * group, the included designer binding and five text views, plus a bindable click listener. Static
 * inflate and bind methods create or look up the concrete binding for
 * R.layout.fragment_apparel_detail. The overloads without a component pass DataBindingUtil's
 * default component. Subclasses fill the view fields through the protected constructor and
 * implement setOnClick; getOnClick reads the stored value back from mOnClick.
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

public abstract class FragmentApparelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgFabric;

  /**
   * This field holds the binding of the included designer layout, not a plain view.
   */
  @NonNull
  public final LayoutDesignerBinding layoutDesigner;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvDesignDesc;

  @NonNull
  public final TextView tvFabricsDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views already located in the inflated tree by the subclass. The local field count is
   * passed through unchanged to ViewDataBinding.
   */
  protected FragmentApparelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgFabric, LayoutDesignerBinding layoutDesigner, TextView tvBuy, TextView tvCustomize,
      TextView tvDesignDesc, TextView tvFabricsDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgFabric = cgFabric;
    this.layoutDesigner = layoutDesigner;
    this.tvBuy = tvBuy;
    this.tvCustomize = tvCustomize;
    this.tvDesignDesc = tvDesignDesc;
    this.tvFabricsDesc = tvFabricsDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation below stores the listener, marks it dirty and schedules a rebind that
   * applies it to the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentApparelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApparelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentApparelDetailBinding>inflateInternal(inflater, R.layout.fragment_apparel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApparelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApparelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentApparelDetailBinding>inflateInternal(inflater, R.layout.fragment_apparel_detail, null, false, component);
  }

  public static FragmentApparelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApparelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the view should be the root of
    // fragment_apparel_detail.
    return (FragmentApparelDetailBinding)bind(component, view, R.layout.fragment_apparel_detail);
  }
}
