/*
 * Connects the apparel-list layout to its views and to an error-tip binding included directly in
 * the root frame. The constructor maps four slots, registers the included binding as a child and
 * requests a first full bind. Dirty flags, guarded by this object's lock, are set by invalidateAll
 * and by changes in the child. executeBindings clears them and runs the child's pending work. No
 * variables are bound.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class FragmentApparelListBindingImpl extends FragmentApparelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root frame, 1 the included binding, 2 the refresh view and 3 the
        // list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly inside the root frame in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"list_error_tip"},
            new int[] {1},
            new int[] {R.layout.list_error_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentApparelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must cover every slot index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentApparelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the error-tip binding, tracked as field 0.
        super(bindingComponent, root, 1
            , (com.zenrolor.milii.databinding.ListErrorTipBinding) bindings[1]
            , (com.zenrolor.milii.ui.view.pulltorefresh.MyPullToRefreshView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the included binding as a child, so its rebinds are tied to this binding.
        setContainedBinding(this.llErrorTip);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag stops the root from being taken as a binding target again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full bit 0x2, which already covers the child bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because it is rebound inside this binding's pass.
        llErrorTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here.
        if (llErrorTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        llErrorTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is tracked; any other id reports no change.
                return onChangeLlErrorTip((com.zenrolor.milii.databinding.ListErrorTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlErrorTip(com.zenrolor.milii.databinding.ListErrorTipBinding LlErrorTip, int fieldId) {
        // fieldId 0 means all properties changed. It sets 0x1 and returns true, so the base class
        // schedules a rebind.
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
        // Snapshot and reset under the lock keep any change made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included error-tip binding's pending work in this pass.
        executeBindingsOn(llErrorTip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llErrorTip
        flag 1 (0x2L): null
    flag mapping end*/
}
