package com.zenrolor.milii.utils.activityutils;

import android.app.Activity;

public class ActivityUtils {
    /**
     * 判断activity是否已 finish
     *
     * @param activity activity
     * @return true finish | false not
     */
    public static boolean isActivityFinish(Activity activity) {
        // A null activity counts as finished, so callers can skip UI work on it without a separate
        // null check.
        if (activity == null) {
            return true;
        } else {
            boolean finish = activity.isFinishing();
            // Destroyed is checked as well because isFinishing can be false for an activity that
            // is already gone.
            finish |= activity.isDestroyed();
            return finish;
        }
    }
}
