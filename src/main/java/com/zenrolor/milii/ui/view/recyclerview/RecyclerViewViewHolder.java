package com.zenrolor.milii.ui.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The plain holder of the recycler view adapters.
 */
public class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewViewHolder(View itemView) {
        super(itemView);
    }
}
