/*
 * Binds the apparel-detail layout: it locates the views, embeds the designer layout's binding, and
 * applies one click listener to both the buy and customize text views. setOnClick stores the
 * listener, sets its dirty bit and schedules a rebind. executeBindings then snapshots the flags
 * and sets the listener on both views when the listener bit or the full bit is set. After that it
 * runs the designer binding's pending work. The flags are shared state guarded by this object's
 * lock.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class FragmentApparelDetailBindingImpl extends FragmentApparelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are the two linear layouts, 2 and 3 the customize and buy views
        // found by binding tag, 4 the designer binding, and 5 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 1 is built from layout_designer, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_designer"},
            new int[] {4},
            new int[] {R.layout.layout_designer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cg_fabric, 6);
        sViewsWithIds.put(R.id.tv_fabrics_desc, 7);
        sViewsWithIds.put(R.id.tv_design_desc, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentApparelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentApparelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the designer binding, tracked as field 0. The arguments follow the
        // parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.zenrolor.milii.databinding.LayoutDesignerBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the designer binding as a child, so its rebinds are tied to this binding.
        setContainedBinding(this.layoutDesigner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The two clickable text views were found by binding tag, so their tags are cleared like
        // the containers' tags.
        this.tvCustomize.setTag(null);
        this.tvBuy.setTag(null);
        setRootTag(root);
        // The first full bind applies whatever listener is set at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; by itself it makes executeBindings reapply the
                // listener.
                mDirtyFlags = 0x4L;
        }
        // The designer binding is invalidated too, because it is rebound inside this binding's
        // pass.
        layoutDesigner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending designer binding counts as pending here.
        if (layoutDesigner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is this binding's property id for onClick, the same id passed to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is refused, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the onClick property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The designer binding gets the same owner, so both follow one lifecycle.
        layoutDesigner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the designer binding, is tracked.
                return onChangeLayoutDesigner((com.zenrolor.milii.databinding.LayoutDesignerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDesigner(com.zenrolor.milii.databinding.LayoutDesignerBinding LayoutDesigner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A designer change sets only 0x1, which lies outside the listener mask, so
                    // the listeners are not reset.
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
        // Read once, so both views receive the same listener.
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x6 covers the listener bit 0x2 and the full bit 0x4. After setOnClick alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the listener is set. After only a designer change the
        // flags are 0x1, and 0x1 & 0x6 = 0, so the listener is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener replaces any earlier one.
            this.tvBuy.setOnClickListener(onClick);
            this.tvCustomize.setOnClickListener(onClick);
        }
        // The designer binding is rebound after this binding's own views.
        executeBindingsOn(layoutDesigner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDesigner
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
