package app.obredex.contracts;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Paging state for a content screen: item count, current index and banner flag are exposed as StateFlow
 * holders and changed through the setters.
 */
public interface ContentStateContract {
    StateFlow<Integer> getItemCount();

    StateFlow<Integer> getCurrentIndex();

    StateFlow<Boolean> getCanShowBanner();

    StateFlow<Pair<Boolean, Boolean>> getPairState();

    void setItemCount(int i);

    void setProgress(float progress);

    void setCurrentIndex(int i);

    void onRefreshRequested();

    void onPageSelected();
}
