/*
 * Loads the current user's addresses through the shared list logic of the base class, and lets the
 * screen mark one address as default. List results flow through a callback the base class builds.
 * The default-address call only reports success or failure on operationStatus, and on failure it
 * also posts the server message to errorMessageResult.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrolor.milii.base.fresh.BaseListViewModel;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.repository.AddressRepository;

import java.util.List;

public class AddressListViewModel extends BaseListViewModel<AddressEntity> {

    // 操作状态结果（新增、修改、删除、设置默认）
    public MutableLiveData<Boolean> operationStatus = new MutableLiveData<>();

    // 收货地址仓库
    private AddressRepository addressRepository;

    public AddressListViewModel() {
        addressRepository = AddressRepository.getInstance();
    }

    @Override
    public void loadData(boolean showLoading, boolean refresh) {
        // 这里应该从登录用户信息获取 user_id
        String userId = AppConstant.USER_ID;

        // The base class builds this callback from the showLoading and refresh flags; the null
        // third argument means no extra request parameters are passed.
        ApiCallBack<List<AddressEntity>> callback = buildListCallback(
                showLoading, refresh, null
        );

        // A null callback means the base builder declined this load, so no request is sent and
        // nothing is registered.
        if (callback != null) {
            // 调用仓库获取地址列表
            addressRepository.getAddressList(userId, callback);            
            addSubscription(callback);
        }
    }

    /**
     * 设置默认地址
     * @param addressEntity 地址实体
     */
    public void DefaultAddress(AddressEntity addressEntity) {
        showLoadingResult.setValue(true);

        ApiCallBack<Object> callback = new ApiCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                showLoadingResult.setValue(false);
                // The response body is ignored; observers only learn that the call succeeded.
                operationStatus.setValue(true);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                // Set before operationStatus, so an active observer that receives false can
                // already read the message, since LiveData setValue dispatches synchronously.
                errorMessageResult.setValue(errorRsp.getMsg());
                operationStatus.setValue(false);
            }
        };

        addressRepository.DefaultAddress(addressEntity, callback);
        addSubscription(callback);
    }
}
