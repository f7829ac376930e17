package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * Title is a string resource id, resolved by the view that renders it.
 */
@Keep
data class TestSeriesExploreSectionTitle(@StringRes val title: Int, val date: String = "")
{
    /** A date header: title -1 marks no string resource, so the row shows the date text. */
    constructor(date: String) : this(-1, date)
}
