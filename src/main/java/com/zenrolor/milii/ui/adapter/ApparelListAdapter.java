/*
 * Binds each apparel item to a grid cell: Glide loads the image, and the cell shows the item's
 * name, its nick name and its label price formatted with a currency symbol. Paging and list
 * handling come from PagedAdapter, while this class only creates binding-backed holders and fills
 * them.
 */
package com.zenrolor.milii.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrolor.milii.R;
import com.zenrolor.milii.databinding.ItemApparelListBinding;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.ui.view.recyclerview.PagedAdapter;
import com.zenrolor.milii.ui.view.recyclerview.RecyclerViewBindingViewHolder;
import com.zenrolor.milii.utils.PriceUtils;

public class ApparelListAdapter extends PagedAdapter<ApparelEntity, RecyclerViewBindingViewHolder> {
    public ApparelListAdapter(Context context, RecyclerView listView) {
        super(context, listView);
    }

    @Override
    protected RecyclerViewBindingViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewBindingViewHolder.get(mContext, parent, R.layout.item_apparel_list);
    }

    @Override
    protected void onBindDefaultViewHolder(ApparelEntity data, RecyclerViewBindingViewHolder holder, int position) {
        ItemApparelListBinding dataBinding=holder.getBinding();
        // Glide shows no_data while the image loads and load_failed if loading fails, and it
        // replaces any earlier request on this recycled ImageView.
        Glide.with(mContext)
                .load(data.getImage_url())
                .placeholder(R.drawable.no_data)
                .error(R.drawable.load_failed)
                .into(dataBinding.imageViewCoat);
        dataBinding.gridItemText.setText(data.getName());
        dataBinding.textView1.setText(data.getNick_name());
        // PriceUtils turns the raw label price into display text that includes the symbol.
        dataBinding.priceTextView.setText(PriceUtils.formatPriceWithSymbol(data.getLable_price()));
    }
}
