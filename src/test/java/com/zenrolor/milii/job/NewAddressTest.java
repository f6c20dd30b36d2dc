/*
 * Drives the address form screen through Robolectric and checks what it does to the address list
 * held by ServerFixture, which fresh() sets up before each test with two saved addresses. open
 * builds the screen with an operation type and, when editing, an address converted from fixture
 * JSON. finishWith clicks a button and asserts that the screen closes with RESULT_OK after exactly
 * one success toast. The single test runs add, edit and delete in that order, so each step's
 * expected indexes and counts depend on the step before it.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.ui.activity.NewAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewAddressTest {

    /**
     * The six text fields of the form, in the order the test fills them; the last one, the detail
     * address, is left blank to trigger the missing-field check.
     */
    private static final int[] INPUTS = {R.id.name_input, R.id.phone_input, R.id.province_input,
            R.id.city_input, R.id.district_input, R.id.address_input};

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    private static JsonArray held() {
        return ServerFixture.get("auth/v1/address/list").getAsJsonArray();
    }

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /**
     * The JSON is converted with Gson and sent as a Parcelable extra, so the cast needs
     * AddressEntity to be Parcelable; a null address sends only the operation type, which is how
     * add mode is opened.
     */
    private static NewAddressActivity open(String type, JsonObject address) {
        Intent intent = new Intent().putExtra("operationType", type);
        if (address != null) {
            intent.putExtra("addressEntity", (Parcelable) new Gson().fromJson(address, AddressEntity.class));
        }
        return Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
    }

    /** Clicks the button and waits for the screen to close with RESULT_OK and one toast, the success one. */
    private static void finishWith(NewAddressActivity screen, int button) {
        // Clearing toasts first makes the count of one cover only what this click shows.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        ServerFixture.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFieldSendsNothingThenAddsUpdatesAndDeletes() {
        NewAddressActivity add = open("add", null);
        // Stops one short of the end, so fields 0 to 4 get "字段0" to "字段4" and the detail address
        // stays empty.
        for (int i = 0; i < INPUTS.length - 1; i++) {
            ((EditText) add.findViewById(INPUTS[i])).setText("字段" + i);
        }
        add.findViewById(R.id.saveButton).performClick();
        ServerFixture.await(() -> true);
        assertEquals("信息存在缺失", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Still two entries, so the incomplete form sent nothing.
        assertEquals(2, held().size());

        ((EditText) add.findViewById(R.id.address_input)).setText("滨江路1号");
        ((Switch) add.findViewById(R.id.default_switch)).setChecked(true);
        finishWith(add, R.id.saveButton);
        // The new address is appended at index 2, after the two fixture entries, and keeps the
        // name typed into field 0.
        JsonObject added = held().get(2).getAsJsonObject();
        assertEquals("字段0", added.get("recipient_name").getAsString());
        assertEquals("滨江路1号", added.get("address_detail").getAsString());
        assertEquals("1", added.get("is_default").getAsString());
        // After a new default is saved, the fixture's first address reads is_default "2".
        assertEquals("2", held().get(0).getAsJsonObject().get("is_default").getAsString());

        // Edit mode fills the form from the address; saving updates that address.
        NewAddressActivity edit = open("edit", held().get(1).getAsJsonObject());
        assertEquals("张丽", text(edit, R.id.name_input));
        assertEquals("13912345678", text(edit, R.id.phone_input));
        assertEquals("浦东新区", text(edit, R.id.district_input));
        assertEquals("世纪大道100号12楼", text(edit, R.id.address_input));
        assertFalse(((Switch) edit.findViewById(R.id.default_switch)).isChecked());
        // A second edit screen opened on the added address shows the switch on, matching its
        // is_default of "1".
        assertTrue(((Switch) open("edit", added).findViewById(R.id.default_switch)).isChecked());
        ((EditText) edit.findViewById(R.id.name_input)).setText("李四");
        finishWith(edit, R.id.saveButton);
        // Updating does not append: the list keeps three entries, and index 1 changes in place
        // while fields that were not edited keep their values.
        assertEquals(3, held().size());
        JsonObject updated = held().get(1).getAsJsonObject();
        assertEquals("李四", updated.get("recipient_name").getAsString());
        assertEquals("世纪大道100号12楼", updated.get("address_detail").getAsString());

        // Delete removes the address being edited.
        finishWith(open("edit", held().get(0).getAsJsonObject()), R.id.deleteButton);
        // Deleting index 0 moves the former index 1 up, and its id is "2".
        assertEquals(2, held().size());
        assertEquals("2", held().get(0).getAsJsonObject().get("id").getAsString());
    }
}
