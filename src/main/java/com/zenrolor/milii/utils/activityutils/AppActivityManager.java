/*
 * Keeps one app-wide stack of live activities in a single shared instance, newest at the top.
 * Activities are pushed with addActivity and dropped with removeActivity. The kill methods both
 * remove activities from the stack and finish them, matching by exact runtime class. contains is
 * the guard killTopToActivity checks before unwinding.
 */
package com.zenrolor.milii.utils.activityutils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 存储app所有未finish的activity的栈
 */
public class AppActivityManager implements IAppActivityManager {

    private static final AppActivityManager INSTANCE = new AppActivityManager();

    /**
     * The last element is the top; every lookup and kill walks or pops from that end.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    @Override
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public Activity getTopActivity() {
        // Returns null on an empty stack, and killTopActivity relies on that.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    @Override
    public void killTopActivity() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    @Override
    public void killActivities(Class<? extends Activity> cls) {
        // Iterates over a copy because removing from the stack while iterating it directly would
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class equality: subclasses of cls are not matched.
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    @Override
    public void killTopToActivity(Class<? extends Activity> classToKill) {
        killTopToActivity(classToKill, false, false);
    }

    @Override
    public void killTopToActivity(Class<? extends Activity> classToKill, boolean needToKill, boolean phoneBack) {
        // Without this guard the loop below would finish every activity while searching for a
        // class that is absent.
        if (!contains(classToKill)) {
            return;
        }
        // Example: stack A, B, C with classToKill A finishes C, then B, and stops at A, finishing
        // A too only when needToKill is true.
        while (!activityStack.isEmpty()) {
            Activity top = activityStack.lastElement();
            if (top.getClass().equals(classToKill)) {
                if (needToKill) {
                    activityStack.remove(top);
                    top.finish();
                }
                return;
            }
            activityStack.remove(top);
            top.finish();
        }
    }

    @Override
    public boolean contains(Class<? extends Activity> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void AppExit(Context context) {
        // Pops from the top, so activities finish newest first.
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
