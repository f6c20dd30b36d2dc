/*
 * Binds the layout_order_goods views and keeps tvCancelOrder's click listener in step with the
 * onClick variable. The public constructor calls mapBindings to fill a 13-slot array from the
 * root, and the private constructor passes those slots to the base class. setOnClick and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the instance lock, and it reapplies the listener if either bit was set.
 */
package com.zenrolor.milii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class LayoutOrderGoodsBindingImpl extends LayoutOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root LinearLayout) and slot 1
     * (tvCancelOrder) are not listed here; they are found by their tags, which is why the
     * constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_customize_tip, 2);
        sViewsWithIds.put(R.id.tv_store_header, 3);
        sViewsWithIds.put(R.id.tv_design_info, 4);
        sViewsWithIds.put(R.id.product_image, 5);
        sViewsWithIds.put(R.id.iv_goods, 6);
        sViewsWithIds.put(R.id.tv_goods_title, 7);
        sViewsWithIds.put(R.id.tv_goods_desc, 8);
        sViewsWithIds.put(R.id.measurement_header, 9);
        sViewsWithIds.put(R.id.measurement_image, 10);
        sViewsWithIds.put(R.id.tv_gender_height, 11);
        sViewsWithIds.put(R.id.tv_measurement_data, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 plus the numbered slots up to 12 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has no cases. Each cast must match the view type at its slot; slot 1
        // becomes tvCancelOrder.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that were used to locate these views leaves them as ordinary views;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvCancelOrder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still passes the 0x3 test
                // in executeBindings, so a full rebind reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, and the initial all-ones value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. The cast throws
        // ClassCastException if the value is not a View.OnClickListener.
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
            // Sets bit 0x1 under the same lock that executeBindings uses, so a change made while a
            // rebind runs is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind runs; getOnClick already returns the new
        // value at that point.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so changes made after this point set fresh bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers the onClick bit and the full-invalidate bit. For example, after only
        // setOnClick, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancelOrder.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
