package weekly.leaderboard.ui;

import app.obredex.contracts.LeaderboardContract;

import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of the leaderboard's scroll-to-top button: asks the screen to scroll back to the
 * top of the leaderboard through the contract's setLoading(true), the scroll event its
 * implementers post (SuperGoalAnalyticsAndLeaderboardViewModel's scrollToIndexEvent). Nothing
 * happens without a contract.
 */
public final class ScrollToTopAction extends Lambda implements Function0 {
    public final LeaderboardContract $leaderboardContract;
    public final ArrayList<LeaderboardUiData> $bottomLeaders;

    public ScrollToTopAction(LeaderboardContract leaderboardContract, ArrayList<LeaderboardUiData> bottomLeaders) {
        super(0);
        this.$leaderboardContract = leaderboardContract;
        this.$bottomLeaders = bottomLeaders;
    }

    @Override
    public Object invoke() {
        if (this.$leaderboardContract != null) {
            this.$leaderboardContract.setLoading(true);
        }
        return Unit.INSTANCE;
    }
}
