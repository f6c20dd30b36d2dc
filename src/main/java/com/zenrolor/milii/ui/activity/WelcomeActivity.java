/*
 * Routes the app's launch screen: a full-screen activity that shows activity_welcome, reads the
 * first-boot flag from SPManager once its data step runs, starts either GuideActivity or
 * MainActivity, and finishes itself.
 */
package com.zenrolor.milii.ui.activity;

import android.os.Bundle;

import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.annotation.StatusBarStyle;
import com.zenrolor.milii.annotation.StatusBarTheme;
import com.zenrolor.milii.base.fresh.BaseDataBindingActivity;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.databinding.ActivityWelcomeBinding;

/**
 * 启动页: opens the guide on the first boot, the main screen afterwards.
 */
@StatusBarStyle(theme = StatusBarTheme.FULL_SCREEN)
public class WelcomeActivity extends BaseDataBindingActivity<ActivityWelcomeBinding> {

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The default true applies when the key was never stored, so a fresh install or cleared
        // settings go to the guide.
        boolean isFirstBoot = SPManager.getInstance().get(AppConstant.SP_KEY_IS_FIRST_BOOT, true);
        if (isFirstBoot) {
            startActivity(GuideActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        // Finishing here drops this screen from the back stack, so back from the next screen does
        // not return to it.
        finish();
    }
}
