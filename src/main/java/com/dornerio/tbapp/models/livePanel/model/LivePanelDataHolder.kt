/*
 * Splits live panel wrappers into an ongoing list and an attempted list.
 */
package com.dornerio.tbapp.models.livePanel.model

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper

data class LivePanelDataHolder(
    val onGoing: List<LivePanelDataWrapper>,
    val attempted: List<LivePanelDataWrapper>
)
