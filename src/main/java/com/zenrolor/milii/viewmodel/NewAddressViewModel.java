/*
 * Sends add, update and delete requests for a single address and reduces each outcome to a Boolean
 * on operationStatus. All three methods follow the same steps: raise the loading flag, call the
 * matching AddressRepository method with a callback, then register that callback. On success the
 * callback clears the loading flag and posts true; on failure it posts the server message and then
 * false. Because all three write to the same LiveData, an observer cannot tell from
 * operationStatus alone which operation finished.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrolor.milii.base.fresh.BaseViewModel;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.repository.AddressRepository;

public class NewAddressViewModel extends BaseViewModel {

    // 操作状态结果（新增、修改、删除、设置默认）
    public MutableLiveData<Boolean> operationStatus = new MutableLiveData<>();

    // 收货地址仓库
    private AddressRepository addressRepository;

    public NewAddressViewModel() {
        addressRepository = AddressRepository.getInstance();
    }


    /**
     * 新增地址
     */
    public void addAddress(AddressEntity addressEntity) {

        showLoadingResult.setValue(true);

        // The response body is not read; observers only learn that the call succeeded.
        ApiCallBack<Object> callback = new ApiCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                showLoadingResult.setValue(false);
                operationStatus.setValue(true);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
                // Posted after errorMessageResult, so an active observer that receives false can
                // already read the message.
                operationStatus.setValue(false);
            }
        };

        addressRepository.AddAddress(addressEntity, callback);
        addSubscription(callback);
    }

    /**
     * 更新地址
     */
    public void UpdateAddress(AddressEntity addressEntity) {
        
        showLoadingResult.setValue(true);

        ApiCallBack<Object> callback = new ApiCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                showLoadingResult.setValue(false);
                operationStatus.setValue(true);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
                operationStatus.setValue(false);
            }
        };

        // The whole entity goes to the repository, which decides which of its fields identify the
        // address to update.
        addressRepository.UpdateAddress(addressEntity, callback);
        addSubscription(callback);
    }

    /**
     * 删除地址
     * @param addressEntity 地址实体
     */
    public void DeleteAddress(AddressEntity addressEntity) {
        showLoadingResult.setValue(true);

        ApiCallBack<Object> callback = new ApiCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                showLoadingResult.setValue(false);
                operationStatus.setValue(true);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
                operationStatus.setValue(false);
            }
        };

        // Deletion also takes the full entity rather than just an ID, in the same way that add and
        // update are called.
        addressRepository.DeleteAddress(addressEntity, callback);
        addSubscription(callback);
    }
}
