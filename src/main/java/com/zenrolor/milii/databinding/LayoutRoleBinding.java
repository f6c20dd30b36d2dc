/*
 * Gives typed access to the views of layout_role: an EditText, an ImageView, two RadioButtons and
 * a RadioGroup, a SeekBar, a Switch and a TextView, plus one bindable click listener. The static
 * inflate and bind methods give the layout resource to ViewDataBinding, which builds the concrete
 * subclass; that subclass's constructor stores each view once in a final field. setOnClick is left
 * to the subclass so that setting the listener also schedules a rebind.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class LayoutRoleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoleName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final SeekBar sbHeight;

  @NonNull
  public final Switch switchAi;

  @NonNull
  public final TextView tvHeight;

  /**
   * The listener last passed to setOnClick; it is null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to the base class as the number of observed fields, and each view
   * argument is stored in the field of the same name.
   */
  protected LayoutRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoleName, ImageView ivDelete, RadioButton rbFemale, RadioButton rbMale,
      RadioGroup rgGender, SeekBar sbHeight, Switch switchAi, TextView tvHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoleName = etRoleName;
    this.ivDelete = ivDelete;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.sbHeight = sbHeight;
    this.switchAi = switchAi;
    this.tvHeight = tvHeight;
  }

  /**
   * Abstract so the implementation can mark its bindings dirty as well as store the listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component before delegating, so both overloads produce the same binding
    // when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutRoleBinding>inflateInternal(inflater, R.layout.layout_role, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutRoleBinding>inflateInternal(inflater, R.layout.layout_role, null, false, component);
  }

  public static LayoutRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes that view was inflated from layout_role.
    return (LayoutRoleBinding)bind(component, view, R.layout.layout_role);
  }
}
