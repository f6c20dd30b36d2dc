/*
 * Status bar modes for StatusBarStyle. Each carries an int, but BaseBaseActivity's switch reads it
 * as a color resource only for DEFAULT and GRAY.
 */
package com.zenrolor.milii.annotation;

import com.zenrolor.milii.R;

public enum StatusBarTheme {
    DEFAULT(R.color.white),               // 默认主题（白色状态栏）
    GRAY(R.color.gray_bg_color),                  // 灰色状态栏
    FULL_SCREEN(0), // 全屏沉浸式
    TRANSPARENT_LIGHT(1),  // 透明状态栏（浅色）
    TRANSPARENT_DARK(2);   // 透明状态栏（深色）
    private final int colorRes;
    StatusBarTheme(int colorRes) {
        this.colorRes = colorRes;
    }

    public int getColorRes() {
        return colorRes;
    }

}
