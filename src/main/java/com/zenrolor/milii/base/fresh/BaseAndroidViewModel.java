/*
 * Holds an optional Application for view models. The no-argument constructor leaves it null, and
 * getApplication casts it without a check to whatever Application subclass the caller expects.
 */
package com.zenrolor.milii.base.fresh;

import android.app.Application;

/**
 * desc   : 实现数据绑定的ViewModel基类
 */
public class BaseAndroidViewModel extends BaseBaseViewModel {

    private final Application mApplication;

    /**
     * 不需要访问Context的构造方法
     */
    public BaseAndroidViewModel() {
        mApplication = null;
    }

    /**
     * 构造
     *
     * @param application Application
     */
    public BaseAndroidViewModel(Application application) {
        mApplication = application;
    }

    public <T extends Application> T getApplication() {
        return (T) mApplication;
    }

}
