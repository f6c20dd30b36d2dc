/*
 * Binds each saved address to a row showing the recipient, phone number and full address, plus a
 * default-address check box and label. Paging and list handling come from PagedAdapter, while this
 * class creates binding-backed holders and fills them. A tap on the default-address area is passed
 * to the registered listener with the address and its bound position.
 */
package com.zenrolor.milii.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.databinding.ItemAddressListBinding;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.ui.view.recyclerview.PagedAdapter;
import com.zenrolor.milii.ui.view.recyclerview.RecyclerViewBindingViewHolder;

public class AddressListAdapter extends PagedAdapter<AddressEntity, RecyclerViewBindingViewHolder> {

    public AddressListAdapter(Context context, RecyclerView listView) {
        super(context, listView);
    }

    /**
     * Read when a click happens rather than when the row is bound, so a listener set after binding
     * still receives clicks.
     */
    private OnAddressClickListener onAddressClickListener;

    @Override
    protected RecyclerViewBindingViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewBindingViewHolder.get(mContext, parent, R.layout.item_address_list);
    }

    public interface OnAddressClickListener {
        void onAddressClick(AddressEntity address, int position);
    }

    public void setOnAddressClickListener(OnAddressClickListener addressClickListener) {
        onAddressClickListener = addressClickListener;
    }

    @Override
    protected void onBindDefaultViewHolder(AddressEntity data, RecyclerViewBindingViewHolder holder, int position) {
        ItemAddressListBinding dataBinding=holder.getBinding();
        dataBinding.nameTextView.setText(data.getRecipient_name());
        dataBinding.phoneTextView.setText(data.getRecipient_phone());
        dataBinding.detailAddressTextView.setText(data.getFullAddress());
        // is_default 为 "1" 表示默认地址
        if ("1".equals(data.getIs_default())) {
            dataBinding.defaultAddressCheckBox.setChecked(true);
            dataBinding.tvDefaultAddress.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_text_color));
        } else {
            // Both branches set the check state and the label color, because a recycled holder
            // would otherwise keep the state of the row it showed before.
            dataBinding.defaultAddressCheckBox.setChecked(false);
            dataBinding.tvDefaultAddress.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_gray_text_color));
        }

        dataBinding.defaultAddressLayout.setOnClickListener(v -> {
            if (onAddressClickListener != null) {
                // The position passed on is the one captured when this row was bound.
                onAddressClickListener.onAddressClick(data, position);
            }
        });
    }
}
