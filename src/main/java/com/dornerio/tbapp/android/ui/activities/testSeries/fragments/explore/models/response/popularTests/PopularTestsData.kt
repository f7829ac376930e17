/*
 * Wraps the list of popular test series found under the response's data key, which may be null.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopularTestsData(
    @SerializedName("popularTestSeries")
    val popularTestSeries: List<PopularTestSeries>?
)
