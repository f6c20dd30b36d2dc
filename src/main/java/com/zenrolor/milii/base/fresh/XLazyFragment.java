/*
 * Defers building a fragment's real content until its first onResume. onCreateView returns an
 * empty full-size FrameLayout; onResume then calls onCreateViewLazy, adds the returned view into
 * that FrameLayout and runs the lazy view-created, activity-created, start and resume hooks in
 * that order. The framework callbacks are final and forward to the matching lazy hook only when
 * curState shows the lazy view exists. The lazy hooks move curState forward or back. Subclasses
 * override the protected lazy hooks instead of the lifecycle methods.
 */
package com.zenrolor.milii.base.fresh;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.utils.LogUtils;

/**
 * 说明：
 * 此类扩展了base中onCreateView，使其能通过方法onCreateViewLazy保证，必须执行在onResume
 * onViewCreated，使他们能通过方法onViewCreatedLazy只能保证,执行在onCreateViewLazy之后
 */
public abstract class XLazyFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseMVVMFragment<DataBinding, ViewModel> {

    //初始化
    private static final int STATE_INITIALIZING = 1;
    //创建
    private static final int STATE_CREATED = 2;
    //启动
    private static final int STATE_STARTED = 3;
    //恢复
    private static final int STATE_RESUMED = 4;
    /**
     * Goes from 1 to 2 in onCreateViewLazy, 2 to 3 in onStartLazy and 3 to 4 in onResumeLazy; it
     * drops to 3 on pause, to 2 on stop and to 1 when the view is destroyed.
     */
    private int curState = STATE_INITIALIZING;
    /**
     * Kept from onCreateView so the lazy hooks that run later in onResume receive the same bundle.
     */
    private Bundle savedInstanceState;

    /**
     * Log tag made of the simple class name and the inherited toString result.
     */
    public String getMyTag() {
        return getClass().getSimpleName() + ":" + super.toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.i(getMyTag(), "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    //为了能够确保onCreateViewLazy在onResume中执行
    //重写onCreateView及onViewCreated方法，用于正常创建View，以便fragment能展示效果
    @Deprecated
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.printThis(getMyTag(), "container is null:" + (container == null) + ",isInLayout:" + (isInLayout()), LogUtils.LogLevel.ERROR);
        this.savedInstanceState = savedInstanceState;
        FrameLayout contentView = new FrameLayout(getContext());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    //加载创建界面
    protected View onCreateViewLazy(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        curState = STATE_CREATED;
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
        // The placeholder FrameLayout is passed as the container; onResume adds the returned view
        // to it.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * On first creation curState is still 1 here, so the placeholder is not bound;
     * BaseMVVMFragment's binding and observers run later on the lazy view via onResume.
     */
    @Deprecated
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //只有在判断了onCreateViewLazy之后，确保了onCreateViewLazy的执行
        if (curState == STATE_CREATED) onViewCreatedLazy(view, savedInstanceState);
    }

    //执行在onCreateViewLazy之后
    protected void onViewCreatedLazy(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
        super.onViewCreated(view, savedInstanceState);
    }

    @Deprecated
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //只有在判断了onCreateViewLazy之后，确保了onCreateViewLazy的执行
        if (curState == STATE_CREATED) onActivityCreatedLazy(savedInstanceState);
    }

    protected void onActivityCreatedLazy(Bundle savedInstanceState) {
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Deprecated
    @Override
    public final void onStart() {
        super.onStart();
        // Skipped on the first start because curState is still 1; after a stop it is 2, and
        // onStartLazy moves it to 3.
        if (curState > STATE_INITIALIZING) onStartLazy();
    }

    protected void onStartLazy() {
        curState = STATE_STARTED;
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Deprecated
    @Override
    public final void onResume() {
        super.onResume();
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
        // Trace of a first display: onStart saw state 1 and did nothing, so here the state is 1.
        // The lazy view is built (state 2) and bound through onViewCreatedLazy; then onStartLazy
        // sets 3 and onResumeLazy sets 4. On a later resume after a pause the state is 3, so only
        // onResumeLazy runs.
        if ((curState < STATE_CREATED) && getView() != null) {
            View view = onCreateViewLazy(getLayoutInflater(), (ViewGroup) getView(), savedInstanceState);
            // A null lazy view skips adding and binding, but the remaining lazy hooks still run.
            if (view != null) {
                ((ViewGroup) getView()).addView(view);
                onViewCreatedLazy(view, savedInstanceState);
            }
            onActivityCreatedLazy(savedInstanceState);
            onStartLazy();
            onResumeLazy();
        } else if (curState == STATE_STARTED) {
            onResumeLazy();
        }
    }

    protected void onResumeLazy() {
        curState = STATE_RESUMED;
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Deprecated
    @Override
    public final void onPause() {
        super.onPause();
        if (curState == STATE_RESUMED) onPauseLazy();
    }

    protected void onPauseLazy() {
        curState = STATE_STARTED;
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Deprecated
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // The lazy save hook runs only once the real view has been created.
        if (curState > STATE_INITIALIZING) onSaveInstanceStateLazy(outState);
    }

    protected void onSaveInstanceStateLazy(@NonNull Bundle outState) {
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Deprecated
    @Override
    public final void onStop() {
        super.onStop();
        if (curState > STATE_INITIALIZING) onStopLazy();
    }

    protected void onStopLazy() {
        curState = STATE_CREATED;
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Deprecated
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resetting to 1 in onDestroyViewLazy makes the next view rebuild its content lazily in
        // onResume.
        if (curState > STATE_INITIALIZING) onDestroyViewLazy();
    }

    protected void onDestroyViewLazy() {
        curState = STATE_INITIALIZING;
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.printThis(getMyTag(), "", LogUtils.LogLevel.ERROR);
    }
}
