/*
 * Shows one order, fetched by its id, and offers the actions that its status allows. The id comes
 * from the launching intent. initEventAndData binds click handling and requests the detail. The
 * observer stores the returned order, reveals the content and calls updateView. Pay, confirm and
 * cancel go through the ViewModel, and each of their results is answered with a new detail
 * request, so the screen is redrawn from the server's state rather than patched locally. A refund
 * opens RefundOrderActivity with the whole order and refetches only when that screen returns
 * RESULT_OK.
 */
package com.zenrolor.milii.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMActivity;
import com.zenrolor.milii.databinding.ActivityOrderDetailBinding;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.model.OptionItem;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.dialog.OptionsBottomDialog;
import com.zenrolor.milii.utils.PriceUtils;
import com.zenrolor.milii.viewmodel.OrderDetailViewModel;

import java.util.Arrays;
import java.util.List;

public class OrderDetailActivity extends BaseMVVMActivity<ActivityOrderDetailBinding,OrderDetailViewModel> implements View.OnClickListener {

    /**
     * Extra key for the Serializable order sent to RefundOrderActivity; it must stay equal to that
     * activity's own PARAM_KEY_ORDER_ENTITY, which reads the same string.
     */
    private static final String PARAM_KEY_ORDER_ENTITY = "order_entity";
    private static final String PARAM_KEY_ORDER_ID = "order_id";
    /**
     * Last order delivered by getOrderDetailResult; it is null until the first response and is
     * read by updateView, refundOrder and copyOrderId.
     */
    private OrderEntity orderEntity;

