/*
 * Concrete binding for the user-guide style layout. It collects the inflated views into an array,
 * hands them to the base constructor and tracks pending work in a bit mask. setOnClick sets bit
 * 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later
 * snapshots and clears the mask under the object's lock, and if either bit was set it installs the
 * stored listener on both text buttons.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class FragmentUserGuideStyleBindingImpl extends FragmentUserGuideStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has none to bind.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here; they are the
        // root and the two text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cg_style, 3);
        sViewsWithIds.put(R.id.cg_fit, 4);
        sViewsWithIds.put(R.id.cg_silhouette, 5);
        sViewsWithIds.put(R.id.cg_pant_length, 6);
        sViewsWithIds.put(R.id.cg_waist_height, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set so hasPendingBindings is true even before invalidateAll narrows the
     * mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserGuideStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, one for each index 0 to 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserGuideStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. The argument order follows the base constructor, so
        // bindings[4] becomes cgFit and bindings[2] becomes tvDone.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        this.tvPrevious.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listeners, even when they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is recognised. Any other id returns false, so the caller learns the
        // variable was not taken.
        if (1 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
            default: 
                return false;
            }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setOnClick arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The mask 0x3 covers both bits. For example, setOnClick alone leaves 0x1, and 0x1 & 0x3 =
        // 1, so both views get the listener. One instance serves both views, so it tells them
        // apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDone.setOnClickListener(onClick);
            this.tvPrevious.setOnClickListener(onClick);
        }
    }
}
