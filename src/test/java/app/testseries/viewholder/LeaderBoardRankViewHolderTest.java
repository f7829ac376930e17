/*
 * Checks how a leaderboard rank row fills its three text views. Rank goes in titleTv and the
 * capitalised name in countTv. The subtitle shows a percentile when the total is -1, otherwise the
 * score over the total. holder() inflates the row layout with the app theme and wraps it in a new
 * binding.
 */
package app.testseries.viewholder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testseries.databinding.ItemLeaderboardRankBinding;

/** A leaderboard row shows a percentile when the total is -1, else marks out of the whole total. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeaderBoardRankViewHolderTest {

    /**
     * Each call gives new views. Reusing one holder would let text left by the first bind hide a
     * missing update in the second.
     */
    private LeaderBoardRankViewHolder holder() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.item_leaderboard_rank, null, false);
        return new LeaderBoardRankViewHolder(context, new ItemLeaderboardRankBinding(null, root));
    }

    @Test
    public void rowShowsRankNameAndPercentileOrMarksOutOfTotal() {
        LeaderBoardRankViewHolder percentile = holder();
        // A total of -1 selects percentile mode: rank 3 goes to titleTv, the lowercase name is
        // shown with a capital first letter, and the score gets the " %ile" suffix.
        percentile.bind(new LeaderBoardRankItem("asha", "92.5", -1.0F, "", 3, false, false, false, ""));
        assertEquals("3", percentile.binding.titleTv.getText().toString());
        assertEquals("Asha", percentile.binding.countTv.getText().toString());
        assertEquals("92.5 %ile", percentile.binding.subtitleTv.getText().toString());

        LeaderBoardRankViewHolder score = holder();
        // A total of 150.0 selects marks mode: the score string stays as it is, and the total is
        // shown without its fraction, giving "45.0/150".
        score.bind(new LeaderBoardRankItem("ravi", "45.0", 150.0F, "", 7, false, false, false, ""));
        assertEquals("7", score.binding.titleTv.getText().toString());
        assertEquals("45.0/150", score.binding.subtitleTv.getText().toString());
    }
}
