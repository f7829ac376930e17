package com.dornerio.tbapp.android;

/**
 * A dashboard host that a tab can ask to move to the position for a pass notice, and that
 * translates the titles its tabs name.
 */
public interface DashboardActivityHelper {
    void selectPosition(int position);

    TitleTranslator getTitleTranslator();
}
