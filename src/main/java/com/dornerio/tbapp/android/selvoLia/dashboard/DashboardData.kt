/*
 * Holds the dashboard payload: class summary, blocks and class properties, all nullable.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardData(
        @SerializedName("classProgress")
        val classSummary:  ClassSummary?,
        val result: ArrayList<DashboardBlock>?,
        val classProperties: ClassProperties?
)
