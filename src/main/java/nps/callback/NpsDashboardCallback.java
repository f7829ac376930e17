/*
 * Callback for two dashboard events: a start request with its parameters, and UI-state changes.
 */
package nps.callback;

import com.dornerio.tbapp.models.nps.NPSStartParams;
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState;

public interface NpsDashboardCallback {
    void onStartRequested(NPSStartParams npsStartParams);

    void onDashboardStateChanged(NPSDashboardUIState npsDashboardUIState);
}
