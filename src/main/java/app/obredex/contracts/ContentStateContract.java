package app.obredex.contracts;

import kotlin.Pair;

import flow.callback.g0_2;

/**
 * Paging state for a content screen: item count, current index and banner flag are exposed as g0_2
 * holders and changed through the setters.
 */
public interface ContentStateContract {
    g0_2<Integer> getItemCount();

    g0_2<Integer> getCurrentIndex();

    g0_2<Boolean> getCanShowBanner();

    g0_2<Pair<Boolean, Boolean>> getPairState();

    void setItemCount(int i);

    void setProgress(float progress);

    void setCurrentIndex(int i);

    void onRefreshRequested();

    void onPageSelected();
}
