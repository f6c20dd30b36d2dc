/*
 * Robolectric tests drive the user guide activity against the local server fixture, which `setUp`
 * renews before building the activity for each test. The pager's current item is the guide's step:
 * 0 is the role form and 1 is the style chips. Where a click sends a request, the test waits with
 * `ServerFixture.await` for the pager to move or the views to appear. It then checks the result on
 * both sides: the server's role list and the role kept in `SPManager` under "current_role".
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.ui.activity.UserGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {

    /**
     * Rebuilt by `setUp`; the second test calls `setUp` again partway through, so this then points
     * at a new activity.
     */
    private UserGuideActivity guide;
    private ViewPager2 pager;

    @Before
    public void setUp() {
        // Renewed before the activity is built, so the role count checked later starts from the
        // seed's single role.
        ServerFixture.fresh();
        // Taken to a shown state so that `performClick` and `findViewById` reach the pager's
        // pages.
        guide = Robolectric.buildActivity(UserGuideActivity.class).setup().visible().get();
        pager = guide.findViewById(R.id.view_pager);
    }

    /**
     * Expected texts are read from the app's resources, so the assertions follow whatever the
     * string files hold.
     */
    private String text(int id) {
        return guide.getString(id);
    }

    @Test
    public void roleStepStartsAtDefaultsAndCreatesTheRoleThenMovesOn() {
        EditText name = guide.findViewById(R.id.et_role_name);
        RadioGroup gender = guide.findViewById(R.id.rg_gender);
        SeekBar height = guide.findViewById(R.id.sb_height);
        TextView heightText = guide.findViewById(R.id.tv_height);
        Switch ai = guide.findViewById(R.id.switch_ai);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(text(R.string.default_name), name.getText().toString());
        assertEquals(R.id.rb_female, gender.getCheckedRadioButtonId());
        assertEquals(160, height.getProgress());
        assertEquals("160cm", heightText.getText().toString());
        assertFalse(ai.isChecked());

        // A programmatic `setProgress` still updates the height label, which renders the value
        // with a "cm" suffix, so 172 reads "172cm".
        height.setProgress(172);
        assertEquals("172cm", heightText.getText().toString());

        name.setText("");
        // With an empty name the click only shows a toast; the pager stays on step 0.
        guide.findViewById(R.id.tv_next).performClick();
        assertEquals(text(R.string.please_input_role_name), ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());

        name.setText("阿杰");
        gender.check(R.id.rb_male);
        ai.setChecked(true);
        guide.findViewById(R.id.tv_next).performClick();
        // Creating the role is asynchronous; the pager moves to step 1 only once it has succeeded.
        ServerFixture.await(() -> pager.getCurrentItem() == 1);
        JsonArray roles = ServerFixture.get("auth/v1/role/list").getAsJsonArray();
        assertEquals(2, roles.size()); // the seed's one and this one: the empty name sent nothing
        // Index 1 is the new role, because the seed's role comes first in the list.
        JsonObject held = roles.get(1).getAsJsonObject();
        assertEquals("阿杰", held.get("name").getAsString());
        // The male radio button is sent as "男", and the checked AI switch is sent as is_ai "1".
        assertEquals("男", held.get("sex").getAsString());
        assertEquals(172, held.get("height").getAsInt());
        assertEquals("1", held.get("is_ai").getAsString());
        RoleEntity stored = SPManager.getInstance().getJson("current_role", RoleEntity.class);
        // The stored copy carries the id the server assigned, and is_ai "1" reads back as
        // `RoleType.AI`.
        assertEquals(held.get("id").getAsString(), stored.getId());
        assertEquals("阿杰", stored.getName());
        assertEquals(RoleEntity.RoleType.AI, stored.getIs_ai());
    }

    @Test
    public void styleStepShowsFiveChipGroupsGoesBackAndFinishesTheGuide() {
        pager.setCurrentItem(1, false);
        // ViewPager2 builds page 1 lazily, so the test waits until its chip groups are attached.
        ServerFixture.await(() -> guide.findViewById(R.id.cg_style) != null);
        // Paired by index: chip group i is expected to hold the items of string array i, in order,
        // all checkable.
        int[] groups = {R.id.cg_style, R.id.cg_fit, R.id.cg_silhouette, R.id.cg_pant_length, R.id.cg_waist_height};
        int[] arrays = {R.array.style_preferences, R.array.tightness_options, R.array.silhouette_options,
                R.array.pant_length_options, R.array.waist_height_options};
        for (int i = 0; i < groups.length; i++) {
            ChipGroup group = guide.findViewById(groups[i]);
            String[] items = guide.getResources().getStringArray(arrays[i]);
            assertEquals(items.length, group.getChildCount());
            for (int j = 0; j < items.length; j++) {
                Chip chip = (Chip) group.getChildAt(j);
                assertEquals(items[j], chip.getText().toString());
                assertTrue(chip.isCheckable());
            }
            // Clicking the second chip checks it; this relies on every array having at least two
            // items.
            group.getChildAt(1).performClick();
            assertTrue(((Chip) group.getChildAt(1)).isChecked());
        }

        // Previous goes back to step 0 without finishing the activity.
        guide.findViewById(R.id.tv_previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        ServerFixture.await(() -> true);
        // Done starts `MainActivity` and finishes the guide.
        guide.findViewById(R.id.tv_done).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // The toolbar's right text ("skip") leaves the guide from the first step too.
        setUp();
        assertEquals(text(R.string.skip), ((TextView) guide.findViewById(R.id.tv_button)).getText().toString());
        guide.findViewById(R.id.tv_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Skipping from step 0 leaves no role stored.
        assertNull(SPManager.getInstance().getJson("current_role", RoleEntity.class));
    }
}
