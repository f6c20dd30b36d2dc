/*
 * Runs a two-step first-use guide: a role step and a clothing-preference step, shown in a
 * ViewPager2 with a matching tab strip. Swiping and tab taps are turned off, so the steps change
 * only through the fragments' onNext and onPrevious callbacks. Finishing the last step, or tapping
 * the toolbar's right action, opens MainActivity and closes this screen. Tab styling follows the
 * pager's selection through the tab-selected listener.
 */
package com.zenrolor.milii.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.annotation.StatusBarStyle;
import com.zenrolor.milii.annotation.StatusBarTheme;
import com.zenrolor.milii.base.fresh.BaseDataBindingActivity;
import com.zenrolor.milii.databinding.ActivityUserGuideBinding;
import com.zenrolor.milii.ui.fragment.UserGuideRoleFragment;
import com.zenrolor.milii.ui.fragment.UserGuideStyleFragment;

@StatusBarStyle(theme = StatusBarTheme.GRAY)
public class UserGuideActivity extends BaseDataBindingActivity<ActivityUserGuideBinding> implements View.OnClickListener, UserGuideRoleFragment.OnFragmentInteractionListener, UserGuideStyleFragment.OnFragmentInteractionListener {

    private UserGuidePagerAdapter pagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);
        // The toolbar's right action skips the rest of the guide and goes straight to the main
        // screen.
        mDataBinding.toolbar.setOnRightClick(v -> {
            gotoMain();
        });

        pagerAdapter = new UserGuidePagerAdapter(this);
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // Turning off swiping means the fragments decide when the user may move between steps.
        mDataBinding.viewPager.setUserInputEnabled(false); // 禁止滑动

        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, position) -> {
            View customView = getLayoutInflater().inflate(R.layout.item_role, null);
            TextView tvName = customView.findViewById(R.id.tv_name);
            if (position == 0)
                tvName.setText(R.string.create_role);
            else tvName.setText(R.string.clothing_preferences);
            // The pager starts on page 0, so that tab starts out styled as selected and the other
            // as unselected. Later changes come from the selection listener below.
            updateTabStyle(customView, position == 0);
            tab.setCustomView(customView);
            // Each tab view is made unclickable and disabled, so the user can't jump to a step by
            // tapping its title.
            tab.view.setClickable(false);
            tab.view.setEnabled(false);
        }).attach();

        // Handle TabLayout tab selection
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null)
                    updateTabStyle(customView, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null)
                    updateTabStyle(customView, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Turning off the strip itself as well leaves the pager callbacks as the only way to
        // change steps.
        mDataBinding.tabLayout.setClickable(false);
        mDataBinding.tabLayout.setEnabled(false);
    }

    /**
     * Works the same way as the tab styling on the role screen: black text and a visible indicator
     * when selected, gray text and a hidden indicator otherwise.
     */
    private void updateTabStyle(View customView, boolean isSelected) {
        TextView tvName = customView.findViewById(R.id.tv_name);
        View indicator = customView.findViewById(R.id.view_indicator);

        // 设置文字颜色
        tvName.setTextColor(getResources().getColor(isSelected ? R.color.black_text_color : R.color.gray_text_color));

        // 设置指示器的可见性
        indicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    public static void startThis(Context context) {
        Intent intent = new Intent(context, UserGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Its two pages match the two tabs built above.
     */
    public class UserGuidePagerAdapter extends FragmentStateAdapter {
        public UserGuidePagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return UserGuideRoleFragment.newInstance();
                case 1:
                    return UserGuideStyleFragment.newInstance();
                default:
                    // ViewPager2 asks only for positions below getItemCount, so this blank
                    // fragment is never requested while the count is 2.
                    return new Fragment();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    @Override
    public void onNext() {
        // Passing false jumps to the step without the smooth page animation.
        mDataBinding.viewPager.setCurrentItem(1, false);
    }

    @Override
    public void onPrevious() {
        mDataBinding.viewPager.setCurrentItem(0, false);
    }

    @Override
    public void onComplete() {
        gotoMain();
    }

    private void gotoMain() {
        //完成引导后，打开首页
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the guide from the back stack, so Back from the main screen does not
        // return to it.
        finish(); // Close the current activity
    }
}
