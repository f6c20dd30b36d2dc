/*
 * Abstract typed binding for the activity_new_address layout. It exposes six EditText fields
 * (name, phone, province, city, district, address), a default Switch, save and delete buttons, and
 * a bindable click listener. A subclass supplies the views and implements setOnClick. All static
 * inflate and bind overloads end in ViewDataBinding with R.layout.activity_new_address; the ones
 * without a component argument use DataBindingUtil's default component.
 */
package com.zenrolor.milii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText cityInput;

  /**
   * This is the platform android.widget.Switch, not a compat widget.
   */
  @NonNull
  public final Switch defaultSwitch;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final EditText districtInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText provinceInput;

  @NonNull
  public final TextView saveButton;

  /**
   * Holds the listener last passed to setOnClick; it is null until one is set.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Parameters are in alphabetical name order, from addressInput to saveButton, not in the order
   * the layout shows them.
   */
  protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressInput, EditText cityInput, Switch defaultSwitch, TextView deleteButton,
      EditText districtInput, EditText nameInput, EditText phoneInput, EditText provinceInput,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.defaultSwitch = defaultSwitch;
    this.deleteButton = deleteButton;
    this.districtInput = districtInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.provinceInput = provinceInput;
    this.saveButton = saveButton;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, null, false, component);
  }

  public static ActivityNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_new_address view instead of inflating a new one.
    return (ActivityNewAddressBinding)bind(component, view, R.layout.activity_new_address);
  }
}
