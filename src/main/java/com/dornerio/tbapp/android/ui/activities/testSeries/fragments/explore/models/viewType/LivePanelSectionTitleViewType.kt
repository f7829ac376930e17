package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * Holds a string resource id, not text, so the heading is resolved against the current locale when
 * shown.
 */
@Keep
data class LivePanelSectionTitleViewType(@StringRes val title: Int)
