/*
 * Tests the order list screen, whose ViewPager holds five tab pages, each listing orders of one
 * status from ServerFixture. setUp builds a visible screen before every test. The helpers pull one
 * tab's RecyclerView out of its fragment and force a layout so that row view holders can be read.
 * The single test first checks counts and row contents, then runs cancel, a refused payment,
 * refund, payment and receipt confirmation from list rows, reading each order's status back from
 * the fixture after each step. Later steps count on earlier ones, so the unpaid tab goes from two
 * rows to one and then to none.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.activity.OrderDetailActivity;
import com.zenrolor.milii.ui.activity.OrderListActivity;
import com.zenrolor.milii.ui.activity.RefundOrderActivity;
import com.zenrolor.milii.ui.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private OrderListActivity activity;

    @Before
    public void setUp() {
        ServerFixture.fresh();
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().visible().get();
    }

    /** The page of one tab: 0 all, 1 unpaid, 2 pending shipment, 3 awaiting delivery, 4 completed. */
    private View page(int tab) {
        // Finds the page's fragment by the tag that FragmentPagerAdapter gives the fragments it
        // adds: "android:switcher:", the pager id and the position. If no fragment has that tag,
        // calling getView on the null result throws.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView();
    }

    /** The list of one tab, laid out. */
    private RecyclerView list(int tab) {
        RecyclerView rv = page(tab).findViewById(R.id.rv_list);
        // Measuring and laying out at 1080 by 20000 pixels gives enough height to bind every row
        // these tests read, so findViewHolderForAdapterPosition returns a holder for each of them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static String status(String id) {
        return ServerFixture.get("auth/v1/order?id=" + id).getAsJsonObject().get("status").getAsString();
    }

    /**
     * A negative option confirms with nothing picked. Otherwise option n checks child 2n, so the
     * radio buttons are taken to sit at even indexes; for example, option 1 checks child 2. The
     * dialog is returned so the caller can check whether it stayed open.
     */
    private static Dialog confirmReason(int option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.radio_group);
        if (option >= 0) {
            ((RadioButton) group.getChildAt(option * 2)).setChecked(true);
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        return dialog;
    }

    @Test
    public void tabsListOrdersByStatusAndRowActionsChangeThem() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("待支付", pager.getAdapter().getPageTitle(1));
        // The counts below are read right after this one wait on the last tab and have no wait of
        // their own.
        ServerFixture.await(() -> list(4).getAdapter().getItemCount() >= 2);
        assertEquals(14, list(0).getAdapter().getItemCount());
        assertEquals(2, list(3).getAdapter().getItemCount());
        RecyclerView unpaid = list(1);
        assertEquals(2, unpaid.getAdapter().getItemCount());
        assertEquals("下单时间：2024-06-18 10:12:30", text(unpaid, 0, R.id.tv_date));
        assertEquals("待支付", text(unpaid, 0, R.id.tv_status));
        assertEquals("法式碎花连衣裙", text(unpaid, 0, R.id.tv_title));
        assertEquals("面料：雪纺", text(unpaid, 0, R.id.tv_desc));
        assertEquals("x1", text(unpaid, 0, R.id.tv_count));
        assertEquals("合计：¥399.00", text(unpaid, 0, R.id.tv_price));

        // Tapping a row opens its detail.
        unpaid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping row 1 of the unpaid tab starts the detail screen with that order's id as the
        // only extra checked.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202406170002", detail.getStringExtra("order_id"));

        // Cancel asks for a reason first, then cancels with the picked reason's id.
        unpaid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_white).performClick();
        // On an unpaid row tv_white is cancel; passing -1 confirms with no reason picked, so the
        // dialog stays open and a toast asks for one.
        Dialog reasons = confirmReason(-1);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isShowing());
        confirmReason(1);
        // Option 1 maps to child 2 and is sent as reason id "2"; the fixture then stores status
        // "6" and the unpaid tab shrinks to one row.
        ServerFixture.await(() -> list(1).getAdapter().getItemCount() == 1);
        assertEquals("6", status("202406180001"));
        assertEquals("2", ServerFixture.get("auth/v1/order?id=202406180001").getAsJsonObject().get("why").getAsString());

        // The all tab still shows the cancelled order as unpaid: paying it is refused.
        list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_black).performClick();
        // The all tab was not reloaded after the cancel, so its first row still offers pay. The
        // server refuses, and the screen shows an alert with the server's message and an OK
        // button.
        ServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.tip), shadowOf(error).getTitle().toString());
        assertEquals("订单状态不允许此操作", shadowOf(error).getMessage().toString());
        assertEquals(activity.getString(R.string.ok), error.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Every dialog shown so far is checked, so no loading dialog is left open after the failed
        // request.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof LoadingDialog && shown.isShowing());
        }
        assertEquals("6", status("202406180001"));

        // Apply refund fetches the order and opens the refund screen with it; its RESULT_OK reloads.
        list(2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_white).performClick();
        // Apply refund fetches the order before starting the refund screen, so the test waits for
        // the started activity instead of reading it straight away.
        ServerFixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundOrderActivity.class.getName(), refund.getComponent().getClassName());
        OrderEntity order = (OrderEntity) refund.getSerializableExtra("order_entity");
        assertEquals("202406120005", order.getId());
        assertEquals("13800138000", order.getAddress().getRecipient_phone());
        // The refund screen is built from the same intent the list started. After the form
        // finishes, receiveResult hands RESULT_OK back with that intent, and tab 2 then drops to
        // one row.
        RefundOrderActivity form = Robolectric.buildActivity(RefundOrderActivity.class, refund).setup().get();
        form.findViewById(R.id.ll_reason).performClick();
        confirmReason(0);
        ((EditText) form.findViewById(R.id.et_reason)).setText("做错了");
        form.findViewById(R.id.tv_submit).performClick();
        ServerFixture.await(form::isFinishing);
        shadowOf(activity).receiveResult(refund, Activity.RESULT_OK, null);
        ServerFixture.await(() -> list(2).getAdapter().getItemCount() == 1);
        // The fixture stores status "7" for the refunded order.
        assertEquals("7", status("202406120005"));

        // Paying the other one empties the unpaid tab.
        list(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_black).performClick();
        // The tv_black button on the remaining unpaid row pays it. The order's status becomes "3",
        // and the tab, now empty, shows the no-order tip.
        ServerFixture.await(() -> list(1).getAdapter().getItemCount() == 0);
        assertEquals("3", status("202406170002"));
        View tip = page(1).findViewById(R.id.tv_error_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(activity.getString(R.string.no_order), ((TextView) tip).getText().toString());

        // Confirming an awaiting-delivery order completes it.
        list(3).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_white).performClick();
        // On an awaiting-delivery row tv_white confirms receipt, which sets status "5" and leaves
        // one row in that tab.
        ServerFixture.await(() -> list(3).getAdapter().getItemCount() == 1);
        assertEquals("5", status("202406050007"));
    }
}
