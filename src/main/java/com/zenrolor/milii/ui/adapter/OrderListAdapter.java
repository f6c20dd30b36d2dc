/*
 * Binds each order to a card showing the creation time, status text, the first goods item's name,
 * fabric, picture and count, and the order's total price. The order status decides which of the
 * two buttons, tvWhite and tvBlack, are shown, what they say and which listener method they call.
 * Those clicks go to a single OnOrderListButtonClickListener, which receives the whole order so
 * the caller can act on it.
 */
package com.zenrolor.milii.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrolor.milii.R;
import com.zenrolor.milii.databinding.ItemOrderListBinding;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.view.recyclerview.PagedAdapter;
import com.zenrolor.milii.ui.view.recyclerview.RecyclerViewBindingViewHolder;
import com.zenrolor.milii.utils.PriceUtils;

public class OrderListAdapter extends PagedAdapter<OrderEntity, RecyclerViewBindingViewHolder> {
    public OrderListAdapter(Context context, RecyclerView listView) {
        super(context, listView);
    }

    private OnOrderListButtonClickListener onButtonClickListener;

    @Override
    protected RecyclerViewBindingViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewBindingViewHolder.get(mContext, parent, R.layout.item_order_list);
    }

    /**
     * Each method receives the full order for the button tapped. Which method a row can call
     * depends on the order's status when the row is bound.
     */
    public interface OnOrderListButtonClickListener {
        void onCancelButtonClicked(OrderEntity order);     // 取消按钮
        void onGotoPayButtonClicked(OrderEntity order);    // 去支付按钮
        void onApplyRefundButtonClicked(OrderEntity order); // 申请退款按钮
        void onConfirmButtonClicked(OrderEntity order);     // 确认按钮
    }

    public void setOnButtonClickListener(OnOrderListButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    @Override
    protected void onBindDefaultViewHolder(OrderEntity data, RecyclerViewBindingViewHolder holder, int position) {
        ItemOrderListBinding dataBinding = holder.getBinding();

        // 设置创建时间
        dataBinding.tvDate.setText(mContext.getString(R.string.format_order_create_time, data.getCreated_at()));

        // 设置订单状态描述
        dataBinding.tvStatus.setText(data.getStatus().getDescription());

        // Only the first goods entry is shown. The order must contain at least one, or get(0)
        // throws.
        OrderEntity.GoodsEntity goodsEntity = data.getGoods_list().get(0);
        // 设置衣服名称、描述和图片
        dataBinding.tvTitle.setText(goodsEntity.getDwork_name());
        dataBinding.tvDesc.setText(mContext.getString(R.string.format_fabric_name, goodsEntity.getFabric_name()));
        Glide.with(mContext).load(goodsEntity.getDwork_image()).into(dataBinding.ivPhoto);

        // 设置订单中衣服的数量和总价格
        dataBinding.tvCount.setText(mContext.getString(R.string.format_count, goodsEntity.getNum()));
        // The count comes from the first goods entry, but the total price is the order's own
        // price, formatted by PriceUtils.
        dataBinding.tvPrice.setText(mContext.getString(R.string.format_total_price, PriceUtils.formatPrice(data.getPrice())));

        // 根据不同的订单状态设置按钮的显示和点击事件
        switch (data.getStatus()) {
            case UNPAID:
                // 展示“取消”和“去支付”按钮
                dataBinding.tvWhite.setVisibility(View.VISIBLE);
                dataBinding.tvWhite.setText(R.string.cancel_order);
                dataBinding.tvWhite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is checked when the user taps, so a row bound before any
                        // listener was set does nothing rather than crash.
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onCancelButtonClicked(data);
                        }
                    }
                });
                dataBinding.tvBlack.setVisibility(View.VISIBLE);
                dataBinding.tvBlack.setText(R.string.goto_pay);
                dataBinding.tvBlack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onGotoPayButtonClicked(data);
                        }
                    }
                });
                break;
            // PAID and PENDING_SHIPMENT both offer only a refund request, and the black button is
            // hidden with its listener removed.
            case PAID:
            case PENDING_SHIPMENT:
                // 展示“申请退款”按钮
                dataBinding.tvWhite.setVisibility(View.VISIBLE);
                dataBinding.tvWhite.setText(R.string.apply_refund);
                dataBinding.tvWhite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onApplyRefundButtonClicked(data);
                        }
                    }
                });
                dataBinding.tvBlack.setVisibility(View.GONE);
                dataBinding.tvBlack.setOnClickListener(null);
                break;
            // An order awaiting delivery offers only the confirm action on the white button.
            case AWAITING_DELIVERY:
                // 展示“确认”按钮
                dataBinding.tvWhite.setVisibility(View.VISIBLE);
                dataBinding.tvWhite.setText(R.string.confirm_shipment);
                dataBinding.tvWhite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onConfirmButtonClicked(data);
                        }
                    }
                });
                dataBinding.tvBlack.setVisibility(View.GONE);
                dataBinding.tvBlack.setOnClickListener(null);
                break;
            // Any other status shows no buttons, and clearing both listeners keeps callbacks bound
            // for an earlier order in this holder from firing.
            default:
                dataBinding.tvWhite.setVisibility(View.GONE);
                dataBinding.tvWhite.setOnClickListener(null);
                dataBinding.tvBlack.setVisibility(View.GONE);
                dataBinding.tvBlack.setOnClickListener(null);
                break;
        }
    }
}
