/*
 * Holds the two LiveData fields that BaseMVVMFragment observes: an error message passed to
 * showError, and a flag that shows or dismisses the loading dialog.
 */
package com.zenrolor.milii.base.fresh;

import androidx.lifecycle.UnStickLiveData;

/**
 * 说明：ViewModel基类，包含错误信息和加载进度对话框的状态
 */
public abstract class BaseViewModel extends BaseBaseViewModel {
    public final UnStickLiveData<String> errorMessageResult = new UnStickLiveData<>();
    public final UnStickLiveData<Boolean> showLoadingResult = new UnStickLiveData<>();

    public BaseViewModel() {
        registerEvent();
    }

    /**
     * Passing false skips registerEvent, which the no-argument constructor always calls.
     */
    public BaseViewModel(boolean registerEvent) {
        if (registerEvent) registerEvent();
    }

    private void registerEvent() {
    }
}
