/*
 * Submits a refund request for one order and reports the outcome to a screen. refundOrder packs
 * the order id, the current user id, the reason, the explanation, a recipient phone and a list of
 * proof images into one map. It then raises showLoadingResult and passes the map with a callback
 * to OrderRepository. Success clears the flag and posts the returned OrderEntity to
 * refundOrderResult, and failure posts the message to errorMessageResult.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrolor.milii.base.fresh.BaseViewModel;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.repository.OrderRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退款 ViewModel
 */
public class RefundOrderViewModel extends BaseViewModel {
    // 申请退款成功
    public final MutableLiveData<OrderEntity> refundOrderResult = new MutableLiveData<>();

    private OrderRepository orderRepository;

    public RefundOrderViewModel() {
        this.orderRepository = OrderRepository.getInstance();
    }

    /**
     * 申请退款
     */
    public void refundOrder(String orderId, String reason, String desc, String recipientPhone, List<String> images) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("user_id", AppConstant.USER_ID);
        map.put("why", reason);
        map.put("explanation", desc);
        map.put("recipient_phone", recipientPhone);
        // The map holds the caller's list object itself, not a copy, so later changes by the
        // caller are visible through the map.
        map.put("proof", images);

        showLoadingResult.setValue(true);
        ApiCallBack<OrderEntity> callback = new ApiCallBack<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity entity) {
                showLoadingResult.setValue(false);
                refundOrderResult.setValue(entity);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        orderRepository.refundOrder(map, callback);
        addSubscription(callback);
    }
}
