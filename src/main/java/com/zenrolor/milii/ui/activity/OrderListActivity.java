/*
 * Shows orders in a tabbed pager, with one OrderListFramgent per TabStatus constant. initVariable
 * builds the tab list from the enum, attaches the adapter and the tab layout, and then selects the
 * tab named in the launching intent. Tab positions follow the enum's declaration order, so ALL is
 * position 0. The extra carries the constant's name, not its position.
 */
package com.zenrolor.milii.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenrolor.milii.R;
import com.zenrolor.milii.base.fresh.BaseDataBindingActivity;
import com.zenrolor.milii.databinding.ActivityOrderListBinding;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.fragment.OrderListFramgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListActivity extends BaseDataBindingActivity<ActivityOrderListBinding> {
    /**
     * Holds a TabStatus name, written with name() and read back with valueOf.
     */
    private static final String EXTRA_DEFAULT_TAB = "default_tab";
    public static void startThis(Context context) {
        // Without an explicit tab the list opens on ALL, at position 0.
        startThis(context, TabStatus.ALL);
    }
    public static void startThis(Context context, TabStatus defaultTab) {
        Intent intent = new Intent(context, OrderListActivity.class);
        // The name must match a constant exactly, because initVariable parses it with valueOf.
        intent.putExtra(EXTRA_DEFAULT_TAB, defaultTab.name());
        context.startActivity(intent);
    }

    /**
     * Filled once from the enum; both the adapter and the default-tab lookup index into it.
     */
    private final List<TabStatus> tabList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        tabList.addAll(Arrays.asList(TabStatus.values()));

        mDataBinding.viewPager.setAdapter(new OrderListPagerAdapter(getSupportFragmentManager()));
        // With five tabs this keeps 4 pages off screen, so every page stays alive while swiping.
        mDataBinding.viewPager.setOffscreenPageLimit(tabList.size()-1);
        // Tab titles come from the adapter's getPageTitle, i.e. each TabStatus description.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // 处理传递的选中Tab参数
        String defaultTabName = getIntent().getStringExtra(EXTRA_DEFAULT_TAB);
        if (defaultTabName != null) {
            // valueOf accepts only an exact constant name and throws IllegalArgumentException
            // otherwise.
            TabStatus defaultTab = TabStatus.valueOf(defaultTabName);
            int defaultPosition = tabList.indexOf(defaultTab);
            if (defaultPosition != -1) {
                // Passing false jumps to the tab without a scroll animation.
                mDataBinding.viewPager.setCurrentItem(defaultPosition, false);
            }
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

    }

    private class OrderListPagerAdapter extends FragmentPagerAdapter {
        public OrderListPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page's fragment is resumed; the other pages are kept but held below
            // the resumed state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is created with its TabStatus, which carries the order status
            // for that tab.
            return OrderListFramgent.newInstance(tabList.get(position));
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getDescription();
        }
    }

    // Tab枚举
    public enum TabStatus {
        /**
         * ALL is the only tab with a null order status; each other tab maps to one OrderStatus
         * constant, and OrderStatus.PAID has no tab.
         */
        ALL(null, "全部"),
        UNPAID(OrderEntity.OrderStatus.UNPAID, "待支付"),
        PENDING_SHIPMENT(OrderEntity.OrderStatus.PENDING_SHIPMENT, "待发货"),
        AWAITING_DELIVERY(OrderEntity.OrderStatus.AWAITING_DELIVERY, "待收货"),
        COMPLETED(OrderEntity.OrderStatus.COMPLETED, "已完成");

        private final OrderEntity.OrderStatus orderStatus;
        private final String description;

        TabStatus(OrderEntity.OrderStatus orderStatus, String description) {
            this.orderStatus = orderStatus;
            this.description = description;
        }

        public OrderEntity.OrderStatus getOrderStatus() {
            return orderStatus;
        }

        public String getDescription() {
            return description;
        }
    }
}
