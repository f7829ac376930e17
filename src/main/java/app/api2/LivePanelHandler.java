/*
 * Callback that receives live-panel data along with an int position.
 */
package app.api2;

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper;

public interface LivePanelHandler {
    void handleLivePanelData(LivePanelDataWrapper livePanelDataWrapper, int position);
}
