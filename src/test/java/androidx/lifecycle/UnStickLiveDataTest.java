/*
 * Checks that UnStickLiveData gives a started observer only values set after it subscribes. It
 * also checks that removing that same observer leaves the data with no observers and stops
 * delivery.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnStickLiveDataTest {

    @Test
    public void aStartedObserverSkipsTheOldValueAndIsRemovedByItself() {
        // The registry is moved to STARTED so the observer counts as active and receives values at
        // once.
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> null);
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        LifecycleOwner owner = () -> lifecycle;
        UnStickLiveData<String> data = new UnStickLiveData<>();
        // Set before observe: a plain LiveData would hand this value to the new observer, and the
        // assertion below expects it is not.
        data.setValue("old");
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        data.observe(owner, observer);
        data.setValue("new");
        data.removeObserver(observer);
        data.setValue("after");
        assertEquals(Arrays.asList("new"), seen);
        // Removing the observer that was passed to observe must leave nothing registered behind.
        assertFalse(data.hasObservers());
    }
}
