/*
 * Keeps paging state for a list request and publishes each result on getNewPageDataResult. A
 * subclass's loadData builds its callback through buildPageListCallback or buildListCallback.
 * These reset state on a refresh, answer at once with an empty list when everything is loaded,
 * cancel the previous request, and write the page and page_size parameters. The callback's success
 * or error then updates the accumulated data and publishes the page, or null on failure.
 * curAllData, nextPage and the all-loaded flag are shared by every call.
 */
package com.zenrolor.milii.base.fresh;

import androidx.lifecycle.UnStickLiveData;

import com.zenrolor.milii.http.callback.ApiCallBack;
import com.zenrolor.milii.model.response.BaseResponse;
import com.zenrolor.milii.model.response.PageListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 分页列表ViewModel基类
 */

public abstract class BaseListViewModel<T> extends BaseViewModel {
    private static final int DEFAULT_MAX_SIZE_PER_PAGE = 20;//默认每页条数

    /**
     * Carries only the latest page, not the accumulated list; null means the request failed.
     */
    public final UnStickLiveData<List<T>> getNewPageDataResult = new UnStickLiveData<>();
    /**
     * The most recent callback, kept so that the next request can cancel it.
     */
    private ApiCallBack lastApiCallBack;

    private boolean mLoadAllDataComplete = false;//全部数据加载完毕
    private int nextPage = 1;//第一页
    private List<T> curAllData = new ArrayList<>();//当前请求到的全部数据

    /**
     * 每页条数，子类可重写
     */
    protected int getMaxSizePerPage() {
        return DEFAULT_MAX_SIZE_PER_PAGE;
    }

    public int getCurAllDataSize() {
        return curAllData.size();
    }

    /**
     * 开始加载前的准备
     *
     * @param showloading      是否显示正在加载
     * @param refresh          刷新还是加载更多。true重新刷新数据；false在已有数据上面追加数据
     * @return 是否需要进行网络请求
     */
    private boolean onStartLoadData(final boolean showloading, final boolean refresh) {
        if (refresh) {
            nextPage = 1;
            mLoadAllDataComplete = false;
            curAllData.clear();//刷新，清空旧数据
        }
        if (mLoadAllDataComplete) {//已经全部加载完毕，不需要重新构建
            // An empty list is still published so the observer ends its loading state. Returning
            // false makes the builders return null, and no request should then be sent.
            getNewPageDataResult.setValue(Collections.<T>emptyList());
            return false;
        }

        if (showloading) {
            showLoadingResult.setValue(true);
        }

        if (lastApiCallBack != null) {//取消上一次的请求，防止多次点击重复加载
            unsubscribe(lastApiCallBack);
        }
        return true;
    }

    /**
     * 构建PageList请求
     *
     * @param showloading      是否显示正在加载
     * @param refresh          刷新还是加载更多。true重新刷新数据；false在以存在数据上面加载更多数据
     * @return ApiCaback
     */
    protected final ApiCallBack<PageListResponse<T>> buildPageListCallback(final boolean showloading, final boolean refresh, final HashMap<String, Object> outParams) {
        if (!onStartLoadData(showloading, refresh)) {//不需要请求
            return null;
        }
        lastApiCallBack = new ApiCallBack<PageListResponse<T>>() {
            @Override
            public void onSuccess(PageListResponse<T> response) {
                onGetDataSucceed(response.getList());
            }

            @Override
            public void onError(BaseResponse response) {
                onGetDataFailed(response);
            }
        };
        //添加分页参数
        if (outParams != null) {
            // nextPage is read after onStartLoadData has run, so a refresh always sends page 1.
            outParams.put("page", nextPage);
            outParams.put("page_size", getMaxSizePerPage());
        }
        return lastApiCallBack;
    }

    /**
     * 构建非分页List请求
     *
     * @param showloading      是否显示正在加载
     * @param refresh          刷新还是加载更多。true重新刷新数据；false在以存在数据上面加载更多数据
     * @return ApiCaback
     */

    protected final ApiCallBack<List<T>> buildListCallback(final boolean showloading, final boolean refresh, final HashMap<String, Object> outParams) {
        if (!onStartLoadData(showloading, refresh)) {
            return null;
        }

        lastApiCallBack = new ApiCallBack<List<T>>() {
            @Override
            public void onSuccess(List<T> response) {
                onGetDataSucceed(response);
            }

            @Override
            public void onError(BaseResponse response) {
                onGetDataFailed(response);
            }
        };

        //添加分页参数
        if (outParams != null) {
            outParams.put("page", nextPage);
            outParams.put("page_size", getMaxSizePerPage());
        }
        return lastApiCallBack;
    }

    /**
     * Writes the same paging parameters for callers that build their callback another way; a null
     * map is ignored.
     */
    public void wrapPageParams(final Map<String, Object> outParams) {
        if (outParams == null) {
            return;
        }
        outParams.put("page", nextPage);
        outParams.put("page_size", getMaxSizePerPage());
    }

    /**
     * 请求加载数据错误
     */
    private void onGetDataFailed(BaseResponse response) {
        showLoadingResult.setValue(false);
        // The message is set only when rows already exist. With no rows, the fragment shows its
        // error tip from the null page instead.
        if (!curAllData.isEmpty()) {
            errorMessageResult.setValue(response.getMsg());
        }
        getNewPageDataResult.setValue(null);
    }

    /**
     * 请求加载数据成功
     *
     * @param list 新的数据列表
     */
    private void onGetDataSucceed(List<T> list) {
        showLoadingResult.setValue(false);
        if (list == null) {
            list = Collections.emptyList();
        }
        // With 20 per page, 20 rows advance nextPage from 1 to 2, while 12 rows set the all-loaded
        // flag and leave nextPage as it is. An empty reply also sets the flag, so the next
        // load-more is answered at once without a request.
        if (!list.isEmpty()) {
            curAllData.addAll(list);
            if (list.size() < getMaxSizePerPage()) {//数据不满一页也认为数据全部加载完毕
                mLoadAllDataComplete = true;
            } else {
                nextPage++;
            }
        } else {   //数据为空
            mLoadAllDataComplete = true;
        }
        // Published after curAllData is updated, which lets the fragment compare the total with
        // this page's size to recognise a first page.
        getNewPageDataResult.setValue(list);
    }

    /**
     * 加载数据
     *
     * @param loadingDialog 是否显示正在加载
     * @param refresh       刷新还是加载更多。true重新刷新数据；false在以存在数据上面加载更多数据
     */
    public abstract void loadData(final boolean loadingDialog, final boolean refresh);

}
