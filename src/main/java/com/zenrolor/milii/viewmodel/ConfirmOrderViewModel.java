/*
 * Drives order confirmation: it looks up the user's default address, creates an order for one
 * apparel item in one fabric, and pays an order by its ID. Each method hands a request to
 * OrderRepository or AddressRepository with a one-off callback. On success the callback clears the
 * loading flag and posts the result to its own LiveData; on failure it posts the server message to
 * errorMessageResult. The class keeps no state between calls, so nothing here enforces an order
 * among them.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrolor.milii.base.fresh.BaseViewModel;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.FabricEntity;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.repository.AddressRepository;
import com.zenrolor.milii.repository.OrderRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderViewModel extends BaseViewModel {

    // 创建订单结果
    public final MutableLiveData<OrderEntity> createOrderResult = new MutableLiveData<>();
    
    // 支付订单结果
    public final MutableLiveData<OrderEntity> payOrderResult = new MutableLiveData<>();
    
    // 获取默认地址结果
    public final MutableLiveData<AddressEntity> getDefaultAddressResult = new MutableLiveData<>();
    
    // 订单仓库
    private OrderRepository orderRepository;
    
    // 地址仓库
    private AddressRepository addressRepository;


    public ConfirmOrderViewModel() {
        orderRepository = OrderRepository.getInstance();
        addressRepository = AddressRepository.getInstance();
    }

    /**
     * 创建订单
     */
    public void createOrder(ApparelEntity apparelEntity, FabricEntity fabricEntity, String addressId) {

        // Builds the request body. With apparel id A, fabric id F and address id D it becomes
        // {off_cards:[{id:"1"}], user_id, goods_list:[{dwork_id:A, fabric_id:F, num:1}],
        // address_id:D, role_id}.
        Map<String, Object> map = new HashMap<>();
        
        // off_cards is always a one-element list with a fixed id that does not depend on the
        // method's arguments.
        List<Map<String, Object>> offCards = new ArrayList<>();
        Map<String, Object> offCard = new HashMap<>();
        offCard.put("id", "1");
        offCards.add(offCard);
        
        map.put("off_cards", offCards);
        map.put("user_id", AppConstant.USER_ID);

        // Exactly one goods entry with quantity 1 is sent, so each call orders a single item.
        List<Map<String, Object>> goodsList = new ArrayList<>();
        Map<String, Object> goods = new HashMap<>();
        goods.put("dwork_id", apparelEntity.getId());
        goods.put("fabric_id", fabricEntity.getId());
        goods.put("num",1);
        goodsList.add(goods);
        map.put("goods_list", goodsList);
        map.put("address_id", addressId);
        // The role ID is read at call time from the current role stored as JSON in SPManager, so
        // switching roles before the call changes which role the order is placed under.
        map.put("role_id", SPManager.getInstance().getJson(AppConstant.SP_KEY_CURRENT_ROLE, RoleEntity.class).getId());

        // The loading flag is raised only after the whole body has been built.
        showLoadingResult.setValue(true);

        ApiCallBack<OrderEntity> callback = new ApiCallBack<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity response) {
                showLoadingResult.setValue(false);
                createOrderResult.setValue(response);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
            }
        };
        
        // 调用仓库创建订单
        orderRepository.createOrder(map, callback);
        addSubscription(callback);
    }

    /**
     * 支付订单
     * @param orderId 订单ID
     */
    public void payOrder(String orderId) {
        // The payment method is fixed to "wxpay", and the user ID comes from AppConstant rather
        // than from the order.
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("user_id", AppConstant.USER_ID);
        map.put("payment_method", "wxpay");

        showLoadingResult.setValue(true);

        ApiCallBack<OrderEntity> callback = new ApiCallBack<OrderEntity>() {
            @Override
            public void onSuccess(OrderEntity response) {
                showLoadingResult.setValue(false);
                payOrderResult.setValue(response);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
            }
        };
        
        // 调用仓库支付订单
        orderRepository.payOrder(map, callback);
        addSubscription(callback);
    }

    /**
     * 获取默认地址
     */
    public void getDefaultAddress() {
        // Uses the same AppConstant.USER_ID as the order requests, so the address fetched belongs
        // to the user the orders are made for.
        showLoadingResult.setValue(true);

        ApiCallBack<AddressEntity> callback = new ApiCallBack<AddressEntity>() {
            @Override
            public void onSuccess(AddressEntity response) {
                showLoadingResult.setValue(false);
                getDefaultAddressResult.setValue(response);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
            }
        };
        
        // 调用仓库获取默认地址
        addressRepository.getDefaultAddress(AppConstant.USER_ID,callback);
        addSubscription(callback);
    }
}
