/*
 * Base for a paged list screen that ties a RecyclerView, its adapter, an optional pull-to-refresh
 * layout and tip views to a BaseListViewModel. initVariable takes the views and tip settings from
 * the builder returned by onCreateAbsList. It then wires the list and refresh layout before the
 * superclass setup runs. loadData forwards to the view model, whose getNewPageDataResult pushes
 * each page back to the observer from initObserver. That observer ends the refresh and load-more
 * states, then shows an error or empty tip, replaces the data on the first page, appends later
 * pages, or marks the end. Nothing is observed or loaded when the view model is not a
 * BaseListViewModel.
 */
package com.zenrolor.milii.base.fresh;

import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.ui.view.pulltorefresh.IPullToRefresh;
import com.zenrolor.milii.ui.view.recyclerview.ItemClickSupport;
import com.zenrolor.milii.ui.view.recyclerview.ItemDecoration;
import com.zenrolor.milii.ui.view.recyclerview.PagedAdapter;
import com.zenrolor.milii.ui.view.recyclerview.RecyclerViewBaseAdapter;
import com.zenrolor.milii.utils.CommonUtil;

import java.util.List;

/**
 * desc   : MVVM列表Fragment基类
 *          DataBinding为绑定容器Layout(注意与列表Layout属于不同层级)的DataBinding(通常不必要使用)
 *          ViewModel为分页列表ViewModel,必须继承自BaseListViewModel
 */

