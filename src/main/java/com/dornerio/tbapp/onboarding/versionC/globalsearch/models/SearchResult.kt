/*
 * Gson maps the search response onto nested nullable types: data, then results.targets for the
 * matches and totalCount.value for their number; any level may be null when its key is absent.
 */
package com.dornerio.tbapp.onboarding.versionC.globalsearch.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.onboarding.Target
import com.google.gson.annotations.SerializedName

/**
 * The target search's answer: the matching targets and the total count of matches.
 */
@Keep
data class SearchResult(
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("results")
        val results: Results?,
        @SerializedName("totalCount")
        val totalCount: TotalCount?
    )

    @Keep
    data class Results(
        @SerializedName("targets")
        val targets: List<Target>?
    )

    @Keep
    data class TotalCount(
        @SerializedName("value")
        val value: Int?
    )
}
