package app.obredex.contracts;

import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData;

import java.util.ArrayList;

import flow.callback.g0_2;

/**
 * Screen state is exposed through g0_2 holders; the setters and onRetry are the only ways in, and
 * refreshLeaderboard reloads for the id last passed to setSelectedId.
 */
public interface LeaderboardContract {
    g0_2<String> getTitle3();

    void setSelectedId(long id);

    void refreshLeaderboard();

    void setLoading(boolean b);

    g0_2<ArrayList<LeaderboardUiData>> getLeaderboardList();

    g0_2<Boolean> getEnabledState();

    void onRetry();
}
