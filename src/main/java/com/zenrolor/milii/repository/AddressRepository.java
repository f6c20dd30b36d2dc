/*
 * A lazily created singleton that forwards address calls to the AddressService built by
 * ApiRequestHelper. Each method takes the service's Observable, applies RxUtil.applySchedulers and
 * subscribes the given ApiCallBack, then returns at once without waiting. Results and errors
 * arrive only through that callback. The two reads query by user id, while add, update, delete and
 * set-default send the whole AddressEntity as the request body.
 */
package com.zenrolor.milii.repository;

import com.zenrolor.milii.http.api.AddressService;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.utils.RxUtil;

import java.util.List;

public class AddressRepository extends AbsRepository {

    private AddressService addressService;

    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates one
     * instance without explicit locking and only when it is first needed.
     */
    private static class SingletonHolder {
        private static final AddressRepository INSTANCE = new AddressRepository();
    }

    public static AddressRepository getInstance() {
        return AddressRepository.SingletonHolder.INSTANCE;
    }

    private AddressRepository() {
        addressService = apiRequestHelper.createService(AddressService.class);
    }

    public void getAddressList(String userId, final ApiCallBack<List<AddressEntity>> callBack) {
        addressService.getAddressList(userId)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    /**
     * The raw ApiCallBack type means the Object payload of the write calls reaches onSuccess
     * without a type check.
     */
    public void AddAddress(AddressEntity address, final ApiCallBack callBack) {
        addressService.AddAddress(address)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void UpdateAddress(AddressEntity address, final ApiCallBack callBack) {
        addressService.UpdateAddress(address)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void DeleteAddress(AddressEntity address, final ApiCallBack callBack) {
        addressService.DeleteAddress(address)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void DefaultAddress(AddressEntity address, final ApiCallBack callBack) {
        addressService.DefaultAddress(address)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void getDefaultAddress(String userId, final ApiCallBack<AddressEntity> callBack) {
        addressService.getDefaultAddress(userId)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }
}
