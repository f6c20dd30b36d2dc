/*
 * Checks the shared toolbar on two screens: its title, its right-hand text button and its back
 * arrow. On the guide screen the right button shows text, back is hidden, and a click on the right
 * button starts MainActivity. The address screen, built with no extras, hides the right button,
 * and its back arrow finishes the screen.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.ui.activity.NewAddressActivity;
import com.zenrolor.milii.ui.activity.UserGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolBarTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void showsTitleAndRightTextFromTheLayoutAndHandlesItsButtons() {
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        assertEquals("个性化设置", text(guide, R.id.tv_title).getText().toString());
        TextView right = text(guide, R.id.tv_button);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("跳过", right.getText().toString());
        assertEquals(View.GONE, guide.findViewById(R.id.iv_back).getVisibility());
        // Clicking the right button on the guide screen starts MainActivity.
        right.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // Built without an intent, so no operation type or address is passed.
        NewAddressActivity screen = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        assertEquals("地址管理", text(screen, R.id.tv_title).getText().toString());
        assertEquals(View.GONE, text(screen, R.id.tv_button).getVisibility());
        assertFalse(screen.isFinishing());
        // Back finishes the screen.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
