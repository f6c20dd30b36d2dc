/*
 * Small app-level helpers: null-safe collection emptiness checks, process and foreground checks, a
 * main-thread test, and a test of whether a RecyclerView's content fits in one screen. The process
 * check compares the package name with the running process name, and the foreground check compares
 * it with the top task's activity package; both also write what they found to the error log
 * through LogUtils.
 */
package com.zenrolor.milii.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * 与业务数据无关 app层面的通用工具类
 *
 */

public class CommonUtil {

    public static boolean isCollectionEmpty(Collection<?> coll){
        return coll == null || coll.isEmpty();
    }
    public static boolean isCollectionNotEmpty(Collection<?> coll){
        return !isCollectionEmpty(coll);
    }

    /**
     * The main process is the one whose name equals the package name, so a secondary process such
     * as one named "pkg:remote" returns false.
     */
    public static boolean isMainProcess(Context context) {

        String mainProcressName = context.getPackageName();
        String curProcessName = getCurProcessName(context);
        LogUtils.printByDepth("CommonUtil.isMainProcess", "mainProcressName:" + mainProcressName +", curProcessName:" + curProcessName, 1, LogUtils.LogLevel.ERROR);
        return TextUtils.equals(mainProcressName, curProcessName);
    }

    public static String getCurProcessName(Context context) {

        // The context is not used; the name comes from Application.getProcessName, which exists
        // from API 28.
        return Application.getProcessName();
    }

    public static boolean isCurrentActivityBelongToUs(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested; a null or empty list leaves runningTaskInfo
        // null, and the method then returns false.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = null;
        if(runningTaskInfos != null && !runningTaskInfos.isEmpty()){
            runningTaskInfo = runningTaskInfos.get(0);
        }
        StringBuilder msg = new StringBuilder();
        if(runningTaskInfo != null){
            msg.append("\n");
            msg.append("baseActivity:" +runningTaskInfo.baseActivity);
            msg.append("\n");
            msg.append("topActivity:" + runningTaskInfo.topActivity);
        }else{
            msg.append("null");
        }
        LogUtils.printThis("CommonUtil", msg.toString(), LogUtils.LogLevel.ERROR);
        boolean result = false;
        if(runningTaskInfo != null && runningTaskInfo.topActivity != null){
            // Only the top activity's package is compared, so any of this app's activities on top
            // counts, whatever the task's base activity is.
            result = TextUtils.equals(context.getPackageName(), runningTaskInfo.topActivity.getPackageName());
        }
        return result;
    }

    /**
     * 是否处在app的主线程
     */
    public static boolean isMainThread(){
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 检查当前RecyclerView的内容是否没占满一页
     */
    public static boolean isRecyclerViewLessOnePage(RecyclerView recyclerView){
        // A total scrollable content height smaller than the view's own height means the items do
        // not fill one screen.
        return recyclerView.computeVerticalScrollRange() < recyclerView.getHeight();
    }
}
