/*
 * Contract for a pull-to-refresh container: finishing a refresh, reporting its state, and hooks
 * for refresh start and for deciding whether the content may be pulled down, with a default check
 * based on vertical scrolling.
 */
package com.zenrolor.milii.ui.view.pulltorefresh;

import android.view.View;
import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public interface IPullToRefresh {
    void setRefreshFinish();

    boolean isRefreshing();

    void setOnRefreshListener(OnRefreshListener onRefreshListener);

    void setOnContentPullDownCallback(OnContentPullDownCallback onContentPullDownCallback);

    interface OnRefreshListener {
        void onRefresh();
    }

    interface OnContentPullDownCallback {
        boolean checkContentCanBePulledDown(IPullToRefresh refreshView, View content);
    }

    /**
     * 检查内容是否可以下拉
     */
    static boolean checkContentCanBePulledDown(IPullToRefresh refreshView, View content) {
        // Content can be pulled down only when it cannot scroll any further toward its top.
        return !canChildScrollUp(content);
    }


    /**
     *  判断content是否 可以向上滑动
     */
    static boolean canChildScrollUp(View view) {
        if (view instanceof ListView) {
            return ListViewCompat.canScrollList((ListView) view, -1);
        }
        return view.canScrollVertically(-1);
    }
}
