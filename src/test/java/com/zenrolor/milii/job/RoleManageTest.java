/*
 * Tests the role management screen, where a TabLayout names each role and a ViewPager2 shows a
 * page for editing it, saved through ServerFixture. page lays out the whole window so the pager
 * creates its current page, then takes the page content from the pager's internal RecyclerView.
 * Other helpers read tab names, the role list and the current role id stored by SPManager. The
 * first test runs edit, reset, add, reopen and delete in order, so each step relies on the counts
 * left by the one before. The second checks that add does nothing after the list fails to load.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.ui.activity.RoleManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoleManageTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    private static RoleManageActivity open() {
        RoleManageActivity a = Robolectric.buildActivity(RoleManageActivity.class).setup().visible().get();
        // Returns only once at least one tab exists, so the offline test, where no tab appears,
        // builds its screen by hand.
        ServerFixture.await(() -> tabs(a).getTabCount() > 0);
        return a;
    }

    private static TabLayout tabs(Activity a) {
        return a.findViewById(R.id.tab_layout);
    }

    private static String tabName(Activity a, int i) {
        // Each tab uses a custom view, so the name is read from its tv_name child.
        return ((TextView) tabs(a).getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString();
    }

    private static int current(Activity a) {
        return ((ViewPager2) a.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /** The page shown now, after laying the screen out so the pager places its fragment. */
    private static View page(Activity a) {
        // Without a measure and layout pass the pager places no page, and the view holder lookup
        // below would return null.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ServerFixture.await(() -> true);
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        // The pager's first child is its RecyclerView; the first child of the current item's view
        // holder is taken as the page content.
        return ((ViewGroup) rv.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView).getChildAt(0);
    }

    private static EditText name(View page) {
        return page.findViewById(R.id.et_role_name);
    }

    private static JsonArray held() {
        return ServerFixture.get("auth/v1/role/list").getAsJsonArray();
    }

    private static JsonObject heldRole(int i) {
        return held().get(i).getAsJsonObject();
    }

    private static String stored() {
        // Reads the role saved under "current_role" and returns its id.
        return SPManager.getInstance().getJson("current_role", RoleEntity.class).getId();
    }

    @Test
    public void addsEditsResetsAndDeletesRoles() {
        RoleManageActivity a = open();
        assertEquals(1, tabs(a).getTabCount());
        assertEquals("小美", tabName(a, 0));
        View p = page(a);
        assertEquals("小美", name(p).getText().toString());
        assertEquals(R.id.rb_female, ((RadioGroup) p.findViewById(R.id.rg_gender)).getCheckedRadioButtonId());
        assertEquals("165cm", ((TextView) p.findViewById(R.id.tv_height)).getText().toString());
        Switch ai = p.findViewById(R.id.switch_ai);
        // Clicking the AI switch is refused: the switch stays off and a toast appears.
        ai.performClick();
        assertFalse(ai.isChecked());
        assertEquals("功能正在开发中", ShadowToast.getTextOfLatestToast());

        // Reset restores the defaults; confirm updates the stored role and makes it current.
        ((SeekBar) p.findViewById(R.id.sb_height)).setProgress(180);
        ((RadioGroup) p.findViewById(R.id.rg_gender)).check(R.id.rb_male);
        // Reset drops the height of 180 and the male choice set just before, and restores the
        // default name, female and 160cm.
        p.findViewById(R.id.tv_reset).performClick();
        assertEquals("默认角色", name(p).getText().toString());
        assertEquals(R.id.rb_female, ((RadioGroup) p.findViewById(R.id.rg_gender)).getCheckedRadioButtonId());
        assertEquals("160cm", ((TextView) p.findViewById(R.id.tv_height)).getText().toString());
        name(p).setText("小红");
        p.findViewById(R.id.tv_confirm).performClick();
        ServerFixture.await(() -> "小红".equals(tabName(a, 0)));
        assertEquals("小红", heldRole(0).get("name").getAsString());
        // Confirm renames role 0 on the server and stores it as the current role, whose id is "1".
        assertEquals("1", stored());

        // Add appends a local page with the defaults; an empty name is refused; confirm creates it.
        a.findViewById(R.id.ll_add_role).performClick();
        // Add creates a second tab for an unsaved page and moves the pager to it.
        assertEquals(2, tabs(a).getTabCount());
        assertEquals(1, current(a));
        p = page(a);
        assertEquals("默认角色", name(p).getText().toString());
        name(p).setText("");
        p.findViewById(R.id.tv_confirm).performClick();
        // An empty name is refused with a toast.
        assertEquals("请输入角色名称", ShadowToast.getTextOfLatestToast());
        name(p).setText("小明");
        ((RadioGroup) p.findViewById(R.id.rg_gender)).check(R.id.rb_male);
        // With a name and male picked, confirm saves a second role with sex "男" and stores its id
        // as current.
        p.findViewById(R.id.tv_confirm).performClick();
        ServerFixture.await(() -> "小明".equals(tabName(a, 1)));
        assertEquals(2, held().size());
        assertEquals("男", heldRole(1).get("sex").getAsString());
        assertEquals(heldRole(1).get("id").getAsString(), stored());

        // A new screen selects the stored current role.
        RoleManageActivity again = open();
        assertEquals(2, tabs(again).getTabCount());
        // The new screen opens on tab 1 because the stored current role is the one added last.
        assertEquals(1, current(again));
        assertEquals("小明", name(page(again)).getText().toString());

        // A local page goes at once; a stored role goes after the confirm dialog.
        again.findViewById(R.id.ll_add_role).performClick();
        // This added page is unsaved, so deleting it drops the third tab without an alert, and the
        // pager stays on tab 1.
        assertEquals(3, tabs(again).getTabCount());
        page(again).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, tabs(again).getTabCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, current(again));
        ((ViewPager2) again.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        // Tab 0 holds a saved role, so deleting it asks first, and the role is removed only after
        // the positive button.
        page(again).findViewById(R.id.iv_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerFixture.await(() -> tabs(again).getTabCount() == 1);
        assertEquals(1, held().size());
        assertEquals("小明", tabName(again, 0));

        // The page left behind now sits first, and edits the role shown there.
        p = page(again);
        // The remaining page now sits at index 0 and edits "小明"; saving there renames the server
        // entry at index 0.
        assertEquals("小明", name(p).getText().toString());
        name(p).setText("小刚");
        p.findViewById(R.id.tv_confirm).performClick();
        ServerFixture.await(() -> "小刚".equals(tabName(again, 0)));
        assertEquals("小刚", heldRole(0).get("name").getAsString());
    }

    @Test
    public void addAfterTheListFailedToLoadLeavesTheScreenUp() {
        // Under ServerFixture.offline the screen ends with an alert instead of tabs; clicking add
        // then neither closes the screen nor adds a tab.
        ServerFixture.offline(() -> {
            RoleManageActivity a = Robolectric.buildActivity(RoleManageActivity.class).setup().visible().get();
            ServerFixture.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            a.findViewById(R.id.ll_add_role).performClick();
            assertFalse(a.isFinishing());
            assertEquals(0, tabs(a).getTabCount());
        });
    }
}
