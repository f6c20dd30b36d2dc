/*
 * Fetches one apparel item and its fabric list for a detail screen, using a separate repository
 * call for each. Both methods raise the shared loading flag, then publish either the success
 * payload to their own LiveData or the server message to errorMessageResult. Neither request
 * depends on the other's result, so they can be issued in either order.
 */
package com.zenrolor.milii.viewmodel;

import androidx.lifecycle.UnStickLiveData;

import com.zenrolor.milii.base.fresh.BaseViewModel;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.FabricEntity;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.model.response.PageListResponse;
import com.zenrolor.milii.repository.ApparelRepository;

import java.util.List;

public class ApparelDetailViewModel extends BaseViewModel {

    // 服装详情结果
    public final UnStickLiveData<ApparelEntity> getApparelDetailResult = new UnStickLiveData<>();
    
    // 服装面料列表结果
    public final UnStickLiveData<List<FabricEntity>> getApparelFabricListResult = new UnStickLiveData<>();
    
    // 服装仓库
    private ApparelRepository apparelRepository;

    public ApparelDetailViewModel() {
        apparelRepository = ApparelRepository.getInstance();
    }

    /**
     * 获取服装详情
     * @param apparelId 服装ID
     */
    public void getApparelDetail(String apparelId) {
        showLoadingResult.setValue(true);

        // Each call creates a fresh callback, so repeated calls with different IDs each deliver to
        // getApparelDetailResult, and the last response to arrive overwrites the earlier ones.
        ApiCallBack<ApparelEntity> callback = new ApiCallBack<ApparelEntity>() {
            @Override
            public void onSuccess(ApparelEntity response) {
                showLoadingResult.setValue(false);
                getApparelDetailResult.setValue(response);
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
            }
        };
        
        // 调用仓库获取服装详情
        apparelRepository.getApparelDetail(apparelId,callback);
        // The callback is registered with the base class only after the repository request has
        // been started.
        addSubscription(callback);
    }

    /**
     * 获取服装面料列表
     * @param apparelId 服装ID
     */
    public void getApparelFabricList(String apparelId) {
        showLoadingResult.setValue(true);

        ApiCallBack<PageListResponse<FabricEntity>> callback = new ApiCallBack<PageListResponse<FabricEntity>>() {
            @Override
            public void onSuccess(PageListResponse<FabricEntity> response) {
                showLoadingResult.setValue(false);
                // Only the page's list is forwarded; the rest of the PageListResponse is not
                // passed on to observers.
                getApparelFabricListResult.setValue(response.getList());
            }

            @Override
            public void onError(BaseResponse errorRsp) {
                errorMessageResult.setValue(errorRsp.getMsg());
            }
        };
        
        // 调用仓库获取服装面料列表
        apparelRepository.getApparelFabricList(apparelId, callback);
        addSubscription(callback);
    }
}
