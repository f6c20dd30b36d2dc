package com.zenrolor.milii.viewmodel;

import com.zenrolor.milii.base.fresh.BaseListViewModel;
import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.model.response.PageListResponse;
import com.zenrolor.milii.repository.ApparelRepository;

import java.util.HashMap;

public class ApparelListViewModel extends BaseListViewModel<ApparelEntity> {

    // 服装仓库
    private ApparelRepository apparelRepository;

    public ApparelListViewModel() {
        apparelRepository = ApparelRepository.getInstance();
    }

    /**
     * The variant without a tab type always throws. Callers must use the overload that takes a
     * tab type.
     */
    @Override
    public void loadData(boolean showLoading, boolean refresh) {
        // 默认方法，不实现
        throw new UnsupportedOperationException();
    }

    /**
     * 根据tab类型加载数据
     * @param type tab类型
     * @param showLoading 是否显示加载
     * @param refresh 是否刷新
     */
    public void loadData(int type,boolean showLoading, boolean refresh) {
        HashMap<String, Object> params = new HashMap<>();
        // The tab type is sent under key "tp". The same map is also given to the page callback
        // builder.
        params.put("tp", type);
        ApiCallBack<PageListResponse<ApparelEntity>> callback = buildPageListCallback(
                showLoading, refresh, params
        );

        if (callback != null) {
            // 调用仓库获取服装列表
            apparelRepository.getApparelList(params, callback);
            addSubscription(callback);
        }
    }
}
