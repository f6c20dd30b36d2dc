/*
 * Concrete binding for the main screen that applies one click listener to its six text buttons.
 * The constructor maps ten view slots, three of them found by id, and requests a first bind.
 * setOnClick stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the dirty bits under the lock, and if either the onClick bit or the initial-bind bit
 * 0x2 is set, it gives every button the same listener.
 */
package com.zenrolor.milii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 9 hold ll_gl, main and container, found by id; slots 0 to 6 are the root and
        // the six text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_gl, 7);
        sViewsWithIds.put(R.id.main, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields means nothing is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the root and the buttons are mapped into slots.
        this.mboundView0.setTag(null);
        this.tvBuy.setTag(null);
        this.tvChangeClothes.setTag(null);
        this.tvDecorate.setTag(null);
        this.tvFullScreen.setTag(null);
        this.tvRole.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 as the bind-everything bit, dropping any earlier bits.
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
        // Only variable id 1, onClick, is accepted; any other id returns false and the value is
        // ignored.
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
            // ORs in 0x1 so a pending initial-bind bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are zeroed under the lock, so a setOnClick during binding leaves a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: a setOnClick before the first bind leaves 0x2 | 0x1 = 0x3, which is nonzero, so
        // all six buttons get the listener; a null listener sets a null click listener on each
        // button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBuy.setOnClickListener(onClick);
            this.tvChangeClothes.setOnClickListener(onClick);
            this.tvDecorate.setOnClickListener(onClick);
            this.tvFullScreen.setOnClickListener(onClick);
            this.tvRole.setOnClickListener(onClick);
            this.tvUser.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
