/*
 * Binds the role-editing layout's views and one onClick variable, which is applied to the delete
 * icon. The constructor maps the inflated tree into a nine-slot array, passes the typed views to
 * the parent binding, then marks everything dirty. setOnClick, or setVariable with id 1, records a
 * dirty bit and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and pushes the listener onto ivDelete.
 */
package com.zenrolor.milii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolor.milii.R;

public class LayoutRoleBindingImpl extends LayoutRoleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 of the bindings array come from these id entries; slot 0 is the root
        // LinearLayout and slot 1 is the delete icon, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_role_name, 2);
        sViewsWithIds.put(R.id.rg_gender, 3);
        sViewsWithIds.put(R.id.rb_male, 4);
        sViewsWithIds.put(R.id.rb_female, 5);
        sViewsWithIds.put(R.id.tv_height, 6);
        sViewsWithIds.put(R.id.sb_height, 7);
        sViewsWithIds.put(R.id.switch_ai, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size needed for slots 0 through 8, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that the layout used to locate these views during mapping.
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, so it replaces any earlier bits, including the
                // all-ones start value.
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
        // Only variable id 1 is accepted; any other id leaves the binding untouched and reports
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
            // Bit 0x1 marks the listener as changed; with a pending 0x2 from invalidateAll the
            // flags become 0x3, and both cases pass the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setOnClick during this pass
            // sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = mOnClick;
        // Example: after only setOnClick the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is applied; a null listener is applied the same way and clears the click
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDelete.setOnClickListener(OnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
