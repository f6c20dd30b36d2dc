/*
 * Concrete binding for the activity_new_address layout. mapBindings fills a 10-slot array: the two
 * buttons are found by binding tag and the seven form controls by view id. The constructor then
 * forces a full refresh. The click listener set through setVariable or setOnClick marks a dirty
 * bit, and executeBindings installs it on the delete and save buttons only.
 */
package com.zenrolor.milii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven form controls have no binding tag and fill slots 3–9 by id; deleteButton and
        // saveButton come from tags in slots 1 and 2.
        sViewsWithIds.put(R.id.name_input, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
        sViewsWithIds.put(R.id.province_input, 5);
        sViewsWithIds.put(R.id.city_input, 6);
        sViewsWithIds.put(R.id.district_input, 7);
        sViewsWithIds.put(R.id.address_input, 8);
        sViewsWithIds.put(R.id.default_switch, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, two tagged buttons at 1–2 and seven id-found controls at 3–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order. For example, addressInput is
        // slot 8 and saveButton is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tagged buttons and the root have tags to clear; the inputs and the switch
        // were found by id.
        this.deleteButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false and leave state unchanged.
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // ORed in so that a pending full-refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both buttons get the
        // current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // No binding touches the inputs or the switch; their values live only in the views
            // themselves.
            this.deleteButton.setOnClickListener(onClick);
            this.saveButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
