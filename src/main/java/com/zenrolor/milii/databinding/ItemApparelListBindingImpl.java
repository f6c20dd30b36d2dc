/*
 * Holds references to the views of an apparel list item, a CardView root with two images and three
 * TextViews, and binds no data to them. mapBindings fills six slots, with slots 1 to 5 found by
 * id, and the constructor passes them to the superclass. After that the only state is mDirtyFlags,
 * which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.zenrolor.milii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class ItemApparelListBindingImpl extends ItemApparelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is located by id: imageViewCoat at 1, gridItemText at 2, imageView at
        // 3, textView1 at 4 and priceTextView at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCoat, 1);
        sViewsWithIds.put(R.id.gridItemText, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.priceTextView, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemApparelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApparelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The arguments follow the superclass parameter order, so
        // slot 2 (gridItemText) comes first and slot 1 (imageViewCoat) third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag once it has been located. setRootTag then attaches this binding to
        // the root so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the single 0x1 bit. With no variables there is nothing finer to track,
                // and hasPendingBindings stays true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is reported as not set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every reported change is ignored.
        switch (localFieldId) {
            default: 
                return false;
            }
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. There are no expressions to evaluate, so a rebind simply marks
        // the binding as up to date.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
