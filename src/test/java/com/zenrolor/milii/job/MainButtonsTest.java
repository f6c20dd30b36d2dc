/*
 * Checks the main screen's role label and its buttons. A role is stored as JSON under current_role
 * before MainActivity starts, and role() reads it back. The test renames the role through
 * RoleManageActivity while main is paused and stopped, then restarts main to see the label follow.
 * The remaining buttons either start MineActivity or only toast that they are in development.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.model.RoleEntity;
import com.zenrolor.milii.ui.activity.MineActivity;
import com.zenrolor.milii.ui.activity.RoleManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainButtonsTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    /**
     * Reads the role stored under current_role and returns its name, or null when nothing is
     * stored.
     */
    private static String role() {
        RoleEntity role = SPManager.getInstance().getJson("current_role", RoleEntity.class);
        return role == null ? null : role.getName();
    }

    @Test
    public void roleLabelFollowsTheCurrentRoleAndButtonsOpenTheirScreens() {
        // Role 1 fetched from the server is stored as its JSON string, so the label reads 小美 when
        // the screen first shows.
        SPManager.getInstance().put("current_role", ServerFixture.get("auth/v1/role?id=1").toString());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView label = main.findViewById(R.id.tv_role);
        assertEquals("小美", label.getText().toString());

        // The role button opens role management; a role renamed there shows on return.
        label.performClick();
        Intent roleIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(RoleManageActivity.class.getName(), roleIntent.getComponent().getClassName());
        // Main is paused and stopped as when another screen covers it, so the restart and resume
        // below are where the label can pick up the rename.
        controller.pause().stop();
        RoleManageActivity manage = Robolectric.buildActivity(RoleManageActivity.class, roleIntent).setup().visible().get();
        // The name field may be absent until the role's data loads, so the wait polls for it.
        ServerFixture.await(() -> manage.findViewById(R.id.et_role_name) != null);
        ((EditText) manage.findViewById(R.id.et_role_name)).setText("小丽");
        manage.findViewById(R.id.tv_confirm).performClick();
        // Confirming saves the new name into current_role, which role() polls.
        ServerFixture.await(() -> "小丽".equals(role()));
        controller.restart().start().resume();
        assertEquals("小丽", label.getText().toString());

        main.findViewById(R.id.tv_user).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        for (int button : new int[]{R.id.tv_full_screen, R.id.tv_decorate}) {
            // Resetting between buttons makes each check read that button's toast, not one left by
            // the last button.
            ShadowToast.reset();
            main.findViewById(button).performClick();
            assertEquals("开发中……", ShadowToast.getTextOfLatestToast());
        }
    }
}
