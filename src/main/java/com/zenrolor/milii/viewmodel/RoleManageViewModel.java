/*
 * Holds the current user's role list for a management screen. loadRoles fetches the list through
 * RoleRepository and posts it to getRoleListResult. deleteRole then edits that held list locally,
 * without any server request, and posts it again. It therefore changes nothing until a load has
 * delivered a list.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.UnStickLiveData;

import com.zenrolor.milii.base.fresh.BaseViewModel;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.repository.RoleRepository;

import java.util.List;

/**
 * 角色管理 ViewModel
 */
public class RoleManageViewModel extends BaseViewModel {
    // 获取角色列表结果
    public final UnStickLiveData<List<RoleEntity>> getRoleListResult = new UnStickLiveData<>();

    private RoleRepository roleRepository;

    public RoleManageViewModel() {
        this.roleRepository = RoleRepository.getInstance();
    }

    /**
     * 加载用户角色列表
     */
    public void loadRoles() {
        showLoadingResult.setValue(true);
        ApiCallBack<List<RoleEntity>> callback = new ApiCallBack<List<RoleEntity>>() {
            @Override
            public void onSuccess(List<RoleEntity> roleList) {
                showLoadingResult.setValue(false);
                getRoleListResult.setValue(roleList);
            }

            @Override
            public void onError(BaseResponse e) {
                errorMessageResult.setValue(e.getMsg());
            }
        };
        roleRepository.getRoleList(AppConstant.USER_ID, callback);
        addSubscription(callback);
    }

    /**
     * 从本地列表中删除角色
     */
    public void deleteRole(String roleId) {
        // removeIf edits the list from getValue in place, then the list is set again so observers
        // receive the shortened list. Every role whose id equals roleId is removed. Each role
        // needs a non-null id, since equals is called on it.
        List<RoleEntity> roles = getRoleListResult.getValue();
        if (roles != null) {
            roles.removeIf(role -> role.getId().equals(roleId));
            getRoleListResult.setValue(roles);
        }
    }
}
