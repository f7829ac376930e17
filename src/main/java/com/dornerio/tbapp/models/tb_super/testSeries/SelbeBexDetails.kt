/*
 * Describes one test series: the JSON keys id and name fill its id and name fields, features and
 * icon may be null, and sections hold per-section counts.
 */
package com.dornerio.tbapp.models.tb_super.testSeries

import com.google.gson.annotations.SerializedName

data class SelbeBexDetails(

        @SerializedName("id")
        val testSeriesId: String,

        @SerializedName("name")
        val testSeriesName: String,

        val features: List<TestSeriesFeature>? = null,

        val icon: String? = null,

        val paidTestCount: Int = 0,
        val freeTestCount: Int = 0,

        val sections: MutableList<SelbeBexSectionData>,
)
