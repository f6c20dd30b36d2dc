/*
 * Collects the parts of a list screen through chained setters that each return this: the
 * RecyclerView and adapter, tip text and image views with their empty and error contents, the
 * refresh layout, the divider drawable and the item offset. Getters expose these for whatever code
 * consumes the builder. Only the divider gets a default in the constructor. The error string and
 * drawables get defaults through the shorter overloads, and anything never set stays null or 0.
 */
package com.zenrolor.milii.base.fresh;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.ui.view.pulltorefresh.IPullToRefresh;
import com.zenrolor.milii.ui.view.recyclerview.RecyclerViewBaseAdapter;

public class NewAbsListBuilder {

    /**
     * Fallbacks used by the shorter tipTextView and tipImageView overloads when no error text or
     * drawable is given.
     */
    private static final int DEFAULT_TIP_ERROR_STR_RES = R.string.default_error_str;
    private static final int DEFAULT_TIP_ERROR_RES = R.drawable.load_failed;
    private static final int DEFAULT_TIP_EMPTY_RES = R.drawable.no_data;

    private static final int DEFAULT_DIVIDER_RES = R.drawable.recyclerview_divider;

    //item offset
    private Rect itemOffset;
    //RecycleView
    private RecyclerView mRecyclerView;

    private RecyclerViewBaseAdapter mAdapter;

    //提示信息TextView
    private TextView mTvTip;
    //提示信息ImageView
    private ImageView mIvTip;
    //刷新组件
    private IPullToRefresh mRefreshLayout;
    //提示布局（集合TextView和ImageView）
    private ViewGroup mTipLayout;
    private String mEmptyStr, mErrorStr;
    /**
     * The empty and error drawable ids stay 0 until a tipImageView overload is called.
     */
    private int mErrorResId, mEmptyResId, mDividerResId;

    public NewAbsListBuilder(RecyclerView recyclerView, RecyclerViewBaseAdapter adapter) {
        this.mRecyclerView = recyclerView;
        this.mAdapter = adapter;
        this.mDividerResId = DEFAULT_DIVIDER_RES;
    }


    public NewAbsListBuilder tipLayout(ViewGroup layout) {
        this.mTipLayout = layout;
        return this;
    }

    public NewAbsListBuilder tipTextView(TextView textView, String emptyStr) {
        // The default error text is resolved through the RecyclerView's resources, so the
        // RecyclerView passed to the constructor must not be null here.
        return tipTextView(textView, emptyStr, mRecyclerView.getResources().getString(DEFAULT_TIP_ERROR_STR_RES));
    }

    public NewAbsListBuilder tipTextView(TextView textView, String emptyStr, String errorStr) {
        this.mTvTip = textView;
        this.mEmptyStr = emptyStr;
        this.mErrorStr = errorStr;
        return this;
    }

    public NewAbsListBuilder tipImageView(ImageView imageView) {
        // Example: tipImageView(iv) stores no_data as the empty image and load_failed as the error
        // image; the two-argument form keeps load_failed for errors only.
        return tipImageView(imageView, DEFAULT_TIP_EMPTY_RES, DEFAULT_TIP_ERROR_RES);
    }

    public NewAbsListBuilder tipImageView(ImageView imageView, @DrawableRes int emptyResId) {
        return tipImageView(imageView, emptyResId, DEFAULT_TIP_ERROR_RES);
    }

    public NewAbsListBuilder tipImageView(ImageView imageView, @DrawableRes int emptyResId, @DrawableRes int errorResId) {
        this.mIvTip = imageView;
        this.mEmptyResId = emptyResId;
        this.mErrorResId = errorResId;
        return this;
    }

    public NewAbsListBuilder refreshLayout(IPullToRefresh ptrFrameLayout) {
        this.mRefreshLayout = ptrFrameLayout;
        return this;
    }

    /**
     * Overrides the recyclerview_divider default set in the constructor.
     */
    public NewAbsListBuilder dividerResId(@DrawableRes int resId) {
        this.mDividerResId = resId;
        return this;
    }

    public NewAbsListBuilder setItemOffset(Rect itemOffset) {
        this.itemOffset = itemOffset;
        return this;
    }

    /**
     * The getters return the last value set, or null or 0 if the matching setter was never called.
     */
    public Rect getItemOffset() {
        return itemOffset;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerViewBaseAdapter getAdapter() {
        return mAdapter;
    }

    public TextView getTvTip() {
        return mTvTip;
    }

    public ImageView getIvTip() {
        return mIvTip;
    }

    public IPullToRefresh getRefreshLayout() {
        return mRefreshLayout;
    }

    public ViewGroup getTipLayout() {
        return mTipLayout;
    }

    public String getEmptyStr() {
        return mEmptyStr;
    }

    public String getErrorStr() {
        return mErrorStr;
    }

    public int getEmptyResId() {
        return mEmptyResId;
    }

    public int getErrorResId() {
        return mErrorResId;
    }

    public int getDividerResId() {
        return mDividerResId;
    }

}
