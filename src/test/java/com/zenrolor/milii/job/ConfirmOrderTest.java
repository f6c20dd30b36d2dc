/*
 * Walks an order from an apparel's detail page through the order confirmation screen to a placed
 * order and the buyer's order list. buyFromDetail drives the main screen to the detail of the
 * first apparel and returns the Intent its buy starts. The test builds ConfirmOrderActivity twice
 * from that Intent: first with the fixture's data as it stands, then after deleting the shown
 * address over HTTP and storing a role. post and ServerFixture.get talk to the server directly to
 * change or read its data, and text follows a chain of ids to a TextView. The final checks read
 * the placed order back from the server and from the order list.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.model.order.OrderEntity;
import com.zenrolor.milii.ui.activity.AddressListActivity;
import com.zenrolor.milii.ui.activity.ConfirmOrderActivity;
import com.zenrolor.milii.ui.activity.OrderDetailActivity;
import com.zenrolor.milii.ui.activity.OrderListActivity;
import com.zenrolor.milii.ui.view.recyclerview.RecyclerViewBaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    /**
     * Follows the ids in turn, each lookup starting from the view found before; for example
     * text(root, R.id.layout_price_info, R.id.tv_price) reads the price inside that layout rather
     * than the first tv_price in the window.
     */
    private static String text(View root, int... ids) {
        for (int id : ids) {
            root = root.findViewById(id);
        }
        return ((TextView) root).getText().toString();
    }

    /**
     * Sends json as the body to the path under the base URL held in the milii.baseUrl system
     * property; setDoOutput(true) makes HttpURLConnection send a POST. Reading the input stream
     * makes the request complete, and an error status throws there and fails the test.
     */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("milii.baseUrl") + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    /** The detail of apparel 1 (a dress; fabrics 雪纺, 真丝, 棉麻); its buy opens the order screen. */
    private static Intent buyFromDetail() {
        // Selecting row 0 and clicking buy opens the detail of apparel 1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = main.findViewById(R.id.rv_list);
        ServerFixture.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        main.findViewById(R.id.tv_buy).performClick();
        // Laid out and bound at once, before the replacement's answers are let in: no fabric yet.
        main.getSupportFragmentManager().executePendingTransactions();
        View decor = main.getWindow().getDecorView();
        // Measuring and laying out the decor view exactly at its current size puts the new
        // fragment's views through layout without running the looper.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        // Takes the manager's second fragment as the detail segment, and its first child's view as
        // the detail tab's page.
        Fragment segment = main.getSupportFragmentManager().getFragments().get(1);
        View detail = segment.getChildFragmentManager().getFragments().get(0).getView();
        DataBindingUtil.getBinding(detail).executePendingBindings();
        ChipGroup fabrics = detail.findViewById(R.id.cg_fabric);
        View detailBuy = detail.findViewById(R.id.tv_buy);
        // With no chip yet, buy is refused: it toasts 请选择面料 and starts no activity.
        assertEquals(0, fabrics.getChildCount());
        detailBuy.performClick();
        assertEquals("请选择面料", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Once the three fabrics arrive the first is checked, so a second click starts
        // ConfirmOrderActivity, and that Intent is returned for the test to build the screen from.
        ServerFixture.await(() -> fabrics.getChildCount() == 3);
        detailBuy.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void confirmShowsNoticeGoodsRoleAndAddressThenBuysWithThePickedAddress() throws Exception {
        Intent confirm = buyFromDetail();
        ConfirmOrderActivity first = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().visible().get();
        // The purchase notice shows as a dialog fragment tagged purchase_notice; it is confirmed
        // and awaited closed before the page is read.
        Dialog notice = ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("purchase_notice")).getDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.btn_confirm).performClick();
        ServerFixture.await(() -> !notice.isShowing());
        View root = first.getWindow().getDecorView();
        assertEquals("法式碎花连衣裙", text(root, R.id.tv_goods_title));
        // The goods line names the fabric left checked on the detail, 雪纺, the first chip.
        assertEquals("面料：雪纺", text(root, R.id.tv_goods_desc));
        assertEquals("¥399.00", text(root, R.id.layout_price_info, R.id.tv_price));
        assertEquals("共1件商品", text(root, R.id.tv_count));
        // No role has been stored in this test yet, so the body line shows the no-body-data tip.
        assertEquals(first.getString(R.string.no_body_data_tip), text(root, R.id.tv_gender_height));
        // The address loads after the page opens, so the name is awaited; phone and address come
        // from the same address.
        ServerFixture.await(() -> text(root, R.id.tv_name).equals("张丽"));
        assertEquals("13800138000", text(root, R.id.tv_phone));
        assertEquals("广东省深圳市南山区科技园南路88号2栋1501", text(root, R.id.tv_address));

        // No default address left; a role chosen.
        post("auth/v1/address/delete", "{\"id\":\"1\"}");
        JsonObject role = ServerFixture.get("auth/v1/role?id=1").getAsJsonObject();
        SPManager.getInstance().putJson("current_role", new Gson().fromJson(role, RoleEntity.class));
        // A second screen from the same Intent reads the changed server data and the stored role.
        ConfirmOrderActivity second = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().visible().get();
        View root2 = second.getWindow().getDecorView();
        assertEquals("女 165cm", text(root2, R.id.tv_gender_height));
        ServerFixture.await(() -> text(root2, R.id.tv_name).equals("请选择收货地址"));
        assertEquals(View.GONE, root2.findViewById(R.id.tv_address).getVisibility());
        // With no address, buy is refused with a toast; the order number checked below shows
        // nothing was sent.
        root2.findViewById(R.id.tv_buy).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // Pick the address in the list.
        root2.findViewById(R.id.layout_address).performClick();
        // The address row starts AddressListActivity, built here from that same Intent so its
        // result can be routed back to second.
        Intent pick = shadowOf(second).getNextStartedActivity();
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, pick).setup().visible().get();
        RecyclerView rows = addresses.findViewById(R.id.rv_list);
        ServerFixture.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Clicking a row sets the result and finishes the list.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(addresses.isFinishing());
        // The result crosses processes as a parcel.
        Parcel parcel = Parcel.obtain();
        shadowOf(addresses).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // Parcelling drops the extras' class loader, so second's is set before its extras are
        // read.
        result.setExtrasClassLoader(second.getClassLoader());
        // Delivers the list's result code and the re-read Intent to second as the answer to pick;
        // the page then shows the second address.
        shadowOf(second).receiveResult(pick, shadowOf(addresses).getResultCode(), result);
        assertEquals("13912345678", text(root2, R.id.tv_phone));
        assertEquals("上海市上海市浦东新区世纪大道100号12楼", text(root2, R.id.tv_address));

        root2.findViewById(R.id.tv_buy).performClick();
        // A successful buy finishes the screen and starts OrderDetailActivity with the new order's
        // id.
        ServerFixture.await(second::isFinishing);
        Intent detail = shadowOf(second).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        String id = detail.getStringExtra("order_id");
        // The 15th order: the refused buy sent nothing.
        assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "0015", id);
        // The stored order carries address 2 picked above, role 1 stored above, and apparel 1 in
        // fabric 1, the first chip.
        JsonObject order = ServerFixture.get("auth/v1/order?id=" + id).getAsJsonObject();
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("2", order.getAsJsonObject("address").get("id").getAsString());
        assertEquals("1", order.getAsJsonObject("role").get("id").getAsString());
        JsonObject goods = order.getAsJsonArray("goods_list").get(0).getAsJsonObject();
        assertEquals("1", goods.get("dwork_id").getAsString());
        assertEquals("1", goods.get("fabric_id").getAsString());

        // The buyer's order list opens with it.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so this
        // finds the first tab's page.
        RecyclerView all = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView().findViewById(R.id.rv_list);
        RecyclerViewBaseAdapter<?, ?> listed = (RecyclerViewBaseAdapter<?, ?>) all.getAdapter();
        // The list fills from an answered load; the test then checks that its first row is the
        // order just placed.
        ServerFixture.await(() -> listed.getItem(0) != null);
        assertEquals(id, ((OrderEntity) listed.getItem(0)).getId());
    }
}
