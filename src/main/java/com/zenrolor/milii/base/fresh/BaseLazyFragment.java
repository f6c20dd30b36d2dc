/*
 * Fragment base that delays building its real view until the fragment is visible to the user.
 * While hidden, onCreateView returns an empty FrameLayout. When setUserVisibleHint later turns
 * true, the real view is built, added into that placeholder, and the lazy create, start and resume
 * hooks run in order. The framework callbacks are final and forward to the Lazy hooks only once
 * curState shows the real view exists, so subclasses override the Lazy versions. Each Lazy hook
 * sets curState to the state it stands for.
 */
package com.zenrolor.milii.base.fresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrolor.milii.utils.LogUtils;

public abstract class BaseLazyFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseMVVMFragment<DataBinding, ViewModel> {
    private static final int STATE_INITIALIZING = 1;//  创建Fragment View完成前
    private static final int STATE_CREATED = 2;//  创建Fragment View完成，可见前
    private static final int STATE_STARTED = 3;//  Fragment已启动，还不可见
    private static final int STATE_RESUMED = 4;//  Fragment可见

    /**
     * Tracks where the real view is in its lifecycle. The comparisons below rely on the numeric
     * order 1 to 4.
     */
    private int curState = STATE_INITIALIZING;

    /**
     * Kept from onCreateView when the view is deferred. It is passed to the lazy creation, and
     * saved again if the fragment is saved before ever becoming visible.
     */
    private Bundle savedInstanceState;

    private String getMyTag() {
        return getClass().getSimpleName() + ":" + super.toString();
    }


    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Here getView() is the placeholder FrameLayout. The real view is built into it, and
            // the missed create, start and resume steps are replayed in order.
            if (curState < STATE_CREATED && getView() != null) {
                View viewLazy = onCreateViewLazy(getLayoutInflater(), (ViewGroup) getView(), savedInstanceState);
                // 如果 onCreateViewLazy 返回了 View，将默认调 view.addView()
                if (viewLazy != null) {
                    ((ViewGroup) getView()).addView(viewLazy);
                    onViewCreatedLazy(viewLazy, savedInstanceState);
                }
                onActivityCreatedLazy(savedInstanceState);
                onStartLazy();
                onResumeLazy();
            } else if (curState == STATE_STARTED) {
                onResumeLazy();
            }
        } else {
            // Hidden while resumed, so the lazy pause drops the state back to STATE_STARTED.
            if (curState == STATE_RESUMED) {
                onPauseLazy();
            }
        }
    }

    @Deprecated
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is visible from the start, the real view is returned directly and no
        // placeholder exists.
        if (getUserVisibleHint()) {
            return onCreateViewLazy(inflater, container, savedInstanceState);
        } else {
            this.savedInstanceState = savedInstanceState;
            // 不可见时先返回空的占位容器
            final FrameLayout emptyContentView = new FrameLayout(getContext());
            emptyContentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return emptyContentView;
        }
    }

    protected View onCreateViewLazy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        curState = STATE_CREATED;
        LogUtils.d(getMyTag(), "onCreateViewLazy");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Deprecated
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Skipped for the placeholder; the lazy path in setUserVisibleHint calls onViewCreatedLazy
        // itself after adding the view.
        if (curState == STATE_CREATED) {
            onViewCreatedLazy(view, savedInstanceState);
        }
    }

    protected void onViewCreatedLazy(View view, Bundle savedInstanceState) {
        LogUtils.d(getMyTag(), "onViewCreatedLazy");
        super.onViewCreated(view, savedInstanceState);
    }


    @Deprecated
    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (curState == STATE_CREATED) {
            onActivityCreatedLazy(savedInstanceState);
        }
    }

    protected void onActivityCreatedLazy(Bundle savedInstanceState) {
        LogUtils.d(getMyTag(), "onActivityCreatedLazy");
    }

    @Deprecated
    @Override
    public final void onStart() {
        super.onStart();
        // A fragment that still holds only the placeholder skips the lazy start; resume below also
        // needs the user-visible hint.
        if (curState > STATE_INITIALIZING) {
            onStartLazy();
        }
    }

    protected void onStartLazy() {
        curState = STATE_STARTED;
        LogUtils.d(getMyTag(), "onStartLazy");
    }

    @Deprecated
    @Override
    public final void onResume() {
        super.onResume();
        if (curState > STATE_INITIALIZING && getUserVisibleHint()) {
            onResumeLazy();
        }
    }

    protected void onResumeLazy() {
        curState = STATE_RESUMED;
        LogUtils.d(getMyTag(), "onResumeLazy");
    }

    @Deprecated
    @Override
    public final void onPause() {
        super.onPause();
        if (curState == STATE_RESUMED) {
            onPauseLazy();
        }
    }

    protected void onPauseLazy() {

        curState = STATE_STARTED;
        LogUtils.d(getMyTag(), "onPauseLazy");
    }


    @Deprecated
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (curState > STATE_INITIALIZING) {
            onSaveInstanceStateLazy(outState);
        } else if (savedInstanceState != null) {
            // Still the placeholder: the state kept for the lazy creation is saved again.
            outState.putAll(savedInstanceState);
        }
    }

    protected void onSaveInstanceStateLazy(Bundle outState) {
        LogUtils.d(getMyTag(), "onSaveInstanceStateLazy");
    }

    @Deprecated
    @Override
    public final void onStop() {
        super.onStop();
        if (curState > STATE_INITIALIZING) {
            onStopLazy();
        }
    }

    protected void onStopLazy() {
        // Stopping steps back to STATE_CREATED, so the next onStart runs onStartLazy again.
        curState = STATE_CREATED;
        LogUtils.d(getMyTag(), "onStopLazy");
    }

    @Deprecated
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (curState > STATE_INITIALIZING) {
            onDestroyViewLazy();
        }
    }

    protected void onDestroyViewLazy() {
        // Marks the view as not built, so the framework callbacks stop forwarding to the Lazy
        // hooks until a view is created again.
        curState = STATE_INITIALIZING;
        LogUtils.d(getMyTag(), "onDestroyViewLazy");
    }
}
