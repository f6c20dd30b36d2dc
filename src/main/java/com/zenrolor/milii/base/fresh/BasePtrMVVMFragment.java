/*
 * Adds pull-to-refresh to the lazy MVVM fragment: initVariable takes the refresh layout from the
 * subclass and registers this fragment as its listener, initEventAndData starts the first load,
 * and each pull calls loadData again with isFirst false.
 */
package com.zenrolor.milii.base.fresh;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.ui.view.pulltorefresh.IPullToRefresh;

public abstract class BasePtrMVVMFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLazyFragment<DataBinding, ViewModel> implements IPullToRefresh.OnRefreshListener {

    protected IPullToRefresh mRefreshLayout;

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        mRefreshLayout = getRefreshLayout();
        // A null layout only skips listener setup; the first load in initEventAndData still runs.
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        loadData(true, true);
    }

    @Override
    public void onRefresh() {
        loadData(false, true);
    }

    protected abstract IPullToRefresh getRefreshLayout();

    /**
     * 各子类开始加载数据
     *
     * @param isFirst            是否是首次加载数据
     * @param isShowLoadingError 是否需要显示加载中/错误提示
     */
    protected abstract void loadData(boolean isFirst, boolean isShowLoadingError);

}
