/*
 * A lazily created singleton that exposes the role endpoints of RoleService. The list and detail
 * reads pass a user id or role id as a query parameter. Create, update and delete turn a parameter
 * map into the request body through RequestHelper.wrapRequestBody. Each method applies
 * RxUtil.applySchedulers, subscribes the caller's ApiCallBack and returns at once, with results
 * and errors delivered only through that callback.
 */
package com.zenrolor.milii.repository;

import com.zenrolor.milii.http.RequestHelper;
import com.zenrolor.milii.http.api.RoleService;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.IdResultEntity;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.utils.RxUtil;

import java.util.List;
import java.util.Map;

public class RoleRepository extends AbsRepository {

    private RoleService roleService;

    private static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, so one instance is
         * created when it is first needed.
         */
        private static final RoleRepository INSTANCE = new RoleRepository();
    }

    public static RoleRepository getInstance() {
        return RoleRepository.SingletonHolder.INSTANCE;
    }

    private RoleRepository() {
        roleService = apiRequestHelper.createService(RoleService.class);
    }

    public void getRoleList(String userId, final ApiCallBack<List<RoleEntity>> callBack) {
        roleService.getRoleList(userId)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void getRoleDetail(String roleId, final ApiCallBack<RoleEntity> callBack) {
        roleService.getRoleDetail(roleId)
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    /**
     * The callback receives an IdResultEntity for the new role, while the update and delete
     * callbacks receive their payload as a plain Object.
     */
    public void createRole(Map<String, Object> reqParams, final ApiCallBack<IdResultEntity> callBack) {

        roleService.createRole(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void updateRole(Map<String, Object> reqParams, final ApiCallBack<Object> callBack) {
        roleService.updateRole(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }

    public void deleteRole(Map<String, Object> reqParams, final ApiCallBack<Object> callBack) {
        roleService.deleteRole(RequestHelper.wrapRequestBody(reqParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(callBack);
    }
}
