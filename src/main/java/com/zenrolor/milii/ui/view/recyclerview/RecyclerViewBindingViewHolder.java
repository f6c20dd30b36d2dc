/*
 * Holds the data binding of a list row. get inflates layoutId through DataBindingUtil without
 * attaching it to parent, since RecyclerView attaches rows itself, and the binding's root becomes
 * itemView.
 */
package com.zenrolor.milii.ui.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class RecyclerViewBindingViewHolder extends RecyclerViewViewHolder {

    private final ViewDataBinding dataBinding;

    public static RecyclerViewBindingViewHolder get(Context context, ViewGroup parent, int layoutId) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater
                .from(context), layoutId, parent, false);
        return new RecyclerViewBindingViewHolder(dataBinding);
    }


    public RecyclerViewBindingViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    /**
     * The cast is unchecked; asking for the wrong binding class fails with ClassCastException
     * where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) dataBinding;
    }
}
