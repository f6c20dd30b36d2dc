/*
 * Creates, updates and deletes roles for the current user through RoleRepository. Each method
 * builds a map with user_id from AppConstant.USER_ID and the role fields, raises
 * showLoadingResult, sends the request with an ApiCallBack and hands it to addSubscription.
 * Success clears the flag and posts to that action's result field. Create posts the caller's
 * RoleEntity with its new id filled in, while update and delete pass on the object the callback
 * receives. Errors post the response message to errorMessageResult.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrolor.milii.base.fresh.BaseViewModel;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.IdResultEntity;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.repository.RoleRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * 角色创建/编辑 ViewModel
 */
public class RoleViewModel extends BaseViewModel {
    // 创建角色成功数据
    public final MutableLiveData<RoleEntity> createRoleResult = new MutableLiveData<>();
    // 更新角色成功数据
    public final MutableLiveData<Object> updateRoleResult = new MutableLiveData<>();
    // 删除角色成功数据
    public final MutableLiveData<Object> deleteRoleResult = new MutableLiveData<>();

    private RoleRepository roleRepository;

    public RoleViewModel() {
        this.roleRepository = RoleRepository.getInstance();
    }

    /**
     * 创建角色
     */
    public void createRole(RoleEntity role) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AppConstant.USER_ID);
        // role must be non-null, because its getters are read here before any request is sent.
        map.put("name", role.getName());
        map.put("sex", role.getSex());
        map.put("height", role.getHeight());
        // Here the is_ai value comes from getIs_ai().getValue(), whereas updateRole receives it
        // already as a String argument.
        map.put("is_ai", role.getIs_ai().getValue());

        showLoadingResult.setValue(true);
        ApiCallBack<IdResultEntity> callback = new ApiCallBack<IdResultEntity>() {
            @Override
            public void onSuccess(IdResultEntity entity) {
                showLoadingResult.setValue(false);
                // A success with a null body is handled as a failure: the loading flag is cleared
                // and a fixed error message is posted instead of a result.
                if(entity != null) {
                    // The new id is written into the caller's own RoleEntity, so the object posted
                    // to createRoleResult is the same instance passed in.
                    role.setId(entity.getId());
                    createRoleResult.setValue(role);
                } else {
                    errorMessageResult.setValue("创建角色失败");
                }

            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        roleRepository.createRole(map, callback);
        addSubscription(callback);
    }

    /**
     * 更新角色
     */
    public void updateRole(String roleId, String name, String sex, int height, String isAi) {
        // Every field is sent, not just the changed ones. The int height is boxed into an Integer
        // in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AppConstant.USER_ID);
        map.put("id", roleId);
        map.put("name", name);
        map.put("sex", sex);
        map.put("height", height);
        map.put("is_ai", isAi);

        showLoadingResult.setValue(true);
        ApiCallBack<Object> callback = new ApiCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                showLoadingResult.setValue(false);
                updateRoleResult.setValue(obj);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        roleRepository.updateRole(map, callback);
        addSubscription(callback);
    }

    /**
     * 删除角色
     */
    public void deleteRole(String roleId) {
        // Only the role id and user id are sent. RoleManageViewModel.deleteRole only removes from
        // its local list, so a screen that needs both effects must call each one.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AppConstant.USER_ID);
        map.put("id", roleId);

        showLoadingResult.setValue(true);
        ApiCallBack<Object> callback = new ApiCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                showLoadingResult.setValue(false);
                deleteRoleResult.setValue(obj);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        roleRepository.deleteRole(map, callback);
        addSubscription(callback);
    }
}
