/*
 * Binds the layout_order_header views, keeps llLogistics' click listener in step with onClick, and
 * drives the nested address binding along with its own. The constructor maps six slots: three by
 * id, one as the include, and the rest by tag. It then registers the address binding as observed
 * field 0. This binding's own bits live in mDirtyFlags, and a change reported by the child sets
 * bit 0x1. executeBindings always ends by running the child's bindings, so the child updates in
 * the same pass.
 */
package com.zenrolor.milii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class LayoutOrderHeaderBindingImpl extends LayoutOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the number of slots. setIncludes records that the view in slot 0 holds one include
        // of layout_address, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_address"},
            new int[] {2},
            new int[] {R.layout.layout_address});
        // Views found by id fill slots 3 to 5; slots 0 and 1 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_logistics_status, 4);
        sViewsWithIds.put(R.id.rightArrowImageView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field: the address binding at local
        // field id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zenrolor.milii.databinding.LayoutAddressBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Ties the child to this binding, so that requests to rebind the child are routed through
        // this one.
        setContainedBinding(this.layoutAddress);
        this.llLogistics.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x4, which passes the 0x6 test in
                // executeBindings; the child is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated explicitly.
        layoutAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and other ids return false. The cast throws
        // ClassCastException if the value is not a listener.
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
            // In this class the onClick bit is 0x2, because 0x1 is used for changes reported by
            // the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child observes its data under the same lifecycle as this
        // binding.
        layoutAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the address binding registered in the constructor.
                return onChangeLayoutAddress((com.zenrolor.milii.databinding.LayoutAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddress(com.zenrolor.milii.databinding.LayoutAddressBinding LayoutAddress, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true; any other property change of
        // the child returns false. Setting 0x1 makes hasPendingBindings report true until the next
        // executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        // 0x6 covers onClick (0x2) and full invalidate (0x4). A change from the child alone gives
        // 0x1 & 0x6 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llLogistics.setOnClickListener(onClick);
        }
        // Runs on every pass whichever bits were set, so the child is rebound along with this
        // binding.
        executeBindingsOn(layoutAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutAddress
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
