/*
 * Base for the app's fragments, working like BaseBaseActivity. onCreateView inflates getLayout(),
 * and onViewCreated calls initVariable and then initEventAndData each time a view is made. The
 * loading dialog is driven by messages on a main-looper Handler built in onCreate, so repeated
 * show or dismiss requests collapse into one and the latest wins. Subscriptions live in a
 * composite that onDestroyView cancels and discards, which ties them to the view's life rather
 * than the fragment's.
 */
package com.zenrolor.milii.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenrolor.milii.R;
import com.zenrolor.milii.ui.dialog.LoadingDialog;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseBaseFragment extends Fragment implements Handler.Callback {
    private static final int MSG_SHOW_LOADING = 1000;
    private static final int MSG_DISMISS_LOADING = 1001;
    private static final int MSG_SHOW_UPDATE_DIALOG = 1002;

    /**
     * Set in onAttach by casting the context, so the host must be an Activity; any other context
     * throws ClassCastException there.
     */
    protected Activity mActivity;
    protected Context mContext;

    /**
     * Created once in onCreate and kept across view recreations; onDestroyView only clears its
     * queue.
     */
    protected Handler mHander;
    private LoadingDialog mLoadingDialog;
    private CompositeSubscription mCompositeSubscription;

    protected abstract int getLayout();

    protected abstract void initVariable(Bundle savedInstanceState);

    protected abstract void initEventAndData(Bundle savedInstanceState);

    /**
     * 启动Activity
     * @param cls Activity类类型
     * @param <C> 泛型
     */
    public <C extends Activity> void startActivity(Class<C> cls) {
        // mContext is set in onAttach, so this only works while the fragment is attached.
        Intent intent = new Intent(mContext,cls);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHander = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * 返回被 Fragment 加载的 View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both run again whenever the view is recreated, for example when the fragment returns
        // from the back stack, so they must tolerate being called more than once.
        initVariable(savedInstanceState);
        initEventAndData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a queued show so no dialog appears after the view is gone, then dismisses one
        // already showing at once.
        mHander.removeCallbacksAndMessages(null);
        // Cancels every subscription added while this view existed.
        unSubscribe();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void addSubscription(Subscription subscription) {
        // Created lazily, and created again after each unSubscribe.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // An unsubscribed composite cancels whatever is added later, so a new view starts a
            // new one.
            mCompositeSubscription = null;
        }
    }

    public void showError(String errorMsg) {
        // The dismiss also drops a queued show, so the loading dialog does not appear over the
        // error.
        dismissLoadingDialog();
        new AlertDialog.Builder(mContext).setTitle(R.string.tip).setMessage(errorMsg).setPositiveButton(R.string.ok, null).show();
    }

    public void showLoadingDialog() {
        // Drops a queued dismiss so that the latest request, show, is the one applied.
        mHander.removeMessages(MSG_DISMISS_LOADING);
        mHander.obtainMessage(MSG_SHOW_LOADING).sendToTarget();
    }

    public void dismissLoadingDialog() {
        // Drops a queued show so that the latest request, dismiss, is the one applied.
        mHander.removeMessages(MSG_SHOW_LOADING);
        mHander.obtainMessage(MSG_DISMISS_LOADING).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_LOADING:
            case MSG_DISMISS_LOADING:
            case MSG_SHOW_UPDATE_DIALOG:
                // Collapses queued repeats of the same code, so a burst of identical requests is
                // acted on once.
                mHander.removeMessages(msg.what);
                break;
        }
        switch (msg.what) {
            case MSG_SHOW_LOADING:
                // Unlike the activity version, this does not check whether the host is finishing;
                // the dialog is built on the context saved in onAttach.
                if (null == mLoadingDialog) {
                    mLoadingDialog = new LoadingDialog(mContext, R.style.dialog_new);
                    mLoadingDialog.setCancelable(false);
                }
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
                // true marks show and dismiss as handled; other codes return false and fall
                // through to the Handler.
                return true;
            case MSG_DISMISS_LOADING:
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                return true;
        }
        return false;
    }

}
