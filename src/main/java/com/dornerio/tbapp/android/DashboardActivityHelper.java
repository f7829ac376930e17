package com.dornerio.tbapp.android;

/**
 * A dashboard host that a tab can ask to move to the position for a pass notice.
 */
public interface DashboardActivityHelper {
    void selectPosition(int position);
}
