/*
 * Keeps a static reference to the running application and tracks activities app-wide. onCreate
 * stores the instance, then registers lifecycle callbacks that add each activity to the shared
 * activity manager when it is created and remove it when it is destroyed.
 */
package com.zenrolor.milii;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenrolor.milii.utils.activityutils.IAppActivityManager;

/**
 * The application: keeps its instance for SPManager and RequestParamKeeper, and hands every live
 * activity to the activity manager.
 */
public class App extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the application has
     * been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs for every activity instance, including one recreated after a configuration
                // change; each addition is matched by the removal in onActivityDestroyed.
                IAppActivityManager.activityManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this removal the manager would keep references to destroyed activities.
                IAppActivityManager.activityManager.removeActivity(activity);
            }
        });
    }
}
