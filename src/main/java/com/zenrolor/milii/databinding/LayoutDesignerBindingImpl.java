/*
 * Binds the designer header layout, a LinearLayout root with an avatar and two TextViews, and
 * makes the whole root clickable through the onClick variable. setOnClick stores the listener,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings puts the
 * current listener on the root when either bit is set. The flag word is guarded by synchronizing
 * on this.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class LayoutDesignerBindingImpl extends LayoutDesignerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id: iv_avatar 1, tv_store_name 2, tv_design_id 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.tv_design_id, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDesignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDesignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The arguments follow the superclass order, so slot 1 (the
        // avatar) is first, then slot 3 (design id), then slot 2 (store name).
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carries the click binding, so its tag is cleared once located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and 0x2 & 0x3 is nonzero. The first rebind
                // therefore installs the listener, which is null if none has been set yet.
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
        // Id 1 is onClick. A value of another type throws ClassCastException, and other ids return
        // false.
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
            // In this binding onClick owns bit 0x1. After setting it, observers of property 1 are
            // notified and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are always ignored.
        switch (localFieldId) {
            default: 
                return false;
            }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener clears the root's click listener.
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2. After setOnClick it
        // is 0x1, and 0x1 & 0x3 = 0x1. Either way the root gets the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
