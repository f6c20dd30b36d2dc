package com.zenrolor.milii.base;

/**
 * BaseBaseActivity and BaseBaseFragment both provide methods with these exact signatures.
 */
public interface BaseView {
    /**
     * 显示错误消息
     * @param msg 错误消息
     */
    void showError(String msg);

    /**
     * 显示加载对话框
     */
    void showLoadingDialog();

    /**
     * 隐藏加载对话框
     */
    void dismissLoadingDialog();
}
