/*
 * Concrete binding for the order detail screen, built around four child bindings for included
 * layouts. The children are watched as local fields 0–3, and a change reported by any of them sets
 * that child's dirty bit through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to all four children. executeBindings also
 * hands the click listener to the contact-support view and to the header and info children before
 * running each child's pending bindings.
 */
package com.zenrolor.milii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. setIncludes(1, ...) places the four includes inside the view in slot
        // 1 (llContent) and assigns them slots 3–6, in the order header, goods, price, info, each
        // with its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_header", "layout_order_goods", "layout_order_price", "layout_order_info"},
            new int[] {3, 4, 5, 6},
            new int[] {com.zenrolor.milii.R.layout.layout_order_header, com.zenrolor.milii.R.layout.layout_order_goods, com.zenrolor.milii.R.layout.layout_order_price, com.zenrolor.milii.R.layout.layout_order_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_black has no binding tag and is found by id into slot 7; executeBindings never gives
        // it a listener.
        sViewsWithIds.put(R.id.tv_black, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four children that onFieldChange handles as cases
        // 0–3.
        super(bindingComponent, root, 4
            , (com.zenrolor.milii.databinding.LayoutOrderGoodsBinding) bindings[4]
            , (com.zenrolor.milii.databinding.LayoutOrderHeaderBinding) bindings[3]
            , (com.zenrolor.milii.databinding.LayoutOrderInfoBinding) bindings[6]
            , (com.zenrolor.milii.databinding.LayoutOrderPriceBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of each child, so a rebind requested by a child is
        // carried out through this binding's own pass.
        setContainedBinding(this.layoutGoodsInfo);
        setContainedBinding(this.layoutOrderHeader);
        setContainedBinding(this.layoutOrderInfo);
        setContainedBinding(this.layoutPriceInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llContent.setTag(null);
        this.tvContactSupport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full refresh. Each child is invalidated as well, so a full
                // refresh also reaches the included layouts.
                mDirtyFlags = 0x20L;
        }
        layoutGoodsInfo.invalidateAll();
        layoutOrderHeader.invalidateAll();
        layoutOrderInfo.invalidateAll();
        layoutPriceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any child has some; the checks stop at the first
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPriceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false without any change.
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
            // onClick uses bit 0x10 because bits 0x1–0x8 are taken by the four children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each child the same lifecycle owner, so lifecycle-aware observation in the
        // included layouts follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        layoutOrderHeader.setLifecycleOwner(lifecycleOwner);
        layoutOrderInfo.setLifecycleOwner(lifecycleOwner);
        layoutPriceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 goods, 1 header, 2 info, 3 price; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGoodsInfo((com.zenrolor.milii.databinding.LayoutOrderGoodsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOrderHeader((com.zenrolor.milii.databinding.LayoutOrderHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOrderInfo((com.zenrolor.milii.databinding.LayoutOrderInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPriceInfo((com.zenrolor.milii.databinding.LayoutOrderPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGoodsInfo(com.zenrolor.milii.databinding.LayoutOrderGoodsBinding LayoutGoodsInfo, int fieldId) {
        // Only fieldId 0, the library's all-properties id, marks the goods child dirty (0x1).
        // Returning true causes a rebind to be scheduled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderHeader(com.zenrolor.milii.databinding.LayoutOrderHeaderBinding LayoutOrderHeader, int fieldId) {
        // Same rule for the header child, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderInfo(com.zenrolor.milii.databinding.LayoutOrderInfoBinding LayoutOrderInfo, int fieldId) {
        // Same rule for the info child, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPriceInfo(com.zenrolor.milii.databinding.LayoutOrderPriceBinding LayoutPriceInfo, int fieldId) {
        // Same rule for the price child, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during this pass set fresh bits
            // for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // The mask 0x30 covers onClick (0x10) and full refresh (0x20). A child change alone, such
        // as 0x4, gives 0x4 & 0x30 = 0, so the listeners stay as they are and only the child
        // passes below run.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvContactSupport.setOnClickListener(onClick);
            // Only the header and info children take the listener; the goods and price children
            // get none here.
            this.layoutOrderHeader.setOnClick(onClick);
            this.layoutOrderInfo.setOnClick(onClick);
        }
        // These calls come after the listener hand-off, so each child binds with the new listener
        // in the same pass rather than waiting for another frame.
        executeBindingsOn(layoutGoodsInfo);
        executeBindingsOn(layoutOrderHeader);
        executeBindingsOn(layoutOrderInfo);
        executeBindingsOn(layoutPriceInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGoodsInfo
        flag 1 (0x2L): layoutOrderHeader
        flag 2 (0x4L): layoutOrderInfo
        flag 3 (0x8L): layoutPriceInfo
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
