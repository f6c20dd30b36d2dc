/*
 * Base for the app's activities. It may lock portrait before super.onCreate, then pins the font
 * scale to 1.0 and styles the status bar from the subclass's StatusBarStyle annotation. The
 * loading dialog is driven only through messages on a main-looper Handler, so showLoadingDialog
 * and dismissLoadingDialog can be called from any thread, and the latest request wins.
 * Subscriptions given to addSubscription share one lazily created CompositeSubscription, which
 * onDestroy cancels along with pending messages. Static helpers start activities from an Activity,
 * a Fragment or a plain Context.
 */
package com.zenrolor.milii.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenrolor.milii.R;
import com.zenrolor.milii.annotation.StatusBarStyle;
import com.zenrolor.milii.annotation.StatusBarTheme;
import com.zenrolor.milii.ui.dialog.LoadingDialog;
import com.zenrolor.milii.utils.SystemUIUtil;
import com.zenrolor.milii.utils.activityutils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseBaseActivity extends AppCompatActivity implements Handler.Callback {
    /**
     * Message codes private to this class; handleMessage collapses repeats of all three but acts
     * only on show and dismiss.
     */
    private static final int MSG_SHOW_LOADING = 1000;
    private static final int MSG_DISMISS_LOADING = 1001;
    private static final int MSG_SHOW_UPDATE_DIALOG = 1002;

    /**
     * Created in onCreate on the main looper with this as callback; it is null before that, so the
     * loading methods must be called after onCreate.
     */
    protected Handler mHandler;
    /**
     * Created on the first show and reused for the life of the activity.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Simple name of the runtime subclass, for example "MainActivity" when the instance is a
     * MainActivity.
     */
    public String MTAG = getClass().getSimpleName();
    /**
     * Set to this in onCreate and null before it; the instance startActivity(Class) and showError
     * depend on it.
     */
    protected Activity mContext;
    /**
     * Created on the first addSubscription; stays null if nothing is ever added.
     */
    private CompositeSubscription mCompositeSubscription;

    public static final List<Class<? extends Activity>> ignoreScreenShotActivityList = new ArrayList<>();

    /**
     * 启动Activity
     *
     * @param cls   Activity类类型
     * @param <C>   泛型
     */
    public <C extends Activity> void startActivity(Class<C> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }


    /**
     * 根据传递的类名、Intent来启动一个Activity
     *
     * @param context   可以是Fragment 也可以是Activity
     * @param cls     Activity 的class类型
     * @param intent  Activity 携带的数据
     * @param <C>     Activity
     */
    public static <C extends Activity> void startActivity(Object context, Class<C> cls, Intent intent) {
        // The caller's intent is copied, so setClass and the added flag leave it unchanged; null
        // becomes an empty intent.
        if (null == intent) {
            intent = new Intent();
        } else {
            intent = new Intent(intent);
        }
        // Activity is checked before Context because every Activity is a Context. The last branch
        // therefore only sees contexts such as an Application or a Service, which need
        // FLAG_ACTIVITY_NEW_TASK. Any other object starts nothing.
        if (context instanceof Activity) {
            intent.setClass((Activity) context, cls);
            ((Activity) context).startActivity(intent);
        } else if (context instanceof Fragment) {
            intent.setClass(((Fragment) context).getContext(), cls);
            ((Fragment) context).startActivity(intent);
        } else if (context instanceof Context) {
            intent.setClass((Context) context, cls);
            // 非Activity的Context需在新任务栈中启动
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Context) context).startActivity(intent);
        }
    }

    /**
     * 根据传递的requestCode/类名/Intent来启动一个Activity，并可以有返回数据
     *
     * @param context    Activit或Fragment的实例
     * @param requestCode 返回数据时的标志码
     * @param cls        要启动的Activity 的字节码
     * @param intent     启动Activity的intent数据
     * @param <C>        泛型
     */
    public static <C extends Activity> void startActivityForResult(Object context, int requestCode, Class<C> cls, Intent intent) {
        // Uses the same copy rule as above. Only an Activity or a Fragment starts anything; any
        // other object does nothing, and no result comes back.
        if (null == intent) {
            intent = new Intent();
        } else {
            intent = new Intent(intent);
        }
        if (context instanceof Activity) {
            intent.setClass((Activity) context, cls);
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else if (context instanceof Fragment) {
            // Started through the Fragment, so the result is delivered to that fragment's
            // onActivityResult.
            intent.setClass(((Fragment) context).getContext(), cls);
            ((Fragment) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate, so the orientation is already requested before any subclass
        // content is set up. needPortrait is read only here.
        if (needPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // The main looper makes every dialog change run on the UI thread, whichever thread sent
        // the message.
        mHandler = new Handler(Looper.getMainLooper(), this);
        mContext = this;
        initFontScale();
        // 获取注解值
        initStatusBarStyle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped first, then a showing dialog is dismissed at once, before
        // the window goes.
        mHandler.removeCallbacksAndMessages(null);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        unSubscribe();
    }

    protected void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            // The composite is kept after unsubscribing, and in RxJava 1 anything added to it
            // later is unsubscribed at once.
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Subclasses return false to leave the orientation unlocked.
     */
    protected boolean needPortrait() {
        return true;
    }

    private void initFontScale() {
        Configuration configuration = this.getResources().getConfiguration();
        // Runs only when the system scale differs from 1.0. Example: with fontScale 1.3 and
        // density 3.0, scaledDensity becomes 3.0 instead of 3.9, so sp text sizes ignore the
        // user's font setting.
        if (configuration.fontScale != 1.0F) {
            configuration.fontScale = 1.0F;
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = this.getWindowManager();
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            this.getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    private void initStatusBarStyle() {
        // getClass() is the runtime subclass. Only an annotation on that exact class counts;
        // without one the bar is white.
        StatusBarStyle statusBarStyle = getClass().getAnnotation(StatusBarStyle.class);
        if (statusBarStyle != null) {
            StatusBarTheme theme = statusBarStyle.theme();
            switch (theme) {
                // 全屏沉浸式
                case FULL_SCREEN:
                    SystemUIUtil.setFullScreen(this);
                    break;
                    // 透明状态栏
                case TRANSPARENT_LIGHT:
                    SystemUIUtil.setTransparentStatusBar(this, true);
                    break;
                case TRANSPARENT_DARK:
                    SystemUIUtil.setTransparentStatusBar(this, false);
                    break;
                default:
                    // Reached by DEFAULT and GRAY, the two themes whose int is a color resource.
                    SystemUIUtil.setStatusBarColor(this, getResources().getColor(theme.getColorRes()));
                    break;
            }
        } else {
            // 默认设置白色状态栏
            SystemUIUtil.setStatusBarColor(this, getResources().getColor(StatusBarTheme.DEFAULT.getColorRes()));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void showError(String errorMsg) {
        // The dismiss also drops a queued show, so the loading dialog cannot appear over this
        // error dialog.
        dismissLoadingDialog();
        new AlertDialog.Builder(mContext).setTitle(R.string.tip).setMessage(errorMsg).setPositiveButton(R.string.ok, null).show();
    }

    public void showLoadingDialog() {
        // Drops a queued dismiss so it cannot close the dialog this call asks for. If dismiss and
        // then show are called in the same frame, only the show survives and the dialog ends up
        // visible.
        mHandler.removeMessages(MSG_DISMISS_LOADING);
        mHandler.obtainMessage(MSG_SHOW_LOADING).sendToTarget();
    }

    public void dismissLoadingDialog() {
        // Mirrors showLoadingDialog: a queued show is removed, so the dialog ends up hidden.
        mHandler.removeMessages(MSG_SHOW_LOADING);
        mHandler.obtainMessage(MSG_DISMISS_LOADING).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Removes the other queued copies of the same code. If showLoadingDialog is called three
        // times in a row, the first message handled removes the other two, and show runs once.
        switch (msg.what) {
            case MSG_SHOW_LOADING:
            case MSG_DISMISS_LOADING:
            case MSG_SHOW_UPDATE_DIALOG:
                mHandler.removeMessages(msg.what);
                break;
        }
        switch (msg.what) {
            case MSG_SHOW_LOADING:
                // Activity已销毁或正在销毁时不显示对话框
                if (!ActivityUtils.isActivityFinish(this)) {
                    if (null == mLoadingDialog) {
                        mLoadingDialog = new LoadingDialog(mContext, R.style.dialog_new);
                        // Not cancelable, so the back key cannot close it; only
                        // MSG_DISMISS_LOADING or onDestroy does.
                        mLoadingDialog.setCancelable(false);
                    }
                    if (!mLoadingDialog.isShowing()) {
                        mLoadingDialog.show();
                    }
                }
                // true marks the message handled; other codes return false, which lets the
                // Handler's own handleMessage run.
                return true;
            case MSG_DISMISS_LOADING:
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                return true;
        }
        return false;
    }

    /**
     * Handler subclass that only delegates to the default handleMessage and adds no behavior.
     */
    public static class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
