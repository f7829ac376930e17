/*
 * Holds only a string resource id, the title of a section heading row.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class YourExamsSectionTitleViewAllViewType(
    @StringRes val title: Int
)
