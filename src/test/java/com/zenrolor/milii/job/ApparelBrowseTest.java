package com.zenrolor.milii.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrolor.milii.MainActivity;
import com.zenrolor.milii.R;
import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.model.ApparelEntity;
import com.zenrolor.milii.ui.fragment.ApparelListFramgent;
import com.zenrolor.milii.ui.view.recyclerview.RecyclerViewBaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * On a phone-sized screen: on Robolectric's small default one the list is shorter than one apparel,
 * and a relayout with the footer in view makes the paged adapter's footer count flip mid-layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ApparelBrowseTest {

    private MainActivity main;

    @Before
    public void setUp() {
        ServerFixture.fresh();
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Apparels the list holds (the footer row aside). */
    private static int items(RecyclerView rv) {
        RecyclerViewBaseAdapter<?, ?> adapter = (RecyclerViewBaseAdapter<?, ?>) rv.getAdapter();
        int n = 0;
        while (adapter.getItem(n) != null) {
            n++;
        }
        return n;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Scrolls down as a finger does, a little at a time, until the list ends. */
    private static void scrollToEnd(RecyclerView rv) {
        while (rv.canScrollVertically(1)) {
            rv.scrollBy(0, 100);
            step();
        }
    }

    /**
     * Runs the main looper while its clock moves on, for the pull header's animation, which posts
     * itself until its time is up (ServerFixture.await idles at a standing clock).
     */
    private static void pass(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            step();
        }
    }

    private static void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        for (int k = 0; k < 50 && !looper.isIdle(); k++) {
            looper.runOneTask();
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 20 + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, 20 + dy, 0));
    }

    @Test
    public void tabsListTheirTypePullRefreshesAndScrollingPagesToTheEnd() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        String[] titles = {"猜你喜欢", "连衣裙", "衬衫", "风衣", "T恤", "外套"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Every page stays alive and lists its type's apparels; 猜你喜欢 (0) the first page of all 27.
        Map<Integer, Integer> sizes = Map.of(0, 20, 3, 8, 1, 6, 15, 3, 2, 6, 8, 4);
        Map<Integer, RecyclerView> lists = new HashMap<>();
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("ContentFragment")
                .getChildFragmentManager().getFragments()) {
            lists.put(f.getArguments().getInt("type"), f.getView().findViewById(R.id.rv_list));
        }
        assertEquals(sizes.keySet(), lists.keySet());
        ServerFixture.await(() -> sizes.entrySet().stream().allMatch(e -> items(lists.get(e.getKey())) == e.getValue()));
        lists.forEach((type, rv) -> {
            for (int i = 0; type != 0 && i < items(rv); i++) {
                assertEquals(String.valueOf(type), ((ApparelEntity) ((RecyclerViewBaseAdapter<?, ?>) rv.getAdapter()).getItem(i)).getFashion_id());
            }
        });
        RecyclerView all = lists.get(0);
        assertEquals(2, ((GridLayoutManager) all.getLayoutManager()).getSpanCount());
        View first = all.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("法式碎花连衣裙", text(first, R.id.gridItemText));
        assertEquals("碎花裙", text(first, R.id.textView1));
        assertEquals("¥399.00", text(first, R.id.priceTextView));
        ImageView coat = first.findViewById(R.id.imageViewCoat);
        ServerFixture.await(() -> coat.getDrawable() instanceof BitmapDrawable); // the replacement's picture

        // Scrolling to the end loads page 2 (7 more), a short page: the footer says no more.
        scrollToEnd(all);
        ServerFixture.await(() -> items(all) == 27);
        scrollToEnd(all);
        assertEquals(main.getString(R.string.no_more), text(all.findViewHolderForAdapterPosition(27).itemView, R.id.tv_more_tip));

        // Back at the top, a pull reloads the first page.
        all.scrollToPosition(0);
        ServerFixture.await(() -> !all.canScrollVertically(-1));
        drag((View) all.getParent(), 600);
        pass(() -> items(all) == 20);
        // and paging starts over: the end loads page 2 again.
        scrollToEnd(all);
        pass(() -> items(all) == 27);
    }

    /** The tip of a list page put in the list's place, once its load has answered. */
    private View tipOf(int type) {
        Fragment page = ApparelListFramgent.newInstance(type);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commitNow();
        View tip = page.getView().findViewById(R.id.ll_error_tip);
        ServerFixture.await(() -> tip.getVisibility() == View.VISIBLE);
        assertEquals(0, items(page.getView().findViewById(R.id.rv_list)));
        return tip;
    }

    @Test
    public void aTypeWithNothingShowsTheEmptyTipAndAFailedLoadTheErrorTip() {
        View empty = tipOf(4);
        assertEquals(main.getString(R.string.no_data), text(empty, R.id.tv_error_tip));
        assertEquals(R.drawable.no_data, shadowOf(((ImageView) empty.findViewById(R.id.iv_error_tip)).getDrawable()).getCreatedFromResId());
        ServerFixture.offline(() -> {
            View error = tipOf(3);
            assertEquals(main.getString(R.string.default_error_str), text(error, R.id.tv_error_tip));
            assertEquals(R.drawable.load_failed, shadowOf(((ImageView) error.findViewById(R.id.iv_error_tip)).getDrawable()).getCreatedFromResId());
        });
    }
}
