/*
 * Checks when EndlessScrollListener asks for the next page, using a layout manager whose item
 * count and last visible position the test sets directly. The test changes those two fields and
 * calls onScrolled with a null RecyclerView and a dy of 10, so no real list or adapter takes part.
 */
package app.fragment.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class EndlessScrollListenerTest {

    /** A layout manager whose item count and last visible row the test sets. */
    private static final class FakeLayoutManager extends LinearLayoutManager {
        int itemCount;
        int lastVisible;

        FakeLayoutManager() {
            // LinearLayoutManager needs a context; the application is enough here because nothing
            // is laid out.
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }
    }

    @Test
    public void asksForTheNextPageOnceNearTheEndAndAgainOnlyAfterItArrives() {
        FakeLayoutManager layoutManager = new FakeLayoutManager();
        List<Integer> pages = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };

        layoutManager.itemCount = 20;
        layoutManager.lastVisible = 5;
        // At position 5 of 20 the end is still far off, so no page is requested.
        listener.onScrolled(null, 0, 10);
        assertEquals(0, pages.size());

        layoutManager.lastVisible = 16;
        listener.onScrolled(null, 0, 10);
        // The repeated call at 16 of 20 must not ask again, because page 1 has not arrived yet.
        listener.onScrolled(null, 0, 10);
        assertEquals(List.of(1), pages);

        // Raising the count to 30 is how the test shows that page 1 arrived. After that, 26 of 30
        // asks for page 2, and only once.
        layoutManager.itemCount = 30;
        layoutManager.lastVisible = 26;
        listener.onScrolled(null, 0, 10);
        listener.onScrolled(null, 0, 10);
        assertEquals(List.of(1, 2), pages);
    }
}
