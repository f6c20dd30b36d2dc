/*
 * Connects the inflated address-list layout to typed view references and keeps an embedded
 * error-tip binding in step with it. The public constructor walks the view tree once through
 * mapBindings and fills a six-slot array. It passes the typed slots to the parent class and
 * registers the included error-tip binding as a child. Dirty flags, guarded by this object's lock,
 * record what must be rebound. invalidateAll and onFieldChange set them, and executeBindings
 * clears them before running the child's pending work. The layout declares no variables, so
 * setVariable accepts none.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the frame that hosts the include, 2 is the included
        // binding, and 3 to 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside slot 1 is built from list_error_tip, and its binding is stored in
        // slot 2, which the constructor casts to ListErrorTipBinding.
        sIncludes.setIncludes(1, 
            new String[] {"list_error_tip"},
            new int[] {2},
            new int[] {R.layout.list_error_tip});
        // Maps view ids to slots for views that carry no binding tag, so mapBindings can still
        // place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addAddressButton, 3);
        sViewsWithIds.put(R.id.ptr_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent constructor
        // needs the typed views. The size 6 must cover every slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; the included error-tip binding is tracked
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.zenrolor.milii.ui.view.pulltorefresh.MyPullToRefreshView) bindings[4]
            , (com.zenrolor.milii.databinding.ListErrorTipBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registers rlErrorTip as a child of this binding, so its rebinds are tied to this one.
        setContainedBinding(this.rlErrorTip);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag stops this container from being taken as a binding target again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding finds this
        // object.
        setRootTag(root);
        // Forces a first full bind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit, which already covers
                // the error-tip bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only runs whatever the child has
        // pending.
        rlErrorTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since its rebind happens inside this binding's
        // executeBindings.
        if (rlErrorTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so false is returned for every id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        rlErrorTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error-tip binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlErrorTip((com.zenrolor.milii.databinding.ListErrorTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlErrorTip(com.zenrolor.milii.databinding.ListErrorTipBinding RlErrorTip, int fieldId) {
        // fieldId 0 means all properties changed. It sets bit 0x1 and returns true, so the base
        // class schedules a rebind.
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
        // Flags are read and reset under the lock, so a change that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included error-tip binding's pending work as part of this pass.
        executeBindingsOn(rlErrorTip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlErrorTip
        flag 1 (0x2L): null
    flag mapping end*/
}