    /**
     * The order id is the only extra passed; everything shown is loaded through the ViewModel.
     */
    public static void startThis(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(PARAM_KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * Set once in initVariable and reused for every ViewModel call, so refreshes after pay,
     * confirm, cancel or refund all target the same order.
     */
    private String orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initObserver(Bundle savedInstanceState) {
        // Fires for the first load and for every refetch, so updateView must fully reset each view
        // it touches on every call.
        mViewModel.getOrderDetailResult.observe(this, orderEntity -> {
            this.orderEntity = orderEntity;
            // The content container is made visible once a detail has arrived.
            mDataBinding.llContent.setVisibility(View.VISIBLE);
            updateView(orderEntity);
        });
        // The payment result value is ignored; the order is reloaded so that the status and
        // buttons reflect the server's new state.
        mViewModel.payOrderResult.observe(this, orderEntity -> {
            mViewModel.getOrderDetail(orderId);
        });
        // Same reload pattern after confirming receipt.
        mViewModel.confirmOrderResult.observe(this, orderEntity -> {
            mViewModel.getOrderDetail(orderId);
        });
        // Same reload pattern after cancelling.
        mViewModel.cancelOrderResult.observe(this, orderEntity -> {
            mViewModel.getOrderDetail(orderId);
        });
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra(PARAM_KEY_ORDER_ID);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Registers this activity as the binding's click handler, which routes the layout's clicks
        // to onClick.
        mDataBinding.setOnClick(this);
        mViewModel.getOrderDetail(orderId);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids other than the three checked are ignored.
        int id = v.getId();
        if(id == R.id.tv_contact_support){
            Toast.makeText(this, "功能正在开发中", Toast.LENGTH_SHORT).show();
        }else if(id == R.id.tv_copy){
            copyOrderId();
        }else if(id == R.id.ll_logistics){
            Toast.makeText(this, "功能正在开发中", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateView(OrderEntity orderEntity) {

        // The status description is inserted into a format string rather than shown bare.
        mDataBinding.layoutOrderHeader.tvStatus.setText(getString(R.string.format_order_status, orderEntity.getStatus().getDescription()));

        mDataBinding.layoutOrderHeader.tvLogisticsStatus.setText(R.string.no_logistics_info);

        AddressEntity addressEntity = orderEntity.getAddress();
        mDataBinding.layoutOrderHeader.layoutAddress.tvName.setText(addressEntity.getRecipient_name());
        mDataBinding.layoutOrderHeader.layoutAddress.tvPhone.setText(addressEntity.getRecipient_phone());
        mDataBinding.layoutOrderHeader.layoutAddress.tvAddress.setText(addressEntity.getFullAddress());

        // Only the first goods item is shown, so the list must hold at least one entry. The field
        // is read here, but the observer set it to this same object just before calling
        // updateView.
        OrderEntity.GoodsEntity goodsEntity = this.orderEntity.getGoods_list().get(0);
        mDataBinding.layoutGoodsInfo.tvGoodsTitle.setText(goodsEntity.getDwork_name());
        mDataBinding.layoutGoodsInfo.tvGoodsDesc.setText(getString(R.string.format_fabric_name,goodsEntity.getFabric_name()));
        Glide.with(mContext).load(goodsEntity.getDwork_image()).into(mDataBinding.layoutGoodsInfo.ivGoods);
        // The role description fills the gender and height line.
        mDataBinding.layoutGoodsInfo.tvGenderHeight.setText(this.orderEntity.getRole().getRoleDesc());

        mDataBinding.layoutPriceInfo.tvPrice.setText(PriceUtils.formatPriceWithSymbol(orderEntity.getPrice()));
        // The goods count is inserted into the total-count format string.
        mDataBinding.layoutPriceInfo.tvCount.setText(getString(R.string.format_total_count, orderEntity.getGoodsCount()));

        mDataBinding.layoutOrderInfo.tvOrderNumber.setText(orderEntity.getId());
        mDataBinding.layoutOrderInfo.tvOrderDate.setText(orderEntity.getCreated_at());
        mDataBinding.layoutOrderInfo.tvPayDate.setText(orderEntity.getPay_time());

        // Each branch sets the shipment row, the secondary button and the main button, including
        // hiding them and clearing listeners. The views are reused when a refetch moves the order
        // to another status. For example, going from UNPAID to PENDING_SHIPMENT replaces the
        // cancel listener with the refund one.
        switch (orderEntity.getStatus()) {
            case UNPAID://待支付
                // An unpaid order has no shipment date; the secondary button cancels and the main
                // button pays.
                mDataBinding.layoutOrderInfo.llShipmentDate.setVisibility(View.GONE);

                mDataBinding.layoutGoodsInfo.tvCancelOrder.setVisibility(View.VISIBLE);
                mDataBinding.layoutGoodsInfo.tvCancelOrder.setText(R.string.cancel_order);
                mDataBinding.layoutGoodsInfo.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCancelOrderDialog();
                    }
                });


                mDataBinding.tvBlack.setVisibility(View.VISIBLE);
                mDataBinding.tvBlack.setText(R.string.goto_pay);
                mDataBinding.tvBlack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // payOrder's result is observed in initObserver, which reloads the detail.
                        mViewModel.payOrder(orderId);
                    }
                });
                break;
            // PAID falls through to share the pending-shipment layout, where the secondary button
            // requests a refund.
            case PAID:
            case PENDING_SHIPMENT://待发货
                mDataBinding.layoutOrderInfo.llShipmentDate.setVisibility(View.GONE);

                mDataBinding.layoutGoodsInfo.tvCancelOrder.setVisibility(View.VISIBLE);
                mDataBinding.layoutGoodsInfo.tvCancelOrder.setText(R.string.apply_refund);
                mDataBinding.layoutGoodsInfo.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refundOrder();
                    }
                });

                mDataBinding.tvBlack.setVisibility(View.VISIBLE);
                mDataBinding.tvBlack.setText(R.string.expedite_the_shipment);
                mDataBinding.tvBlack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(OrderDetailActivity.this, "功能正在开发中", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case AWAITING_DELIVERY://待收货
                // An order awaiting delivery shows the shipment row, filled from delay_time, and
                // has no secondary button.
                mDataBinding.layoutOrderInfo.llShipmentDate.setVisibility(View.VISIBLE);
                mDataBinding.layoutOrderInfo.tvShipmentDate.setText(orderEntity.getDelay_time());

                mDataBinding.layoutGoodsInfo.tvCancelOrder.setVisibility(View.GONE);
                mDataBinding.layoutGoodsInfo.tvCancelOrder.setOnClickListener(null);

                mDataBinding.tvBlack.setVisibility(View.VISIBLE);
                mDataBinding.tvBlack.setText(R.string.confirm_shipment);
                mDataBinding.tvBlack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // confirmOrderResult then triggers a reload of the detail.
                        mViewModel.confirmOrder(orderId);
                    }
                });
                break;
            case COMPLETED://已完成
                // A completed order keeps the shipment row from delay_time, and its secondary
                // button stays hidden.
                mDataBinding.layoutOrderInfo.llShipmentDate.setVisibility(View.VISIBLE);
                mDataBinding.layoutOrderInfo.tvShipmentDate.setText(orderEntity.getDelay_time());

                mDataBinding.layoutGoodsInfo.tvCancelOrder.setVisibility(View.GONE);
                mDataBinding.layoutGoodsInfo.tvCancelOrder.setOnClickListener(null);

                mDataBinding.tvBlack.setVisibility(View.VISIBLE);
                mDataBinding.tvBlack.setText(R.string.repurchase);
                mDataBinding.tvBlack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(OrderDetailActivity.this, "功能正在开发中", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            // Any other status hides both buttons and clears their listeners, which leaves the
            // order read-only.
            default:
                mDataBinding.layoutOrderInfo.llShipmentDate.setVisibility(View.GONE);

                mDataBinding.layoutGoodsInfo.tvCancelOrder.setVisibility(View.GONE);
                mDataBinding.layoutGoodsInfo.tvCancelOrder.setOnClickListener(null);

                mDataBinding.tvBlack.setVisibility(View.GONE);
                mDataBinding.tvBlack.setOnClickListener(null);

                break;
        }
    }

    /**
     * 显示取消订单的弹窗
     */
    private void showCancelOrderDialog() {
        // Option values "1" to "3" are the reason codes sent with the cancellation; the localized
        // texts are for display only.
        List<OptionItem> options = Arrays.asList(
                new OptionItem("1", getString(R.string.wrong_address)),
                new OptionItem("2", getString(R.string.change_mind)),
                new OptionItem("3", getString(R.string.other_reason))
        );

        OptionsBottomDialog dialog = new OptionsBottomDialog(this);
        dialog.setTitle(R.string.please_select_cancel_reason);
        dialog.setOptions(options);
        dialog.setOnOptionSelectedListener(new OptionsBottomDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String value, String text) {
                // The chosen option's value, e.g. "2" for a change of mind, becomes the cancel
                // reason; cancelOrderResult then triggers a reload.
                mViewModel.cancelOrder(orderId, String.valueOf(value));
            }
        });
        dialog.show();
    }

    /**
     * Registered as a field initializer so that the launcher exists before the activity starts, as
     * the Activity Result API requires. The detail is reloaded only when the refund screen reports
     * RESULT_OK, so backing out leaves the order as it is.
     */
    private final ActivityResultLauncher<Intent> refundLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    mViewModel.getOrderDetail(orderId);
                }
            }
    );

    private void refundOrder() {
        Intent intent = new Intent(mContext, RefundOrderActivity.class);
        Bundle bundle = new Bundle();
        // The whole order is passed, so RefundOrderActivity can show goods, price and phone and
        // submit by id without fetching anything.
        bundle.putSerializable(PARAM_KEY_ORDER_ENTITY, orderEntity);
        intent.putExtras(bundle);
        refundLauncher.launch(intent);
    }

    /**
     * 复制订单号
     */
    private void copyOrderId() {
        // Copies the id of the loaded order, which is the same value shown as the order number.
        String orderNumber = orderEntity.getId();

        ClipboardManager clipboard =
                (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Plain-text clip labelled "order_number".
        ClipData clip = ClipData.newPlainText("order_number", orderNumber);

        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, R.string.copy_success, Toast.LENGTH_SHORT).show();
    }
}
