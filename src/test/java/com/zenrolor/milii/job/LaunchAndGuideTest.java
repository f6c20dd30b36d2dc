/*
 * Checks where the launcher goes and how the guide pages behave. launch builds WelcomeActivity,
 * checks that it finishes itself, and returns the class of the activity it started. The first test
 * changes the first-boot flag in SPManager between launches. The second test runs once for each of
 * the next and skip buttons, clearing SPManager first so each run starts with no stored flag.
 */
package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.component.SPManager;
import com.zenrolor.milii.constant.AppConstant;
import com.zenrolor.milii.ui.activity.GuideActivity;
import com.zenrolor.milii.ui.activity.UserGuideActivity;
import com.zenrolor.milii.ui.activity.WelcomeActivity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndGuideTest {

    @Before
    public void setUp() {
        ServerFixture.fresh();
    }

    /**
     * Returns the class name of the activity WelcomeActivity starts during setup, after asserting
     * that the welcome screen has finished.
     */
    private static String launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensGuideUntilTheFlagIsStoredThenMain() {
        // With nothing stored, and again with the flag true, the guide opens; false leads to the
        // main screen.
        assertEquals(GuideActivity.class.getName(), launch());
        SPManager.getInstance().put(AppConstant.SP_KEY_IS_FIRST_BOOT, true);
        assertEquals(GuideActivity.class.getName(), launch());
        SPManager.getInstance().put(AppConstant.SP_KEY_IS_FIRST_BOOT, false);
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void guideShowsThreePagesAndNextOrSkipRecordTheBoot() {
        for (int button : new int[]{R.id.tv_next, R.id.tv_skip}) {
            SPManager.getInstance().clear();
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
            ViewPager pager = guide.findViewById(R.id.vp_guide);
            View next = guide.findViewById(R.id.tv_next);
            assertEquals(3, pager.getAdapter().getCount());
            // Next is hidden on page 0, shows on the last of the three pages, index 2, and hides
            // again on page 1.
            assertEquals(View.GONE, next.getVisibility());
            pager.setCurrentItem(2, false);
            assertEquals(View.VISIBLE, next.getVisibility());
            pager.setCurrentItem(1, false);
            assertEquals(View.GONE, next.getVisibility());

            // Either button stores false under the first-boot key; the read defaults to true, so a
            // missing key fails. The button then starts UserGuideActivity and finishes the guide.
            guide.findViewById(button).performClick();
            assertFalse(SPManager.getInstance().get(AppConstant.SP_KEY_IS_FIRST_BOOT, true));
            Intent started = shadowOf(guide).getNextStartedActivity();
            assertEquals(UserGuideActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(guide.isFinishing());
        }
    }
}