public abstract class AbsMVVMListFragment<Entity, DataBinding extends ViewDataBinding,
        ViewModel extends BaseViewModel> extends BasePtrMVVMFragment<DataBinding, ViewModel> {
    private RecyclerView mRecyclerView;
    private RecyclerViewBaseAdapter mAdapter;

    private IPullToRefresh mRefreshLayout;

    private ViewGroup mTipLayout;
    private TextView mTvTip;
    private ImageView mIvTip;
    private String mErrorStr;
    private String mEmptyStr;
    private int mErrorResId;
    private int mEmptyResId;

    private int mDividerResId;
    private Rect itemOffset;

    protected boolean isPagedAdapter;
    private AnimationDrawable animDrawable;


    @Override
    protected void initObserver() {
        if (!(mViewModel instanceof BaseListViewModel)) {
            return;
        }
        final BaseListViewModel listViewModel = (BaseListViewModel) mViewModel;
        // The view lifecycle owner ties the observer to the fragment's view rather than the
        // fragment, so it is removed when the view is destroyed.
        listViewModel.getNewPageDataResult.observe(getViewLifecycleOwner(), new Observer<List<Entity>>() {
            @Override
            public void onChanged(List<Entity> newPageData) {
                loadDataFinish();
                // A null list is how BaseListViewModel reports a failed request. The error tip
                // only appears over an empty list, so a failed later page leaves the rows already
                // shown in place.
                if (newPageData == null) {//请求出错
                    if (mAdapter.getItemCount() == 0) {
                        showLoadError();
                    }
                    return;
                }

                // The view model adds the page to its total before publishing it, so a total equal
                // to this page's size means a first page. Example: a refresh giving 20 rows leaves
                // the total at 20, which matches. The next 20 rows make it 40 and go to the append
                // branch. An empty reply after a refresh also matches (0 == 0) and shows the empty
                // tip.
                if (listViewModel.getCurAllDataSize() == newPageData.size()) {//第一页
                    onGetRefreshData(newPageData);
                    if (newPageData.isEmpty()) {
                        showListEmpty();
                    }
                } else {//向后翻页
                    onGetNewPageDataResult(newPageData);
                }
                //没有更多了
                if (newPageData.size() < listViewModel.getMaxSizePerPage()) {
                    showNoMore();
                }
            }
        });
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        // The builder supplies every view and tip setting. Only the RecyclerView and adapter are
        // used without null checks below, so those two must be present.
        NewAbsListBuilder newAbsListBuilder = onCreateAbsList();

        mRecyclerView = newAbsListBuilder.getRecyclerView();
        mAdapter = newAbsListBuilder.getAdapter();
        mRefreshLayout = newAbsListBuilder.getRefreshLayout();
        mTipLayout = newAbsListBuilder.getTipLayout();
        mTvTip = newAbsListBuilder.getTvTip();
        mIvTip = newAbsListBuilder.getIvTip();
        mErrorStr = newAbsListBuilder.getErrorStr();
        mEmptyStr = newAbsListBuilder.getEmptyStr();
        mErrorResId = newAbsListBuilder.getErrorResId();
        mEmptyResId = newAbsListBuilder.getEmptyResId();
        mDividerResId = newAbsListBuilder.getDividerResId();
        itemOffset = newAbsListBuilder.getItemOffset();
        // Decided once here. Every load-more, no-more and append step below checks this flag
        // before casting the adapter.
        isPagedAdapter = mAdapter instanceof PagedAdapter;
        initListView();
        initRefreshLayout();
        super.initVariable(savedInstanceState);
    }

    private void initRefreshLayout() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnContentPullDownCallback(new IPullToRefresh.OnContentPullDownCallback() {
                @Override
                public boolean checkContentCanBePulledDown(IPullToRefresh ptrFrame, View content) {
                    // Whether a pull may start a refresh is judged from the RecyclerView, not from
                    // the content view passed in.
                    return IPullToRefresh.checkContentCanBePulledDown(ptrFrame, mRecyclerView);
                }
            });
        }
    }

    @Override
    protected IPullToRefresh getRefreshLayout() {
        return mRefreshLayout;
    }

    protected void initListView() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRecyclerView.setLayoutManager(layoutManager);
        // A given item offset takes precedence; otherwise the divider resource id is used for the
        // vertical decoration.
        if (itemOffset != null) {
            mRecyclerView.addItemDecoration(new ItemDecoration(mContext, RecyclerView.VERTICAL, itemOffset));
        } else {
            mRecyclerView.addItemDecoration(new ItemDecoration(mContext, RecyclerView.VERTICAL, mDividerResId));
        }
        mRecyclerView.setAdapter(mAdapter);
        if (isPagedAdapter) {
            //上拉加载更多
            PagedAdapter pagedAdapter = (PagedAdapter) mAdapter;
            pagedAdapter.setOnLoadMoreListener(new PagedAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    ((PagedAdapter) mAdapter).resetLoadMoreStatus();
                    loadData(false, false);
                }
            });
        }
        setItemClickListener();
    }

    /**
     * 添加点击监听
     */
    protected void setItemClickListener() {
        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                if (checkCanClick(position)) {
                    AbsMVVMListFragment.this.onItemClicked(recyclerView, position, v);
                }
            }
        });
    }

    /**
     * 列表Item被点击
     *
     * @param recyclerView 列表
     * @param position     位置
     * @param v            点击view
     */
    protected void onItemClicked(RecyclerView recyclerView, int position, View v) {

    }


    /**
     * Clicks are refused while a refresh is running. With a paged adapter, the last adapter
     * position is also refused unless the list is shorter than one page. Example: with 21 items,
     * positions 0 to 19 pass and 20 is refused.
     */
    protected boolean checkCanClick(int position) {
        return (mRefreshLayout == null || !mRefreshLayout.isRefreshing()) &&
                (!isPagedAdapter || CommonUtil.isRecyclerViewLessOnePage(mRecyclerView)
                        || position < mAdapter.getItemCount() - 1);
    }

    @Override
    protected void loadData(final boolean showloading, final boolean refresh) {
        // As in initObserver, the request is dropped when the view model is not a
        // BaseListViewModel.
        if (!(mViewModel instanceof BaseListViewModel)) {
            return;
        }
        final BaseListViewModel listViewModel = (BaseListViewModel) mViewModel;
        listViewModel.loadData(showloading, refresh);
    }

    /**
     * Each tip view is optional, and null ones are skipped.
     */
    private void clearTips() {
        if (mTipLayout != null) {
            mTipLayout.setVisibility(View.GONE);
        }
        if (mTvTip != null) {
            mTvTip.setVisibility(View.GONE);
        }
        if (mIvTip != null) {
            mIvTip.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the container, text and image together, skipping null views, so a layout may supply
     * only some of them.
     */
    private void setTips(String tipText, int tipResId) {
        if (mTipLayout != null) {
            mTipLayout.setVisibility(View.VISIBLE);
        }
        if (mTvTip != null) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(tipText);
        }
        if (mIvTip != null) {
            mIvTip.setVisibility(View.VISIBLE);
            mIvTip.setImageResource(tipResId);
        }
    }

    /**
     * 显示没有数据时的样式
     */
    protected final void showListEmpty() {
        setTips(mEmptyStr, mEmptyResId);
    }

    /**
     * 显示加载出错时的样式
     */
    protected final void showLoadError() {
        setTips(mErrorStr, mErrorResId);
    }

    /**
     * Only a paged adapter has a no-more state; for other adapters this does nothing.
     */
    private void showNoMore() {
        if (isPagedAdapter) {
            PagedAdapter pagedAdapter = (PagedAdapter) mAdapter;
            pagedAdapter.setNoMore();
        }
    }

    /**
     * 刷新结束，处理数据
     *
     * @param newPageData 新数据
     */
    protected final void onGetRefreshData(List<Entity> newPageData) {
        // Clears any empty or error tip left from an earlier result before the data is replaced,
        // and a "no more" footer from the last paging, so the refreshed list pages again.
        clearTips();
        if (isPagedAdapter) {
            ((PagedAdapter) mAdapter).resetLoadMoreStatus();
        }
        mAdapter.updateData(newPageData);
    }

    /**
     * Default is a vertical linear layout. The decoration added in initListView is always
     * vertical, whichever manager is returned here.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }


    /**
     * 加载下一页，返回数据并显示
     *
     * @param newPageData 请求并组装好的数据
     */
    private void onGetNewPageDataResult(List<Entity> newPageData) {
        // Removes a tip that may remain from an earlier error. Only a paged adapter takes the
        // appended rows; other adapters keep their current data.
        clearTips();
        if (isPagedAdapter) {
            PagedAdapter pagedAdapter = (PagedAdapter) mAdapter;
            pagedAdapter.addList(newPageData);
        }
    }


    /**
     * Runs first for every result, success or failure, so the refresh spinner and load-more state
     * always stop.
     */
    private void loadDataFinish() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshFinish();
        }
        if (isPagedAdapter) {
            PagedAdapter pagedAdapter = (PagedAdapter) mAdapter;
            pagedAdapter.setLoadingMoreComplete();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        // The drawable is stopped and released only while it is running, before the superclass
        // resets the lazy state.
        if (null != animDrawable && animDrawable.isRunning()) {
            animDrawable.stop();
            animDrawable = null;
        }
        super.onDestroyViewLazy();
    }

    /**
     * Runs inside initVariable, before the list is wired, so everything it returns must already be
     * built.
     */
    protected abstract NewAbsListBuilder onCreateAbsList();
}
