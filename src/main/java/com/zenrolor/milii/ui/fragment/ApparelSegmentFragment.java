/*
 * Shows a tabbed pager of apparel lists. initVariable builds the tab list: a leading "猜你喜欢" tab
 * with value "0", then one tab per FashionType. initEventAndData gives that list to a pager
 * adapter, which makes one list page per tab, and links the tab strip to the pager. Tapping search
 * only shows a toast.
 */
package com.zenrolor.milii.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseMVVMFragment;
import com.zenrolor.milii.constant.FashionType;
import com.zenrolor.milii.databinding.FragmentApparelSegmentBinding;
import com.zenrolor.milii.model.TabEntity;
import com.zenrolor.milii.viewmodel.ApparelDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ApparelSegmentFragment extends BaseMVVMFragment<FragmentApparelSegmentBinding, ApparelDetailViewModel>
        implements View.OnClickListener {

    /**
     * The adapter reads this list for the page count, the titles and each page's argument. It must
     * be filled before the adapter is set, because getCount reads its size. Each value must parse
     * as an int for getItem.
     */
    private final List<TabEntity> tabList = new ArrayList<>();

    public static ApparelSegmentFragment newInstance() {
        return new ApparelSegmentFragment();
    }

    @Override
    protected void initObserver() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_apparel_segment;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        //添加一个猜你喜欢的
        tabList.add(new TabEntity("猜你喜欢","0"));
        for (FashionType type : FashionType.values()) {
            tabList.add(new TabEntity(type.getLabel(),String.valueOf(type.getValue())));
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mDataBinding.setOnClick(this);
        mDataBinding.viewPager.setAdapter(new ApparelListPagerAdapter(getChildFragmentManager()));
        // Keeps every page except the visible one alive off screen. The extra tab plus N fashion
        // types gives N + 1 tabs and a limit of N. For example, three types give four tabs and a
        // limit of 3.
        mDataBinding.viewPager.setOffscreenPageLimit(tabList.size() - 1);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_search) {
            Toast.makeText(mContext, "开发中……", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private class ApparelListPagerAdapter extends FragmentPagerAdapter {

        public ApparelListPagerAdapter(FragmentManager fm) {
            // With this behaviour only the current page reaches the resumed state, and the others
            // stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            TabEntity tabEntity = tabList.get(position);
            // The tab's string value becomes the page's int argument, for example "0" for the
            // first tab.
            return ApparelListFramgent.newInstance(Integer.valueOf(tabEntity.getValue()));
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getTitle();
        }
    }
}
