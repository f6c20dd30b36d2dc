/*
 * Checks the entries on the user's page. Each of the five order entries starts OrderListActivity,
 * and building that activity from the started Intent shows the matching tab selected. The address
 * entry starts AddressListActivity and the user area only toasts. The toolbar finishes the page,
 * and so does the back icon on a second instance.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.ui.activity.AddressListActivity;
import com.zenrolor.milii.ui.activity.MineActivity;
import com.zenrolor.milii.ui.activity.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    @Test
    public void entriesOpenOrderTabsAndAddressesOthersAreInDevelopmentToolbarGoesBack() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().visible().get();
        int[] entries = {R.id.tv_all_order, R.id.tv_pending_payment, R.id.tv_pending_shippment,
                R.id.tv_awaiting_shippment, R.id.tv_completed};
        String[] tabs = {"全部", "待支付", "待发货", "待收货", "已完成"};
        // entries and tabs are paired by index, so entry i is expected to open the list with tab i
        // selected.
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            Intent started = shadowOf(mine).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), started.getComponent().getClassName());
            // The list is built from the started Intent so whatever extra selects the tab reaches
            // it.
            OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, started).setup().get();
            TabLayout tabLayout = orders.findViewById(R.id.tab_layout);
            assertEquals(tabs[i], tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
        }
        mine.findViewById(R.id.addressList).performClick();
        assertEquals(AddressListActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        mine.findViewById(R.id.userContent).performClick();
        assertEquals("功能开发中", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the user area started nothing.
        assertNull(shadowOf(mine).getNextStartedActivity());

        mine.findViewById(R.id.toolbar).performClick();
        assertTrue(mine.isFinishing());
        // A second page is built for the back icon because the first is already finishing.
        MineActivity again = Robolectric.buildActivity(MineActivity.class).setup().get();
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());
    }
}
