/*
 * Tests that the apparel list view model pages through the seed's 27 apparels in pages of 20:
 * first 20, then 7, then an empty page once the short page has ended paging. A refresh starts over
 * from the first page. A refused connection publishes a null page and sets an error message. Each
 * `load` waits for the next page published on `getNewPageDataResult`.
 */
package com.zenrolor.milii.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenrolor.milii.ServerFixture;
import com.zenrolor.milii.model.ApparelEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Paging of a list view model through its repository against the replacement (27 apparels in the seed). */
@RunWith(RobolectricTestRunner.class)
public class ApparelListPagingTest {

    /**
     * Every page the view model publishes, in order; `load` compares its size before and after to
     * pick out the new one.
     */
    private final List<List<ApparelEntity>> pages = new ArrayList<>();
    private ApparelListViewModel vm;

    @Before
    public void setUp() {
        ServerFixture.fresh();
        vm = new ApparelListViewModel();
        // `observeForever` needs no lifecycle owner, so each emission, null included, is appended
        // directly.
        vm.getNewPageDataResult.observeForever(pages::add);
    }

    private List<ApparelEntity> load(boolean refresh) {
        int published = pages.size();
        vm.loadData(0, false, refresh);
        // Waits until at least one more page arrives, then returns the latest one.
        ServerFixture.await(() -> pages.size() > published);
        return pages.get(pages.size() - 1);
    }

    @Test
    public void pagesUntilAShortPageThenRefreshStartsOverAndFailurePublishesNull() {
        List<ApparelEntity> first = load(true);
        assertEquals(20, first.size());
        // 27 - 20 = 7, which is shorter than a full page of 20.
        assertEquals(7, load(false).size());
        assertEquals(0, load(false).size()); // the short page ended paging: no request, nothing more
        assertEquals(27, vm.getCurAllDataSize());
        List<ApparelEntity> again = load(true);
        assertEquals(20, again.size());
        assertEquals(first.get(0).getId(), again.get(0).getId());
        // The refresh drops the 27 accumulated items down to the first page's 20.
        assertEquals(20, vm.getCurAllDataSize());

        // The next request's connection is refused.
        ServerFixture.offline(() -> assertNull(load(false)));
        assertEquals("连接异常", vm.errorMessageResult.getValue());
    }
}
