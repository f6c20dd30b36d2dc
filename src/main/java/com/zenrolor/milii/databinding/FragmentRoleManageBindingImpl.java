/*
 * Binds the role-management fragment layout: a LinearLayout root with an included role layout and
 * two TextViews, reset and confirm. The only variable is a single onClick listener. setOnClick
 * stores it, sets bit 0x2 and schedules a rebind, and executeBindings then installs the same
 * listener on the included role binding and on both TextViews. Bit 0x1 is raised when the included
 * binding reports a change, and bit 0x4 by invalidateAll. All flag access synchronizes on this.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class FragmentRoleManageBindingImpl extends FragmentRoleManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the layout_role include sits under slot 0 and lands in slot 3. No views are
        // looked up by id, so the two TextViews in slots 1 and 2 are located by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_role"},
            new int[] {3},
            new int[] {R.layout.layout_role});
        // Null because every bound view here is located by tag or as an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRoleManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRoleManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as tvConfirm and slot 1 as tvReset, because the arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.zenrolor.milii.databinding.LayoutRoleBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Marks this binding as the container of the included role binding before any rebind runs.
        setContainedBinding(this.layoutRole);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both TextViews carry bindings, so their tags are cleared once they have been located.
        this.tvReset.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Since 0x4 & 0x6 is nonzero, the next
                // executeBindings reapplies the listener everywhere.
                mDirtyFlags = 0x4L;
        }
        layoutRole.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is onClick. A value of another type fails the cast with a
        // ClassCastException, and any other id returns false.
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
            // Bit 0x2 records that the listener changed. notifyPropertyChanged(1) then informs
            // property observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        layoutRole.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRole((com.zenrolor.milii.databinding.LayoutRoleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRole(com.zenrolor.milii.databinding.LayoutRoleBinding LayoutRole, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1. Because executeBindings masks with
        // 0x6, this bit alone never reassigns listeners.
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
        // A null listener is passed through as is, which clears the click listener on both
        // TextViews.
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after setOnClick alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the listener
        // is applied. After only an included-binding change, 0x1 & 0x6 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutRole.setOnClick(onClick);
            this.tvConfirm.setOnClickListener(onClick);
            this.tvReset.setOnClickListener(onClick);
        }
        // Runs whatever the flags are, so the included role binding applies its own pending work,
        // including the listener just handed to it.
        executeBindingsOn(layoutRole);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRole
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
