/*
 * Adapter base that shows data rows bound by a subclass, plus one footer row after them built from
 * the view_more layout, whose progress bar and text follow mStatus. The footer is counted only
 * when data exists and CommonUtil.isRecyclerViewLessOnePage returns false. setOnLoadMoreListener
 * adds a scroll listener that calls onLoadMore near the bottom. isLoadingMore then blocks further
 * calls until the caller runs setLoadingMoreComplete, and setNoMore stops them until
 * resetLoadMoreStatus. Footer refreshes go through the base class handler.
 */
package com.zenrolor.milii.ui.view.recyclerview;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.databinding.ViewMoreBinding;
import com.zenrolor.milii.utils.CommonUtil;
import com.zenrolor.milii.utils.LogUtils;

public abstract class PagedAdapter<T extends Object, VH extends RecyclerView.ViewHolder>
        extends RecyclerViewBaseAdapter<T, RecyclerView.ViewHolder> {

    private static final String TAG = PagedAdapter.class.getSimpleName();

    /**
     * Values of mStatus; onBindMoreViewHolder picks the footer's content from them, and the scroll
     * listener stops loading on STATUS_NO_MORE.
     */
    private static final int STATUS_LOAD_MORE = 101; // 正在加载数据
    private static final int STATUS_NO_MORE = 102; // 没有更多数据

    public static final int TYPE_DEFAULT_VIEW = 1000; // 普通的view，即0-->n
    public static final int TYPE_MORE_VIEW = 1001; // 加载更多的view，即footView

    private static final int DEFAULT_LOADING_STR_ID = R.string.pull_to_refresh_bottom;
    private static final int DEFAULT_LOADCOMPLATE_STR_ID = R.string.no_more;

    private int mStatus = STATUS_LOAD_MORE; // 默认是正在加载数据
    /**
     * Set when onLoadMore fires, so repeated scroll events near the bottom don't fire it again;
     * only setLoadingMoreComplete clears it.
     */
    private boolean isLoadingMore; // 已经在加载数据

    private OnLoadMoreListener mOnLoadMoreListener; // 加载更多

    private RecyclerView mRecyclerView;

    /**
     * Pixel distance read from R.dimen.min_view_height; isSlideToBottom treats the list as at its
     * bottom once the viewport end is within this distance of the content end.
     */
    private int mMoreViewHeight = -1;

    public PagedAdapter(Context context, RecyclerView recyclerView) {
        super(context, null);
        mRecyclerView = recyclerView;
        isLoadingMore = false;

        mMoreViewHeight = context.getResources().getDimensionPixelSize(R.dimen.min_view_height);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE_VIEW)
            return onCreateMoreViewHolder(parent, viewType);
        else
            return onCreateDefaultViewHolder(parent, viewType);
    }

    private RecyclerView.ViewHolder onCreateMoreViewHolder(ViewGroup parent, int type) {
        return RecyclerViewBindingViewHolder.get(mContext, parent, R.layout.view_more);
    }

    protected abstract VH onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    @Override
    protected final void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a RecyclerViewBindingViewHolder for
        // TYPE_MORE_VIEW.
        if (getItemViewType(position) == TYPE_MORE_VIEW) {
            onBindMoreViewHolder((RecyclerViewBindingViewHolder) holder);
        } else {
            onBindDefaultViewHolder(getItem(position), (VH) holder, position);
        }
    }

    private void onBindMoreViewHolder(RecyclerViewBindingViewHolder holder) {
        ViewMoreBinding binding = holder.getBinding();
        switch (mStatus) {
            case STATUS_LOAD_MORE:
                binding.progressbar.setVisibility(View.VISIBLE);
                binding.tvMoreTip.setText(DEFAULT_LOADING_STR_ID);
                break;
            case STATUS_NO_MORE:
                binding.progressbar.setVisibility(View.GONE);
                binding.tvMoreTip.setText(DEFAULT_LOADCOMPLATE_STR_ID);
                break;
        }
    }

    protected abstract void onBindDefaultViewHolder(T item, VH viewHolder, int position);

    @Override
    public int getItemViewType(int position) {
        if (mDatas.isEmpty())
            return TYPE_DEFAULT_VIEW;
        // Data rows take positions 0 to size-1 and the footer takes position size, e.g. with 10
        // items position 10 is the footer.
        return (mDatas.size() == position) ? TYPE_MORE_VIEW : TYPE_DEFAULT_VIEW;
    }

    @Override
    public final int getItemCount() {
        if (mDatas.isEmpty())
            return 0;
        // E.g. 10 items give a count of 11, the extra row being the footer, unless
        // isRecyclerViewLessOnePage returns true, in which case the count stays 10 and no footer
        // shows.
        return CommonUtil.isRecyclerViewLessOnePage(mRecyclerView) ? mDatas.size() : mDatas.size() + 1;
    }

    /**
     * Estimates rows per screen from the first laid-out child, e.g. a 1000 px list with 300 px
     * rows gives ceil(3.33) = 4; returns -1 while no child exists.
     */
    public int getOnePageSize() {
        if (mRecyclerView.getChildCount() > 0) {
            float itemHeight = mRecyclerView.getChildAt(0).getHeight();
            float listHeight = mRecyclerView.getHeight();
            return (int) Math.ceil(listHeight / itemHeight);
        }
        return -1;
    }

    // 是否滑动到底部
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null)
            return false;

        // E.g. range 2000, extent 800 and threshold 100: true once the offset reaches 1100, which
        // is 100 px before the true end.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >=
                (recyclerView.computeVerticalScrollRange() - mMoreViewHeight)) {
            return true;
        }
        return false;
    }

    /**
     * 设置加载完成
     */
    public void setNoMore() {
        mStatus = STATUS_NO_MORE;
        LogUtils.d(TAG, "setNoMore");
        // Posts a change for the last row, the footer when it is shown; the boxed position as obj
        // lets handleMessage drop duplicate queued changes for the same row.
        Message msg = mHandler.obtainMessage(MSG_notifyItemChanged, getItemCount() - 1);
        msg.arg1 = getItemCount() - 1;
        msg.sendToTarget();
    }

    /**
     * 重置加载状态，即认为有正在加载数据
     */
    public void resetLoadMoreStatus() {
        mStatus = STATUS_LOAD_MORE;
        LogUtils.d(TAG, "resetLoadMoreStatus");
        Message msg = mHandler.obtainMessage(MSG_notifyItemChanged, getItemCount() - 1);
        msg.arg1 = getItemCount() - 1;
        msg.sendToTarget();
    }

    /**
     * 设置当前数据加载完成
     */
    public void setLoadingMoreComplete() {
        isLoadingMore = false;
    }

    /**
     * 设置加载更多的监听
     *
     * @param onLoadMoreListener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
        // Only a LinearLayoutManager gets the scroll listener; with any other manager this adapter
        // never calls onLoadMore.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (mStatus == STATUS_NO_MORE) {
                        return; // 没有更多数据
                    }
                    if (!CommonUtil.isRecyclerViewLessOnePage(mRecyclerView) && isSlideToBottom(mRecyclerView)
                            && mOnLoadMoreListener != null) {
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            mOnLoadMoreListener.onLoadMore(); // 加载更多
                        }
                    }
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
