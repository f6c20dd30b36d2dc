/*
 * Concrete address item binding with no variables or expressions. It looks up the eight named
 * views plus the CardView root and hands them to the base class. The dirty mask only ever holds
 * the invalidate bit, and executeBindings just clears it. A rebind therefore changes no view.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class ItemAddressListBindingImpl extends ItemAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is stored at its slot in the array mapBindings returns; slot 0 is the root card.
        sViewsWithIds.put(R.id.leftIconImageView, 1);
        sViewsWithIds.put(R.id.nameTextView, 2);
        sViewsWithIds.put(R.id.phoneTextView, 3);
        sViewsWithIds.put(R.id.detailAddressTextView, 4);
        sViewsWithIds.put(R.id.defaultAddressLayout, 5);
        sViewsWithIds.put(R.id.defaultAddressCheckBox, 6);
        sViewsWithIds.put(R.id.tv_default_address, 7);
        sViewsWithIds.put(R.id.rightArrowImageView, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The value -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ItemAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, for example bindings[6] as the check
        // box and bindings[8] as the right arrow.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag on the root card after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports any variable id as set, yet stores nothing.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
            default: 
                return false;
            }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole pass. It makes hasPendingBindings false without
            // touching any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
