/*
 * Pull-to-refresh layout built on PtrFrameLayout with fixed tuning, a looping loading header and
 * the IPullToRefresh contract. A custom indicator records on each move whether the drag is more
 * vertical than horizontal, and the refresh handler refuses to start unless it was, then defers to
 * the caller's pull-down check or the default scroll check. Starting a refresh calls the
 * registered listener, and callers end it with setRefreshFinish.
 */
package com.zenrolor.milii.ui.view.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenrolor.milii.R;
import com.zenrolor.milii.databinding.ViewRefreshHeadBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class MyPullToRefreshView extends PtrFrameLayout implements IPullToRefresh {

    /**
     * Written by the indicator on every move: true only when vertical movement exceeds horizontal;
     * starts false, so no refresh can begin before a move.
     */
    private boolean moveUpOrDown;
    private AnimationDrawable animationDrawable;
    private OnContentPullDownCallback onContentPullDownCallback;
    private OnRefreshListener onRefreshListener;

    public MyPullToRefreshView(Context context) {
        this(context, null);
    }

    public MyPullToRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPullToRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        // With pull-to-refresh off, refresh starts on release after pulling past 1.2 times the
        // header height, and the header stays shown while refreshing.
        setResistance(2);
        setRatioOfHeaderHeightToRefresh(1.2f);
        setDurationToClose(200);
        setDurationToCloseHeader(1000);
        setPullToRefresh(false);
        setKeepHeaderWhenRefresh(true);
        setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Blocks refresh during horizontal drags, so side swipes inside the content do not
                // pull the header.
                if (!moveUpOrDown) return false;
                // A caller-supplied check replaces the default scroll check entirely.
                if (null != onContentPullDownCallback)
                    return onContentPullDownCallback.checkContentCanBePulledDown((IPullToRefresh) frame, content);
                return IPullToRefresh.checkContentCanBePulledDown((IPullToRefresh) frame, content);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (null != onRefreshListener)
                    onRefreshListener.onRefresh();
            }
        });
        setPtrIndicator(new PtrIndicator() {
            @Override
            protected void processOnMove(float currentX, float currentY, float offsetX, float offsetY) {
                super.processOnMove(currentX, currentY, offsetX, offsetY);
                // Compares the latest move's offsets; a tie such as offsetX 5 and offsetY 5 counts
                // as horizontal and blocks refresh.
                if (Math.abs(offsetX) >= Math.abs(offsetY)) {
                    moveUpOrDown = false;
                } else {
                    moveUpOrDown = true;
                }
            }
        });

       // Inflated without attaching, because setHeaderView adds the root itself.
       ViewRefreshHeadBinding headBinding = ViewRefreshHeadBinding.inflate(LayoutInflater.from(getContext()), this, false);

       // The cast requires loading_ to be an animation-list drawable; any other type throws here
       // during construction.
       animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_);
        headBinding.loading.setImageDrawable(animationDrawable);

        setHeaderView(headBinding.getRoot());
        addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                // The animation runs from refresh prepare until the library reports the header
                // reset.
                animationDrawable.stop();
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                animationDrawable.start();
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

            }
        });
    }


    @Override
    public boolean isRefreshing() {
        return super.isRefreshing();
    }

    @Override
    public void setRefreshFinish() {
        // Ends the refresh through the library, which closes the header and later resets the UI
        // handler, stopping the animation.
        this.refreshComplete();
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void setOnContentPullDownCallback(OnContentPullDownCallback onContentPullDownCallback) {
        this.onContentPullDownCallback = onContentPullDownCallback;
    }
}
