/*
 * Binds one view holder twice, first to an item with a "kind" reward and then to one with a "cash"
 * reward, and checks only what the second bind leaves. Any view state that the first bind does not
 * undo shows up as a failure. The holder comes from LeaderboardViewHolder.Companion.create on a
 * bare FrameLayout parent under Robolectric.
 */
package app.leaderboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A recycled leaderboard row shows the reward of the item it is bound to now, not the views the
// previous item hid.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeaderboardRowRecycleTest {

    @Test
    public void recycledRowShowsTheNewReward() {
        Application app = RuntimeEnvironment.getApplication();
        LeaderboardViewHolder row =
                LeaderboardViewHolder.Companion.create(LayoutInflater.from(app), new FrameLayout(app));
        LeaderboardItem prize = new LeaderboardItem("Asha", 42.5, 100f, null, 3);
        prize.setScholRewardType("kind");
        prize.setScholReward("Laptop");
        // By the sibling test's rules, a "kind" reward sets the rank view to GONE and writes the
        // prize into the date view, so the next bind has that state to undo.
        row.bind(prize);

        LeaderboardItem money = new LeaderboardItem("Ravi", 40.0, 100f, null, 1);
        money.setScholRewardType("cash");
        money.setScholReward("5000");
        row.bind(money);
        assertEquals(View.VISIBLE, row.binding.rankView.getVisibility());
        assertEquals("5000", row.binding.rankView.getText().toString());
        // The date view must be cleared, not left holding the earlier prize text.
        assertEquals("", row.binding.dateView.getText().toString());
    }
}
