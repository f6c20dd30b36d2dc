/*
 * Walks one paid order from the detail screen through the refund form and back. The detail screen
 * starts the refund screen, and the test builds that screen from the same intent. After the
 * submit, the test passes RESULT_OK back to the detail screen with that intent, and the screen
 * then shows the refunding status. The form is submitted three times: the first two show that it
 * needs a reason and then a description before anything reaches ServerFixture.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.ui.activity.OrderDetailActivity;
import com.zenrolor.milii.ui.activity.RefundOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundOrderTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject order() {
        return ServerFixture.get("auth/v1/order?id=202406150003").getAsJsonObject();
    }

    @Test
    public void refundNeedsReasonAndDescriptionThenSendsThemAndTheDetailReloads() {
        Intent open = new Intent().putExtra("order_id", "202406150003");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        ServerFixture.await(() -> text(detail, R.id.tv_status).equals("订单状态：已支付"));
        // On a paid order tv_cancel_order is the refund action; it starts the refund screen rather
        // than sending anything.
        detail.findViewById(R.id.tv_cancel_order).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        RefundOrderActivity refund = Robolectric.buildActivity(RefundOrderActivity.class, intent).setup().get();
        assertEquals("牛津纺商务衬衫", text(refund, R.id.tv_goods_title));
        assertEquals("面料：纯棉府绸", text(refund, R.id.tv_goods_desc));
        assertEquals("¥299.00", text(refund, R.id.tv_price));
        assertEquals("13800138000", text(refund, R.id.tv_phone));

        refund.findViewById(R.id.tv_submit).performClick();
        // The reason check comes first: with both fields empty, the toast asks for a reason.
        assertEquals(refund.getString(R.string.please_select_reason), ShadowToast.getTextOfLatestToast());
        refund.findViewById(R.id.ll_reason).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioGroup group = reasons.findViewById(R.id.radio_group);
        ((RadioButton) group.getChildAt(2)).setChecked(true);
        // Child 2 of the group is picked; the screen shows it as the print-error reason and later
        // sends it as reason id "2".
        reasons.findViewById(R.id.tv_confirm).performClick();
        assertEquals(refund.getString(R.string.refund_reason_print_error), text(refund, R.id.tv_reason));
        refund.findViewById(R.id.tv_submit).performClick();
        assertEquals(refund.getString(R.string.please_input_desc), ShadowToast.getTextOfLatestToast());
        // After the two refused submits, the order still has status 2 and the form stays open.
        assertEquals(2, order().get("status").getAsInt());
        assertFalse(refund.isFinishing());

        ((EditText) refund.findViewById(R.id.et_reason)).setText("领口偏大");
        // With a reason and a description both set, the third submit sends the refund and closes
        // the form with RESULT_OK.
        refund.findViewById(R.id.tv_submit).performClick();
        ServerFixture.await(refund::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        JsonObject sent = order();
        assertEquals(7, sent.get("status").getAsInt());
        assertEquals("2", sent.get("why").getAsString());
        assertEquals("领口偏大", sent.get("explanation").getAsString());

        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, null);
        // Once the result arrives, the detail screen shows the refunding status with neither
        // action button visible.
        ServerFixture.await(() -> text(detail, R.id.tv_status).equals("订单状态：退款中"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_black).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cancel_order).getVisibility());
    }
}
