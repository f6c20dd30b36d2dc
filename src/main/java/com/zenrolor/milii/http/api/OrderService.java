/*
 * Declares the authenticated order endpoints under AUTH_API_PATH. Creating, listing, paying,
 * confirming, cancelling and refunding all POST a RequestBody that OrderRepository builds from a
 * parameter map. Fetching one order is a GET with an "id" query parameter. Every call returns an
 * Observable of Response<BaseResponse<...>> that is subscribed with an ApiCallBack. The list
 * result is wrapped in PageListResponse, and every other call yields a single OrderEntity.
 */
package com.zenrolor.milii.http.api;

import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.model.response.PageListResponse;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import static com.zenrolor.milii.http.common.ApiConstant.AUTH_API_PATH;

/**
 * Paths start with "/", so Retrofit resolves them against the host root of the base URL rather
 * than appending them to the base URL's own path.
 */
public interface OrderService {

    //创建订单
    @POST(AUTH_API_PATH + "/order/new")
    Observable<Response<BaseResponse<OrderEntity>>> createOrder(@Body RequestBody body);

    //获取订单列表
    @POST(AUTH_API_PATH + "/order/list")
    Observable<Response<BaseResponse<PageListResponse<OrderEntity>>>> getOrderList(@Body RequestBody body);

    //获取订单信息
    @GET(AUTH_API_PATH + "/order")
    Observable<Response<BaseResponse<OrderEntity>>> getOrderDetail(@Query("id") String id);

    //支付订单
    @POST(AUTH_API_PATH + "/order/payment")
    Observable<Response<BaseResponse<OrderEntity>>> payOrder(@Body RequestBody body);

    //确认收货
    @POST(AUTH_API_PATH + "/order/confirm")
    Observable<Response<BaseResponse<OrderEntity>>> confirmOrder(@Body RequestBody body);

    //取消订单/删除订单
    @POST(AUTH_API_PATH + "/order/cancel")
    Observable<Response<BaseResponse<OrderEntity>>> cancelOrder(@Body RequestBody body);

    //申请退款
    @POST(AUTH_API_PATH + "/order/refund")
    Observable<Response<BaseResponse<OrderEntity>>> refundOrder(@Body RequestBody body);
}
