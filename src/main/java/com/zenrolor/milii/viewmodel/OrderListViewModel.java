/*
 * Backs an order list screen with paged loading plus the same per-order actions as the detail view
 * model. Paging goes through the loadData overload that takes a tab: it builds a filter map and
 * takes its callback from buildPageListCallback in BaseListViewModel, while the inherited
 * two-argument loadData is disabled. Pay, confirm, cancel and detail each raise showLoadingResult,
 * send one repository request and post the returned OrderEntity to their own LiveData. Failures go
 * to errorMessageResult. All requests use the OrderRepository taken in the constructor.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrolor.milii.base.fresh.BaseListViewModel;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.model.response.PageListResponse;
import com.zenrolor.milii.repository.OrderRepository;
import com.zenrolor.milii.ui.activity.OrderListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单列表 ViewModel
 */
public class OrderListViewModel extends BaseListViewModel<OrderEntity> {
    // 支付订单结果
    public final MutableLiveData<OrderEntity> payOrderResult = new MutableLiveData<>();
    // 确认订单结果
    public final MutableLiveData<OrderEntity> confirmOrderResult = new MutableLiveData<>();
    // 取消订单结果
    public final MutableLiveData<OrderEntity> cancelOrderResult = new MutableLiveData<>();
    // 订单详情
    public final MutableLiveData<OrderEntity> getOrderDetailResult = new MutableLiveData<>();

    private OrderRepository orderRepository;

    public OrderListViewModel() {
        this.orderRepository = OrderRepository.getInstance();
    }

    /**
     * The base signature carries no tab, so it throws UnsupportedOperationException. Callers must
     * use the overload that takes a TabStatus instead.
     */
    @Override
    public void loadData(boolean showLoading, boolean refresh) {
        throw new UnsupportedOperationException();
    }

    /**
     * 获取订单列表
     */
    public void loadData(OrderListActivity.TabStatus tabStatus,  boolean showLoading, boolean refresh) {
        // The ALL tab leaves out the status key, so the list is unfiltered. Any other tab sends
        // the value of the status it maps to: a tab whose getOrderStatus() has value 2 adds
        // status=2.
        HashMap<String, Object> map = new HashMap<>();
        if (tabStatus != OrderListActivity.TabStatus.ALL) {
            map.put("status", tabStatus.getOrderStatus().getValue());
        }
        map.put("user_id", AppConstant.USER_ID);
        
        // The same map object reaches buildPageListCallback before getOrderList, so anything the
        // base class puts into it is part of the request.
        ApiCallBack<PageListResponse<OrderEntity>> callback = buildPageListCallback(showLoading, refresh, map);
        // When buildPageListCallback returns null, no request is sent and nothing is registered
        // with addSubscription.
        if(callback != null) {
            orderRepository.getOrderList(map, callback);
            addSubscription(callback);
        }
    }

    /**
     * 支付订单
     */
    public void payOrder(String orderId) {
        // Same body as the detail screen's payment: id, user_id and payment_method fixed to
        // "wxpay".
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("user_id", AppConstant.USER_ID);
        map.put("payment_method", "wxpay"); // 默认微信支付
        
        // Raised before the request so the success callback's false is the final value.
        showLoadingResult.setValue(true);
        ApiCallBack<OrderEntity> callback = new ApiCallBack<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity entity) {
                showLoadingResult.setValue(false);
                payOrderResult.setValue(entity);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        orderRepository.payOrder(map, callback);
        addSubscription(callback);
    }

    /**
     * 确认订单
     */
    public void confirmOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("user_id", AppConstant.USER_ID);
        
        showLoadingResult.setValue(true);
        ApiCallBack<OrderEntity> callback = new ApiCallBack<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity entity) {
                showLoadingResult.setValue(false);
                confirmOrderResult.setValue(entity);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        orderRepository.confirmOrder(map, callback);
        addSubscription(callback);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId, String reason) {
        // The reason goes under why, and a null reason is still stored as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("user_id", AppConstant.USER_ID);
        map.put("why", reason);

        showLoadingResult.setValue(true);
        ApiCallBack<OrderEntity> callback = new ApiCallBack<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity entity) {
                showLoadingResult.setValue(false);
                cancelOrderResult.setValue(entity);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        orderRepository.cancelOrder(map, callback);
        addSubscription(callback);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String orderId) {
        // The result lands in getOrderDetailResult, which is separate from the three action
        // results, so observers can tell a fetched order from an action's reply.
        showLoadingResult.setValue(true);
        ApiCallBack<OrderEntity> callback = new ApiCallBack<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity entity) {
                showLoadingResult.setValue(false);
                getOrderDetailResult.setValue(entity);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        orderRepository.getOrderDetail(orderId, callback);
        addSubscription(callback);
    }
}
