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

// The leaderboard row's rules: marks shown with up to two decimals over the total, a "kind" reward
// shown as the prize in the date view with the rank view gone, any other reward in the rank view,
// and a missing reward hiding both views.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeaderboardViewHolderTest {

    private static LeaderboardViewHolder holder() {
        Application app = RuntimeEnvironment.getApplication();
        return LeaderboardViewHolder.Companion.create(LayoutInflater.from(app), new FrameLayout(app));
    }

    @Test
    public void rowShowsMarksAndRewardByItsType() {
        LeaderboardViewHolder kind = holder();
        LeaderboardItem prize = new LeaderboardItem("Asha", 42.5, 100f, null, 3);
        prize.setScholRewardType("kind");
        prize.setScholReward("Laptop");
        kind.bind(prize);
        assertEquals("3", kind.binding.detailView.getText().toString());
        assertEquals("42.5/100.0", kind.binding.scoreView.getText().toString());
        assertEquals(View.GONE, kind.binding.rankView.getVisibility());
        assertEquals("Won Laptop", kind.binding.dateView.getText().toString());

        LeaderboardViewHolder cash = holder();
        LeaderboardItem money = new LeaderboardItem("Ravi", 40.0, 100f, null, 1);
        money.setScholRewardType("cash");
        money.setScholReward("5000");
        cash.bind(money);
        assertEquals("40/100.0", cash.binding.scoreView.getText().toString());
        assertEquals("5000", cash.binding.rankView.getText().toString());

        LeaderboardViewHolder none = holder();
        none.bind(new LeaderboardItem("Mina", 10.0, 50f, null, 9));
        assertEquals(View.INVISIBLE, none.binding.rankView.getVisibility());
        assertEquals(View.INVISIBLE, none.binding.dateView.getVisibility());
    }
}
