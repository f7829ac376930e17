package app.obredex.contracts;

import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Screen state is exposed through StateFlow holders; the setters and onRetry are the only ways in, and
 * refreshLeaderboard reloads for the id last passed to setSelectedId.
 */
public interface LeaderboardContract {
    StateFlow<String> getTitle3();

    void setSelectedId(long id);

    void refreshLeaderboard();

    void setLoading(boolean b);

    StateFlow<ArrayList<LeaderboardUiData>> getLeaderboardList();

    StateFlow<Boolean> getEnabledState();

    void onRetry();
}
