/*
 * Exercises the order detail screen against orders held by ServerFixture, checking what it shows
 * and which actions each order status offers. Every call to open replaces the shared activity
 * field, and the text, visibility and toast helpers all read from whichever screen is current.
 * open waits for the status line before it returns, so assertions do not run before the order has
 * loaded. The first test takes three orders through cancel, pay and confirm receipt; the second
 * checks that destroying the screen dismisses an open loading dialog.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.activity.OrderDetailActivity;
import com.zenrolor.milii.ui.activity.RefundOrderActivity;
import com.zenrolor.milii.ui.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    private OrderDetailActivity activity;

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    private void open(String id, String status) {
        Intent intent = new Intent().putExtra("order_id", id);
        activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Without this wait, the fields read next could still hold their layout defaults.
        shows(status);
    }

    private void shows(String status) {
        // The status view puts a fixed label in front of the status name, so the whole string is
        // matched, not the name alone.
        ServerFixture.await(() -> text(R.id.tv_status).equals("订单状态：" + status));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String toastAfterClick(int id) {
        // Resetting first means a toast from an earlier step cannot satisfy the check; the caller
        // gets the text of the latest toast shown after the click.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void detailShowsTheOrderAndOffersTheActionsOfItsStatus() {
        open("202406180001", "待支付");
        assertEquals(View.VISIBLE, visibility(R.id.ll_content));
        assertEquals("张丽", text(R.id.tv_name));
        assertEquals("13800138000", text(R.id.tv_phone));
        assertEquals("广东省深圳市南山区科技园南路88号2栋1501", text(R.id.tv_address));
        assertEquals("法式碎花连衣裙", text(R.id.tv_goods_title));
        assertEquals("面料：雪纺", text(R.id.tv_goods_desc));
        assertEquals("女 165cm", text(R.id.tv_gender_height));
        assertEquals("¥399.00", text(R.id.tv_price));
        assertEquals("共1件商品", text(R.id.tv_count));
        assertEquals("202406180001", text(R.id.tv_order_number));
        assertEquals("2024-06-18 10:12:30", text(R.id.tv_order_date));
        // An unpaid order has no pay date yet and hides the shipment row.
        assertEquals("", text(R.id.tv_pay_date));
        assertEquals(View.GONE, visibility(R.id.ll_shipment_date));
        assertEquals("去支付", text(R.id.tv_black));

        assertEquals("复制成功", toastAfterClick(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the order number on the clipboard as the first item of the primary clip.
        assertEquals("202406180001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("功能正在开发中", toastAfterClick(R.id.tv_contact_support));
        assertEquals("功能正在开发中", toastAfterClick(R.id.ll_logistics));

        // Unpaid: cancel asks for a reason, then cancels with its id; a cancelled order offers nothing.
        assertEquals("取消订单", text(R.id.tv_cancel_order));
        activity.findViewById(R.id.tv_cancel_order).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.tv_confirm).performClick();
        // Confirming with no reason picked only shows a toast and leaves the order as it is.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        RadioGroup group = reasons.findViewById(R.id.radio_group);
        ((RadioButton) group.getChildAt(4)).setChecked(true);
        // Index 4 of the group is picked. OrderListTest reaches the radio buttons at even indexes
        // (option * 2), so this is the third option, and the server stores its reason id as "3".
        reasons.findViewById(R.id.tv_confirm).performClick();
        shows("已取消");
        assertEquals("3", ServerFixture.get("auth/v1/order?id=202406180001").getAsJsonObject().get("why").getAsString());
        // Once the order is cancelled, both action buttons are hidden.
        assertEquals(View.GONE, visibility(R.id.tv_cancel_order));
        assertEquals(View.GONE, visibility(R.id.tv_black));

        // Unpaid: pay; then pending shipment offers refund and the expedite toast.
        open("202406170002", "待支付");
        // On an unpaid order the primary button pays, which moves the order to pending shipment.
        activity.findViewById(R.id.tv_black).performClick();
        shows("待发货");
        // Only the leading digits of the pay date are checked, because the fixture data does not
        // fix its value.
        assertTrue(text(R.id.tv_pay_date).startsWith("20"));
        assertEquals("催发货", text(R.id.tv_black));
        assertEquals("功能正在开发中", toastAfterClick(R.id.tv_black));
        assertEquals("申请退款", text(R.id.tv_cancel_order));
        activity.findViewById(R.id.tv_cancel_order).performClick();
        // Refund on a pending-shipment order opens the refund screen and passes the whole order,
        // not just its id, as a Serializable extra.
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundOrderActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("202406170002", ((OrderEntity) refund.getSerializableExtra("order_entity")).getId());

        // Awaiting delivery shows the shipment date and confirms receipt; completed offers repurchase.
        open("202406050007", "待收货");
        assertEquals(View.VISIBLE, visibility(R.id.ll_shipment_date));
        assertEquals("2024-06-08 14:00:00", text(R.id.tv_shipment_date));
        assertEquals(View.GONE, visibility(R.id.tv_cancel_order));
        assertEquals("确认收货", text(R.id.tv_black));
        activity.findViewById(R.id.tv_black).performClick();
        shows("已完成");
        // After receipt is confirmed, the server holds status "5" for the completed order.
        assertEquals("5", ServerFixture.get("auth/v1/order?id=202406050007").getAsJsonObject().get("status").getAsString());
        assertEquals("再次购买", text(R.id.tv_black));
        assertEquals("功能正在开发中", toastAfterClick(R.id.tv_black));
    }

    @Test
    public void closingTheScreenWhileItLoadsClosesTheLoadingDialog() {
        Intent intent = new Intent().putExtra("order_id", "202406180001");
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        // The loading dialog is shown by calling the screen directly, and the test then waits
        // until it is the latest dialog.
        controller.get().showLoadingDialog();
        ServerFixture.await(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Taking the screen through pause, stop and destroy must leave the dialog no longer
        // showing.
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }
}
