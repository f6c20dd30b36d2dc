/*
 * Drives the address screens end to end against the backend replacement. It opens the list from
 * MineActivity, checks the two seed rows and moves the default. It then deletes an address in the
 * editor and sees the stale list's request refused. Finally it adds an address through the
 * new-address screen and reopens the list in select mode to pick a row. Each step waits on the
 * main looper for the server's answer. Several checks read the server's state through
 * ServerFixture.get rather than the screen.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.ui.activity.AddressListActivity;
import com.zenrolor.milii.ui.activity.MineActivity;
import com.zenrolor.milii.ui.activity.NewAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    @Before
    public void setUp() {
        // Restores the seed data before the test, so it always starts with the two seed addresses
        // and id 1 as default.
        ServerFixture.fresh();
    }

    /**
     * Lays the list out at 1080x1920 on every call; without a fresh layout the holders would not
     * reflect the adapter's latest data.
     */
    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View row(Activity a, int i) {
        // Null if the position is not laid out, which would fail the test with a
        // NullPointerException.
        return list(a).findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean isDefault(Activity a, int i) {
        return ((CheckBox) row(a, i).findViewById(R.id.defaultAddressCheckBox)).isChecked();
    }

    /**
     * Reads the default from the server, independent of what the screen shows.
     */
    private static String defaultId() {
        return ServerFixture.get("auth/v1/address/default").getAsJsonObject().get("id").getAsString();
    }

    /**
     * Reset first so a toast from an earlier step cannot satisfy the wait.
     */
    private static void awaitToast(String text) {
        ShadowToast.reset();
        ServerFixture.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsSetsDefaultAddsEditsAndSelects() {
        // The click only records an intent, which the next line uses to build the list screen.
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.addressList).performClick();
        AddressListActivity screen = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        // Rows arrive asynchronously, so the check waits for both seed addresses.
        ServerFixture.await(() -> list(screen).getAdapter().getItemCount() == 2);
        View first = row(screen, 0);
        assertEquals("张丽", ((TextView) first.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("13800138000", ((TextView) first.findViewById(R.id.phoneTextView)).getText().toString());
        assertEquals("广东省深圳市南山区科技园南路88号2栋1501",
                ((TextView) first.findViewById(R.id.detailAddressTextView)).getText().toString());
        assertTrue(isDefault(screen, 0));
        assertFalse(isDefault(screen, 1));

        // Tapping the second row's default area makes it the default, and the list reloads.
        row(screen, 1).findViewById(R.id.defaultAddressLayout).performClick();
        ShadowToast.reset();
        // Waiting for both the toast and the moved checkbox keeps the asserts below from running
        // before the reload finishes.
        ServerFixture.await(() -> ShadowToast.getTextOfLatestToast() != null && isDefault(screen, 1));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The server now holds address 2 as the default.
        assertEquals("2", defaultId());
        assertFalse(isDefault(screen, 0));

        // Tapping a row opens it for editing; deleting it there leaves this list stale, and making
        // the deleted address the default is refused.
        row(screen, 0).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewAddressActivity.class.getName(), edit.getComponent().getClassName());
        // Row 0 passes its address, id 1, as the parcelable extra "addressEntity".
        assertEquals("1", ((AddressEntity) edit.getParcelableExtra("addressEntity")).getId());
        NewAddressActivity editor = Robolectric.buildActivity(NewAddressActivity.class, edit).setup().get();
        editor.findViewById(R.id.deleteButton).performClick();
        // The editor finishes once the delete has been answered.
        ServerFixture.await(editor::isFinishing);
        // Row 0 still shows id 1 because the list has not reloaded since the delete.
        row(screen, 0).findViewById(R.id.defaultAddressLayout).performClick();
        // The server refuses a default for the deleted id.
        awaitToast("操作失败");
        // The refusal leaves the default untouched.
        assertEquals("2", defaultId());

        // Add opens the new-address screen, and its OK result reloads the list.
        screen.findViewById(R.id.addAddressButton).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        // The add path marks the editor with operationType "add" instead of passing an address.
        assertEquals("add", add.getStringExtra("operationType"));
        NewAddressActivity adder = Robolectric.buildActivity(NewAddressActivity.class, add).setup().get();
        int[] inputs = {R.id.name_input, R.id.phone_input, R.id.province_input, R.id.city_input,
                R.id.district_input, R.id.address_input};
        // Every field gets the same non-empty text, so the form is complete when saved.
        for (int id : inputs) {
            ((EditText) adder.findViewById(id)).setText("王五");
        }
        adder.findViewById(R.id.saveButton).performClick();
        ServerFixture.await(adder::isFinishing);
        // Robolectric does not return results by itself, so the OK result is delivered by hand to
        // trigger the reload.
        shadowOf(screen).receiveResult(add, Activity.RESULT_OK, null);
        // Still two rows: id 1 was deleted and the new address now follows id 2 at position 1.
        ServerFixture.await(() -> list(screen).getAdapter().getItemCount() == 2
                && "王五".equals(((TextView) row(screen, 1).findViewById(R.id.nameTextView)).getText().toString()));

        // In select mode a tapped row goes back to the caller and the screen closes.
        Intent select = new Intent(mine, AddressListActivity.class).putExtra("mode", 1);
        // The mode extra of 1 opens the list for picking instead of editing.
        AddressListActivity picker = Robolectric.buildActivity(AddressListActivity.class, select)
                .setup().visible().get();
        ServerFixture.await(() -> list(picker).getAdapter().getItemCount() == 2);
        // With id 1 deleted, row 0 is address 2.
        row(picker, 0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressEntity chosen = shadowOf(picker).getResultIntent().getParcelableExtra("address");
        // The picked row's address returns to the caller under the "address" extra.
        assertEquals("2", chosen.getId());
    }
}
