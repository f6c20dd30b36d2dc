/*
 * A lazily created singleton that exposes the order endpoints of OrderService. The list query and
 * every write take a parameter map, which RequestHelper.wrapRequestBody turns into the request
 * body. The detail lookup passes the order id as a query parameter instead. Each method applies
 * RxUtil.applySchedulers, subscribes the caller's ApiCallBack and returns at once. Results arrive
 * only through that callback, and body-level rejections come in through onError(BaseResponse)
 * rather than as exceptions.
 */
package com.zenrolor.milii.repository;

import com.zenrolor.milii.http.RequestHelper;
import com.zenrolor.milii.http.api.OrderService;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.model.response.PageListResponse;
import com.zenrolor.milii.utils.RxUtil;

import java.util.Map;

public class OrderRepository extends AbsRepository {

    private OrderService orderService;

    /**
     * The holder class is initialized on the first getInstance call, so one instance is created by
     * the JVM when it is first needed.
     */
    private static class SingletonHolder {
        private static final OrderRepository INSTANCE = new OrderRepository();
    }

    public static OrderRepository getInstance() {
        return OrderRepository.SingletonHolder.INSTANCE;
    }

    private OrderRepository() {
        orderService = apiRequestHelper.createService(OrderService.class);
    }

    public void getOrderList(Map<String, Object> reqParams, final ApiCallBack<PageListResponse<OrderEntity>> callBack) {

        // The map is passed to RequestHelper.wrapRequestBody unchanged. This class adds no paging
        // or filter defaults, so the caller must supply every key the server expects.
        orderService.getOrderList(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void getOrderDetail(String orderId, ApiCallBack<OrderEntity> callBack) {
        orderService.getOrderDetail(orderId)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    /**
     * The created order comes back as an OrderEntity in onSuccess, and pay, confirm, cancel and
     * refund return the order the same way.
     */
    public void createOrder(Map<String, Object> reqParams, ApiCallBack<OrderEntity> callBack) {
        orderService.createOrder(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void payOrder(Map<String, Object> reqParams, ApiCallBack<OrderEntity> callBack) {
        orderService.payOrder(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void confirmOrder(Map<String, Object> reqParams, ApiCallBack<OrderEntity> callBack) {
        orderService.confirmOrder(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void cancelOrder(Map<String, Object> reqParams, ApiCallBack<OrderEntity> callBack) {
        orderService.cancelOrder(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void refundOrder(Map<String, Object> reqParams, ApiCallBack<OrderEntity> callBack) {
        orderService.refundOrder(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }
}
