package app.api2;

import com.dornerio.tbapp.models.livePanel.model.LivePanelDataWrapper;

/**
 * Callback that receives live panel data along with its list position.
 */
public interface LivePanelHandler {
    void handleLivePanelData(LivePanelDataWrapper livePanelDataWrapper, int position);
}
