/*
 * Drives the main screen through Robolectric to check selecting an apparel, opening its detail and
 * coming back. The test selects the second row, which shows buy, and opens the detail. It checks
 * the detail's tabs, texts and fabric chips, switches chips and the 更多 tab, then closes the detail
 * and checks buy again. Last, it recreates the activity while the detail shows. The helpers read a
 * TextView's string and find the detail fragment among a manager's fragments, and each step that
 * depends on a load waits in ServerFixture.await.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.ui.fragment.ApparelDetailSegmentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApparelDetailTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    /**
     * Returns the shown text of the TextView with that id under root; a missing id or a view of
     * another type throws rather than failing an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Scans the manager's current fragments in order and returns the first detail fragment, or
     * null when none is attached, so the waits can poll it both for the detail to appear and for
     * it to go.
     */
    private static ApparelDetailSegmentFragment detail(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ApparelDetailSegmentFragment) {
                return (ApparelDetailSegmentFragment) f;
            }
        }
        return null;
    }

    @Test
    public void selectingShowsBuyWhichOpensTheDetailWithFabricsAndBackReturns() {
        // The controller is kept, not just the activity, because the last part recreates the
        // activity through it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        View buy = main.findViewById(R.id.tv_buy);
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The list fills only after its load answers, and until then the view holder at position 1
        // is null.
        ServerFixture.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, buy.getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, buy.getVisibility());

        // Apparel 2, a dress: type 3 has the fabrics 雪纺, 真丝, 棉麻.
        buy.performClick();
        // The detail arrives through a fragment transaction, so the test waits for it to be
        // attached instead of checking at once.
        ServerFixture.await(() -> detail(main.getSupportFragmentManager()) != null);
        assertEquals(View.GONE, buy.getVisibility());
        View page = detail(main.getSupportFragmentManager()).getView();
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("商品详情", tabs.getTabAt(0).getText().toString());
        assertEquals("更多", tabs.getTabAt(1).getText().toString());
        ChipGroup fabrics = page.findViewById(R.id.cg_fabric);
        // Both the chips and the title come from answered loads, so one wait covers both before
        // any text is compared.
        ServerFixture.await(() -> fabrics.getChildCount() == 3 && text(page, R.id.tv_title).length() > 0);
        assertEquals("真丝吊带长裙", text(page, R.id.tv_title));
        assertEquals("桑蚕丝面料，V领吊带，长及脚踝，优雅大方。", text(page, R.id.tv_design_desc));
        assertEquals("周然的店铺", text(page, R.id.tv_store_name));
        assertEquals("设计师ID：D1002", text(page, R.id.tv_design_id));
        assertEquals("立即购买 ¥899.00", text(page, R.id.tv_buy));
        assertEquals("雪纺", ((Chip) fabrics.getChildAt(0)).getText().toString());
        assertEquals("棉麻", ((Chip) fabrics.getChildAt(2)).getText().toString());
        // The first chip starts checked with its description shown; clicking the second moves the
        // check and swaps the description.
        assertTrue(((Chip) fabrics.getChildAt(0)).isChecked());
        assertEquals("轻盈透气，垂感好，适合夏季", text(page, R.id.tv_fabrics_desc));
        fabrics.getChildAt(1).performClick();
        assertTrue(((Chip) fabrics.getChildAt(1)).isChecked());
        assertEquals("100%桑蚕丝，亲肤顺滑", text(page, R.id.tv_fabrics_desc));

        page.findViewById(R.id.tv_customize).performClick();
        assertEquals("开发中……", ShadowToast.getTextOfLatestToast());

        // 更多, once chosen, lists apparels.
        tabs.getTabAt(1).select();
        ServerFixture.await(() -> true);
        // The 更多 list is looked up under the view pager, where the chosen tab's page lives.
        RecyclerView more = ((View) page.findViewById(R.id.view_pager)).findViewById(R.id.rv_list);
        ServerFixture.await(() -> more.getAdapter().getItemCount() > 0);
        assertEquals("纯棉圆领T恤", text(more.findViewHolderForAdapterPosition(0).itemView, R.id.gridItemText));

        // Back removes the detail while the selection still stands, so buy shows again.
        page.findViewById(R.id.iv_back).performClick();
        ServerFixture.await(() -> detail(main.getSupportFragmentManager()) == null);
        assertEquals(View.VISIBLE, buy.getVisibility());

        // Recreated while the detail shows, the screen has no selection: back leaves buy hidden.
        buy.performClick();
        ServerFixture.await(() -> detail(main.getSupportFragmentManager()) != null);
        // recreate() rebuilds the activity and the detail comes back in the new activity's
        // fragment manager, so later lookups use again, not main.
        MainActivity again = controller.recreate().get();
        ServerFixture.await(() -> detail(again.getSupportFragmentManager()) != null);
        detail(again.getSupportFragmentManager()).getView().findViewById(R.id.iv_back).performClick();
        ServerFixture.await(() -> detail(again.getSupportFragmentManager()) == null);
        // After recreation no row is selected, so closing the detail leaves buy GONE, unlike the
        // first return.
        assertEquals(View.GONE, again.findViewById(R.id.tv_buy).getVisibility());
    }
}
