/*
 * Lists the orders for one tab status and turns each row button into a view-model call. Pay,
 * confirm and cancel send requests whose results reload the list. Refund first fetches the order
 * detail and then opens the refund screen for a result. The tab status travels as an enum name in
 * the arguments and is restored before the base list setup runs, so loads use it. Tapping a row
 * opens the order detail screen.
 */
package com.zenrolor.milii.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.AbsMVVMListFragment;
import com.zenrolor.milii.base.fresh.NewAbsListBuilder;
import com.zenrolor.milii.databinding.FragmentOrderListBinding;
import com.zenrolor.milii.model.OptionItem;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.activity.OrderDetailActivity;
import com.zenrolor.milii.ui.activity.OrderListActivity;
import com.zenrolor.milii.ui.activity.RefundOrderActivity;
import com.zenrolor.milii.ui.adapter.OrderListAdapter;
import com.zenrolor.milii.ui.dialog.OptionsBottomDialog;
import com.zenrolor.milii.viewmodel.OrderListViewModel;

import java.util.Arrays;
import java.util.List;

public class OrderListFramgent extends AbsMVVMListFragment<OrderEntity, FragmentOrderListBinding, OrderListViewModel> {

    private static final String PARAM_KEY_TAB = "tab_status";
    private static final String PARAM_KEY_ORDER_ENTITY = "order_entity";

    private OrderListAdapter mAdapter;
    private OrderListActivity.TabStatus tabStatus;

    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * activity result API requires. Only RESULT_OK reloads the list, so a cancelled refund leaves
     * it as it is.
     */
    private final ActivityResultLauncher<Intent> refundLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    //退款成功，刷新订单列表
                    mViewModel.loadData(tabStatus, false, true);
                }
            });


    public static OrderListFramgent newInstance(OrderListActivity.TabStatus tabStatus) {
        OrderListFramgent fragment = new OrderListFramgent();
        Bundle bundle = new Bundle();
        // Stored by name so that TabStatus.valueOf can rebuild the enum in initEventAndData.
        bundle.putString(PARAM_KEY_TAB, tabStatus.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Each of these three results reloads the current tab the same way, and the emitted entity
        // itself is ignored.
        mViewModel.payOrderResult.observe(this, entity -> {
            //支付结果回调,刷新订单列表
            mViewModel.loadData(tabStatus, false, true);
        });
        mViewModel.confirmOrderResult.observe(this, entity -> {
            //确认收货结果回调,刷新订单列表
            mViewModel.loadData(tabStatus, false, true);
        });
        mViewModel.cancelOrderResult.observe(this, entity -> {
            //取消订单结果回调,刷新订单列表
            mViewModel.loadData(tabStatus, false, true);
        });
        // Second step of the refund flow: the refund button only requests the detail, and this
        // observer opens the refund screen with the loaded entity.
        mViewModel.getOrderDetailResult.observe(this, entity -> {
            //获取订单详情后跳转到退款页面
            refundOrder(entity);
        });
    }


    @Override
    protected NewAbsListBuilder onCreateAbsList() {
        // Kept in a field because onItemClicked reads rows from this adapter.
        mAdapter = new OrderListAdapter(mContext, mDataBinding.rvList);
        mAdapter.setOnButtonClickListener(new OrderListAdapter.OnOrderListButtonClickListener() {
            @Override
            public void onGotoPayButtonClicked(OrderEntity orderEntity) {
                mViewModel.payOrder(orderEntity.getId());
            }

            @Override
            public void onCancelButtonClicked(OrderEntity orderEntity) {
                showCancelOrderDialog(orderEntity.getId());
            }

            @Override
            public void onApplyRefundButtonClicked(OrderEntity orderEntity) {
                // Does not open the refund screen directly; the detail arrives later through
                // getOrderDetailResult.
                mViewModel.getOrderDetail(orderEntity.getId());
            }

            @Override
            public void onConfirmButtonClicked(OrderEntity orderEntity) {
                mViewModel.confirmOrder(orderEntity.getId());
            }
        });
        // Ties the list to the pull refresh layout, an empty or error tip with the no_order text
        // and two tip images, and an item offset Rect with only its bottom set to dimen_dp_15.
        return new NewAbsListBuilder(mDataBinding.rvList, mAdapter)
                .refreshLayout(mDataBinding.ptrRefresh)
                .tipLayout((ViewGroup) mDataBinding.llErrorTip.getRoot())
                .tipTextView(mDataBinding.llErrorTip.tvErrorTip, getString(R.string.no_order))
                .tipImageView(mDataBinding.llErrorTip.ivErrorTip, R.drawable.no_data, R.drawable.load_failed)
                .setItemOffset(new Rect(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments tabStatus stays null. If the arguments lack the key, getString returns
        // null and valueOf throws.
        if (arguments != null) {
            String tabName = arguments.getString(PARAM_KEY_TAB);
            tabStatus = OrderListActivity.TabStatus.valueOf(tabName);
        }
        // The base setup runs only after tabStatus is set, so any load it starts through loadData
        // uses the right tab.
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected void loadData(boolean showloading, boolean refresh) {
        mViewModel.loadData(tabStatus, showloading, refresh);
    }

    @Override
    protected void onItemClicked(RecyclerView parent, int position, View view) {
        // The clicked position indexes the adapter's rows, and only the order id is passed on.
        OrderDetailActivity.startThis(mContext, mAdapter.getItem(position).getId());
    }

    private void showCancelOrderDialog(String orderId) {
        // The ids "1" to "3" are what cancelOrder receives as the reason; the text only labels the
        // dialog.
        List<OptionItem> cancelOptions = Arrays.asList(
                new OptionItem("1", getString(R.string.wrong_address)),
                new OptionItem("2", getString(R.string.change_mind)),
                new OptionItem("3", getString(R.string.other_reason))
        );
        OptionsBottomDialog optionsBottomDialog = new OptionsBottomDialog(mContext);
        optionsBottomDialog.setTitle(R.string.please_select_cancel_reason);
        optionsBottomDialog.setOptions(cancelOptions);
        optionsBottomDialog.setOnOptionSelectedListener(new OptionsBottomDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String optionId, String optionText) {
                // The chosen id, not its text, is sent, and the outcome comes back through
                // cancelOrderResult.
                mViewModel.cancelOrder(orderId, String.valueOf(optionId));
            }
        });
        optionsBottomDialog.show();
    }

    private void refundOrder(OrderEntity orderEntity) {
        Intent intent = new Intent(mContext, RefundOrderActivity.class);
        Bundle bundle = new Bundle();
        // The whole entity goes into the extras as a Serializable under PARAM_KEY_ORDER_ENTITY.
        bundle.putSerializable(PARAM_KEY_ORDER_ENTITY, orderEntity);
        intent.putExtras(bundle);
        refundLauncher.launch(intent);
    }
}
