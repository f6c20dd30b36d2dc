/*
 * Collects a refund request for an order handed over by OrderDetailActivity. The order arrives as
 * a Serializable extra, and its first goods item, price and recipient phone are shown without any
 * network call. The user must pick a reason in a bottom dialog and enter a description before
 * submitting. A refund result sets RESULT_OK and finishes, which makes the detail screen reload.
 */
package com.zenrolor.milii.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMActivity;
import com.zenrolor.milii.databinding.ActivityRefundOrderBinding;
import com.zenrolor.milii.model.OptionItem;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.dialog.OptionsBottomDialog;
import com.zenrolor.milii.utils.PriceUtils;
import com.zenrolor.milii.utils.StringUtil;
import com.zenrolor.milii.viewmodel.RefundOrderViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefundOrderActivity extends BaseMVVMActivity<ActivityRefundOrderBinding, RefundOrderViewModel> implements View.OnClickListener {

    /**
     * Must stay equal to OrderDetailActivity's key of the same name, which writes the extra.
     */
    private static final String PARAM_KEY_ORDER_ENTITY = "order_entity";

    private OrderEntity orderEntity;

    @Override
    protected int getLayout() {
        return R.layout.activity_refund_order;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        // The order extra is required; every later step reads from it.
        orderEntity = (OrderEntity) getIntent().getSerializableExtra(PARAM_KEY_ORDER_ENTITY);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        mDataBinding.setOnClick(this);

        // Only the first goods item is shown, so the order needs at least one.
        OrderEntity.GoodsEntity goodsEntity = orderEntity.getGoods_list().get(0);
        mDataBinding.tvGoodsTitle.setText(goodsEntity.getDwork_name());
        mDataBinding.tvGoodsDesc.setText(getString(R.string.format_fabric_name,goodsEntity.getFabric_name()));
        Glide.with(mContext).load(goodsEntity.getDwork_image()).into(mDataBinding.ivGoods);
        mDataBinding.tvPrice.setText(PriceUtils.formatPriceWithSymbol(orderEntity.getPrice()));
        mDataBinding.tvPhone.setText(orderEntity.getAddress().getRecipient_phone());

    }

    @Override
    protected void initObserver(Bundle savedInstanceState) {
        // Any refund result closes the screen with RESULT_OK; the returned entity itself is not
        // used.
        mViewModel.refundOrderResult.observe(this,entity -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.tv_submit){
            // The reason is checked before the description, so when neither is given only the
            // reason prompt appears.
            if(reasonValue == null){
                Toast.makeText(this, R.string.please_select_reason, Toast.LENGTH_SHORT).show();
                return;
            }
            String desc = mDataBinding.etReason.getText().toString();
            // An empty description blocks submission with its own prompt.
            if(StringUtil.isEmpty(desc)){
                Toast.makeText(this, R.string.please_input_desc, Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> proof = new ArrayList<>();
            proof.add("https://loremflickr.com/3351/2469?lock=2143019861913442");
            proof.add("https://loremflickr.com/3894/2650?lock=3614616899076599");

            // Sends the order id, the reason code, the description and the recipient phone that is
            // shown on screen.
            mViewModel.refundOrder(orderEntity.getId(),reasonValue,desc,orderEntity.getAddress().getRecipient_phone(),proof);
        }else if(viewId == R.id.ll_reason){
            showRefundReasonDialog();
        }
    }

    /**
     * Null until an option is chosen, then one of "1" to "4" from showRefundReasonDialog.
     */
    private String reasonValue;

    private void showRefundReasonDialog() {
        List<OptionItem> options = Arrays.asList(
                new OptionItem("1", getString(R.string.refund_reason_not_fit)),
                new OptionItem("2", getString(R.string.refund_reason_print_error)),
                new OptionItem("3", getString(R.string.refund_reason_incomplete)),
                new OptionItem("4", getString(R.string.refund_reason_wrong_item))
        );

        OptionsBottomDialog dialog = new OptionsBottomDialog(this);
        dialog.setTitle(R.string.refund_reason_title);
        dialog.setOptions(options);
        dialog.setOnOptionSelectedListener(new OptionsBottomDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String value, String text) {
                // The value is kept for submission while the text is displayed; picking again
                // overwrites both.
                reasonValue = value;
                mDataBinding.tvReason.setText(text);
            }
        });
        dialog.show();
    }

}
