package com.zenrolor.milii.utils.activityutils;

import android.app.Activity;
import android.content.Context;

/**
 * 用来存储app所有未finish的activity的接口
 */

public interface IAppActivityManager {
    /**
     * Interface fields are implicitly public static final, so this reference is captured once and
     * shared by every caller through IAppActivityManager.activityManager.
     */
    IAppActivityManager activityManager = AppActivityManager.getInstance();

    /**
     * 向栈中添加一个activity
     *
     * @param activity 要添加的activity
     */
    void addActivity(Activity activity);


    /**
     * 把一个activity移除栈中
     *
     * @param activity 要移除的activity
     */
    void removeActivity(Activity activity);

    /**
     * 获取栈顶的activity
     *
     * @return 返回栈顶的activity
     */
    Activity getTopActivity();

    /**
     * 关闭栈顶的activity
     */
    void killTopActivity();

    /**
     * 结束指定activity的实例
     *
     * @param cls 实例的字节码对象
     */
    void killActivities(Class<? extends Activity> cls);

    /**
     * 跳转到classToKill的实例上
     *
     * @param classToKill 需要跳转到的activity
     */
    void killTopToActivity(Class<? extends Activity> classToKill);

    /**
     * 跳转到classToKill的实例上
     *
     * @param classToKill 需要跳转到的activity
     * @param needToKill  是否需要强制关闭Activity
     * @param phoneBack   是否需要回退
     */
    void killTopToActivity(Class<? extends Activity> classToKill, boolean needToKill, boolean phoneBack);


    /**
     * activity栈中是否有指定的activity存在
     *
     * @param cls activity类名
     * @return true contain | false not
     */

    boolean contains(Class<? extends Activity> cls);

    /**
     * 退出app
     * 强制关闭栈中所有的activity实例
     *
     * @param context 上下文
     */
    void AppExit(Context context);
}
