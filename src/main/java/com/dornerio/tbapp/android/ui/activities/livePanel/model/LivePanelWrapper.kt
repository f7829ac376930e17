/*
 * Holds the live panel entries in a var list that can be replaced as a whole.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep

@Keep
data class LivePanelWrapper(
    var livePanelList: List<LivePanelDataWrapper>
)
