/*
 * First-run guide that pages through three images. The next button is shown only on the last page;
 * next and skip both store false under the first-boot key, then open UserGuideActivity and finish
 * this one.
 */
package com.zenrolor.milii.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenrolor.milii.R;
import com.zenrolor.milii.annotation.StatusBarStyle;
import com.zenrolor.milii.annotation.StatusBarTheme;
import com.zenrolor.milii.base.fresh.BaseDataBindingActivity;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.databinding.ActivityGuideBinding;
import com.zenrolor.milii.ui.adapter.GuideAdapter;

import java.util.ArrayList;
import java.util.List;

@StatusBarStyle(theme = StatusBarTheme.FULL_SCREEN)
public class GuideActivity extends BaseDataBindingActivity<ActivityGuideBinding> implements View.OnClickListener {

    /**
     * Filled in initEventAndData; the page listener compares against its size, so with three
     * images the last page is index 2.
     */
    private final List<Integer> resList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);
        // The order of these adds is the page order.
        resList.add(R.drawable.yindaoye1);
        resList.add(R.drawable.yindaoye2);
        resList.add(R.drawable.yindaoye3);

        GuideAdapter adapter = new GuideAdapter(mContext, resList);
        mDataBinding.vpGuide.setAdapter(adapter);
        // Only page changes trigger this listener, so on the first page tv_next keeps the
        // visibility the layout gives it.
        mDataBinding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the last page shows the next button; leaving it hides the button
                // again.
                if (position == resList.size() - 1) {
                    mDataBinding.tvNext.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_next) {
            // Next and skip do the same thing, so leaving the guide either way marks the first
            // boot as done.
            SPManager.getInstance().put(AppConstant.SP_KEY_IS_FIRST_BOOT, false);
            launchUserGuideActivity();
        } else if (id == R.id.tv_skip) {
            SPManager.getInstance().put(AppConstant.SP_KEY_IS_FIRST_BOOT, false);
            launchUserGuideActivity();
        }
    }

    /**
     * Finishing the guide keeps back navigation from returning to it.
     */
    private void launchUserGuideActivity() {
        UserGuideActivity.startThis(GuideActivity.this);
        GuideActivity.this.finish();
    }
}
