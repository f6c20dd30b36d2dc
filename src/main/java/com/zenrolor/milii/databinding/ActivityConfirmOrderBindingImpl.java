/*
 * Concrete binding for the confirm-order screen that wires one click listener into the address
 * block, the goods binding and the buy button. The constructor maps the view tree into a slot
 * array, adopts the three included layouts as child bindings and requests a first bind. A long of
 * dirty bits records what has changed: setOnClick and changes reported by the children set bits,
 * and invalidateAll sets the initial-bind bit. executeBindings snapshots and clears those bits
 * under the lock, applies the listener, then runs each child's pending bindings.
 */
package com.zenrolor.milii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 8 matches the slot count given to mapBindings. The includes inside slot 1 fill
        // slots 5 and 6, and the include inside slot 2 fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_goods", "layout_order_price"},
            new int[] {5, 6},
            new int[] {com.zenrolor.milii.R.layout.layout_order_goods, com.zenrolor.milii.R.layout.layout_order_price});
        sIncludes.setIncludes(2, 
            new String[] {"layout_address"},
            new int[] {4},
            new int[] {com.zenrolor.milii.R.layout.layout_address});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_price is found by its id, into slot 7; the other plain views come from slots 0
        // to 3.
        sViewsWithIds.put(R.id.tv_price, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, matching cases 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zenrolor.milii.databinding.LayoutAddressBinding) bindings[4]
            , (com.zenrolor.milii.databinding.LayoutOrderGoodsBinding) bindings[5]
            , (com.zenrolor.milii.databinding.LayoutOrderPriceBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Each child is registered as contained, so a change inside it reaches onFieldChange here.
        setContainedBinding(this.layoutAddress);
        setContainedBinding(this.layoutGoodsInfo);
        setContainedBinding(this.layoutPriceInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped into slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBuy.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the listener state is applied even before setOnClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone means bind everything, and executeBindings
                // tests 0x18, so either this bit or the onClick bit applies the listener.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their first bind also runs.
        layoutAddress.invalidateAll();
        layoutGoodsInfo.invalidateAll();
        layoutPriceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are zero.
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPriceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, onClick, is known; any other id returns false and the value is
        // dropped.
        boolean variableSet = true;
        // 1: onClick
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
            // ORs in 0x8 so that any bit already pending is kept.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        layoutAddress.setLifecycleOwner(lifecycleOwner);
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        layoutPriceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the three children; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddress((com.zenrolor.milii.databinding.LayoutAddressBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGoodsInfo((com.zenrolor.milii.databinding.LayoutOrderGoodsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPriceInfo((com.zenrolor.milii.databinding.LayoutOrderPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddress(com.zenrolor.milii.databinding.LayoutAddressBinding LayoutAddress, int fieldId) {
        // Only field id 0 of the child sets bit 0x1. These child bits only make hasPendingBindings
        // true; executeBindings does not test them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGoodsInfo(com.zenrolor.milii.databinding.LayoutOrderGoodsBinding LayoutGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPriceInfo(com.zenrolor.milii.databinding.LayoutOrderPriceBinding LayoutPriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed under the lock, so a setOnClick that arrives during binding
        // sets a fresh bit and is applied on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after the constructor the flags are 0x10, and 0x10 & 0x18 is nonzero, so the
        // listener is applied; after a child change alone they are 0x1, and 0x1 & 0x18 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            // The address block gets the listener on its root view, while the goods binding
            // receives it through its own setOnClick.
            this.layoutAddress.getRoot().setOnClickListener(onClick);
            this.layoutGoodsInfo.setOnClick(onClick);
            this.tvBuy.setOnClickListener(onClick);
        }
        // The children bind after the listener is set, whether or not this binding's own bits were
        // set.
        executeBindingsOn(layoutAddress);
        executeBindingsOn(layoutGoodsInfo);
        executeBindingsOn(layoutPriceInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddress
        flag 1 (0x2L): layoutGoodsInfo
        flag 2 (0x4L): layoutPriceInfo
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
