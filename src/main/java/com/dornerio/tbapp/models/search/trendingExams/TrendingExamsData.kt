/*
 * Gson fills targets from the JSON "targets" key and leaves it null when the key is absent.
 */
package com.dornerio.tbapp.models.search.trendingExams

import com.dornerio.tbapp.model.common.Target
import com.google.gson.annotations.SerializedName

data class TrendingExamsData(
    @SerializedName("targets")
    val targets: List<Target>?
)
